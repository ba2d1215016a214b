package com.evnotor.credit.http.entity

import java.io.Serializable

/**
 * Description 理财政策详情
 */
data class FinancePolicy(var create_time: String?,
                               var detail: String?,
                               var id: String,
                               var service_id: String?,
                               var summary: String?,
                               var title: String?,
                               var update_time: String?,
                               var val_period: String?
) : Serializable {

}
