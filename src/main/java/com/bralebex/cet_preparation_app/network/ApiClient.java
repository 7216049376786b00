/*
 * Creates the APIInterface proxy every screen calls, with Gson turning JSON bodies into the
 * ApiModel classes.
 */
package com.bralebex.cet_preparation_app.network;

import android.os.Handler;
import android.os.Looper;

import com.bralebex.cet_preparation_app.ApiServices.APIInterface;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service on BASE_URL. Callbacks run on the main thread, so they may touch views.
 */
public class ApiClient {

    /**
     * A new Retrofit and proxy are built on each call, and nothing is cached. Retrofit rejects a
     * base URL whose path does not end in a slash, so any cet.base_url override needs one.
     */
    public static APIInterface getApi() {
        return new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(APIInterface.class);
    }
}
