package com.mibefen.securityguardboard.api;

import com.mibefen.securityguardboard.utils.Util;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the web service on Util.domain_name as it stands at the call.
 */
public class Client {

    public static SubmitResource getResult() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Util.domain_name)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(SubmitResource.class);
    }
}
