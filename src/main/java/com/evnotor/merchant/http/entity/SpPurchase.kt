/*
 * Serializable service record carrying purchase_num and no_confirm_num counts.
 */
package com.evnotor.merchant.http.entity

import java.io.Serializable

/**
 * Only dis_service_id is non-null; every other field may be null.
 */
data class SpPurchase(
    var dis_service_id: String,
    var org_description: String?,
    var phone_number: String?,
    var producer_id: String?,
    var purchase_num: Int?,
    var real_name: String?,
    var service_images: String?,
    var service_name: String?,
    var no_confirm_num: Int?
) : Serializable
