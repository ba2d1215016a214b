/*
 * Serializable data class for one product of a farm, with non-null farm_id, product_id,
 * product_name and unit.
 */
package com.evnotor.credit.http.entity

import java.io.Serializable

/**
 * scale, uscale and year_output are nullable Strings, so numeric use needs parsing and a null
 * check.
 */
data class FarmAllProduct(
    var base_type: String?,
    var base_type_name: String?,
    var farm_id: String,
    var product_id: String,
    var product_name: String,
    var scale: String?,//出栏量
    var uscale:String?,//存栏量
    var year_output: String?,//年产量
    var unit: String
): Serializable
