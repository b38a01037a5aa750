/*
 * Binds a place's placeId into a delete-by-key statement for the places table, which
 * PlaceDeleteCallable runs.
 */
package com.zenranex.weather.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenranex.weather.data.model.SavedPlace;

class PlaceDeletionAdapter extends EntityDeletionOrUpdateAdapter<SavedPlace> {
  PlaceDeletionAdapter(SavedPlaceDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `places` WHERE `placeId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, SavedPlace value) {
    // A null placeId binds NULL, and because comparing with NULL is never true in SQL, such a
    // place deletes no row.
    if (value.getPlaceId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getPlaceId());
    }
  }

  final SavedPlaceDaoImpl dao;
}
