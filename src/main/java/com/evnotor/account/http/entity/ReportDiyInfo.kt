/*
 * Holds a report's header fields as strings; only report_title is non-null, so it must always be
 * supplied.
 */
package com.evnotor.account.http.entity

import java.io.Serializable

data class ReportDiyInfo(
        var biz_class:String?,
        var create_time:String?,
        var farm_id:String?,
        var report_title:String,
        var report_type:String?,
        var subject_key:String?,
        var update_time:String?
):Serializable
