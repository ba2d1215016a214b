/*
 * Holds one ordered product line; purchase_num and unit_price are nullable Floats, so totals need
 * null checks.
 */
package com.evnotor.merchant.http.entity

import java.io.Serializable

data class OrderProduct(
    var extra_info: String?,
    var id: String,
    var is_confirm: Int,
    var producer_id: String?,
    var product_category: String?,
    var product_name: String?,
    var purchase_id: String?,
    var purchase_num: Float?,
    var unit: String?,
    var unit_price: Float?
) : Serializable
