/*
 * Holds one process-wide, reassignable map of header values, which starts with an "Authorization"
 * key mapped to null.
 */
package com.norlanix.base.net

object NetConfig {
    var COMMON_HEADERS = mutableMapOf<String, Any?>("Authorization" to null)
}
