/*
 * Holds one insurance type record as a mutable data class whose instances can go through Java
 * serialization.
 */
package com.evnotor.credit.http.entity

import java.io.Serializable

/**
 * Text fields may be null, but rates, amounts and the year are non-null primitives that every
 * constructor call must supply; equality and hashing compare all twenty-one properties.
 */
data class InsuranceType(
        var address_code: String?,
        var address_code_name: String?,
        var agency_id: String?,
        var agency_name: String?,
        var center_fee_rate: Float,
        var city_fee_rate: Float,
        var county_fee_rate: Float,
        var create_time: String?,
        var ind_category: String?,
        var ind_category_name: String?,
        var ind_name: String?,
        var ins_amount: Float,
        var ins_class_name: String?,
        var ins_fee: Float,
        var ins_res: String?,
        var ins_year: Int,
        var insurance_class_id: String?,
        var other_fee_rate: Float,
        var pro_fee_rate: Float,
        var self_fee_rate: Float,
        var update_time: String?) : Serializable
