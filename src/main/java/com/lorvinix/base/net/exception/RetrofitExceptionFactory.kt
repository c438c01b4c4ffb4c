/*
 * Builds a RetrofitException of each kind. A server error keeps the whole response and uses its
 * msg as the message, while parse and network errors wrap the cause and reuse its message.
 */
package com.lorvinix.base.net.exception

import com.lorvinix.base.net.CommonResponse

object RetrofitExceptionFactory {

    fun createServerError(response: CommonResponse): RetrofitException =
        RetrofitException(RetrofitException.Kind.SERVER, response.msg, null, response)

    fun createParseError(e: Throwable): RetrofitException =
        RetrofitException(RetrofitException.Kind.PARSE, e.message, e)

    fun createNetworkError(e: Throwable): RetrofitException =
        RetrofitException(RetrofitException.Kind.NETWORK, e.message, e)
}
