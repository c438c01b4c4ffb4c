package com.lorvinix.base.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs requests and responses at the chosen level; okhttp's logging interceptor does the work.
 */
class HttpLoggingInterceptor : Interceptor {

    enum class Level {
        NONE,
        BASIC,
        HEADERS,
        BODY,
    }

    private val delegate = okhttp3.logging.HttpLoggingInterceptor()

    fun level(level: Level): HttpLoggingInterceptor {
        delegate.level = okhttp3.logging.HttpLoggingInterceptor.Level.valueOf(level.name)
        return this
    }

    override fun intercept(chain: Interceptor.Chain): Response = delegate.intercept(chain)
}
