/*
 * Serializable record pairing a planned output value with an actual output value; only id is
 * non-null.
 */
package com.evnotor.commonsdk.http.entity

import java.io.Serializable

data class MarketPlan(
    var id: String,
    var planOutput: Float?,
    var actualOutput: Float?,
    var marketPlanId: String?,
    var mouth: Int?,
    var isConfirm: Int?): Serializable
