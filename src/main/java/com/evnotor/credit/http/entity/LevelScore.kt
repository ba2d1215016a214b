package com.evnotor.credit.http.entity

import java.io.Serializable

/**
 * 分层客户评分实体
 */
data class LevelScore(
    var create_time: String?,
    var customer_id: String?,
    var customer_related_id: String?,
    var id: String,
    var score: Float?,
    var score_level: String?,
    var service_id: String?,
    var update_time: String?
): Serializable
