package com.raldero.liveplayer.ui.home

/**
 * Bundle key under which a HomeLiveBean is passed to the home screen.
 */
const val main_param = "main_param"
const val main_param_shop_id = "main_param_shop_id"
