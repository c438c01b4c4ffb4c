/*
 * Declares the suspend operations that Room generates for the t_drawing_work table, so every call
 * must be made from a coroutine.
 */
package com.norlanix.drawcopy.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.norlanix.drawcopy.data.db.entity.DrawingWorkEntity

/**
 * @packageName com.norlanix.drawcopy.data.db.dao
 * @description DrawingWorkDao
 *
 **/
@Dao
interface DrawingWorkDao {
    /**
     * Returns the generated row id. Pass an entity whose id is null so that autoGenerate assigns a
     * new key.
     */
    @Insert
    suspend fun insert(drawingWork: DrawingWorkEntity):Long

    /**
     * Update and delete find the row to change by the id primary key.
     */
    @Update
    suspend fun update(drawingWork: DrawingWorkEntity)

    @Delete
    suspend fun delete(drawingWork: DrawingWorkEntity)

    /**
     * Lists works newest first by createTime.
     */
    @Query("select * from t_drawing_work order by createTime desc")
    suspend fun getDrawingWorkList():List<DrawingWorkEntity>

    @Query("select * from t_drawing_work where id = :id")
    suspend fun getDrawingWorkById(id: Long):DrawingWorkEntity

}
