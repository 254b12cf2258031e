/*
 * Centered dialog that shows the privacy notice and hands the user's decision to a
 * PrivacyListener. onCreate binds the layout, enables link taps on tvText and builds the styled
 * text in createText. It then wires the agree and cancel texts to listener.agree() and
 * listener.cancel(). Neither button dismisses the dialog here, and with no listener set both taps
 * do nothing.
 */
package com.raldero.liveplayer.pop

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import com.raldero.common.ktx.navigation
import com.raldero.liveplayer.R
import com.raldero.liveplayer.databinding.PopPrivacyAgreementBinding
import com.lxj.xpopup.core.CenterPopupView
import com.raldero.common.activity.web_url
import com.raldero.common.router.RouterPaths

/**
 * 隐私协议
 */
class PopPrivacyAgreement(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_privacy_agreement
    }

    private var mBinding: PopPrivacyAgreementBinding? = null
    override fun onCreate() {
        super.onCreate()
        mBinding = PopPrivacyAgreementBinding.bind(popupImplView)
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan
        // objects set in createText, so the two agreement titles would open nothing.
        mBinding?.tvText?.movementMethod = LinkMovementMethod.getInstance()
        createText()
        //同意
        mBinding?.tvAgree?.setOnClickListener { listener?.agree() }
        //取消
        mBinding?.tvCancel?.setOnClickListener { listener?.cancel() }
    }

    /**
     * Builds the notice as one string, then finds each styled range by searching for an exact
     * substring and adding a fixed length. Any edit to the wording must keep those search strings
     * and lengths in step.
     */
    private fun createText() {
        mBinding?.tvText?.apply {
            setLinkTextColor(resources.getColor(R.color.color_344058))
        }
        val text = "感谢您信任并使用示例\n" +
                "我们十分重视您的个人信息和隐私保护。\n" +
                "为了更好的保障您的个人权益，请您仔细阅读\n" +
                "《示例网用户协议》和《示例网隐私政策》。\n" +
                "在应用使用过程中，我们将向您申请以下权限：\n" +
                "1.我们会申请位置信息，用于城市列表的快速选择\n" +
                "2.我们会申请存储权限，用于缓存节省流量\n" +
                "3.我们会申请相机权限，用户更改头像\n" +
                "4.我们使用第三方SDK，统计用户设备信息，提供个性化服务\n"+
                "特别提示您：您应当在充分理解并同意上述所有文件后开始使用我们的产品和服务。您点击“我同意”，即视为您已经阅读并接受上述所有文件。若点击“不同意”，您将无法使用我们的产品和服务，并会退出本App。\n"
        val indexStart = text.indexOf("《示例网用户协议》")
        val spannableString = SpannableStringBuilder(text)
        // Each agreement title is 9 characters, book-title brackets included, hence the end offset
        // indexStart + 9. Tapping it opens the web route with that page's address.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString(web_url, "https://mp.company.example/falv.html")
                // The URL is passed under the key web_url to the RouterPaths.WEB route; the receiving
                // page reads that key.
                navigation(RouterPaths.WEB, bundle)
            }
        }, indexStart, indexStart + 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val indexStart1 = text.indexOf("《示例网隐私政策》")
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString(web_url, "https://mp.company.example/cloudsale-yinsizhengce.html")
                navigation(RouterPaths.WEB, bundle)
            }
        }, indexStart1, indexStart1 + 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        //设置加粗
        val indexStart2 = text.indexOf("特别提示您：您应当在充分理解并同意上述所有文件后开始使用我们的产品和服务。您点击“我同意”，即视为您已经阅读并接受上述所有文件。")
        // 64 is the length of the searched text, from 特别提示您 through the full stop after 上述所有文件.
        // The bold span and the colour span cover exactly that text and leave the last sentence,
        // about 不同意, plain.
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            indexStart2,
            indexStart2 + 64,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.color_344058)),
            indexStart2,
            indexStart2 + 64,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        mBinding?.tvText?.text = spannableString
    }

    /**
     * Read at tap time by the agree and cancel handlers, so it may be set directly or through
     * setOnPrivacyListener, before or after the dialog is shown.
     */
    var listener: PrivacyListener? = null
    fun setOnPrivacyListener(listener: PrivacyListener) {
        this.listener = listener
    }

}
