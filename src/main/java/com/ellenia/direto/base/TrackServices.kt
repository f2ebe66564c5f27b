/*
 * Retrofit API that posts one tracking event as a request body map.
 */
package com.ellenia.direto.base

import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface TrackServices {

    @POST("events")
    fun sendEvent(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<Any>
}
