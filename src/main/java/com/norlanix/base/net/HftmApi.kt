package com.norlanix.base.net

/**
 * 在此处写接口
 */
interface HftmApi {
}
