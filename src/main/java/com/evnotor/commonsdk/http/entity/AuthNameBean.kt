/*
 * Carries a name, an idCard image and an optional idCard value.
 */
package com.evnotor.commonsdk.http.entity

data class AuthNameBean(
    var name: String,
    var idCard: String?,
    var idCardImg: String
)
