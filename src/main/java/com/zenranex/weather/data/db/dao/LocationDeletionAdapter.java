/*
 * Binds a location's id into a delete-by-id statement for the location table, which the DAO's
 * delete runs.
 */
package com.zenranex.weather.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenranex.weather.data.model.CurrentLocation;

class LocationDeletionAdapter extends EntityDeletionOrUpdateAdapter<CurrentLocation> {
  LocationDeletionAdapter(LocationDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `location` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, CurrentLocation value) {
    // Only the id is read, so a location whose id has no matching row deletes nothing.
    stmt.bindLong(1, value.getId());
  }

  final LocationDaoImpl dao;
}
