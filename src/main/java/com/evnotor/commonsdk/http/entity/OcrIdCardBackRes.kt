package com.evnotor.commonsdk.http.entity

import java.io.Serializable

/**
 * OCR 身份证背面识别返回结构
 */

data class OcrIdCardBackRes
    (
    var ret: Int, // 错误码
    var msg: String, // 错误信息
    var log_id: String,
    var data: OcrIdCardBackData?
) : Serializable
