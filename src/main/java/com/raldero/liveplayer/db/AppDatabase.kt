/*
 * Builds one shared Room database holding the Live and PlayUrl tables, created lazily on first
 * request from the app context, and exposes HistoryDao for access.
 */
package com.raldero.liveplayer.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.raldero.common.App
import com.raldero.liveplayer.db.dao.HistoryDao
import com.raldero.liveplayer.db.entity.Live
import com.raldero.liveplayer.db.entity.PlayUrl

/**
 * At version 1 with exportSchema false, no schema file is written, and a changed entity needs a
 * higher version before Room will open the database.
 */
@Database(
    entities = [Live::class, PlayUrl::class],
    version = 1, exportSchema = false
)

abstract class AppDatabase : RoomDatabase() {
    abstract fun historyDao(): HistoryDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null
        fun getInstance(): AppDatabase {
            // The volatile read skips the lock once the database is built, and the second null
            // check inside synchronized stops two threads from both building it.
            return instance ?: synchronized(this) {
                instance ?: buildDataBase(App.context).also { instance = it }
            }
        }

        private fun buildDataBase(context: Context): AppDatabase {
            return Room.databaseBuilder(
                context,
                AppDatabase::class.java, "chexunlive"
            ).build()
        }
    }
}
