/*
 * Holds one customer's scoring record under a credit level model, with norms, weights and scores,
 * as a mutable, serializable value.
 */
package com.evnotor.credit.http.entity

import java.io.Serializable

/**
 * All properties are nullable except is_deductions and order_num, and none have defaults, so every
 * constructor call must pass all twenty-two values.
 */
data class LevelCustomer(
    var create_time: String?,
    var credit_level_model_id: String?,
    var customer_id: String?,
    var customer_related_id: String?,
    var data_resource: String?,
    var extra: String?,
    var farm_type: String?,
    var first_level_norm: String?,
    var first_level_norm_name: String?,
    var id: String?,
    var is_deductions: Int,
    var norm_weight: Float?,
    var order_num: Int,
    var remark: String?,
    var score_basis: String?,
    var second_level_norm: String?,
    var second_level_norm_name: String?,
    var service_id: String?,
    var subject_info: String?,
    var subject_score: Float?,
    var update_time: String?,
    var weight_score: Float?
):Serializable{

}
