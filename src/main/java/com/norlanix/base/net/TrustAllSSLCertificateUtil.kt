/*
 * Builds TLS pieces for HTTPS clients. The socket factory trusts certificates through the platform
 * default X509 trust manager from trustManager. Both hostname verifiers delegate to the platform
 * default verifier, and one of them also restricts the host.
 */
package com.norlanix.base.net

import android.text.TextUtils
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Any failure from getInstance or init is rethrown wrapped in an unchecked RuntimeException.
 */
fun getTrustSSLSocketFactory(): SSLSocketFactory = try {
    SSLContext.getInstance("SSL").apply {
        init(null, arrayOf(trustManager), SecureRandom())
    }.socketFactory
} catch (e: Exception) {
    throw RuntimeException(e)
}

/**
 * This is a getter, so each read builds a new manager. A null KeyStore makes the factory use the
 * system default certificates.
 */
val trustManager: X509TrustManager
    get() = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
        init(null as KeyStore?)
        trustManagers.filterIsInstance<X509TrustManager>().first()
    }

/**
 * Both checks must pass, so any host other than HftmUrl.API_DOMAIN is rejected before the default
 * verifier runs.
 */
val verifyHostnameVerifier: HostnameVerifier
    get() = HostnameVerifier { hostname, session ->
        TextUtils.equals(HftmUrl.API_DOMAIN, hostname) &&
                HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }

/**
 * Accepts exactly what the default verifier accepts, with no domain restriction.
 */
val withoutVerifyHostnameVerifier: HostnameVerifier
    get() = object : HostnameVerifier {
        override fun verify(hostname: String, session: SSLSession): Boolean =
            HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }
