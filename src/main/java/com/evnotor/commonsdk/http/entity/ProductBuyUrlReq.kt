/*
 * Pairs a non-null product id with a mutable list of ProductBuyUrl entries, all Serializable.
 */
package com.evnotor.commonsdk.http.entity

import java.io.Serializable

data class ProductBuyUrlReq(
    var productId: String,
    var productBuyURLs: MutableList<ProductBuyUrl>
):Serializable
