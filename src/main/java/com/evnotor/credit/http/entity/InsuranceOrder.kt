package com.evnotor.credit.http.entity

import java.io.Serializable

/**
 * <p>Purpose: 理赔
 */
data class InsuranceOrder(

    var address_code: String?,
    var agency_id: String?,
    var agency_name: String?,

    var certify_no: String?,
    var certify_type: Int,
    var create_time: String?,
    var customer_id: String?,
    var customer_related_id: String?,
    var end_time: String?,
    var ins_fee: String?,
    var ins_funds: String?,
    var ins_order_status: Int,
   // （1是 待审，2 是审核通过，3 是审核不通过，4 是保险公司通过，5保险公司不通过，6 是赔偿结束）
    var ins_person:String?,
    var insurance_class_id: String?,
    var insurance_class_name: String?,
    var insurance_order_id: String?,

    var insurance_order_no: String?,

    var insured_person: String?,
    var mobile_no: String?,
    var scale: String?,

    var self_fee: String?,
    var start_time: String?,
    var update_time: String?
) : Serializable
