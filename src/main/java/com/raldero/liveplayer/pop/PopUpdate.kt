/*
 * Shows a centered update prompt built from an UpDateBean and uses the installed version code to
 * decide whether cancel may appear. Download enqueues the APK from link into the app's files
 * directory. When the download finishes, the file goes to installApk, which opens the system
 * package installer. For an optional update the dialog closes once the download starts; otherwise
 * it stays open.
 */
package com.raldero.liveplayer.pop

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.raldero.common.App
import com.raldero.liveplayer.R
import com.raldero.liveplayer.bean.UpDateBean
import com.raldero.liveplayer.databinding.PopUpdateViewBinding
import com.alnora.awesomedownloader.core.AwesomeDownloader
import com.lxj.xpopup.core.CenterPopupView
import java.io.File

class PopUpdate(val mContext: AppCompatActivity, var mData: UpDateBean) :
    CenterPopupView(mContext) {
    private var mBinding: PopUpdateViewBinding? = null

    override fun onCreate() {
        super.onCreate()
        mBinding = PopUpdateViewBinding.bind(popupImplView)
        // Dots are stripped before parsing, e.g. "1.2.3" becomes 123; a null value counts as 0,
        // and a non-numeric value makes toInt throw.
        val supportVer = mData.miniSupportVer?.replace(".", "")?.toInt() ?: 0
        val installed = AppUtils.getAppVersionCode()
        // Forced update: e.g. installed 120, versioncode 130 and supportVer 125 hide cancel; if
        // neither branch matches, the layout's own visibility stands.
        if (installed < mData.versioncode && installed < supportVer) {
            mBinding?.tvCancel?.visibility = GONE
        } else if (installed > mData.miniVersionCode && installed <= mData.versioncode) {
            mBinding?.tvCancel?.visibility = View.VISIBLE
        }
        mBinding?.tvCancel?.setOnClickListener {
            dismiss()
        }
        mBinding?.tvDownload?.setOnClickListener {
            AwesomeDownloader.initWithDefaultMode(mContext)
            // With a null link nothing is enqueued, but the listeners below are still added.
            if (mData.link != null)
                AwesomeDownloader.enqueue(
                    mData.link!!,
                    mContext.filesDir.path,
                    "/liveplayer.apk"
                )
            //Add a listener
            AwesomeDownloader.addOnProgressChangeListener {

            }.addOnStopListener { status, errMsg ->

            }.addOnFinishedListener { filePath, fileName ->
                installApk(filePath+"/"+fileName)

            }.addOnErrorListener { exception ->
                ToastUtils.showShort("下载失败")
            }
            // Closes only when the installed build is older than versioncode but newer than
            // supportVer, e.g. 120 against 130 and 110; otherwise the dialog stays up.
            if (installed < mData.versioncode && installed > supportVer)
                dismiss()
        }

    }

    fun installApk(filePath: String): Boolean {
        try {
            val file = File(filePath)
            if (file.exists()) {
                var uri = Uri.fromFile(file)
                val intent = Intent(Intent.ACTION_VIEW)
                // Lets startActivity work from App.context, which need not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addCategory(Intent.CATEGORY_DEFAULT);

                //支持7.0安装Uri 适配
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //兼容7.0的File操作 必要
                    uri = FileProvider.getUriForFile(
                        App.context,
                        "com.raldero.liveplayer.fileprovider",
                        file
                    )
                    // Without this grant the installer cannot open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                App.context.startActivity(intent)
                return true
            } else ToastUtils.showShort("安装包目录异常，请查看！")
        } catch (ex: Exception) {
            LogUtils.d(ex.toString())
            ex.printStackTrace()
        }
        // Reached when the file is missing or any step throws; true means only that the installer
        // was launched.
        return false
    }

    override fun getImplLayoutId(): Int = R.layout.pop_update_view
}
