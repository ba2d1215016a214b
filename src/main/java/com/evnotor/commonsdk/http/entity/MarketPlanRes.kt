/*
 * Serializable product record that nests a nullable list of MarketPlan entries; only id is
 * non-null.
 */
package com.evnotor.commonsdk.http.entity

import java.io.Serializable

data class MarketPlanRes(
    var id: String,
    var productId: String?,
    var unit: String?,
    var productImages: String?,
    var year: Int?,
    var productName: String?,
    var providerPlanList: List<MarketPlan>?
) : Serializable
