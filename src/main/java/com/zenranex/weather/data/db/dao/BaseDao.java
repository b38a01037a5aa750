/*
 * Generic write contract where insert, update and delete each return a deferred Completable for
 * one item.
 */
package com.zenranex.weather.data.db.dao;

import io.reactivex.Completable;

public interface BaseDao<T> {

    Completable insert(final T item);

    Completable update(final T item);

    Completable delete(final T item);
}
