/*
 * Holds a user's profile, membership and session fields; only createTime and id must be supplied,
 * since every other field has a default.
 */
package com.norlanix.base.data.bean

data class HftmUser(
    var avatarUrl: String ? = null,
    var createTime: String,
    var email: String ? = null,
    var enabled: Boolean? = true,
    var id: Long,
    var nickName: String ? = null,
    var username: String ? = null,
    var mExpireStatus: Boolean? = null,
    var mStatus: Boolean = false,
    var mType: String ? = null,
    var expireTime: String? = null,
    var gender:Int? = null,
    var city :String? = null,
    var country :String? = null,
    var province :String? = null,
    var token :String? = null
)
