package com.evnotor.credit.http.entity

import java.io.Serializable

/**
 * 主要政策与不同来源的资金实力
 */
data class PolicyCapital(
    var attachment: String?, //附件
    var capital_source: String?, //资金来源
    var capital_source_key: String?, //资金来源key
    var capital_type: String?, //资金类型
    var capital_use: String?, //资金使用详情
    var create_time: String?, //创建时间
    var customer_id: String?, //客户ID
    var customer_name: String?, //客户名称
    var customer_related_id: String?, //客户对应ID
    var funds: Float, //资金额
    var id: String?, //记录ID
    var remark: String?, //备注
    var service_id: String?, //所属服务类型
    var submit_type: Int, //提交类型
    var update_time: String? //更新时间
) : Serializable
