/*
 * OkHttp interceptor that can force a network fetch for each request and replaces every response's
 * caching headers based on the current connectivity reported by the shared NetworkStatus.
 */
package com.ellenia.direto.utils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public class CacheInterceptor implements Interceptor {
    public final NetworkStatus networkStatus;

    /**
     * Creates the shared NetworkStatus on first use, so every interceptor reads the same instance.
     */
    public CacheInterceptor() {
        if (NetworkStatus.instance == null) {
            NetworkStatus.instance = new NetworkStatus();
        }
        this.networkStatus = NetworkStatus.instance;
    }

    /**
     * Rewrite the request and response to handle the cache rules
     * @param chain The Call
     * @return a new Response object
     * @throws IOException if the call was unsuccessful
     */
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;

        Request request = realChain.request();
        Request.Builder newRequest = request.newBuilder();

        // Any value in a "fresh" header makes the request bypass the cache; the header itself
        // stays on the request that is sent.
        if (request.header("fresh") != null) {
            newRequest.cacheControl(CacheControl.FORCE_NETWORK);
        }

        Response originalResponse = realChain.proceed(newRequest.build());

        Response.Builder builder = originalResponse.newBuilder();
        builder.removeHeader("Pragma");
        builder.removeHeader("Cache-Control");

        // Online, a response may be cached for 20 seconds; offline, only cached copies are
        // allowed, up to 604800 seconds stale (60*60*24*7, seven days).
        String header = networkStatus.isNetworkAvailable() ? "public, max-age=" + 20 : "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 7;
        builder.header("Cache-Control", header);

        return builder.build();
    }
}
