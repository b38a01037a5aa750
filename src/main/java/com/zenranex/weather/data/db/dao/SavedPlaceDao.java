/*
 * Adds read access for saved places: a live list of all places and a lookup by placeId.
 */
package com.zenranex.weather.data.db.dao;

import com.zenranex.weather.data.model.SavedPlace;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

public interface SavedPlaceDao extends BaseDao<SavedPlace> {

    /**
     * Emits the full list again whenever the places table changes.
     */
    Flowable<List<SavedPlace>> getAllPlaces();

    Maybe<SavedPlace> findPlace(String placeId);

}
