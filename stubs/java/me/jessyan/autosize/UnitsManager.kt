// Part of the AutoSize replacement (see AutoSize.kt): which units are adapted.
package me.jessyan.autosize

import me.jessyan.autosize.unit.Subunits

class UnitsManager {
    var isSupportDP = true
    var isSupportSP = true
    var supportSubunits = Subunits.NONE
}
