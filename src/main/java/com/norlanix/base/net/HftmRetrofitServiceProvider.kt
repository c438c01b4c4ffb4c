/*
 * Supplies HftmApi through a Retrofit client whose base URL is assembled from HftmUrl each time
 * genRetrofitClient is called. The client uses Moshi conversion and two interceptors, running
 * first the common headers and then logging.
 */
package com.norlanix.base.net

import android.app.Application
import com.norlanix.base.HftmApplication
import com.lorvinix.base.net.BaseRetrofitServiceProvider
import com.lorvinix.base.net.interceptor.HttpLoggingInterceptor
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit

open class HftmRetrofitServiceProvider : BaseRetrofitServiceProvider() {
    fun getHftmApi(): HftmApi {
        return genRetrofitClient().create(HftmApi::class.java)
    }
    fun genRetrofitClient(): Retrofit {
        return genRetrofitClient(HftmUrl.API_SCHEMA +
                "://" +
                HftmUrl.API_DOMAIN +
                ":" +
                HftmUrl.API_PORT +
                "/")
    }

    override fun addCallAdapterFactories(builder: Retrofit.Builder) {
        builder.addConverterFactory(HftmMoshiConverterFactory.create(moshi))
    }

    override fun addInterceptors(builder: OkHttpClient.Builder) {
        // Added before logging, so logged requests already carry these headers. The interceptor
        // keeps the map object current at this point: later edits to its entries are seen on each
        // request, but a new map assigned to COMMON_HEADERS afterwards is not.
        builder.addInterceptor(HftmHeaderParamsInterceptor(HftmNetConfig.COMMON_HEADERS))
        val loggingInterceptor = HttpLoggingInterceptor()
        // Requires the Koin Application to be an HftmApplication; otherwise the cast throws.
        if ((KoinJavaComponent.inject<Application>(Application::class.java).value as HftmApplication).isDebug) {
            loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY)
        } else {
            loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE)
        }
        builder.addInterceptor(loggingInterceptor)
    }
}
