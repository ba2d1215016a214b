/*
 * Holds one loan product's details as nullable strings, including amount, rate and term, so
 * numeric values stay unparsed text. Implements Serializable so instances can go through Java
 * serialization.
 */
package com.evnotor.credit.http.entity

import java.io.Serializable

/**
 * As a data class, equality, hashCode and copy compare all eighteen properties.
 */
data class LoanProduct(
    var control_focus: String?,
    var create_time: String?,
    var credit_load_product_id: String?,
    var guar_fee: String?,
    var guar_measures: String?,
    var load_amount: String?,
    var load_entity: String?,
    var load_name: String?,
    var load_rate: String?,//贷款利率
    var load_scheme:String?,//贷款方案
    var load_type:String?,//贷款种类
    var loan_term: String?,//贷款期限
    var post_loan_des: String?,
    var process_des: String?,
    var product_model: String?,
    var remark: String?,
    var submit_list: String?,
    var update_time: String?
):Serializable
