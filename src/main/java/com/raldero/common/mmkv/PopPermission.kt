/*
 * Codes for a permission prompt's outcome, stored per permission by MMKVHelper; 0 is the unsaved
 * default.
 */
package com.raldero.common.mmkv

class PopPermission {

    companion object{
        @JvmField
        var PopDefault = 0 //未操作，点击取消按钮消失，下次还要弹
        @JvmField
        var PopAgree = 1 //点击同意并继续，下次不再弹，申请权限
        @JvmField
        var PopCancel = 2 //点击拒绝，下次不再弹，不再申请权限
        @JvmField
        var PopDismiss = 3 // 点击系统权限申请框拒绝，下次不再弹，申请权限
    }

}
