package com.zenranex.weather.extensions;

import io.reactivex.Scheduler;

import g.c.b.j_2;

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
        j_2.b(database, "database");
        j_2.b(network, "network");
        j_2.b(main, "main");
        this.database = database;
        this.network = network;
        this.main = main;
    }

    public RxSchedulers() {
        // A mask of 7 sets all three bits, so every scheduler takes its default value.
        this(null, null, null, 7, null);
    }

    // Each set bit in mask replaces the matching argument with its default scheduler
    public /* synthetic */ RxSchedulers(Scheduler database, Scheduler network, Scheduler main, int mask, g.c.b.g_2 marker) {
        // Bit 1 sets the database scheduler, bit 2 the network scheduler and bit 4 the main
        // scheduler; a clear bit keeps the argument that was passed.
        this((mask & 1) != 0 ? e.a.i.b_2.c() : database,
                (mask & 2) != 0 ? e.a.i.b_2.b() : network,
                (mask & 4) != 0 ? e.a.a.b.b_2.a() : main);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RxSchedulers) {
                RxSchedulers rxSchedulers = (RxSchedulers) obj;
                if (j_2.a(this.database, rxSchedulers.database) && j_2.a(this.network, rxSchedulers.network) && j_2.a(this.main, rxSchedulers.main)) {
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
        // Uses the usual 31-multiplier chain over database, network and main in that order,
        // matching the fields that equals compares.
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
