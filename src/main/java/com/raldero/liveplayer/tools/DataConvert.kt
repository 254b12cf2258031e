package com.raldero.liveplayer.tools

import com.raldero.liveplayer.bean.home.HomeLiveBean
import com.raldero.liveplayer.db.entity.HistoryEntity
import com.raldero.liveplayer.db.entity.Live
import com.raldero.liveplayer.db.entity.PlayUrl

/**
 * 直播数据与浏览历史的转换
 */
object DataConvert {

    /**
     * A visit as a history row: each visit is a row of its own (id 0 lets the database number it),
     * and its play URLs belong to it through the live's id (Live.liveId = PlayUrl.byLiveId).
     */
    fun HistoryEntityCovert(bean: HomeLiveBean): HistoryEntity {
        val live = Live(
            brandId = bean.brandId, brandName = bean.brandName, coverImage = bean.coverImage,
            coverImage1 = bean.coverImage1, coverImage2 = bean.coverImage2, createTime = bean.createTime,
            dataType = bean.dataType, deptCover = bean.deptCover, describetion = bean.describetion,
            endTime = bean.endTime, followCount = bean.followCount, followStatus = bean.followStatus,
            liveId = bean.id, liveStatus = bean.liveStatus, seriesId = bean.seriesId,
            seriesName = bean.seriesName, shopId = bean.shopId, shopName = bean.shopName, sort = bean.sort,
            startTime = bean.startTime, status = bean.status, streamName = bean.streamName,
        )
        return HistoryEntity(live, bean.playUrl.map { PlayUrl(byLiveId = bean.id, type = it.type, url = it.url) })
    }
}
