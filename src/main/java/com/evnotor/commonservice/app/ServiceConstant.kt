/*
 * Shared keys and one request code that service components use when they pass values to each
 * other.
 */
package com.evnotor.commonservice.app

/**
 *  services组件间消息管理类
 */
object ServiceConstant {
    // 农户是否关注
    const val farmIsConcernKey = "key_farm_is_concern"

    const val requestCode = 151
    //  录制视频Key
    const val recordVideoKey = "key_sdk_record_video_key"

    //  是否产品认证
    const val certificateKey = "key_is_product_cetificate"
}
