/*
 * Describes one report cell: its row and column, spans, value, read-only marker and timestamps,
 * all kept as strings.
 */
package com.evnotor.account.http.entity

import java.io.Serializable

data class ReportDiyCells(
		var account_period_num:String?,
		var account_period_year:String?,
		var class_name:String?,
		var col:String?,
		var colspan:String?,
		var create_time:String?,
		var des:String?,
		var farm_id:String?,
		var id:String,
		var read_only:String?,
		var report_type:String?,
		var row:String?,
		var rowspan:String?,
		var update_time:String?,
		var value:String?
):Serializable
