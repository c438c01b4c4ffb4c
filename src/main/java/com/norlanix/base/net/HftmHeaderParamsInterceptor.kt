/*
 * Adds headers to every outgoing OkHttp request: each non-null entry of the given map, a
 * millisecond timestamp, and that timestamp plus a fixed suffix encrypted with AES/CBC and
 * Base64-encoded. intercept passes the request through processToHeader and continues the chain
 * with the rebuilt request.
 */
package com.norlanix.base.net

import android.util.Base64
import java.io.IOException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HftmHeaderParamsInterceptor(val mNetParas: Map<String, Any?>) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val proceedRequest = processToHeader(request)
        return chain.proceed(proceedRequest)
    }

    fun processToHeader(request: Request): Request {
        val builder = request.newBuilder()
        try {
            //请求头公共参数
            mNetParas.keys.forEach {
                val value = mNetParas[it]
                // Null values are skipped, so a key such as Authorization that maps to null sends
                // no header until a value is set.
                if (value != null)
                    builder.addHeader(it, value.toString())
            }
            //示例:时间戳
            val timeStamp = System.currentTimeMillis().toString()
            builder.addHeader("timeStamp", timeStamp)
            //用密钥加密时间戳，添加到请求头
            val key = "aes$timeStamp"
            val content = encrypt(timeStamp + "YOUR_CONTENT_SALT", key)
            builder.addHeader("content", content)
            return buildRequest(builder)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure is turned into an IOException, the type an OkHttp interceptor may throw,
            // so the call fails through the normal error path.
            throw IOException("make header fail-->${e.message}")
        }
    }

    /**
     * Build request(here you can do other things according to the requirements)
     *
     * @param builder Request builder
     */
    fun buildRequest(builder: Request.Builder): Request {
        return builder.build()
    }

    /**
     * AES加密
     * @param key String
     * @return String
     */
    fun encrypt(content: String, key: String): String {
        var result: ByteArray? = null
        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val secretKeySpec = SecretKeySpec("0000000000000000".toByteArray(), "AES")
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, IvParameterSpec(key.toByteArray()))
            result = cipher.doFinal(content.toByteArray())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // NO_WRAP keeps the Base64 text on a single line, as a header value must be.
        return Base64.encodeToString(result, Base64.NO_WRAP)
    }
}
