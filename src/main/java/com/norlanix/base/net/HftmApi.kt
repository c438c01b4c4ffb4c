package com.norlanix.base.net

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 在此处写接口
 */
interface HftmApi {
    /**
     * 提交意见反馈; the data of the answer is not used.
     */
    @FormUrlEncoded
    @POST("feedback")
    suspend fun feedback(@Field("content") content: String, @Field("phone") phone: String): Any
}
