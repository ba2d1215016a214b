/*
 * String constants: keys named for record and service-provider data, plus a report path; each
 * const val literal is copied into its callers at compile time.
 */
package com.evnotor.account.app

object AccountConstant {
    const val recordInfoKey = "key_account_record_info"
    const val recordTypeKey = "key_account_record_type"
    const val recordTimeStartKey = "key_account_record_time_start"
    const val recordTimeEndKey = "key_account_record_time_end"
    const val bizClassKey = "key_account_biz_class"
    const val serviceProviderIdKey = "key_account_service_provider_id"
    const val serviceProviderInfoKey = "key_account_service_provider_info"
    const val reportPath = "/evnotor/report/"
}
