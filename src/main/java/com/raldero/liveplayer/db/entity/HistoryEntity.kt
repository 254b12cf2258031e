package com.raldero.liveplayer.db.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Each Live gets every PlayUrl whose byLiveId equals its id.
 */
data class HistoryEntity(
    @Embedded val live: Live,
    @Relation(
        parentColumn = "id",
        entityColumn = "byLiveId"
    )
    val playUrl: List<PlayUrl>
)
