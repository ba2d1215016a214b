/*
 * Holds one record of service, farm, staff, time, funds, tax and count values in a mutable value
 * object that can pass through Java serialization, with times kept as plain strings.
 */
package com.evnotor.account.http.entity

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy use every constructor property, and because each is a
 * var, changing one alters the hash of an instance already stored in a hash set or map.
 */
data class ServiceFarm(
    var biz_class: String,
    var charge_type: String,
    var config_id: String,
    var confirm_fail_count: Int,
    var create_time: String,
    var farm_id: String,
    var farm_project_id: String,
    var farm_subject_id: String,
    var id: String,
    var is_approval: Int,
    var is_created_config: Int,
    var is_init_project: Int,
    var is_init_subject: Int,
    var is_need_taxed: Int,
    var land_tax_def: Int,
    var month_biz_count: Int,
    var not_approval_count: Int,
    var related_status: Int,
    var remark: String,
    var service_emp: String,
    var service_emp_name: String,
    var service_end_time: String,
    var service_funds: Float,
    var service_id: String,
    var service_manager: String,
    var service_projects: String,
    var service_start_time: String,
    var state_tax_def: Int,
    var tax_day: Int,
    var update_time: String,
    var year_biz_count: Int
): Serializable
