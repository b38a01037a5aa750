/*
 * Builds HTTP service proxies for the weather API through a single shared instance. createService
 * calls createRetrofit, which calls createClient, so each createService call builds a new Retrofit
 * and OkHttpClient. The base URL comes from the "weather.api.url" system property and falls back
 * to a fixed default. Responses are parsed with Gson. Rx calls are subscribed on the io scheduler,
 * so callers need not pick a thread for the network work.
 */
package com.zenranex.weather.data.retrofit;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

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

    private final OkHttpClient createClient() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Read and connect timeouts are each 60 seconds. A slow server fails the call only after a
        // minute of waiting at either stage.
        clientBuilder.readTimeout((long) 60, TimeUnit.SECONDS);
        clientBuilder.connectTimeout((long) 60, TimeUnit.SECONDS);
        OkHttpClient client = clientBuilder.build();
        Intrinsics.checkNotNullExpressionValue(client, "clientBuilder.build()");
        return client;
    }

    private final Retrofit createRetrofit() {
        // The property is read on every build, so changing it affects only services created
        // afterwards.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("weather.api.url", "https://api.darksky.net"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(createClient())
                .build();

        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     …                 .build()");
        return retrofit;
    }

    public final <T> T createService(Class<T> service) {
        Intrinsics.checkNotNullParameter(service, "service");
        return createRetrofit().create(service);
    }
}
