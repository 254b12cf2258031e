// Replacement for SuspensionIndexBar (com.mcxtzhang.indexlib), which no registry serves: written
// from this app's callers. A list item that belongs to a group; items with the same tag form one
// group, headed by SuspensionDecoration and indexed by IndexBar.
package com.mcxtzhang.indexlib.IndexBar.bean

abstract class BaseIndexBean {
    /** The group this item belongs to; an empty tag means no group header. */
    abstract fun getSuspensionTag(): String
}
