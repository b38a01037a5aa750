package com.zenranex.weather.data.retrofit;

import e.a.i.b_2;

import g.c.b.j_2;

import i.F;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit API builder
 */

public final class RetrofitClient {

    public static final RetrofitClient INSTANCE = new RetrofitClient();

    private RetrofitClient() {
    }

    /**
     * Builds the HTTP client with two 60-second timeouts, so a slow forecast call fails only after
     * a minute.
     */
    private final F createClient() {
        F.a_2 clientBuilder = new F.a_2();
        clientBuilder.b((long) 60, TimeUnit.SECONDS);
        clientBuilder.a((long) 60, TimeUnit.SECONDS);
        F client = clientBuilder.a();
        j_2.a(client, "clientBuilder.build()");
        return client;
    }

    private final Retrofit createRetrofit() {
        // Each call builds a new Retrofit and HTTP client; calls run on the scheduler given to the
        // call adapter, and replies are parsed with Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.darksky.net")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(b_2.b()))
                .client(createClient())
                .build();

        j_2.a(retrofit, "Retrofit.Builder()\n     …                 .build()");
        return retrofit;
    }

    /**
     * Each service made here gets its own Retrofit instance, so two services share no client.
     */
    public final <T> T createService(Class<T> service) {
        j_2.b(service, "service");
        return createRetrofit().create(service);
    }
}
