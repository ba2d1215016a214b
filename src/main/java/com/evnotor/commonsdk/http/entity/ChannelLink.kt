package com.evnotor.commonsdk.http.entity

/**
 * 渠道连接
 */
data class ChannelLink(
    // 渠道ID
    var channelId: String,

    // 渠道名称
    var channelName: String,

    // 访问路径
    var channelUrl: String,
)
