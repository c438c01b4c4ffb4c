package com.norlanix.base.net

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Moshi writes the data-binding observables held by stored beans (the auto-saved work, the draw
 * board config) as their plain value and reads them back, as Room's converters do for the database.
 */
object ObservableJsonAdapter {
    @ToJson
    fun observableIntToJson(value: ObservableInt): Int = value.get()

    @FromJson
    fun observableIntFromJson(value: Int): ObservableInt = ObservableInt(value)

    @ToJson
    fun observableBooleanToJson(value: ObservableBoolean): Boolean = value.get()

    @FromJson
    fun observableBooleanFromJson(value: Boolean): ObservableBoolean = ObservableBoolean(value)
}
