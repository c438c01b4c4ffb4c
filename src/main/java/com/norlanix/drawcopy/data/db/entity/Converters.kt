/*
 * Lets Room store ObservableInt fields as plain int columns: reading wraps the stored value in a
 * new ObservableInt, and writing stores its current value.
 */
package com.norlanix.drawcopy.data.db.entity

import androidx.databinding.ObservableInt
import androidx.room.TypeConverter

/**
 * @packageName com.norlanix.drawcopy.data.db.entity
 * @description Room type converters for ObservableInt
 *
 **/
class Converters {
    @TypeConverter
    fun intToObservableInt(value: Int): ObservableInt {
        return ObservableInt(value)
    }

    @TypeConverter
    fun observableIntToInt(observableInt: ObservableInt): Int {
        return observableInt.get()
    }
}
