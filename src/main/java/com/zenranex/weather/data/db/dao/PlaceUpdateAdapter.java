/*
 * Builds an update for one saved place keyed by placeId, rewriting all four columns from the
 * object and passing latLng through the shared converter.
 */
package com.zenranex.weather.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenranex.weather.data.model.SavedPlace;

class PlaceUpdateAdapter extends EntityDeletionOrUpdateAdapter<SavedPlace> {
  PlaceUpdateAdapter(SavedPlaceDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // placeId is both assigned and matched, so binding the same value twice keeps the key, and OR
    // REPLACE resolves any constraint clash by replacing the clashing row.
    return "UPDATE OR REPLACE `places` SET `placeId` = ?,`name` = ?,`address` = ?,`latLng` = ? WHERE `placeId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, SavedPlace value) {
    if (value.getPlaceId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getPlaceId());
    }
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getAddress() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getAddress());
    }
    final String _tmp;
    // The same text conversion as on insert, with a null result bound as SQL NULL.
    _tmp = this.dao.converter.fromLatLng(value.getLatLng());
    if (_tmp == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmp);
    }
    // The fifth placeholder is the WHERE key, and a null placeId binds NULL, which matches no row,
    // so nothing is updated.
    if (value.getPlaceId() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getPlaceId());
    }
  }

  final SavedPlaceDaoImpl dao;
}
