/*
 * Turns any throwable from a network call into an error code and message and shows it to the user.
 * Known exception types get fixed codes 0 to 4, while HttpException is parsed into its status code
 * and a server or built-in description. Code 401 opens a dialog leading to the login screen; every
 * other code shows a short toast.
 */
package com.evnotor.commonsdk.core

import android.content.Context
import android.net.ParseException
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.jess.arms.utils.ArmsUtils
import com.evnotor.commonsdk.http.entity.HttpErrorBody
import com.evnotor.commonsdk.http.entity.HttpErrorType
import com.evnotor.commonsdk.utils.ARouterUtil
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener
import org.json.JSONException
import retrofit2.HttpException
import timber.log.Timber
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ResponseErrorListenerImpl : ResponseErrorListener {
  override fun handleResponseError(context: Context, t: Throwable) {
    Timber.tag("Catch-Error").d(t.message)
    // Codes 0 to 4 are local categories, so only the HttpException branch can yield a real status
    // such as 401.
    val httpErrorType =
        if (t is UnknownHostException) {
      HttpErrorType(1, "网络不可用")
    } else if (t is SocketTimeoutException) {
      HttpErrorType(2, "请求网络超时")
    } else if (t is HttpException) {
      parseHttpException(t)
    } else if (t is SecurityException) {
      HttpErrorType(3, "没有应用权限")
    } else if (t is JsonParseException
        || t is ParseException
        || t is JSONException
        || t is MalformedJsonException) {
      HttpErrorType(4, "数据解析错误")
    } else {
      HttpErrorType(0, "未知错误")
    }

    when (httpErrorType.code) {
      401 -> {
        // With no current activity the dialog cannot be built, so the message is shown as a toast
        // and the method returns early.
        val activity = ArmsUtils.obtainAppComponentFromContext(context).appManager().currentActivity
            ?: run { Toast.makeText(context, httpErrorType.desc, Toast.LENGTH_SHORT).show(); return }
        // 提示该用户登录
        MaterialDialog.Builder(activity)
            .content("还没有登录或登录过期，请重新登录！")
            .positiveText("去登录")
            .onPositive { dialog, _ ->
              ARouterUtil.navigate("/user/LoginActivity")
              dialog.dismiss()
            }
            .canceledOnTouchOutside(false)
            .build()
            .show()
      }
      else -> {
        val toast = Toast.makeText(context, httpErrorType.desc, Toast.LENGTH_SHORT)
        toast.show()
      }
    }
  }

  /**
   * 解析 HttpException 的错误体, 取不到错误描述时按状态码给出描述
   *
   * @param e 异常
   * @return 异常描述
   */
  private fun parseHttpException(e: HttpException): HttpErrorType {
    try {
      val gson = Gson()
      // errorBody().string() consumes the body, so it can be read only once; a null body makes
      // fromJson return null and the field access then throws, which the catch turns into the
      // code-based message.
      val httpErrorBody = gson.fromJson(e.response().errorBody()?.string(), HttpErrorBody::class.java)
      // A missing or empty errorDescription also falls back, e.g. a 404 body without it yields
      // 请求地址不存在.
      return if (httpErrorBody.errorDescription == null
          || httpErrorBody.errorDescription!!.isEmpty()) {
        return httpErrorFromCode(e)
      } else
        HttpErrorType(e.code(), httpErrorBody.errorDescription!!)
    } catch (ex: Exception) {
      return httpErrorFromCode(e)
    }
  }

  private fun httpErrorFromCode(e: HttpException): HttpErrorType {
    // Maps the status code to a fixed message; unlisted codes such as 504 use the HTTP status
    // message from the response.
    return HttpErrorType(e.code(), when (e.code()) {
      400 -> "错误的请求"
      401 -> "没有登录或登录过期"
      403 -> "没有权限"
      404 -> "请求地址不存在"
      405 -> "请求方法不对"
      201, 202 -> "用户已经存在"
      500 -> "服务器发生错误"
      502 -> "服务器正在维护"
      503 -> "服务器异常"
      else -> e.message()
    })
  }
}
