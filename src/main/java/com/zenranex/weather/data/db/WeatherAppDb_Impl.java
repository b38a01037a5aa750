package com.zenranex.weather.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenranex.weather.data.db.dao.LocationDao;
import com.zenranex.weather.data.db.dao.LocationDaoImpl;
import com.zenranex.weather.data.db.dao.SavedPlaceDao;
import com.zenranex.weather.data.db.dao.SavedPlaceDaoImpl;

import java.util.HashMap;
import java.util.Set;

public final class WeatherAppDb_Impl extends WeatherAppDb {
  private volatile LocationDao _locationDao;

  private volatile SavedPlaceDao _savedPlaceDao;

  @Override
  public LocationDao getLocationDao() {
    // Double-checked creation: volatile makes the unlocked read safe, and the recheck under the
    // lock stops two threads each building a DAO.
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDaoImpl(this);
        }
        return _locationDao;
      }
    }
  }

  @Override
  public SavedPlaceDao getSavedPlaceDao() {
    // Same pattern, locking on this just like getLocationDao.
    if (_savedPlaceDao != null) {
      return _savedPlaceDao;
    } else {
      synchronized(this) {
        if(_savedPlaceDao == null) {
          _savedPlaceDao = new SavedPlaceDaoImpl(this);
        }
        return _savedPlaceDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observed tables. A table left out here would never notify observers of its writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "location","places");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 3. The first hash must equal the one createAllTables stores, or opening fails.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new WeatherDbCallback(this, 3), "a3079c77c0a3333c68675251babc5ac3", "996a6e4804ff541ad8f047c5a98fdb57");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
  }
}
