/*
 * Carries version and update details as a serializable data class.
 */
package com.evnotor.commonsdk.http.entity

import java.io.Serializable

/**
 * Only versionChannelLinkDtos may be null; the other fields are non-null.
 */
data class UpdateInfo(
    var releaseStatus: Int,
    var versionCode: Int,
    var versionName: String,
    var versionTips: String,//版本描述
    var description: String,//更新描述
    var versionChannelLinkDtos: List<ChannelLink>?
) : Serializable
