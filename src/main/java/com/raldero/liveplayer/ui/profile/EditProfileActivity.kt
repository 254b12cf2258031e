/*
 * Shows the signed-in user's profile and lets them change it. Each onResume asks the view model
 * for the user info, and its observer fills the rows and keeps nickName for the nickname editor.
 * The avatar pop starts the camera or the gallery. Those results, and the city picker's, come back
 * through onActivityResult: an image is written to a cache file for upload, and a city id is sent
 * on. A gender change triggers a reload, and both logout and cancellation end in endSession.
 */
package com.raldero.liveplayer.ui.profile

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import com.lxj.xpopup.XPopup
import com.raldero.common.activity.privacy_pact_url
import com.raldero.common.activity.user_info_product_url
import com.raldero.common.activity.web_url
import com.raldero.common.base.BaseActivity
import com.raldero.common.ktx.ActivityBinderLazy
import com.raldero.common.ktx.navigation
import com.raldero.common.ktx.navigationResult
import com.raldero.common.router.RouterPaths
import com.raldero.common.tools.UserInfoManager
import com.raldero.liveplayer.databinding.ActivityEditProfileBinding
import com.raldero.liveplayer.pop.PopEditGender
import com.raldero.liveplayer.pop.PopEditIcon
import com.raldero.liveplayer.tools.DataUtils
import java.io.File

/**
 * 编辑资料: the user's avatar, nickname, name, phone, gender and city from the server. The avatar
 * comes from the camera or the gallery and is uploaded; the gender and the city (from the city
 * picker) are sent at once; logout and account cancellation end the session and return to login.
 */
class EditProfileActivity : BaseActivity() {

    private val mBinding: ActivityEditProfileBinding by ActivityBinderLazy(ActivityEditProfileBinding::class.java, this)
    private var vm: EditProfileVM? = null
    /**
     * The last nickname from the server, passed to the nickname editor. It stays empty until the
     * first user info arrives.
     */
    private var nickName = ""

    private val popIcon by lazy {
        PopEditIcon(this).apply {
            setCameraClick {
                dismiss()
                // No output Uri is given, so the camera returns only a small Bitmap under the
                // "data" extra, which onActivityResult reads.
                this@EditProfileActivity.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA)
            }
            setGalleryClick {
                dismiss()
                this@EditProfileActivity.startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_GALLERY)
            }
        }
    }

    private val popGender by lazy {
        PopEditGender(this).apply {
            // 0 is 男 and 1 is 女; the server codes them 1 and 2.
            setItemClick { id ->
                dismiss()
                vm?.updateGender(id + 1)
            }
        }
    }

    override fun initViewModel() {
        vm = getActivityViewModel(EditProfileVM::class.java)
    }

    override fun initView() {
        // Reading root makes the delegate create the binding.
        mBinding.root
    }

    override fun initListener() {
        mBinding.editUserIcon.setOnClickListener { XPopup.Builder(this).asCustom(popIcon).show() }
        mBinding.editUserGender.setOnClickListener { XPopup.Builder(this).asCustom(popGender).show() }
        mBinding.editUserNickName.setOnClickListener {
            navigation(RouterPaths.EDIT_NICKNAME, Bundle().apply { putString("nickName", nickName) })
        }
        mBinding.editUserCity.setOnClickListener { navigationResult(RouterPaths.CITY) }
        mBinding.tvLogout.setOnClickListener { vm?.logout() }
        mBinding.tvCancel.setOnClickListener { vm?.cancellation() }
        mBinding.tvUserPrivacy.setOnClickListener {
            navigation(RouterPaths.WEB, Bundle().apply { putString(web_url, user_info_product_url) })
        }
        mBinding.tvPrivacyPact.setOnClickListener {
            navigation(RouterPaths.WEB, Bundle().apply { putString(web_url, privacy_pact_url) })
        }
    }

    override fun observer() {
        vm?.userInfo?.observe(this) {
            nickName = it.nickName
            mBinding.editUserIcon.loadRightImage(it.avatar)
            mBinding.editUserNickName.rightTextValue = it.nickName
            mBinding.editUserName.rightTextValue = it.userName
            mBinding.editUserPhone.rightTextValue = it.phone
            mBinding.editUserGender.rightTextValue = DataUtils.getSexByCode(it.sex)
            mBinding.editUserCity.rightTextValue = it.cityName
        }
        // The observer ignores the value and reloads the user info, so the gender row is updated
        // by the userInfo observer.
        vm?.gender?.observe(this) { vm?.getUserInfo() }
        vm?.sessionEnded?.observe(this) { endSession() }
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        // Reloading on every resume also refreshes the rows after a return from screens such as
        // the nickname editor.
        vm?.getUserInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results without data change nothing.
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_CAMERA -> (data.extras?.get("data") as? Bitmap)?.let { upload(it) }
            REQUEST_GALLERY -> data.data?.let { uri ->
                contentResolver.openInputStream(uri)?.use { input ->
                    val file = File(cacheDir, "avatar.jpg")
                    file.outputStream().use { input.copyTo(it) }
                    vm?.updateLoadImg(file.path)
                }
            }
            else -> data.getStringExtra(CITY_ID)?.let {
                vm?.updateCityId(it)
                mBinding.editUserCity.rightTextValue = data.getStringExtra(CITY_NAME)
            }
        }
    }

    private fun upload(bitmap: Bitmap) {
        val file = File(cacheDir, "avatar.jpg")
        // The camera's Bitmap is written as a JPEG at quality 90.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        vm?.updateLoadImg(file.path)
    }

    private fun endSession() {
        // Local login state is cleared before the login screen opens. finish then takes this page
        // out of the back stack.
        UserInfoManager.loginOut()
        navigation(RouterPaths.LOGIN)
        finish()
    }

    companion object {
        private const val REQUEST_CAMERA = 11
        private const val REQUEST_GALLERY = 12
        /**
         * These are also the result keys that CityListActivity writes.
         */
        const val CITY_ID = "city_id"
        const val CITY_NAME = "city_name"
    }
}
