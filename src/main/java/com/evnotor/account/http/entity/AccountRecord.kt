package com.evnotor.account.http.entity

import java.io.Serializable

/**
 * @Description:    记一笔账下的一条记录
 */
data class AccountRecord(
        var id: String,
        var account_funds: String?,
        var account_num: String?,
        var account_price: String?,
        var account_record_id: String?,
        var account_record_type: String?,
        var detail_images: String?,
        var farm_id: String?,
        var project_detail_des: String?,
        var project_detail_id: String?,
        var project_id: String?,
        var project_name: String?,
        var submit_person: String?,
        var summary: String?,
        var create_time: String?,
        var update_time: String?,
        var is_created_account: String?,
        var remark: String?
) : Serializable
