/*
 * Reads watch history through HistoryHelper, 20 rows per page, inside withIO, and converts it to
 * HistoryBean lists; refresh and load share the inherited pageNo counter.
 */
package com.raldero.liveplayer.ui.lookhistory

import com.raldero.common.base.BaseRepository
import com.raldero.liveplayer.bean.home.HistoryBean
import com.raldero.liveplayer.db.helper.HistoryHelper
import com.raldero.liveplayer.tools.DataConvert

class LookHistoryRepo : BaseRepository() {
    suspend fun refresh(name: String? = null): MutableList<HistoryBean> {
        return withIO {
            this.pageNo = 1
            DataConvert.HistoryBeanConvert(HistoryHelper.queryLimit(pageNo, 20, name))
        }
    }
    suspend fun load(name: String? = null): MutableList<HistoryBean> {
        return withIO {
            // Only follows refresh correctly: refresh reads page 1, then two loads read pages 2
            // and 3.
            this.pageNo += 1
            DataConvert.HistoryBeanConvert(HistoryHelper.queryLimit(pageNo, 20, name))
        }
    }

    /**
     * Unpaged lookup that leaves pageNo unchanged.
     */
    suspend fun queryByName(name:String):MutableList<HistoryBean> {
        return withIO {
            DataConvert.HistoryBeanConvert(HistoryHelper.queryByName(name))
        }
    }
}
