/*
 * Static accessors save and read the logged-in user's token, type, phone, id and profile, the
 * search history, a first-launch flag, and per-permission prompt states through MMKVUtils, each
 * under a fixed key from MMKVKey. A missing token or type reads as an empty string, phone and id
 * stay nullable, and permission states fall back to 0. @JvmStatic lets Java code call each method
 * directly on MMKVHelper.
 */
package com.raldero.common.mmkv

import com.raldero.common.tools.UserInfo
import com.raldero.platform.tool.mmkv.MMKVUtils

class MMKVHelper {

    companion object {
        /**
         * 保存用户登录 token
         */
        @JvmStatic
        fun saveUserToken(value: String?) {
            MMKVUtils.setString(MMKVKey.key_user_token, value)
        }

        /**
         * 查找用户 token
         */
        @JvmStatic
        fun queryUserToken(): String {
            // An unset token reads as "", so callers should test for emptiness rather than null.
            return MMKVUtils.getString(MMKVKey.key_user_token) ?: ""
        }

        /**
         * 设置用户类型
         */
        @JvmStatic
        fun setUserType(type: String) {
            MMKVUtils.setString(MMKVKey.key_user_type, type)
        }

        /**
         * 获取用户类型
         */
        @JvmStatic
        fun getUserType(): String {
            // Returns "" when unset; MMKVKey notes 1 for ordinary users and 2 for merchants.
            return MMKVUtils.getString(MMKVKey.key_user_type) ?: ""
        }

        /**
         * 设置用户手机号
         */
        @JvmStatic
        fun setUserPhone(phone: String) {
            MMKVUtils.setString(MMKVKey.key_user_phone, phone)
        }

        /**
         * 获取用户手机号
         */
        @JvmStatic
        fun getUserPhone(): String? {
            return MMKVUtils.getString(MMKVKey.key_user_phone)
        }

        /**
         * 设置用户 Id
         */
        @JvmStatic
        fun setUserId(id: String) {
            MMKVUtils.setString(MMKVKey.key_user_id, id)
        }

        /**
         * 获取用户 Id
         */
        @JvmStatic
        fun getUserId(): String? {
            return MMKVUtils.getString(MMKVKey.key_user_id)
        }

        /**
         * 保存用户信息
         */
        @JvmStatic
        fun saveUserInfo(data: UserInfo) {
            // The profile is stored as JSON; queryUserInfo parses it back into UserInfo and may
            // return null.
            MMKVUtils.setJsonObject(MMKVKey.key_user_info, data)
        }

        /**
         * 查找用户信息
         */
        @JvmStatic
        fun queryUserInfo(): UserInfo? {
            return MMKVUtils.getJsonObject(MMKVKey.key_user_info, UserInfo::class.java)
        }

        /**
         * 保存本地历史搜索记录
         */
        @JvmStatic
        fun saveSearchHistory(history: List<String>) {
            // The whole list replaces the stored value, so to add an entry read it with
            // querySearchHistory, change it, then save it.
            MMKVUtils.setJsonObject(MMKVKey.key_history_search, history)
        }

        /**
         * 查找本地历史搜索记录
         */
        @JvmStatic
        fun querySearchHistory(): MutableList<String> {
            // toMutableList gives a new list, so edits to it stay local until it is saved again.
            return MMKVUtils.getJsonArray(MMKVKey.key_history_search, String::class.java).toMutableList()
        }


        /**
         * 判断是否第一次安装
         * 默认为第一次
         */
        @JvmStatic
        fun isFirst(): Boolean {
            // Because the default is true, a fresh install reads true until changeFirst writes
            // false.
            return MMKVUtils.getBoolean(MMKVKey.key_is_first, true) ?: true
        }

        /**
         * 从开始置状态
         */
        @JvmStatic
        fun changeFirst() {
            // Nothing in this class sets the flag back to true.
            MMKVUtils.setBoolean(MMKVKey.key_is_first, false)
        }

        /**
         * 保持存储权限状态
         */
        @JvmStatic
        fun saveStoragePermission(type: Int) {
            MMKVUtils.setInt(MMKVKey.key_permission_storage, type)
        }

        /**
         * 查询存储权限状态
         */
        @JvmStatic
        fun queryStoragePermission(): Int {
            // PopDefault is 0, so an unsaved state and a null result both give 0.
            return MMKVUtils.getInt(MMKVKey.key_permission_storage, PopPermission.PopDefault) ?: 0 //默认为 0
        }

        /**
         * 保存定位权限状态
         */
        @JvmStatic
        fun saveLocationPermission(type: Int) {
            MMKVUtils.setInt(MMKVKey.key_permission_location, type)
        }

        /**
         * 查询定位权限状态
         */
        @JvmStatic
        fun queryLocationPermission(): Int {
            return MMKVUtils.getInt(MMKVKey.key_permission_location, PopPermission.PopDefault) ?: 0
        }

        /**
         * 保存相机权限状态
         */
        @JvmStatic
        fun saveCameraPermission(type: Int) {
            MMKVUtils.setInt(MMKVKey.key_permission_camera, type)
        }

        /**
         * 查询相机权限状态
         */
        @JvmStatic
        fun queryCameraPermission(): Int {
            return MMKVUtils.getInt(MMKVKey.key_permission_camera, PopPermission.PopDefault) ?: 0
        }
    }
}
