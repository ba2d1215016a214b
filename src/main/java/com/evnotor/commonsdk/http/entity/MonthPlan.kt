/*
 * Serializable record of one month's planned and actual output strings.
 */
package com.evnotor.commonsdk.http.entity

import java.io.Serializable

data class MonthPlan(
    var mouth: Int,
    var planOutput: String?,
    var actualOutput: String?,
    var isConfirm: Int
): Serializable
