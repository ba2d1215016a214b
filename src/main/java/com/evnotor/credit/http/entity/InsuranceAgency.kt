package com.evnotor.credit.http.entity

import java.io.Serializable

/**
 * Description 保险机构
 */
data class InsuranceAgency(
        var address_code: String?,
        var address_detail: String?,
        var agency_id: String?,
        var agency_name: String?,
        var contact: String?,
        var create_time: String?,
        var id: String?,
        var mobile_no: String?,
        var org_class: String?,
        var service_id: String?,
        var update_time: String?)
    : Serializable {

}
