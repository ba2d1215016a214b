/*
 * Shows and edits the user's profile: avatar, real-name status, phone, address code and address
 * detail. Profile data comes from the presenter through showUserInfo, which keeps it in mUserInfo
 * and in UserPrefsUtil; click handlers and dialog callbacks read that copy. Edits go back to the
 * presenter through updateAddress, uploadImage and updateHeadImage, and the view callbacks then
 * either reload the profile or finish the avatar change. An avatar change runs as permission
 * request, choosePicture, onActivityResult upload, showHeadImageUploaded, then
 * showHeadImageUpdated, which deletes the previous OSS object. An EventBus message on the refresh
 * tag also reloads the profile.
 */
package com.evnotor.user.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.support.v4.content.ContextCompat
import android.widget.Toast
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest
import com.alibaba.sdk.android.oss.model.DeleteObjectResult
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.evnotor.commonres.widgets.dialog.AddressSelectorDialog
import com.evnotor.commonres.widgets.dialog.EditDialog
import com.evnotor.commonres.widgets.dialog.LoadingDialog
import com.evnotor.commonsdk.ext.loadImage
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.showDialog
import com.evnotor.commonsdk.http.entity.UserInfo
import com.evnotor.commonsdk.utils.OssUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.commonsdk.utils.UserPrefsUtil
import com.evnotor.user.R
import com.evnotor.user.di.component.DaggerUserInfoComponent
import com.evnotor.user.di.module.UserInfoModule
import com.evnotor.user.mvp.contract.UserInfoContract
import com.evnotor.user.mvp.presenter.UserInfoPresenter
import kotlinx.android.synthetic.main.user_activity_user_info.*
import org.jetbrains.anko.startActivity
import org.simple.eventbus.Subscriber
import java.util.UUID
import javax.inject.Inject

/**
 * Function:       用户信息
 */
class UserInfoActivity : BaseActivity<UserInfoPresenter>(), AddressSelectorDialog.OnAddressSelectorSubmitListener
        , EditDialog.OnEditDialogFinishListener, UserInfoContract.View {

    // Builds the Dagger component with this activity as the view passed to UserInfoModule and
    // injects the @Inject field mLoadingDialog.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUserInfoComponent.builder()
                .appComponent(appComponent)
                .userInfoModule(UserInfoModule(this))
                .build()
                .inject(this)
    }

    @Inject
    internal lateinit var mLoadingDialog: LoadingDialog  //网络请求加载框

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.user_activity_user_info

    // Stays null until the first showUserInfo, so the click handlers fall back to empty strings or
    // the else branches before that.
    private var mUserInfo: UserInfo? = null

    private var mAddressSelectorDialog: AddressSelectorDialog? = null

    /**
     * 获取手机号,用于图片建立文件夹
     */
    private val phoneNumber: String by PrefsUtil("login_phone_number", "")

    private val mAddressDetailTag = "TAG_ADDRESS_DETAIL"  //地址详情对话框

    // The profile load is only requested here; the taps bound next read mUserInfo, which may still
    // be null until the presenter answers.
    override fun initData(savedInstanceState: Bundle?) {
        loadUserInfo()
        bindClickListeners()
    }

    override fun getActivity(): Activity = this

    private fun loadUserInfo() {
        mPresenter?.loadUserInfo()
    }

    private var mHeadImagePath: String = ""

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        //修改地址详情
        mAddressDetailLl.setClickAction {
            // The dialog is tagged with mAddressDetailTag so that onEditFinish can route the
            // confirmed text to updateAddress.
            val editDialog = EditDialog.newInstance()
            editDialog.setOnEditDialogClickListener(this)
            editDialog.setContent(mAddressDetailTag, "设置地址详情", mAddressDetailTv.text.toString())
            showDialog(editDialog)
        }
        //修改地址
        mAddressLl.setClickAction {
            // The selector dialog is created once and reused; the listener and current address
            // code are set again on every open so they follow the latest mUserInfo.
            if (mAddressSelectorDialog == null)
                mAddressSelectorDialog = AddressSelectorDialog.newInstance()

            mAddressSelectorDialog?.let {
                it.setOnAddressSelectorSubmitListener(this)
                it.setAddressCode(mUserInfo?.addressCode ?: "")
                showDialog(it)
            }
        }
        //设置或者验证手机号
        mPhoneLl.setClickAction {
            // A null or empty phone number opens SetPhoneActivity; any other value opens
            // VerifyPhoneActivity with both extras set to 0.
            when (mUserInfo?.phoneNumber) {
                null, "" -> {
                    startActivity<SetPhoneActivity>()
                }
                else -> startActivity<VerifyPhoneActivity>("key_verify_phone_type" to 0
                        , "key_verify_phone_number_type" to 0)
            }
        }
        //修改名字
        mUserNameLl.setClickAction {
            // The same isAuth string codes as in showUserInfo: "-1" and "1" only show a toast, and
            // any other value, including null, opens NameAuthActivity.
            when (mUserInfo?.isAuth) {
                "-1" -> {
                    val toast = Toast.makeText(this, "您的实名认证信息,正在审核中,请耐心等待!", Toast.LENGTH_SHORT)
                    toast.show()
                }
                //已认证
                "1" -> {
                    //审核通过
                    val toast = Toast.makeText(this, "您已经实名认证,不能修改了!", Toast.LENGTH_SHORT)
                    toast.show()
                }
                else -> {
                    //未认证
                    startActivity<NameAuthActivity>()
                }
            }
        }

        //设置会员头像
        mHeadRl.setClickAction {
            // The picker opens from choosePicture, reached through the presenter after the
            // permission request.
            mPresenter?.requestPermissions()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showUserInfo(userInfo: UserInfo) {
        mUserInfo = userInfo
        // Saves the fresh profile to preferences each time it is shown, so the stored copy matches
        // the screen.
        UserPrefsUtil.saveUserInfo(userInfo)
        //头像
        userInfo.headImg?.let {
            mHeadIv.loadImage(it)
        }

        //用户名字
        when (userInfo.isAuth) {
            "-1" -> {
                // The status suffix comes from isAuth alone; a null realName leaves only the
                // suffix, for example "(未实名认证)".
                mUserNameTv.text = StringBuilder().append(userInfo.realName ?: "").append("(实名审核中)").toString()
                mUserNameTv.setTextColor(ContextCompat.getColor(this, R.color.common_color_text_light))
            }
            "1" -> {
                mUserNameTv.text = StringBuilder().append(userInfo.realName ?: "").append("(已实名认证)").toString()
                mUserNameTv.setTextColor(ContextCompat.getColor(this, R.color.common_color_text_normal))
            }
            else -> {
                mUserNameTv.text = StringBuilder().append(userInfo.realName ?: "").append("(未实名认证)").toString()
                mUserNameTv.setTextColor(ContextCompat.getColor(this, R.color.common_color_text_light))
            }
        }
        //手机号
        userInfo.phoneNumber?.let {
            mPhoneTv.text = it
        }
        //地址
        userInfo.addressCode?.let {
            // The address name arrives asynchronously through showAddress. When addressCode is
            // null, mAddressTv keeps its old text.
            mPresenter?.loadAddress(it)
        }
        //详细地址
        mAddressDetailTv.text = userInfo.addressDetail
    }

    // A null address clears the text view.
    override fun showAddress(address: String?) {
        mAddressTv.text = address
    }

    // The dialog is dismissed on both confirm and cancel; only a confirmed edit with
    // mAddressDetailTag calls updateAddress, keeping the current address code.
    override fun onEditFinish(dialog: EditDialog, tag: String, text: String, confirm: Boolean) {
        if (confirm) {
            when (tag) {
                mAddressDetailTag -> {
                    mPresenter?.updateAddress(mUserInfo?.addressCode ?: "", text)
                }
                else -> {
                    val toast = Toast.makeText(this, mAddressDetailTag, Toast.LENGTH_SHORT)
                    toast.show()

                }
            }
        }
        dialog.dismiss()
    }

    // addressName is not shown here; the existing detail is sent with the new code, and the name
    // appears after showAddressUpdated reloads the profile and loadAddress answers.
    override fun onSubmit(addressCode: String, addressName: String) {
        //提交服务器,更改地址
        mPresenter?.updateAddress(addressCode, mUserInfo?.addressDetail ?: "")
    }


    // The result value is ignored; reloading refreshes mUserInfo and all fields, including the
    // address name through loadAddress.
    override fun showAddressUpdated(result: Int) {
        val toast = Toast.makeText(this, "设置成功！", Toast.LENGTH_SHORT)
        toast.show()
        mPresenter?.loadUserInfo()
    }

    // Opens the gallery for images only, in single-selection mode, with compression and a 1:1
    // crop, and returns to onActivityResult with request code 188.
    override fun choosePicture() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.common_picture_selector_style)
                .selectionMode(1)
                .compress(true)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .forResult(188)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, or any other request code, leaves the avatar unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 188 must match the code passed in choosePicture.
                188 -> {
                    val selectedPictures = PictureSelector.obtainMultipleResult(data)
                    if (selectedPictures != null && !selectedPictures.isEmpty()) {
                        // The cropped path is preferred, then the compressed one, then the original,
                        // whichever is first non-null.
                        mHeadImagePath = when {
                            selectedPictures[0].cutPath != null -> selectedPictures[0].cutPath
                            selectedPictures[0].compressPath != null -> selectedPictures[0].compressPath
                            else -> selectedPictures[0].path
                        }
                        // The local file is shown at once, before the upload finishes.
                        mHeadIv.loadImage(mHeadImagePath, errorPlaceholder = R.drawable.common_img_default_head)
                        // A random UUID gives each upload its own object key under
                        // headImg/<phoneNumber>/, so a new avatar does not overwrite the old
                        // object, which is removed later by deleteLastHeadImage.
                        val fileName = "headImg/$phoneNumber/${UUID.randomUUID()}.jpg"
                        mPresenter?.uploadImage(fileName, mHeadImagePath)
                    }
                }
            }
        }
    }

    // Forwards the uploaded object's path so the server profile points at it.
    override fun showHeadImageUploaded(path: String) {
        mPresenter?.updateHeadImage(path)
    }

    // Runs before any reload, so mUserInfo.headImg still holds the previous avatar URL; reloading
    // the profile before this call would make deleteLastHeadImage remove the new image.
    override fun showHeadImageUpdated(result: String) {
        deleteLastHeadImage()
        val toast = Toast.makeText(this, "设置头像成功！", Toast.LENGTH_SHORT)
        toast.show()
    }

    // Uses the injected LoadingDialog; hideLoading dismisses the same instance.
    override fun showLoading() {
        showDialog(mLoadingDialog)
    }

    override fun hideLoading() {
        mLoadingDialog.dismiss()
    }

    override fun showMessage(message: String) {
        val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast.show()
    }

    override fun killMyself() {
        this.finish()
    }

    override fun launchActivity(intent: Intent) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 删除上一个头像的OSS文件
     */
    private fun deleteLastHeadImage() {

        // Does nothing when no profile is loaded or when headImg is null or empty.
        mUserInfo?.let {
            if (it.headImg == null || it.headImg!!.isEmpty()) {
                return
            }
            val ossUrl = it.headImg!!
            // Strips the scheme and host, keeping everything after the first slash as the OSS key:
            // a URL whose path is headImg/a/b.jpg yields headImg/a/b.jpg; a string that does not
            // match is used unchanged.
            val fileName = ossUrl.replace(Regex("^https?://[\\w-.]+/(.*)"), "$1")
            val onOssDeleteListener = object : OssUtil.OnOssDeleteListener {
                override fun onDeleteFailure(request: DeleteObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
                }

                override fun onDeleteSuccess(request: DeleteObjectRequest, result: DeleteObjectResult) {
                }
            }
            // The deletion is asynchronous and both listener callbacks are empty, so its outcome
            // is not shown to the user.
            OssUtil.deleteObjectAsync(fileName, onOssDeleteListener)
        }
    }

    /**
     * EventBus
     */
    @Subscriber(tag = "user/userInfoActivity/refresh")
    fun onEventMainThread(msg: Message) {
        // Reloads the profile whenever a message with this tag is posted.
        loadUserInfo()
        // The Message goes back to the pool here, so the sender must not use it after posting.
        msg.recycle()
    }
}
