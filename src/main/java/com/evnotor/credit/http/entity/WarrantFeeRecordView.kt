/*
 * Holds one warrant fee record as a serializable data class.
 */
package com.evnotor.credit.http.entity

import java.io.Serializable

/**
 * Amounts and rates stay strings; pay_status is an Int.
 */
data class WarrantFeeRecordView(
        var  customer_related_id: String,
        var  pay_end_date: String?,
        var  pay_status: Int,
        var  warrant_fee: String?,
        var  warranty_funds: String?,
        var  warranty_rate: String?
) : Serializable
