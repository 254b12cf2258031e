/*
 * Room table of stream play URLs, each row tied to one Live row through byLiveId.
 */
package com.raldero.liveplayer.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.PrimaryKey

/**
 * Cascade: deleting a Live removes its URLs, and changing its id rewrites byLiveId to match.
 */
@Entity(
    tableName = "playUrl",
    foreignKeys = [ForeignKey(
        entity = Live::class,
        parentColumns = ["id"],
        childColumns = ["byLiveId"],
        onDelete = CASCADE,
        onUpdate = CASCADE
    )]
)

/**
 * byLiveId must match an existing Live id, or the insert fails the foreign key check.
 */
data class PlayUrl(
    @PrimaryKey
    val urlId: Long = 0,
    val byLiveId: Int,
    val type: Int = 0,
    val url: String = ""
)
