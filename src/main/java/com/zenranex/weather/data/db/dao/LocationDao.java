/*
 * Adds a lookup of the stored location to the generic writes; it yields at most one row.
 */
package com.zenranex.weather.data.db.dao;

import com.zenranex.weather.data.model.CurrentLocation;

import io.reactivex.Maybe;

public interface LocationDao extends BaseDao<CurrentLocation> {

    Maybe<CurrentLocation> findLocation();

}
