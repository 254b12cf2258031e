/*
 * Key strings under which MMKVHelper stores each value; each string equals its constant's name,
 * and changing a string leaves earlier saved data unreadable.
 */
package com.raldero.common.mmkv

object MMKVKey {
    const val key_user_token = "key_user_token" //用户登录后的 token
    const val key_user_type = "key_user_type" //用户类型 1 为普通用户  2 为商家用户
    const val key_user_phone = "key_user_phone" //用户电话
    const val key_user_id = "key_user_id" //用户 Id
    const val key_user_info = "key_user_info" //用户信息
    const val key_history_search = "key_history_search" //历史搜索
    const val key_is_first = "key_is_first"

    const val key_permission_location = "key_permission_location" //定位
    const val key_permission_storage = "key_permission_storage" //存储
    const val key_permission_camera = "key_permission_camera" //相机
    /**
     * MMKVHelper does not read or write these two keys.
     */
    const val key_brand_list = "key_brand_list"
    const val key_seller_list = "key_seller_list"
}
