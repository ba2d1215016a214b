/*
 * Serializable data class holding one fee record, so instances compare, hash and copy by their
 * field values.
 */
package com.evnotor.credit.http.entity

import java.io.Serializable

/**
 * Only id and the two Float fields are non-null; every other field may be null.
 */
data class EleFee (
    var create_time: String?,
    var credit_ele_table_id: String?,
    var ele_amount: Float,
    var ele_amount_compare: String?,
    var ele_date: String?,
    var ele_fee: Float,
    var fee_compare: String?,
    var id: String,
    var update_time: String?
) : Serializable
