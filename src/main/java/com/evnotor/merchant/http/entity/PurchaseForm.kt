package com.evnotor.merchant.http.entity

import java.io.Serializable

/**
 * 采购单
 */
data class PurchaseForm(
    var contact: String?,
    var create_time: String?,
    var is_confirm: Int,
    var mobile_no: String?,
    var producer_id: String?,
    var producer_name: String?,
    var purchase_emp_name: String? ,
    var purchase_emp_phone: String? ,
    var purchase_id: String?,
    var service_name: String?
): Serializable
