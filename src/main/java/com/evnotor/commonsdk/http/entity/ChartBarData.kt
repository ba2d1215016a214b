package com.evnotor.commonsdk.http.entity

import java.io.Serializable

/**
 * 柱状图数据
 */
data class ChartBarData(
    var x: String,
    var y: Float
) : Serializable
