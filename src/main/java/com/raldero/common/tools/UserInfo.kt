package com.raldero.common.tools

/**
 * The user's profile as MMKVHelper stores it (as JSON).
 */
class UserInfo
