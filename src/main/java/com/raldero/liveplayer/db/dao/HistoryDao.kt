/*
 * Declares suspend Room queries on the live table: inserts replace rows whose key clashes, and the
 * @Transaction reads return each Live with its PlayUrl rows as a HistoryEntity.
 */
package com.raldero.liveplayer.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.raldero.liveplayer.db.entity.HistoryEntity
import com.raldero.liveplayer.db.entity.Live
import com.raldero.liveplayer.db.entity.PlayUrl

@Dao
interface HistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertData(data: Live)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlayUrl(data: List<PlayUrl>)

    /**
     * 同时查询多张表的语句
     */
    @Transaction
    @Query("SELECT * from live")
    suspend fun queryAll(): List<HistoryEntity>

    /**
     * Matches userName exactly, so case and spacing must agree.
     */
    @Transaction
    @Query("SELECT * FROM live WHERE userName =:name")
    suspend fun queryByName(name: String): List<HistoryEntity>

    /**
     * Pages start at 1, so pageNo 2 with pageSize 10 gives OFFSET 10, with the highest ids first.
     * The name is passed to LIKE as given, so the caller adds any % wildcards.
     */
    @Transaction
    @Query("SELECT * FROM live WHERE userName LIKE:name ORDER BY id DESC LIMIT :pageSize OFFSET (:pageNo-1)*:pageSize")
    suspend fun queryLimit(
        pageNo: Int,
        pageSize: Int,
        name: String? = null
    ): List<HistoryEntity>

    @Delete
    suspend fun deleteData(data: Live)
}
