/*
 * Checks HftmMoshiResponseBodyConverter on hand-written JSON envelopes and
 * HftmHeaderParamsInterceptor on a bare request, without a server or Retrofit. The converter is
 * built once for List<String> from a Moshi carrying the Kotlin reflection adapter. A second
 * converter for Answer covers null data for a type that is not a list. The header test decrypts
 * the content header with the same cipher settings to check what it encloses.
 */
package com.norlanix.base

import android.util.Base64
import com.lorvinix.base.net.exception.RetrofitException
import com.norlanix.base.net.HftmHeaderParamsInterceptor
import com.norlanix.base.net.HftmMoshiResponseBodyConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The network rules: the {code, msg, data} unwrapping and the common request headers. */
@RunWith(RobolectricTestRunner::class)
class HftmNetTest {

    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    /**
     * The converter takes the adapter for the unwrapped data type and the Moshi instance it came
     * from.
     */
    private val converter = HftmMoshiResponseBodyConverter<List<String>>(
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java)), moshi, false
    )

    /**
     * A result type that is not a list, used only for the null-data case.
     */
    class Answer(val id: Int)

    private fun convert(json: String) = converter.convert(json.toResponseBody("application/json".toMediaType()))

    @Test
    fun code200UnwrapsData() {
        assertEquals(listOf("a", "b"), convert("""{"code":200,"msg":"ok","data":["a","b"]}"""))
    }

    @Test
    fun noDataGivesAnEmptyListOfItsOwnOrNull() {
        val none = convert("""{"code":200,"msg":"ok","data":null}""")
        assertEquals(emptyList<String>(), none)
        // assertNotSame shows that each conversion returns its own empty list instance.
        assertNotSame(none, convert("""{"code":200,"msg":"ok","data":null}"""))
        // a result that is no list gets null, not a list
        val answer = HftmMoshiResponseBodyConverter(moshi.adapter(Answer::class.java), moshi, false)
        assertNull(answer.convert("""{"code":200,"msg":"ok","data":null}""".toResponseBody("application/json".toMediaType())))
    }

    @Test
    fun otherCodeRaisesServerErrorWithMessage() {
        try {
            // Any code other than 200 throws, even when data is null.
            convert("""{"code":500,"msg":"busy","data":null}""")
            fail("no error")
        } catch (e: RetrofitException) {
            assertEquals(RetrofitException.Kind.SERVER, e.kind)
            assertEquals("busy", e.message)
            // The JSON code is kept on the exception as a string.
            assertEquals("500", e.response?.code)
        }
    }

    @Test
    fun interceptorAddsCommonHeadersTimeStampAndContent() {
        val request = Request.Builder().url("http://127.0.0.1/feedback").build()
        val interceptor = HftmHeaderParamsInterceptor(mapOf("Authorization" to "token-1", "channel" to "test"))
        // processToHeader returns the rebuilt request, and only its headers are checked.
        val headers = interceptor.processToHeader(request).headers
        assertEquals("token-1", headers["Authorization"])
        assertEquals("test", headers["channel"])
        // The interceptor generates the timeStamp itself, so the test reads it back to rebuild the
        // expected content.
        val timeStamp = headers["timeStamp"]!!
        // content is timeStamp + salt, AES/CBC encrypted with "aes" + timeStamp as IV
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec("0000000000000000".toByteArray(), "AES"), IvParameterSpec("aes$timeStamp".toByteArray()))
        assertEquals(timeStamp + "YOUR_CONTENT_SALT", String(cipher.doFinal(Base64.decode(headers["content"], Base64.NO_WRAP))))
        // Authorization not set (null) is left out
        val anonymous = HftmHeaderParamsInterceptor(mapOf("Authorization" to null)).processToHeader(request).headers
        // A null value produces no header at all.
        assertNull(anonymous["Authorization"])
    }
}
