/*
 * Holds one level review record as a mutable, serializable value whose fields are all set through
 * its constructor.
 */
package com.evnotor.credit.http.entity

import java.io.Serializable

/**
 * No parameter has a default, so callers must pass every argument, with explicit nulls where
 * values are absent. Only repay_day, repay_type and repay_funds reject null. The generated equals,
 * hashCode and copy use every constructor property.
 */
data class LevelReview (
    var approval_date: String?,
    var attachment: String?,
    var attachment_name: String?,
    var attachment_suffix: String?,
    var bank_concat: String?,
    var bank_concat_phone: String?,
    var bank_name: String?,
    var create_time: String?,
    var customer_id: String?,
    var customer_name: String?,
    var customer_related_id: String?,
    var id: String?,
    var is_approval: Int?,
    var load_date: String?,
    var load_end_date: String?,
    var reason: String?,
    var relationship: String?,
    var repayment_date: String?,
    var reply_funds: Float?,
    var reply_no: String?,
    var service_id: String?,
    var update_time: String?,
    var urgent_bank_concat: String?,
    var urgent_bank_concat_phone: String?,
    var warranty_method: String?,
    var warranty_period: String?,
    var repay_day: Int,
    var repay_type: Int,
    var repay_funds: Float
) : Serializable
