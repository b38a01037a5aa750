/*
 * Declares the Room database with its two DAO accessors and a companion factory. Callers get the
 * database through Companion.create, which opens it over the weather_db file. WeatherAppDb_Impl in
 * this package implements the abstract getters.
 */
package com.zenranex.weather.data.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zenranex.weather.data.db.dao.LocationDao;
import com.zenranex.weather.data.db.dao.SavedPlaceDao;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class WeatherAppDb extends RoomDatabase {
   public static final WeatherAppDb.Companion Companion = new WeatherAppDb.Companion(null);

   public abstract LocationDao getLocationDao();

   public abstract SavedPlaceDao getSavedPlaceDao();

   public static final class Companion {
      public final WeatherAppDb create(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         RoomDatabase.Builder builder = Room.databaseBuilder(context, WeatherAppDb.class, "weather_db");
         // If the version changes and no migration is registered, destructive fallback drops and
         // recreates the tables. Stored locations and places are then lost, but the open does not
         // fail.
         builder.fallbackToDestructiveMigration();
         RoomDatabase database = builder.build();
         Intrinsics.checkNotNullExpressionValue(database, "Room.databaseBuilder(con\u2026\n                .build()");
         return (WeatherAppDb) database;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
