/*
 * Runs the pooled, placeId-bound places query and maps the first matching row to a SavedPlace.
 * When nothing matches it returns null, which makes the Maybe from SavedPlaceDaoImpl.findPlace
 * complete empty.
 */
package com.zenranex.weather.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.android.gms.maps.model.LatLng;
import com.zenranex.weather.data.model.SavedPlace;

import java.util.concurrent.Callable;

class PlaceQueryCallable implements Callable<SavedPlace> {
  PlaceQueryCallable(SavedPlaceDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  // releases the pooled query
  @Override
  protected void finalize() {
    statement.release();
  }

  @Override
  public SavedPlace call() throws Exception {
    final Cursor cursor = DBUtil.query(dao.database, statement, false);
    try {
      // Column indices are resolved by name once, and a missing column throws instead of reading
      // the wrong one.
      final int cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(cursor, "placeId");
      final int cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      final int cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
      final int cursorIndexOfLatLng = CursorUtil.getColumnIndexOrThrow(cursor, "latLng");
      final SavedPlace _result;
      // The query has no LIMIT, so if several rows matched, only the first would be mapped.
      if(cursor.moveToFirst()) {
        final String _tmpPlaceId;
        _tmpPlaceId = cursor.getString(cursorIndexOfPlaceId);
        final String _tmpName;
        _tmpName = cursor.getString(cursorIndexOfName);
        final String _tmpAddress;
        _tmpAddress = cursor.getString(cursorIndexOfAddress);
        final LatLng _tmpLatLng;
        final String _tmp;
        _tmp = cursor.getString(cursorIndexOfLatLng);
        // The stored text goes back through the DAO's converter to rebuild the LatLng.
        _tmpLatLng = dao.converter.toLatLng(_tmp);
        _result = new SavedPlace(_tmpPlaceId,_tmpName,_tmpAddress,_tmpLatLng);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when a lookup or conversion throws.
      cursor.close();
    }
  }

  final SavedPlaceDaoImpl dao;

  final RoomSQLiteQuery statement;
}
