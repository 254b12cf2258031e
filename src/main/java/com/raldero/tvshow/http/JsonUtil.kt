/*
 * Reindents JSON text by scanning it one character at a time, not by parsing it. A newline plus
 * tabs is inserted after every opening bracket, before every closing bracket and after every
 * comma. The depth counter indent controls how many tabs are written. String contents are not
 * tracked, so brackets or commas inside quoted values are also broken onto new lines, except for a
 * comma that directly follows a backslash.
 */
package com.raldero.tvshow.http

import kotlin.jvm.JvmStatic

object JsonUtil {
    /**
     * 格式化json字符串
     */
    @JvmStatic
    fun formatJson(jsonStr: String?): String {
        // Null or empty input yields an empty string.
        if (null == jsonStr || "" == jsonStr) return ""
        val sb = StringBuilder()
        var last: Char
        // Starts as NUL, so the first character never sees a backslash as its predecessor.
        var current = '\u0000'
        var indent = 0
        for (i in 0 until jsonStr.length) {
            last = current
            current = jsonStr[i]
            when (current) {
                '{', '[' -> {
                    sb.append(current)
                    sb.append('\n')
                    // For example, {"a":1} becomes "{", a newline, a tab, "a":1, a newline and
                    // then "}".
                    indent++
                    addIndentBlank(sb, indent)
                }
                '}', ']' -> {
                    sb.append('\n')
                    // The depth drops before the tabs are written, so the closing bracket lines up
                    // with its opener.
                    indent--
                    addIndentBlank(sb, indent)
                    sb.append(current)
                }
                ',' -> {
                    sb.append(current)
                    // A comma right after a backslash is kept on the same line.
                    if (last != '\\') {
                        sb.append('\n')
                        addIndentBlank(sb, indent)
                    }
                }
                else -> sb.append(current)
            }
        }
        return sb.toString()
    }

    /**
     * 添加缩进(制表符)
     */
    private fun addIndentBlank(sb: StringBuilder, indent: Int) {
        // Writes one tab per nesting level.
        for (i in 0 until indent) {
            sb.append('\t')
        }
    }
}
