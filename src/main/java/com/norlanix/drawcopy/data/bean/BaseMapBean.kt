/*
 * Holds one base map as the string name of its drawable.
 */
package com.norlanix.drawcopy.data.bean

data class BaseMapBean(var drawable: String)
