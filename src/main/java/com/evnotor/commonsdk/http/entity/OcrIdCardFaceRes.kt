/*
 * Pairs a status code and message with face data that may be null, so callers must check data
 * before reading it.
 */
package com.evnotor.commonsdk.http.entity

import java.io.Serializable

data class OcrIdCardFaceRes(
    var ret: Int, // 错误码
    var msg: String, // 错误信息
    var log_id: String,
    var data: OcrIdCardFaceData?
) : Serializable
