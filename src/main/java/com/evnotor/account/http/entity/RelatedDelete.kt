package com.evnotor.account.http.entity

// 删除主从表数据
data class RelatedDelete(
    var isRetainMasterInfo: String, // 是否保留主表数据
    var masterTableInfo: String, // 主表数据
    var masterTableName: String, // 主表名称
    var slaveTableName: String
) {
}
