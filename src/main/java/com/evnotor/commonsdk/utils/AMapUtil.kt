/*
 * Wraps an AMap location client whose settings a chained Builder gathers into one
 * AMapLocationClientOption, which by default asks for a single fix with address data. build()
 * hands that Builder to the private constructor, which binds the client to the application
 * context. Each start call reapplies the builder's option and registers the listener before it
 * starts locating. stopTracking destroys the client.
 */
package com.evnotor.commonsdk.utils

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

class AMapUtil private constructor(builder: Builder, context: Context) : AMapLocationClient(context.applicationContext) {
    var builder: Builder = builder

    fun startLocation(action: (aMapLocation: AMapLocation) -> Unit){
        // Adapts the Kotlin lambda to an AMapLocationListener so callers can pass a plain
        // function.
        startLocationListener(AMapLocationListener { location -> action(location) })
    }

    fun startLocationListener(listener: AMapLocationListener) {
        // The option is read at every start, so Builder setters called after build() still affect
        // the next start.
        setLocationOption(builder.option)
        setLocationListener(listener)
        startLocation()
    }

    fun stopTracking(){
        onDestroy()
    }

    class Builder(context: Context) {
        var context: Context = context

        val option: AMapLocationClientOption = AMapLocationClientOption()
        fun setLocationMode(locationMode: AMapLocationClientOption.AMapLocationMode): Builder {
            option.setLocationMode(locationMode);
            return this
        }
        fun setNeedAddress(z: Boolean): Builder {
            option.setNeedAddress(z)
            return this
        }
        fun setOnceLocation(z: Boolean): Builder {
            option.setOnceLocation(z)
            return this
        }
        fun setInterval(l: Long): Builder {
            option.setInterval(l)
            return this
        }
        fun setWifiScan(z: Boolean): Builder {
            option.setWifiScan(z)
            return this
        }
        fun setLocationCacheEnable(z: Boolean): Builder {
            option.setLocationCacheEnable(z)
            return this
        }
        fun setHttpTimeout(l: Long): Builder {
            option.setHttpTimeOut(l)
            return this
        }
        fun setSensorEnable(z: Boolean): Builder {
            option.setSensorEnable(z)
            return this
        }
        fun setGpsFirst(z: Boolean): Builder {
            option.setGpsFirst(z)
            return this
        }

        /**
         * Runs when the Builder is created, so setters called afterwards override these defaults.
         */
        init {
            // 是否返回地址信息
            option.setNeedAddress(true)
            // 是否单次定位
            option.setOnceLocation(true)
        }

        fun build(): AMapUtil {
            return AMapUtil(this, context)
        }
    }
}
