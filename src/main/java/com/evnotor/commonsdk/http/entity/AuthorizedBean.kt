/*
 * Serializable data class for an authorization record in which every field is nullable.
 */
package com.evnotor.commonsdk.http.entity

import java.io.Serializable

data class AuthorizedBean(
    var authorizedDescription: String?,
    var authorizedImages: MutableList<String>?,
    var authorizedName: String?,
    var authorizedNumber: String?,
    var authorizedType: Int?,
    var farmId: String?,
    var id: String?,
    var productId: String?,
    var productName: String?,
    var status: String?,
    var userId: String?
) : Serializable
