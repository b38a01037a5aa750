/*
 * Builds an update for one location row keyed by its id, rewriting all three columns from the
 * object's current values.
 */
package com.zenranex.weather.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenranex.weather.data.model.CurrentLocation;

class LocationUpdateAdapter extends EntityDeletionOrUpdateAdapter<CurrentLocation> {
  LocationUpdateAdapter(LocationDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // The id is both assigned and matched, so binding the same value twice leaves it unchanged,
    // and OR REPLACE resolves any constraint clash by replacing the clashing row.
    return "UPDATE OR REPLACE `location` SET `id` = ?,`name` = ?,`latLong` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, CurrentLocation value) {
    stmt.bindLong(1, value.getId());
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
    // The fourth placeholder is the WHERE key, bound to the same id as the first.
    stmt.bindLong(4, value.getId());
  }

  final LocationDaoImpl dao;
}
