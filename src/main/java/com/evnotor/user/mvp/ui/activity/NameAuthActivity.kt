/*
 * Runs real-name verification from identity card photos. Tapping either card image asks the
 * presenter to check permissions with that side's request code, and `choosePicture` opens a
 * single-image, compressed, 8:5 cropped gallery pick. Each picked image is sent for recognition,
 * and a face result fills the name and number fields. Submitting needs both sides recognised and
 * both fields non-blank. The front upload's path is then stored, the back image is passed on, and
 * the returned back path is submitted with both paths, the name and the number.
 */
package com.evnotor.user.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.PictureFileUtils
import com.evnotor.commonres.widgets.dialog.LoadingDialog2
import com.evnotor.commonsdk.ext.loadImage
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.http.entity.AuthNameBean
import com.evnotor.commonsdk.http.entity.OcrIdCardBackData
import com.evnotor.commonsdk.http.entity.OcrIdCardFaceData
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.user.R
import com.evnotor.user.di.component.DaggerNameAuthComponent
import com.evnotor.user.di.module.NameAuthModule
import com.evnotor.user.mvp.contract.NameAuthContract
import com.evnotor.user.mvp.presenter.NameAuthPresenter

import java.util.UUID

import javax.inject.Inject

import kotlinx.android.synthetic.main.user_activity_name_auth.*
import org.jetbrains.anko.toast
import org.simple.eventbus.EventBus

@Route(path = "/user/NameAuthActivity")
class NameAuthActivity: BaseActivity<NameAuthPresenter>(), NameAuthContract.View {

    @Inject
    lateinit var mLoadingDialog: LoadingDialog2

    /**
     * Set only by a recognition result for that side and cleared on each new pick, so
     * `validateInputs` never accepts a picture whose recognition is still pending or has failed.
     */
    private var frontOcrDone = false
    private var backOcrDone = false

    /**
     * Reads the stored login phone number, defaulting to an empty string, and is used only to
     * build upload object paths.
     */
    private val phoneNumberPrefs = PrefsUtil<String>("login_phone_number","")
    /**
     * Request codes shared by the permission check, the gallery pick and `onActivityResult`, which
     * routes on them.
     */
    private val frontRequestCode = 201
    private val backRequestCode = 202

    private var frontImagePath = ""
    private var backImagePath = ""

    private var frontImageUrl = ""
    private var backImageUrl = ""

    /**
     * Read-only delegate, so each access reads the stored value through `phoneNumberPrefs`.
     */
    private val phoneNumber by phoneNumberPrefs

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerNameAuthComponent.builder().appComponent(appComponent).nameAuthModule(NameAuthModule(this)).build().inject(this)
    }

    override fun initView(bundle: Bundle?) = R.layout.user_activity_name_auth

    override fun initData(bundle: Bundle?) {

        bindEvent()
    }

    private fun bindEvent() {
        mIdImageFront.setClickAction {
            mPresenter?.checkPermissions(frontRequestCode)
        }

        mIdImageBack.setClickAction {
            mPresenter?.checkPermissions(backRequestCode)
        }

        mSubmitBtn.setClickAction {

            if(validateInputs()){
                // Only the front image is uploaded here. The object path is
                // `idCard/<phone>/<random UUID>.jpg`, so a phone of 123 gives a path like
                // `idCard/123/….jpg` and repeated submits never reuse a path.
                mPresenter?.uploadImage("idCard/${phoneNumber}/${UUID.randomUUID()}.jpg", frontImagePath)
            }
        }
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun choosePicture(requestCode: Int) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.common_picture_selector_style)
            .selectionMode(1)
            .compress(true)
            .enableCrop(true)
            .withAspectRatio(8,5)
            .forResult(requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick leaves the previous path and recognition flag as they were.
        if(resultCode == Activity.RESULT_OK){
            when(requestCode) {
                frontRequestCode -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if(selectList == null || selectList.isEmpty()) return

                    // Falls back to the original path when the picker has no compressed path.
                    frontImagePath = selectList[0].compressPath ?: selectList[0].path
                    // Cleared before recognition starts, so submission stays blocked until the new
                    // face result arrives.
                    frontOcrDone = false
                    mPresenter?.recognizeIdCard(frontImagePath, 1)
                }
                backRequestCode -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if(selectList == null || selectList.isEmpty()) return

                    backImagePath = selectList[0].compressPath ?: selectList[0].path
                    backOcrDone = false

                    // The trailing number tells recognition which side it gets: 1 for the front, 2
                    // for the back.
                    mPresenter?.recognizeIdCard(backImagePath, 2)
                }
            }
        }
    }

    override fun showIdCardFaceResult(t: OcrIdCardFaceData) {
        frontOcrDone = true
        mRealNameEt.setText(t.name)
        mIdNoEt.setText(t.number)
        // The preview is replaced only after recognition succeeds; if the file can't be loaded,
        // the side's default card drawable is shown.
        mIdImageFront.loadImage(frontImagePath, errorPlaceholder = R.drawable.user_img_name_auth_front)
    }

    override fun showIdCardBackResult(t: OcrIdCardBackData) {
        backOcrDone = true
        mIdImageBack.loadImage(backImagePath, errorPlaceholder = R.drawable.user_img_name_auth_back)
    }

    override fun showOcrFailed() {
        MaterialDialog.Builder(this)
            .title("身份证识别失败")
            .content("请稍后进行实名认证!")
            .positiveText("确认")
            .onPositive {
                // Only dismisses the dialog. The side's flag stays false, so the user must pick
                // that side again before submitting.
                dialog: MaterialDialog, _: DialogAction -> dialog.dismiss()
            }
            .build()
            .show()
    }

    override fun showFrontImageUploaded(path: String) {
        frontImageUrl = path
        // Uses the same folder and random-name scheme as the front upload, but with the back image
        // path.
        mPresenter?.uploadPhoto("idCard/${phoneNumber}/${UUID.randomUUID()}.jpg", backImagePath)
    }

    override fun showBackImageUploaded(path: String) {
        backImageUrl = path

        // `idCardImg` is a JSON array string of the two uploaded paths in front-then-back order,
        // for example paths a and b give ["a","b"].
        mPresenter?.submitAuthName(
            AuthNameBean(
            name = mRealNameEt.text.toString(),
            idCard = mIdNoEt.text.toString(),
            idCardImg = "[\"${frontImageUrl}\",\"$backImageUrl\"]"
        ))
    }

    private fun validateInputs(): Boolean {

        // Checks run in order and stop at the first failure, so only one toast is shown per tap.
        if(frontImagePath.isEmpty() || !frontOcrDone) {
            toast("请选择身份证正面图片！")
            return false
        }

        if(backImagePath.isEmpty() || !backOcrDone) {
            toast("请选择身份证反面图片！")
            return false
        }

        // Trimming every character up to the space character removes blanks and control
        // characters, so a name made only of spaces is rejected.
        if(mRealNameEt.text.toString().trim { it <= ' ' }.isEmpty()){
            toast("请填写姓名！")
            return false
        }

        if(mIdNoEt.text.toString().trim { it <= ' ' }.isEmpty()){
            toast("请填写身份证号！")
            return false
        }

        return true
    }

    override fun showAuthStatus(status: Int) {
        toast("实名验证成功！")

        // Posts an empty message under a string tag so a subscriber on that tag can refresh user
        // info, then closes this screen.
        EventBus.getDefault().post(Message(), "user/userInfoActivity/refresh")
        killMyself()
    }

    override fun showLoading() {
        // Disabling the button while loading keeps a second tap from starting another upload
        // chain.
        mSubmitBtn.isEnabled = false
        mLoadingDialog.show()
    }

    override fun hideLoading() {
        mSubmitBtn.isEnabled = true
        mLoadingDialog.dismiss()
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * Intentionally does nothing, so calls to launch another screen from this view have no effect.
     */
    override fun launchActivity(intent: Intent) {
    }

    override fun killMyself() {
       finish()
    }

    override fun onDestroy() {
        // Clears the picture selector's cache files, including compressed and cropped copies,
        // before the activity is torn down.
        PictureFileUtils.deleteCacheDirFile(this)
        super.onDestroy()
    }
}
