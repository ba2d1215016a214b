/*
 * Places a phone call after a permission check. A missing number stops early with a toast.
 * Otherwise PermissionUtil.callPhone is given a listener, an RxPermissions instance bound to the
 * activity, and the app component's rxErrorHandler. The listener dials on success and shows one of
 * two refusal toasts on failure.
 */
package com.evnotor.commonsdk.utils

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.PermissionUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import org.jetbrains.anko.makeCall

object PermitUtil {

    /**
     * 拨打电话
     */
    fun callPhone(phone: String?, activity: Activity, context: Context) {
        // Both a null and an empty number end here, so no permission request is made.
        if (phone == null || phone.isEmpty()) {
            Toast.makeText(context, "没有电话号码！", Toast.LENGTH_LONG).show()
            return
        }
        PermissionUtil.callPhone(object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionFailureWithAskNeverAgain(list: MutableList<String>?) {
                Toast.makeText(context, "权限被拒绝，请在手机设置中打开权限后拨打电话！", Toast.LENGTH_LONG).show()
            }

            override fun onRequestPermissionSuccess() {
                // This runs only after permission is granted. phone is non-null here because of
                // the check above.
                activity.makeCall(phone)
            }

            override fun onRequestPermissionFailure(list: MutableList<String>?) {
                Toast.makeText(context, "权限被拒绝，无法拨打电话！", Toast.LENGTH_LONG).show()
            }

        }, RxPermissions(activity), ArmsUtils.obtainAppComponentFromContext(context)
                .rxErrorHandler())
    }
}
