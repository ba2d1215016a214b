/*
 * Holds the personal details read from an ID card's face as non-null strings; OcrIdCardFaceRes
 * carries it as nullable data.
 */
package com.evnotor.commonsdk.http.entity

import java.io.Serializable

data class OcrIdCardFaceData
(
    var name: String,
    var address: String,
    var number: String,
    var sex: String,
    var birth: String,
    var nation: String
) : Serializable
