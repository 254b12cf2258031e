/*
 * Base for repositories. It holds a page number that starts at 1 and a helper that runs a
 * suspending block on Dispatchers.IO and returns the block's result.
 */
package com.raldero.common.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseRepository {
    var pageNo: Int = 1 //默认分页第一页


    /**
     * IO线程
     */
    protected suspend fun <T> withIO(
        block: suspend () -> T
    ): T {
        return withContext(Dispatchers.IO) {
            block()
        }
    }

}
