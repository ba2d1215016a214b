package com.evnotor.commonsdk.core

import android.content.Context
import com.jess.arms.http.GlobalHttpHandler
import com.evnotor.commonsdk.utils.PrefsUtil
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class GlobalHttpHandlerImpl(var context: Context) : GlobalHttpHandler {
  /**
   * An empty string means nothing is stored.
   */
  private val tokenPrefs = PrefsUtil("login_access_token", "")
  private val token by tokenPrefs

  private val sessionPrefs = PrefsUtil(SP_KEY_SESSION, "")
  private var session by sessionPrefs

  /**
   * 请求发出前添加 JSON 请求头,
   * 有 token 时以 token 作为 Cookie, 否则使用保存的 session
   *
   * @param chain 拦截器 [Interceptor.Chain]
   * @return 新的请求
   */
  override fun onHttpRequestBefore(chain: Interceptor.Chain, request: Request): Request {

    // header() replaces any existing value for these three names.
    val builder = chain.request().newBuilder()
        .header("Content-Type", "application/json")
        .header("Accept", "application/json")
        .header("charset", "utf-8")

    // A stored token wins over the session; at most one Cookie header is added.
    if (token.length > 0) {
      // "%20" is an encoded space, e.g. token "abc" gives "Authorization=bearer%20abc".
      builder.addHeader("Cookie", "Authorization=bearer%20${token}")
    } else if (session.length > 0) {
      builder.addHeader("Cookie", session)
    }

    val newRequest = builder.build()

    return newRequest
  }

  /**
   * 拿到服务器返回的数据后回调,
   * 把响应头中的 set-cookie 保存为 session
   *
   * @param httpResult json格式的请求结果
   *
   * @param chain 拦截器 [Interceptor.Chain]
   *
   * @param response 服务器返回的没被框架处理过的 [Response]
   *
   * @return 原样返回的 [Response]
   */
  override fun onHttpResultResponse(httpResult: String?, chain: Interceptor.Chain?, response: Response): Response {

    var cookies = response.headers("set-cookie")
    // A response without Set-Cookie keeps the old session; otherwise all values are joined, e.g.
    // ["a=1; Path=/", "b=2"] gives "a=1; Path=/;b=2".
    if (cookies.isNotEmpty()) {
      session = cookies.joinToString(";")
    }
    return response
  }

  companion object {
    const val SP_KEY_SESSION = "sp_key_session"
  }

}
