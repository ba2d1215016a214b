/*
 * Holds compile-time string constants in an interface's companion: two base URLs, a success-code
 * string and a provider label.
 */
package com.evnotor.commonsdk.http

interface Api {
    companion object {
        const val bigDataUrl = "http://bigdata.example"
        const val ocrApiUrl = "http://api05.aliyun.venuscn.com"
        const val successCode = "200"
        const val ocrProvider = "aliyun-ocr"
    }
}
