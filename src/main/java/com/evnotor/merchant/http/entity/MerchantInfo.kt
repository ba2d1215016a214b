/*
 * Holds one row of the producer-related service list, where only dis_service_id is guaranteed
 * non-null.
 */
package com.evnotor.merchant.http.entity

import java.io.Serializable

data class MerchantInfo(
    var address_detail: String?,
    var phone_number: String?,
    var dis_service_id: String,
    var service_images: String?,
    var service_name: String?,
    var service_farm_num: String?,
    var org_description: String?,
    var is_approval: String?,
    var service_scope: String?
) : Serializable
