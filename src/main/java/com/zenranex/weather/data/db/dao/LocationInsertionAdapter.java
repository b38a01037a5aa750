/*
 * Turns a location into an insert-or-replace statement for the location table, binding id, name
 * and latLong in column order.
 */
package com.zenranex.weather.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenranex.weather.data.model.CurrentLocation;

class LocationInsertionAdapter extends EntityInsertionAdapter<CurrentLocation> {
  LocationInsertionAdapter(LocationDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  // nullif turns an id of 0 into NULL so that SQLite assigns a new id
  @Override
  public String createQuery() {
    // OR REPLACE makes a nonzero id that already exists overwrite its row instead of failing: id 5
    // replaces row 5, while id 0 becomes NULL and gets a fresh id.
    return "INSERT OR REPLACE INTO `location`(`id`,`name`,`latLong`) VALUES (nullif(?, 0),?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, CurrentLocation value) {
    stmt.bindLong(1, value.getId());
    // Null fields are bound with bindNull rather than bindString, so they are stored as SQL NULL.
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getLatLong() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getLatLong());
    }
  }

  final LocationDaoImpl dao;
}
