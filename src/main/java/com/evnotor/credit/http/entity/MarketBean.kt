package com.evnotor.credit.http.entity

import java.io.Serializable

/**
 * 市场行情
 */
data class MarketBean(
    var category_code: String?, //市场行情代码
    var create_time: String?, //创建时间
    var day_json: String?, //日行情
    var month_json: String?, //月行情
    var name: String?, //名称
    var quarter_json: String?, //季度行情
    var type_id: String?, //类型ID
    var unit: String?, //单位
    var year_json: String?, //年行情
) : Serializable
