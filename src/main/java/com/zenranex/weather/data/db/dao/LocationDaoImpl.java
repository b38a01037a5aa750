/*
 * Reactive data access for the location table, where each method wraps its SQL work in a
 * Completable or Maybe, so the database is touched only when a subscriber arrives. Writes go
 * through three statement adapters that the constructor builds against the same database. The
 * callables read the package-private fields database, insertionAdapter and updateAdapter directly,
 * and those fields are set before any stream can be returned.
 */
package com.zenranex.weather.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.zenranex.weather.data.model.CurrentLocation;

import io.reactivex.Completable;
import io.reactivex.Maybe;

public final class LocationDaoImpl implements com.zenranex.weather.data.db.dao.LocationDao {
  public LocationDaoImpl(RoomDatabase database) {
    this.database = database;
    // Each adapter and callable receives this instance so it can reach the DAO's shared fields.
    this.insertionAdapter = new LocationInsertionAdapter(this, database);
    this.deletionAdapter = new LocationDeletionAdapter(this, database);
    this.updateAdapter = new LocationUpdateAdapter(this, database);
  }

  @Override
  public Completable insert(
      final CurrentLocation item) {
    return Completable.fromCallable(new LocationInsertCallable(this, item));
  }

  @Override
  public Completable update(
      final CurrentLocation item) {
    return Completable.fromCallable(new LocationUpdateCallable(this, item));
  }

  @Override
  public Completable delete(
      final CurrentLocation item) {
    // Delete runs inline in a lambda; if handle throws, setTransactionSuccessful is skipped and
    // endTransaction rolls the delete back.
    return Completable.fromCallable(() -> {
      database.beginTransaction();
      try {
        deletionAdapter.handle(item);
        database.setTransactionSuccessful();
        return null;
      } finally {
        database.endTransaction();
      }
    });
  }

  @Override
  public Maybe<CurrentLocation> findLocation() {
    // LIMIT 1 caps the result at one row, and an empty table makes the Maybe complete without a
    // value.
    final String _sql = "SELECT * FROM location LIMIT 1";
    // The query is taken from Room's pool with zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new LocationQueryCallable(this, _statement));
  }

  final RoomDatabase database;

  final EntityInsertionAdapter<CurrentLocation> insertionAdapter;

  final EntityDeletionOrUpdateAdapter<CurrentLocation> updateAdapter;

  /**
   * Kept private because only delete in this class uses it.
   */
  private final EntityDeletionOrUpdateAdapter<CurrentLocation> deletionAdapter;
}
