/*
 * Declares an empty class with no properties, functions or constructor parameters.
 */
package com.raldero.liveplayer.bean.mine

class SellingModelBeanExternalSyntheticBackport0
