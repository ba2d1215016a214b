package com.evnotor.credit.http.entity

import java.io.Serializable

/**
 * 农业保险-实体
 */
data class AgrInsurance(var attachment:String?,var create_time:String?
                        ,var customer_id:String?,var customer_name:String?
                        ,var id:String?,var insurance_class:String?
                        ,var insurance_com:String?,var insurance_funds:Float
                        ,var insurance_type:Int,var insurance_value:Float
                        ,var is_approval:Int,var submit_type:Int
                        ,var update_time:String?): Serializable
