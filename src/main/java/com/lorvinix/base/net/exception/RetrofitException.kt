package com.lorvinix.base.net.exception

import com.lorvinix.base.net.CommonResponse

/**
 * Failure of a request: a server answer that is not a success (response holds it), a body that
 * could not be parsed, or a network failure.
 */
class RetrofitException(
    val kind: Kind,
    message: String?,
    cause: Throwable? = null,
    val response: CommonResponse? = null
) : RuntimeException(message, cause) {

    enum class Kind {
        SERVER,
        PARSE,
        NETWORK,
    }
}
