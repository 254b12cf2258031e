@file:JvmName("StoreMineActivityKt")

package com.raldero.liveplayer.ui.mine.store

/**
 * Extras key for the store id; when it is omitted, the activity shows the user's own store.
 */
const val store_mine_param = "store_mine_param"
