/*
 * Holds one purchase link for a product, with its channel type and description; every field is
 * nullable.
 */
package com.evnotor.commonsdk.http.entity

import java.io.Serializable

data class ProductBuyUrl(
    var id: String?,
    var channelType: String?,
    var description: String?,
    var buyURL: String?,
    var productId: String?
):Serializable
