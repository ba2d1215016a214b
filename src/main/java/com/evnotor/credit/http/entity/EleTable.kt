/*
 * Serializable data class for one table record, with equality and copy taken from its fields.
 */
package com.evnotor.credit.http.entity

import java.io.Serializable

/**
 * credit_ele_table_id, is_normal and submit_type are non-null; every other field may be null.
 */
data class EleTable(
    var create_time: String?,
    var credit_ele_table_id: String,
    var customer_related_id: String?,
    var ele_table_account: String?,
    var ele_table_address: String?,
    var ele_table_no: String?,
    var ele_table_phone: String?,
    var is_normal: Int,
    var remark: String?,
    var submit_type: Int,
    var update_time: String?
) : Serializable
