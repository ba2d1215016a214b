/*
 * Holds the validity start and end dates and issuing authority from an ID card's back;
 * OcrIdCardBackRes carries it as nullable data.
 */
package com.evnotor.commonsdk.http.entity

import java.io.Serializable

data class OcrIdCardBackData
(
    var start_date: String,
    var end_date: String,
    var issue: String   // 签发机关
) : Serializable
