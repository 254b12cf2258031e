package com.raldero.liveplayer

//空数据
const val RESULT_EMPTY = 0x00

//搜索内容为空
const val SEARCH_RESULT_EMPTY = 0x01

//搜索历史为空
const val SEARCH_HISTORY_EMPTY = 0x02
