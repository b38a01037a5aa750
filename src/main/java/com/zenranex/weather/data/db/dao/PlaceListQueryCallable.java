/*
 * Reads every row of the places query into a list of SavedPlace, turning the stored latLng text
 * back into a LatLng with the DAO's converter. SavedPlaceDaoImpl.getAllPlaces hands this callable
 * to RxRoom.createFlowable, so call runs again whenever the places table changes, and it reuses
 * the same pooled statement each time.
 */
package com.zenranex.weather.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.android.gms.maps.model.LatLng;
import com.zenranex.weather.data.model.SavedPlace;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class PlaceListQueryCallable implements Callable<List<SavedPlace>> {
  PlaceListQueryCallable(SavedPlaceDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  // releases the pooled query
  @Override
  protected void finalize() {
    statement.release();
  }

  @Override
  public List<SavedPlace> call() throws Exception {
    final Cursor cursor = DBUtil.query(dao.database, statement, false);
    try {
      // Column indices are resolved by name once per run, and a missing column throws instead of
      // reading the wrong one.
      final int cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(cursor, "placeId");
      final int cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      final int cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
      final int cursorIndexOfLatLng = CursorUtil.getColumnIndexOrThrow(cursor, "latLng");
      // getCount sizes the list up front, and an empty table yields an empty list rather than
      // null.
      final List<SavedPlace> _result = new ArrayList<SavedPlace>(cursor.getCount());
      // From the cursor's start position, moveToNext visits each row once in cursor order.
      while(cursor.moveToNext()) {
        final SavedPlace _item;
        final String _tmpPlaceId;
        _tmpPlaceId = cursor.getString(cursorIndexOfPlaceId);
        final String _tmpName;
        _tmpName = cursor.getString(cursorIndexOfName);
        final String _tmpAddress;
        _tmpAddress = cursor.getString(cursorIndexOfAddress);
        final LatLng _tmpLatLng;
        final String _tmp;
        _tmp = cursor.getString(cursorIndexOfLatLng);
        // The text goes through the DAO's converter, the counterpart of fromLatLng that the write
        // adapters use.
        _tmpLatLng = dao.converter.toLatLng(_tmp);
        _item = new SavedPlace(_tmpPlaceId,_tmpName,_tmpAddress,_tmpLatLng);
        _result.add(_item);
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
