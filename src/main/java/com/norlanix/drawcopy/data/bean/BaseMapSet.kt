/*
 * Groups base map entries under one category name, kept in list order.
 */
package com.norlanix.drawcopy.data.bean

data class BaseMapSet(val category: String, val baseMapList: List<BaseMapBean>)
