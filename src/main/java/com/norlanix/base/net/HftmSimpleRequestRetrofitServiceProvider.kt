/*
 * Builds SimpleRequestApi on the same base URL as HftmRetrofitServiceProvider, but without the
 * header interceptor and without adding any factory of its own. Only logging is installed, so any
 * headers have to come from another interceptor.
 */
package com.norlanix.base.net

import android.app.Application
import com.norlanix.base.HftmApplication
import com.lorvinix.base.net.BaseRetrofitServiceProvider
import com.lorvinix.base.net.interceptor.HttpLoggingInterceptor
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit

//一个简单请求代理，没有header，header需要在拦截器中实现添加
class HftmSimpleRequestRetrofitServiceProvider : BaseRetrofitServiceProvider() {

    fun getSimpleRequestApi(): SimpleRequestApi {
        return genRetrofitClient(
            HftmUrl.API_SCHEMA +
                    "://" +
                    HftmUrl.API_DOMAIN +
                    ":" +
                    HftmUrl.API_PORT +
                    "/"
        ).create(SimpleRequestApi::class.java)
    }

    override fun addInterceptors(builder: OkHttpClient.Builder) {
        val loggingInterceptor = HttpLoggingInterceptor()
        // Full bodies are logged only when HftmApplication.isDebug is set; otherwise logging is
        // off.
        if ((KoinJavaComponent.inject<Application>(Application::class.java).value as HftmApplication).isDebug)
            loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY)
        else
            loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE)
        builder.addInterceptor(loggingInterceptor)
    }

    /**
     * Left empty, so this provider adds no converter or call adapter of its own.
     */
    override fun addCallAdapterFactories(builder: Retrofit.Builder) {
    }
}
