/*
 * Concrete Room database behind WeatherAppDb. It lazily creates one DAO of each type and tells
 * Room to watch the location and places tables. It also supplies the open helper whose
 * WeatherDbCallback creates, drops and validates those tables. On open, the callback stores the
 * connection and initialises the invalidation tracker before the registered callbacks run.
 */
package com.zenranex.weather.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenranex.weather.data.db.dao.LocationDao;
import com.zenranex.weather.data.db.dao.LocationDaoImpl;
import com.zenranex.weather.data.db.dao.SavedPlaceDao;
import com.zenranex.weather.data.db.dao.SavedPlaceDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class WeatherAppDb_Impl extends WeatherAppDb {
  /**
   * Volatile, so the unlocked null check in getLocationDao sees a fully built DAO that another
   * thread published.
   */
  private volatile LocationDao _locationDao;

  private volatile SavedPlaceDao _savedPlaceDao;

  /**
   * Uses double-checked locking. The fast path skips the lock, and locking on this database makes
   * sure only one LocationDaoImpl is created when threads race on first use.
   */
  @Override
  public LocationDao getLocationDao() {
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

  /**
   * Same double-checked pattern, for the places DAO.
   */
  @Override
  public SavedPlaceDao getSavedPlaceDao() {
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

  /**
   * The two empty maps declare no shadow tables or views. Writes to location or places notify
   * observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "location","places");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 3. The first hash is the value createAllTables writes
    // into room_master_table, so a stored schema that differs from this code can be detected on
    // open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new WeatherDbCallback(this, 3), "a3079c77c0a3333c68675251babc5ac3", "996a6e4804ff541ad8f047c5a98fdb57");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
  }

  @Override
  public void clearAllTables() {
    // Empties both tables in one transaction; the schema stays.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If either DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls both
      // back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `location`");
      _db.execSQL("DELETE FROM `places`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  class WeatherDbCallback extends RoomOpenHelper.Delegate {
    final WeatherAppDb_Impl database;

    WeatherDbCallback(WeatherAppDb_Impl database, int version) {
      super(version);
      this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
      // IF NOT EXISTS makes each create repeatable. AUTOINCREMENT stops deleted location ids from
      // being reused. places is keyed by the caller's placeId text, so a duplicate placeId
      // conflicts.
      _db.execSQL("CREATE TABLE IF NOT EXISTS `location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `latLong` TEXT NOT NULL)");
      _db.execSQL("CREATE TABLE IF NOT EXISTS `places` (`placeId` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `latLng` TEXT NOT NULL, PRIMARY KEY(`placeId`))");
      // room_master_table keeps one row, id 42. INSERT OR REPLACE keeps it at one row when
      // creation repeats.
      _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a3079c77c0a3333c68675251babc5ac3\")");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
      _db.execSQL("DROP TABLE IF EXISTS `location`");
      _db.execSQL("DROP TABLE IF EXISTS `places`");
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase _db) {
      // Guards a null callback list; each callback gets onCreate in list order.
      if (database.mCallbacks != null) {
        int _size = database.mCallbacks.size();
        for (int _i = 0; _i < _size; _i++) {
          database.mCallbacks.get(_i).onCreate(_db);
        }
      }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
      // The connection is stored and the tracker initialised before the callbacks run, so a
      // callback that queries through Room finds it ready.
      database.mDatabase = _db;
      database.internalInitInvalidationTracker(_db);
      if (database.mCallbacks != null) {
        int _size = database.mCallbacks.size();
        for (int _i = 0; _i < _size; _i++) {
          database.mCallbacks.get(_i).onOpen(_db);
        }
      }
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase _db) {
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase _db) {
      DBUtil.dropFtsSyncTriggers(_db);
    }

    @Override
    protected void validateMigration(SupportSQLiteDatabase _db) {
      // Compares the expected location columns with what SQLite reports. true means NOT NULL, and
      // the last argument is the primary-key position (1 for id, 0 otherwise). A migration that
      // left latLong nullable, for example, throws with both descriptions.
      final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(3);
      _columnsLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
      _columnsLocation.put("name", new TableInfo.Column("name", "TEXT", true, 0));
      _columnsLocation.put("latLong", new TableInfo.Column("latLong", "TEXT", true, 0));
      final HashSet<TableInfo.ForeignKey> _foreignKeysLocation = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesLocation = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoLocation = new TableInfo("location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
      final TableInfo _existingLocation = TableInfo.read(_db, "location");
      if (!_infoLocation.equals(_existingLocation)) {
        throw new IllegalStateException("Migration didn't properly handle location(com.zenranex.weather.data.model.CurrentLocation).\n"
                + " Expected:\n" + _infoLocation + "\n"
                + " Found:\n" + _existingLocation);
      }
      // Same check for places, where placeId is the only key column.
      final HashMap<String, TableInfo.Column> _columnsPlaces = new HashMap<String, TableInfo.Column>(4);
      _columnsPlaces.put("placeId", new TableInfo.Column("placeId", "TEXT", true, 1));
      _columnsPlaces.put("name", new TableInfo.Column("name", "TEXT", true, 0));
      _columnsPlaces.put("address", new TableInfo.Column("address", "TEXT", true, 0));
      _columnsPlaces.put("latLng", new TableInfo.Column("latLng", "TEXT", true, 0));
      final HashSet<TableInfo.ForeignKey> _foreignKeysPlaces = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesPlaces = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoPlaces = new TableInfo("places", _columnsPlaces, _foreignKeysPlaces, _indicesPlaces);
      final TableInfo _existingPlaces = TableInfo.read(_db, "places");
      if (!_infoPlaces.equals(_existingPlaces)) {
        throw new IllegalStateException("Migration didn't properly handle places(com.zenranex.weather.data.model.SavedPlace).\n"
                + " Expected:\n" + _infoPlaces + "\n"
                + " Found:\n" + _existingPlaces);
      }
    }
  }
}
