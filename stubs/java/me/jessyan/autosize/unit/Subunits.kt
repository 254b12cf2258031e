// Part of the AutoSize replacement (see AutoSize.kt): the unit whose xdpi is adapted besides dp.
package me.jessyan.autosize.unit

enum class Subunits { NONE, PT, IN, MM }
