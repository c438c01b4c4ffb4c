/*
 * Defines the Room database that holds DrawingWorkEntity rows and gives out a single shared
 * instance per process. Callers reach the DAO through getDatabase().getDrawingWorkDao(). The
 * schema is at version 3, and versions 1 and 2 are upgraded by automatic migrations. Converters
 * lets Room store ObservableInt fields.
 */
package com.norlanix.drawcopy.data.db

import android.app.Application
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.norlanix.drawcopy.data.db.dao.DrawingWorkDao
import com.norlanix.drawcopy.data.db.entity.Converters
import com.norlanix.drawcopy.data.db.entity.DrawingWorkEntity
import org.koin.java.KoinJavaComponent

/**
 * @packageName com.norlanix.drawcopy.data.db
 * @description Built-in room database
 *
 **/

@Database(entities = [DrawingWorkEntity::class], version = 3, exportSchema = true, autoMigrations = [AutoMigration(from = 1, to = 2), AutoMigration(from = 2, to = 3)])
@TypeConverters(Converters::class)
abstract class DrawingWorkDataBase: RoomDatabase() {

    abstract fun getDrawingWorkDao():DrawingWorkDao

    companion object{
        @Volatile
        private var INSTANCE: DrawingWorkDataBase? = null
        /**
         * The Application context comes from Koin, so the first call must happen after Koin has an
         * Application registered.
         */
        fun getDatabase():DrawingWorkDataBase{
            if (INSTANCE == null){
                synchronized(DrawingWorkDataBase::class.java){
                    // The second null check stops a thread that waited on the lock from building a
                    // second database after another thread has already built one.
                    if (INSTANCE == null){
                        INSTANCE = Room.databaseBuilder(
                                KoinJavaComponent.inject<Application>(Application::class.java).value,
                                DrawingWorkDataBase::class.java,
                                "database_drawing_work.db"
                            )
                            .allowMainThreadQueries()
                            .build()
                    }
                }
            }
            return INSTANCE!!

        }
    }
}
