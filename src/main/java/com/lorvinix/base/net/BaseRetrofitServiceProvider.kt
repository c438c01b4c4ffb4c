package com.lorvinix.base.net

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds Retrofit clients. Subclasses add their interceptors and their call adapter / converter
 * factories; those factories come before the Moshi converter added last, so they take precedence.
 */
abstract class BaseRetrofitServiceProvider {

    val moshi: Moshi by lazy {
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }

    fun genRetrofitClient(baseUrl: String): Retrofit {
        val clientBuilder = OkHttpClient.Builder()
        addInterceptors(clientBuilder)
        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(clientBuilder.build())
        addCallAdapterFactories(builder)
        builder.addConverterFactory(MoshiConverterFactory.create(moshi))
        return builder.build()
    }

    open fun addInterceptors(builder: OkHttpClient.Builder) {
    }

    open fun addCallAdapterFactories(builder: Retrofit.Builder) {
    }
}
