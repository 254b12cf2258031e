package com.raldero.liveplayer.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.blankj.utilcode.util.TimeUtils

/**
 * Room table "liveList" keyed by id; id defaults to 0, so rows built without an id share one key.
 * saveTime is the only mutable field and defaults to the current time string when the object is
 * built, not when it is written.
 */
@Entity(tableName = "liveList")
data class Live(
    @PrimaryKey
    val id: Int = 0, // 直播id
    val brandId: Int = 0, // 品牌编号
    val brandName: String = "", // 品牌名称
    val coverImage: String = "", // 封面图
    val coverImage1: String = "", // 小封面图
    val coverImage2: String = "", // 大封面图
    val createTime: Long = 0, // 创建时间
    val dataType: Int = 0, // 直播数据类型
    val deptCover: String = "", // 门店封面图
    val describetion: String = "", // 直播间描述
    val endTime: Long = 0, // 结束时间
    val followCount: Int = 0, // 关注个数
    val followStatus: Int = 1, // 是否关注
    val liveId: Int = 0, // 底层 直播id
    val liveStatus: Int = 0, // 直播状态
    val seriesId: Int = 0, // 车系编号
    val seriesName: String = "", // 车系名称
    val shopId: Int = 0, // 门店编号
    val shopName: String = "", // 门店名称
    val sort: String = "", // 自定义排序
    val startTime: Long = 0, // 开始时间
    val status: Int = 0, // 直播间状态
    val streamName: String = "", // 流名称
    var saveTime: String?=TimeUtils.getNowString() //保存时间
)
