package com.raldero.liveplayer.tools

import com.raldero.liveplayer.bean.home.HistoryBean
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
    fun HistoryEntityConvert(bean: HomeLiveBean): HistoryEntity {
        // id is left out so the database numbers each row itself. bean.id becomes liveId, not the
        // row id. saveTime is not passed, so it takes Live's default.
        val live = Live(
            brandId = bean.brandId, brandName = bean.brandName, coverImage = bean.coverImage,
            coverImage1 = bean.coverImage1, coverImage2 = bean.coverImage2, createTime = bean.createTime,
            dataType = bean.dataType, deptCover = bean.deptCover, describetion = bean.describetion,
            endTime = bean.endTime, followCount = bean.followCount, followStatus = bean.followStatus,
            liveId = bean.id, liveStatus = bean.liveStatus, seriesId = bean.seriesId,
            seriesName = bean.seriesName, shopId = bean.shopId, shopName = bean.shopName, sort = bean.sort,
            startTime = bean.startTime, status = bean.status, streamName = bean.streamName,
        )
        // Every URL gets byLiveId = bean.id, the same value as live.liveId, which is how the
        // history screen finds a visit's URLs.
        return HistoryEntity(live, bean.playUrl.map { PlayUrl(byLiveId = bean.id, type = it.type, url = it.url) })
    }

    /**
     * History rows as the history screen lists them: each visit with its play URLs (once each)
     * and its save time, grouped by the day it was saved.
     */
    fun HistoryBeanConvert(entities: List<HistoryEntity>): MutableList<HistoryBean> = entities.map { (live, urls) ->
        HistoryBean(
            brandId = live.brandId, brandName = live.brandName, coverImage = live.coverImage,
            coverImage1 = live.coverImage1, coverImage2 = live.coverImage2, createTime = live.createTime,
            dataType = live.dataType, deptCover = live.deptCover, describetion = live.describetion,
            endTime = live.endTime, followCount = live.followCount, followStatus = live.followStatus,
            id = live.liveId, liveStatus = live.liveStatus,
            playUrl = urls.distinctBy { it.url }.map { HistoryBean.PlayUrl(it.type, it.url) },
            seriesId = live.seriesId, seriesName = live.seriesName, shopId = live.shopId, shopName = live.shopName,
            sort = live.sort, startTime = live.startTime, status = live.status, streamName = live.streamName,
            saveTime = live.saveTime, targetStr = live.saveTime.orEmpty().substringBefore(' '),
        )
    }.toMutableList()
}
