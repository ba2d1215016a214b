/*
 * Supplies the app-wide framework configuration for networking, image loading, error handling and
 * lifecycle hooks. applyOptions fills the GlobalConfigModule builder with the base URL, logging
 * level, the Glide loader strategy, the request and response hooks, Retrofit, Gson, OkHttp and
 * RxCache tweaks and the error listener. The inject methods add callbacks to the lists the
 * framework passes in.
 */
package com.evnotor.commonsdk.core

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import com.google.gson.GsonBuilder
import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.AppModule
import com.jess.arms.di.module.ClientModule
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.http.log.RequestInterceptor
import com.jess.arms.integration.ConfigModule
import io.rx_cache2.internal.RxCache
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

class GlobalConfiguration : ConfigModule {
  override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {
    // Level NONE means requests and responses are not printed.
    builder.printHttpLogLevel(RequestInterceptor.Level.NONE)
        .baseurl("http://api.example")
        .imageLoaderStrategy(GlideImageLoaderStrategy())
        .globalHttpHandler(GlobalHttpHandlerImpl(context))
        .retrofitConfiguration(object : ClientModule.RetrofitConfiguration {
          override fun configRetrofit(context: Context?, builder: Retrofit.Builder?) {
            // The scalars converter lets services declare plain String or primitive bodies; the !!
            // throws if the framework passes a null builder.
            builder!!.addConverterFactory(ScalarsConverterFactory.create())
          }

        })
        .gsonConfiguration(object : AppModule.GsonConfiguration {
          override fun configGson(context: Context, builder: GsonBuilder) {
            // Gson writes null fields as JSON null instead of omitting them, and serialises maps
            // with complex keys as arrays of key and value pairs.
            builder.serializeNulls().enableComplexMapKeySerialization()
          }
        })

        .okhttpConfiguration(object : ClientModule.OkhttpConfiguration {
          override fun configOkhttp(context: Context?, builder: OkHttpClient.Builder?) {
            // Hands the OkHttp builder to RetrofitUrlManager so that its interceptor can rewrite
            // base URLs at runtime.
            RetrofitUrlManager.getInstance().with(builder)
          }
        })
        .rxCacheConfiguration(object : ClientModule.RxCacheConfiguration {
          override fun configRxCache(context: Context, builder: RxCache.Builder): RxCache? {
            // 加载失败时使用过期的缓存数据
            builder.useExpiredDataIfLoaderNotAvailable(true)
            // The builder is changed in place, and null is returned instead of a built RxCache.
            return null
          }
        })
        .responseErrorListener(ResponseErrorListenerImpl())
  }

  override fun injectAppLifecycle(context: Context?, lifecycles: MutableList<AppLifecycles>?) {
    // Null lists are ignored through the safe call; each inject method appends exactly one
    // callback.
    lifecycles?.add(AppLifecyclesImpl())
  }

  override fun injectActivityLifecycle(context: Context?, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>?) {
    lifecycles?.add(ActivityLifecycleCallbacksImpl())
  }

  override fun injectFragmentLifecycle(context: Context?, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>?) {
    // 创建的每个 Fragment 都保留实例
    lifecycles?.add(object : FragmentManager.FragmentLifecycleCallbacks() {
      override fun onFragmentCreated(fm: FragmentManager,
                                     f: Fragment,
                                     savedInstanceState: Bundle?) {
        if (f != null) {
          // Retained fragments survive activity recreation on configuration change, so their
          // fields are not rebuilt.
          f.setRetainInstance(true)
        }
      }
    })
  }
}
