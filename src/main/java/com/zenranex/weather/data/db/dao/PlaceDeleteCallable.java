/*
 * A deferred delete of one saved place, run each time the Completable from
 * SavedPlaceDaoImpl.delete is subscribed.
 */
package com.zenranex.weather.data.db.dao;

import com.zenranex.weather.data.model.SavedPlace;

import java.util.concurrent.Callable;

class PlaceDeleteCallable implements Callable<Void> {
  PlaceDeleteCallable(SavedPlaceDaoImpl dao, SavedPlace place) {
    this.dao = dao;
    this.place = place;
  }

  // the write runs inside a database transaction
  @Override
  public Void call() throws Exception {
    dao.database.beginTransaction();
    try {
      // If handle throws, the transaction is never marked successful, so endTransaction rolls it
      // back and the error propagates.
      dao.deletionAdapter.handle(this.place);
      dao.database.setTransactionSuccessful();
      return null;
    } finally {
      dao.database.endTransaction();
    }
  }

  final SavedPlaceDaoImpl dao;

  final SavedPlace place;
}
