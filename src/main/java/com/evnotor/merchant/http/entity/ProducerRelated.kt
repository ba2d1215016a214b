/*
 * Holds one producer-to-service link; is_approval and settle_type are required Ints, while its id
 * may be null.
 */
package com.evnotor.merchant.http.entity

import java.io.Serializable

data class ProducerRelated(
    var create_time: String?,
    var dis_service_id: String,
    var is_approval: Int,
    var producer_id: String,
    var producer_related_id: String?,
    var settle_type: Int,
    var update_time: String?
) : Serializable
