package com.evnotor.commonsdk.ext

import android.app.Activity
import android.content.Context
import android.support.v4.app.DialogFragment
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageView

import com.jess.arms.http.imageloader.ImageConfig
import com.jess.arms.utils.ArmsUtils
import com.evnotor.commonsdk.R
import com.evnotor.commonsdk.core.GlideImageConfigImpl

/**
 * 设置根指定点击方法
 */
fun View.setClickAction(method: () -> Unit): View {
    // The lambda is wrapped so callers pass plain code, and returning this lets the calls be
    // chained.
    setOnClickListener { method.invoke() }
    return this
}

/**
 * 设置点击监听
 */
fun View.setClickListener(listener: View.OnClickListener): View {
    setOnClickListener(listener)
    return this
}

/**
 * 设置可见状态
 */
fun View.setVisible(visible: Boolean): View {
    // Hidden means GONE, not INVISIBLE, so the view also gives up its layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
    return this
}

/**
 * 加载网络图片,仅支持AppComponent加载方式
 * @param url               图片地址,必要参数
 * @param config            Glide配置,可选参数
 * @param width             宽，可选参数
 * @param height            高，可选参数
 * @param errorPlaceholder  错误占位图默认为透明图,可选
 */
fun ImageView.loadImage(url: String,
                        config: GlideImageConfigImpl.Builder = GlideImageConfigImpl.Builder(),
                        width: Int = 0,
                        errorPlaceholder: Int = R.drawable.common_ic_image_transparent_24dp,
                        height: Int = 0) {

    // A width and height of 0 leave the size to the view.
    ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, config.url(url).width(width).errorPlaceholder(errorPlaceholder).height(height).imageView(this).build<ImageConfig>())

}

/**
 * 获取最顶层activity
 */
fun Context.getTopActivity(): Activity {

    // This relies on the application context providing an AppComponent, and it works from any
    // Context.
    val manager = ArmsUtils.obtainAppComponentFromContext(this).appManager()

    return manager.topActivity
}

fun AppCompatActivity.showDialog(dialog: DialogFragment) {
    // The class name is used as the fragment tag, so only one dialog of each class can be shown at
    // a time.
    val name = dialog::class.java.canonicalName
    if (!dialog.isAdded) {
        if (supportFragmentManager.findFragmentByTag(name) == null) {
            try {
                // Any earlier transaction holding this dialog is removed first so the add below
                // cannot hit an already-added instance.
                supportFragmentManager.beginTransaction().remove(dialog).commit()
                // commitAllowingStateLoss lets the dialog be shown after state is saved, at the
                // cost of being lost on restore.
                supportFragmentManager.beginTransaction().add(dialog, name).commitAllowingStateLoss()
            } catch (e: Exception) {
                // Failures are only printed, so the caller is not told when the dialog did not
                // appear.
                e.printStackTrace()
            }
        }
    }
}

fun Fragment.showDialog(dialog: DialogFragment) {
    val name = dialog::class.java.canonicalName
    if (!dialog.isAdded) {
        // When fragmentManager is null, the check passes and every call below becomes a no-op
        // through the safe calls.
        if (fragmentManager?.findFragmentByTag(name) == null) {
            try {
                fragmentManager?.beginTransaction()?.remove(dialog)?.commit()
                fragmentManager?.beginTransaction()?.add(dialog, name)?.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

fun String.stripTrailingZero(): String {
    // Only a single trailing ".0" is removed, so "5.0" becomes "5" while "5.00" and "5.10" stay
    // unchanged.
    return replace("""\.0$""".toRegex(), "")
}

fun String.stripUrlHost(): String {
    return this
        .replace("""^https?://[\w-.]+/(.*)""".toRegex(), "$1")
}
