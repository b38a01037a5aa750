/*
 * Reactive data access for the places table, where writes run inside transactions through three
 * statement adapters and reads map cursor rows with a converter kept on this instance. Insert and
 * delete delegate to callable classes, while update runs an inline lambda. The list query is
 * wrapped by RxRoom so it re-emits on table changes, and the single lookup is a Maybe that
 * completes empty when no row matches.
 */
package com.zenranex.weather.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.zenranex.weather.data.db.LatLngConverter;
import com.zenranex.weather.data.model.SavedPlace;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

public final class SavedPlaceDaoImpl implements SavedPlaceDao {
  public SavedPlaceDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new PlaceInsertionAdapter(this, database);
    this.deletionAdapter = new PlaceDeletionAdapter(this, database);
    this.updateAdapter = new PlaceUpdateAdapter(this, database);
  }

  @Override
  public Completable insert(final SavedPlace item) {
    return Completable.fromCallable(new PlaceInsertCallable(this, item));
  }

  @Override
  public Completable update(final SavedPlace item) {
    // If handle throws, the transaction is never marked successful, so endTransaction rolls the
    // update back.
    return Completable.fromCallable(() -> {
      database.beginTransaction();
      try {
        updateAdapter.handle(item);
        database.setTransactionSuccessful();
        return null;
      } finally {
        database.endTransaction();
      }
    });
  }

  @Override
  public Completable delete(final SavedPlace item) {
    return Completable.fromCallable(new PlaceDeleteCallable(this, item));
  }

  @Override
  public Flowable<List<SavedPlace>> getAllPlaces() {
    final String _sql = "SELECT * FROM places";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells Room which table's changes re-run the query, and false means the
    // read is not wrapped in a transaction.
    return RxRoom.createFlowable(database, false, new String[]{"places"}, new PlaceListQueryCallable(this, _statement));
  }

  @Override
  public Maybe<SavedPlace> findPlace(String placeId) {
    final String _sql = "SELECT * FROM places WHERE placeId = ?";
    // The query is taken from Room's pool sized for one bind argument, which the following lines
    // fill.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null placeId binds NULL, which matches no row, so the Maybe completes empty.
    if (placeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, placeId);
    }
    return Maybe.fromCallable(new PlaceQueryCallable(this, _statement));
  }

  final RoomDatabase database;

  /**
   * A single converter is shared by the adapters and the query callables through this field.
   */
  final LatLngConverter converter = new LatLngConverter();

  final EntityInsertionAdapter<SavedPlace> insertionAdapter;

  /**
   * Kept private because only update's lambda here uses it.
   */
  private final EntityDeletionOrUpdateAdapter<SavedPlace> updateAdapter;

  final EntityDeletionOrUpdateAdapter<SavedPlace> deletionAdapter;
}
