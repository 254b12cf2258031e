package com.raldero.liveplayer.db.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Each Live gets every PlayUrl whose rate_type equals its heat.
 */
data class HistoryEntity(
    @Embedded val live: Live,
    @Relation(
        parentColumn = "heat",
        entityColumn = "rate_type"
    )
    val playUrl: List<PlayUrl>
)
