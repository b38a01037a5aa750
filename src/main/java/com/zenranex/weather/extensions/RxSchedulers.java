/*
 * Holds the three Rx schedulers used for database, network and main-thread work, with value-style
 * equality, hashing and text. The no-argument constructor passes mask 7 to the masked constructor.
 * The masked constructor replaces each argument whose bit is set: single() for database, io() for
 * network, and the Android main thread for main. The public three-argument constructor rejects
 * nulls, so every stored scheduler is non-null.
 */
package com.zenranex.weather.extensions;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RxSchedulers {
    private final Scheduler database;
    private final Scheduler main;
    private final Scheduler network;

    public final Scheduler getDatabase() {
        return this.database;
    }

    public final Scheduler getMain() {
        return this.main;
    }

    public final Scheduler getNetwork() {
        return this.network;
    }

    public RxSchedulers(Scheduler database, Scheduler network, Scheduler main) {
        // A null scheduler throws here, which is why the masked constructor substitutes defaults
        // before delegating.
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(main, "main");
        this.database = database;
        this.network = network;
        this.main = main;
    }

    public RxSchedulers() {
        // Mask 7 is binary 111, so all three schedulers take their defaults.
        this(null, null, null, 7, null);
    }

    // Each set bit in mask replaces the matching argument with its default scheduler
    public /* synthetic */ RxSchedulers(Scheduler database, Scheduler network, Scheduler main, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 replaces only network with io(), and keeps the database and main
        // arguments as given.
        this((mask & 1) != 0 ? Schedulers.single() : database,
                (mask & 2) != 0 ? Schedulers.io() : network,
                (mask & 4) != 0 ? AndroidSchedulers.mainThread() : main);
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances are equal when they hold equal schedulers in all three slots. Identity
        // short-circuits to true.
        if (this != obj) {
            if (obj instanceof RxSchedulers) {
                RxSchedulers rxSchedulers = (RxSchedulers) obj;
                if (Intrinsics.areEqual(this.database, rxSchedulers.database) && Intrinsics.areEqual(this.network, rxSchedulers.network) && Intrinsics.areEqual(this.main, rxSchedulers.main)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Scheduler database = this.database;
        int i = 0;
        // Combines the fields as (h(database) × 31 + h(network)) × 31 + h(main), with 0 for a null
        // field, so equal instances hash alike.
        int hashCode = (database != null ? database.hashCode() : 0) * 31;
        Scheduler network = this.network;
        int hashCode2 = (hashCode + (network != null ? network.hashCode() : 0)) * 31;
        Scheduler main = this.main;
        if (main != null) {
            i = main.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "RxSchedulers(database=" + this.database + ", network=" + this.network + ", main=" + this.main + ")";
    }
}
