/*
 * Wraps the default MMKV key-value store in static helpers: typed setters and getters for
 * primitives, strings, byte arrays and string sets, plus Gson-based storage of objects and lists
 * as JSON strings. All plain accessors go through the shared companion field kv, so if it is null,
 * setters write nothing and getters return null. The JSON readers fetch the default instance
 * themselves rather than using kv. An object stored with setJsonObject can be read back with
 * getJsonObject, or with getJsonArray when it was serialized as a JSON array.
 */
package com.raldero.platform.tool.mmkv

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import kotlin.jvm.JvmStatic

class MMKVUtils {
    companion object{
        /**
         * Read once, when the companion is first loaded, and shared by every helper except the two
         * JSON readers.
         */
        var kv: MMKV? = MMKV.defaultMMKV()
        @JvmStatic
        fun encode(key:String,value:Any?){
            // Picks the matching typed MMKV encode overload from the runtime type; a null value or
            // any other type matches no branch, and nothing is written.
            when (value) {
                is String -> {
                    kv?.encode(key, value)
                }
                is Float -> {
                    kv?.encode(key, value)
                }
                is Boolean -> {
                    kv?.encode(key, value)
                }
                is Int -> {
                    kv?.encode(key, value)
                }
                is Long -> {
                    kv?.encode(key, value)
                }
                is Double -> {
                    kv?.encode(key, value)
                }
                is ByteArray -> {
                    kv?.encode(key, value)
                }
            }
        }

        @JvmStatic
        fun setString(key: String, value: String?){
            kv?.encode(key, value)
        }

        @JvmStatic
        fun getString(key: String): String? =kv?.decodeString(key)

        @JvmStatic
        fun setInt(key: String, value: Int){
            kv?.encode(key, value)
        }

        @JvmStatic
        fun getInt(key: String): Int? =kv?.decodeInt(key,-1)

        @JvmStatic
        fun getInt(key: String,def:Int): Int? =kv?.decodeInt(key,def)?:def

        @JvmStatic
        fun setBoolean(key: String, value: Boolean){
            kv?.encode(key, value)
        }

        @JvmStatic
        fun getBoolean(key: String): Boolean? =kv?.decodeBool(key)

        @JvmStatic
        fun getBoolean(key: String, def: Boolean): Boolean? =kv?.decodeBool(key,def)

        /**
         * An absent key reads as 0.
         */
        @JvmStatic
        fun getLong(key: String): Long? =kv?.decodeLong(key,0)

        @JvmStatic
        fun setByte(key: String, def: ByteArray){
            kv?.encode(key, def)
        }

        @JvmStatic
        fun getByte(key: String): ByteArray? =kv?.decodeBytes(key)

        @JvmStatic
        fun setSetString(key: String, def: Set<String>){
            kv?.encode(key, def)
        }

        @JvmStatic
        fun getSetString(key: String): Set<String>? =kv?.decodeStringSet(key)

        @JvmStatic
        fun setJsonObject(key: String, value: Any?){
            val gson = Gson()
            // The whole value is stored as one JSON string, so the readers below must decode it
            // with a compatible class.
            var data = gson.toJson(value);
            kv?.encode(key,data)
        }

        @JvmStatic
        fun <T> getJsonObject( key: String?, t: Class<T>?): T? {
            // Uses the default instance directly instead of kv; a missing key returns null before
            // Gson runs.
            val kv = MMKV.defaultMMKV()!!
            val data = kv.decodeString(key) ?: return null
            val gson = Gson()
            return gson.fromJson(data, t)
        }

        @JvmStatic
        fun <T> getJsonArray( key: String?,t: Class<T>?): List<T> {
            val kv = MMKV.defaultMMKV()!!
            // A missing key gives an empty list instead of null.
            val data = kv.decodeString(key) ?: return mutableListOf()
            // The stored text must be a JSON array, such as [{"id":1},{"id":2}], and each element
            // becomes one item of class t.
            val array = JsonParser().parse(data).asJsonArray
            val gson = Gson()
            val list = mutableListOf<T>()
            for (item in array) {
                val res = gson.fromJson<T>(item, t)
                list.add(res)
            }
            return list
        }
    }


}
