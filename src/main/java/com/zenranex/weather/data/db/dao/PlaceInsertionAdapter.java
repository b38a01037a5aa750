/*
 * Turns a saved place into an insert-or-replace statement for the places table, binding the three
 * text fields and the latLng converted to text.
 */
package com.zenranex.weather.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenranex.weather.data.model.SavedPlace;

class PlaceInsertionAdapter extends EntityInsertionAdapter<SavedPlace> {
  PlaceInsertionAdapter(SavedPlaceDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // placeId is supplied by the caller, and OR REPLACE makes saving a place with an existing
    // placeId overwrite that row instead of failing.
    return "INSERT OR REPLACE INTO `places`(`placeId`,`name`,`address`,`latLng`) VALUES (?,?,?,?)";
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
    // latLng is stored as text made by the DAO's shared converter, and a null result from the
    // converter is bound as SQL NULL.
    _tmp = this.dao.converter.fromLatLng(value.getLatLng());
    if (_tmp == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmp);
    }
  }

  final SavedPlaceDaoImpl dao;
}
