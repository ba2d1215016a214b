package com.evnotor.commonsdk.utils

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

/**
 * The client is built on the application context, so it never holds an Activity.
 */
class AMapUtil private constructor(builder: Builder, context: Context) : AMapLocationClient(context.applicationContext) {
    var builder: Builder = builder

    /**
     * Adapts a Kotlin lambda to AMapLocationListener so callers can pass a closure.
     */
    fun startLocation(action: (aMapLocation: AMapLocation) -> Unit){
        startLocationListener(AMapLocationListener { location -> action(location) })
    }

    fun startLocationListener(listener: AMapLocationListener) {
        // Reads builder.option at every start, so edits to the builder after build() apply from
        // the next start.
        a(builder.option)
        a(listener)
        a()
    }

    fun stopTracking(){
        h()
    }

    class Builder(context: Context) {
        var context: Context = context

        val option: AMapLocationClientOption = AMapLocationClientOption()
        /**
         * Each setter changes the shared option and returns this for chaining.
         */
        fun setLocationMode(locationMode: AMapLocationClientOption.AMapLocationMode): Builder {
            option.a(locationMode);
            return this
        }
        fun setNeedAddress(z: Boolean): Builder {
            option.b(z)
            return this
        }
        fun setOnceLocation(z: Boolean): Builder {
            option.j(z)
            return this
        }
        fun setInterval(l: Long): Builder {
            option.a(l)
            return this
        }
        fun setWifiScan(z: Boolean): Builder {
            option.c(z)
            return this
        }
        fun setLocationCacheEnable(z: Boolean): Builder {
            option.a(z)
            return this
        }
        fun setHttpTimeout(l: Long): Builder {
            option.c(l)
            return this
        }
        fun setSensorEnable(z: Boolean): Builder {
            option.i(z)
            return this
        }
        fun setGpsFirst(z: Boolean): Builder {
            option.e(z)
            return this
        }

        /**
         * Defaults are address info on and a single location; setters called later override them.
         */
        init {
            // 是否返回地址信息
            option.b(true)
            // 是否单次定位
            option.j(true)
        }

        fun build(): AMapUtil {
            // Every call creates a separate client that shares this builder's option object.
            return AMapUtil(this, context)
        }
    }
}
