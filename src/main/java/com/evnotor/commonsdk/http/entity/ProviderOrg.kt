/*
 * Holds one provider organization's mutable, serializable record, where id, name, class and user
 * id are required and all other fields may be null.
 */
package com.evnotor.commonsdk.http.entity

import java.io.Serializable

/**
 * Java serialization works because every property is a String or Float.
 */
data class ProviderOrg(
    var orgId: String,
    var orgName: String,
    var orgClass: String,
    var addressCode: String?,
    var addressDetail: String?,
    var phoneNumber: String?,
    var qqNumber: String?,
    var wechatNumber: String?,
    var concatName: String?,
    // 当前服务商的用户账号ID
    var userId: String,
    var longitude: String?,
    var latitude: String?,
    var orgDescription: String?,
    var orgImages: String?,
    var totalAmount: Float?,
    var products: String?,
) : Serializable
