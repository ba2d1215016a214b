/*
 * Pairs a goods name with its product total, both held as text.
 */
package com.evnotor.merchant.http.entity

data class PurchasePlan(
    var goods_name: String,
    var product_num_total: String
)
