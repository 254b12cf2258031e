/*
 * Holds the route path strings for navigating between screens, one constant for each destination,
 * grouped by a leading segment such as mine or edit.
 */
package com.raldero.common.router

object RouterPaths {
    /**
     * Being const, these values are inlined at compile time and can be used in annotation
     * arguments.
     */
    const val FIRST = "/first/page"
    const val CITY = "/city/city"
    const val LOGIN = "/login/login"
    const val WEB = "/web/web"
    const val MAIN_MAIN = "/main/home"
    const val EDIT_PROFILE = "/edit/profile"
    const val EDIT_NICKNAME = "/edit/nickname"

    //卖家门店首页
    const val MINE_SELLER_INFO = "/mine/seller"

    //卖家查看门店首页
    const val OTHER_SELLER_INFO = "/other/seller/info"

    //卖家关注的门店列表
    const val MINE_SELLER_FOLLOW_STORE = "/mine/seller/follow/store"

    //卖家浏览历史
    const val MINE_SELLER_LOOK_HISTORY = "/mine/seller/look/history"

    //门店详情
    const val MINE_STORE_INFO = "/mine/store/info"

    //门店出售的车
    const val MINE_STORE_SELLING_CAR_MODEL = "/mine/store/selling/carmodel"

    //门店关注的卖家
    const val MINE_STORE_FOLLOW_SELLER = "/mine/store/follow/seller"
}
