/*
 * Runs the pooled location query and maps the first cursor row to a CurrentLocation. When there is
 * no row it returns null, which makes the wrapping Maybe complete empty.
 */
package com.zenranex.weather.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zenranex.weather.data.model.CurrentLocation;

import java.util.concurrent.Callable;

class LocationQueryCallable implements Callable<CurrentLocation> {
  LocationQueryCallable(LocationDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  // releases the pooled query
  @Override
  protected void finalize() {
    statement.release();
  }

  @Override
  public CurrentLocation call() throws Exception {
    final Cursor cursor = DBUtil.query(dao.database, statement, false);
    try {
      // Column indices are resolved by name once before any row is read, and a missing column
      // throws instead of reading the wrong one.
      final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      final int cursorIndexOfLatLong = CursorUtil.getColumnIndexOrThrow(cursor, "latLong");
      final CurrentLocation _result;
      // Only the first row is read, which matches the LIMIT 1 in the query.
      if(cursor.moveToFirst()) {
        final String _tmpName;
        _tmpName = cursor.getString(cursorIndexOfName);
        final String _tmpLatLong;
        _tmpLatLong = cursor.getString(cursorIndexOfLatLong);
        // The constructor takes only name and latLong, so the id is set afterwards from its own
        // column.
        _result = new CurrentLocation(_tmpName,_tmpLatLong);
        _result.setId(cursor.getLong(cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when a column lookup or read throws.
      cursor.close();
    }
  }

  final LocationDaoImpl dao;

  final RoomSQLiteQuery statement;
}
