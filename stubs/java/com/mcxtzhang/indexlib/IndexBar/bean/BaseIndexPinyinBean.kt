// Part of the SuspensionIndexBar replacement (see BaseIndexBean.kt). An item indexed by the first
// letter of its target: an ASCII letter gives its upper case, anything else gives "#".
package com.mcxtzhang.indexlib.IndexBar.bean

abstract class BaseIndexPinyinBean : BaseIndexBean() {
    /** The text whose first letter indexes this item. */
    abstract fun getTarget(): String

    /**
     * Chinese gives "#" here; the library uses pinyin.
     */
    override fun getSuspensionTag(): String {
        val first = getTarget().trim().firstOrNull() ?: return "#"
        return if (first in 'a'..'z' || first in 'A'..'Z') first.uppercaseChar().toString() else "#"
    }
}
