/*
 * Serializable record of a project's status code, its label text and funds held as a string.
 */
package com.evnotor.credit.http.entity

import java.io.Serializable

data class ProjectStatus(
    var status: Int, //项目当前所处阶段
    var label: String, //项目状态对应标签文字
    var funds: String //统计出来格式化后的资金
) : Serializable
