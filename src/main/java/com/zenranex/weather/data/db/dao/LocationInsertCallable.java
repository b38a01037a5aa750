/*
 * A deferred insert of one location, run each time the Completable from LocationDaoImpl.insert is
 * subscribed.
 */
package com.zenranex.weather.data.db.dao;

import com.zenranex.weather.data.model.CurrentLocation;

import java.util.concurrent.Callable;

class LocationInsertCallable implements Callable<Void> {
  LocationInsertCallable(LocationDaoImpl dao, CurrentLocation location) {
    this.dao = dao;
    this.location = location;
  }

  // the write runs inside a database transaction
  @Override
  public Void call() throws Exception {
    dao.database.beginTransaction();
    try {
      // If insert throws, the transaction is never marked successful, so endTransaction rolls it
      // back and the exception reaches the Completable.
      dao.insertionAdapter.insert(this.location);
      dao.database.setTransactionSuccessful();
      return null;
    } finally {
      dao.database.endTransaction();
    }
  }

  final LocationDaoImpl dao;

  final CurrentLocation location;
}
