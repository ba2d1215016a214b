package com.evnotor.credit.http.entity

import java.io.Serializable

/**
 * 自然基本情况-就业情况-实体
 */
data class CustomerEmp(var create_time:String?,
                       var customer_related_id:String?,var datum_customer_emp_id:String?,
                       var emp_com_used:String?,var emp_temp:String?,
                       var emp_total:String?,var poverty_households:String?,
                       var remark:String?,var update_time:String?,
                       var year_emp_exp:String?):Serializable
