package com.raldero.liveplayer.db.helper

import androidx.room.withTransaction
import com.raldero.liveplayer.db.AppDatabase
import com.raldero.liveplayer.db.entity.HistoryEntity

/**
 * Each call fetches the database singleton again, so no instance is held across calls.
 */
object HistoryHelper {

    suspend fun insertData(data: HistoryEntity) {
        // The live row is written before its play URLs, both in one transaction.
        AppDatabase.getInstance().withTransaction {
            AppDatabase.getInstance().historyDao().insertData(data.live)
            AppDatabase.getInstance().historyDao().insertPlayUrl(data.playUrl)
        }
    }

    suspend fun queryLimit(pageNo: Int, pageSize: Int, name: String? = null): List<HistoryEntity> {
        return AppDatabase.getInstance().historyDao().queryLimit(pageNo, pageSize, name)
    }

    suspend fun queryAll(): List<HistoryEntity> {
        return AppDatabase.getInstance().historyDao().queryAll()
    }

    /**
     * Only forwards the name to the DAO's queryByName and returns what it matches.
     */
    suspend fun queryByName(name: String): List<HistoryEntity> {
        return AppDatabase.getInstance().historyDao().queryByName(name)
    }
}
