/*
 * A deferred update of one location, run each time the Completable from LocationDaoImpl.update is
 * subscribed.
 */
package com.zenranex.weather.data.db.dao;

import com.zenranex.weather.data.model.CurrentLocation;

import java.util.concurrent.Callable;

class LocationUpdateCallable implements Callable<Void> {
  LocationUpdateCallable(LocationDaoImpl dao, CurrentLocation location) {
    this.dao = dao;
    this.location = location;
  }

  // the write runs inside a database transaction
  @Override
  public Void call() throws Exception {
    dao.database.beginTransaction();
    try {
      // If handle throws, the transaction is never marked successful, so endTransaction rolls it
      // back and the exception reaches the Completable.
      dao.updateAdapter.handle(this.location);
      dao.database.setTransactionSuccessful();
      return null;
    } finally {
      dao.database.endTransaction();
    }
  }

  final LocationDaoImpl dao;

  final CurrentLocation location;
}
