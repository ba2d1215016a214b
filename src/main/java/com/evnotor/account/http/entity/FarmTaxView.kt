/*
 * Carries one plot's tax record as a Serializable data class; only farm_id and service_name must
 * be non-null.
 */
package com.evnotor.account.http.entity

import java.io.Serializable

data class FarmTaxView(
    // 地块Id
    var farm_id: String,
    var land_days: String?,

    var org_images: String?,
    // 服务站点
    var service_name: String,
    // 状态日期
    var state_days: String?,
    // 税号
    var tax_no: String?,
) : Serializable {
}
