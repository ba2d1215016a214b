/*
 * Holds one farm's live video record, where only farm_id and id are non-null.
 */
package com.evnotor.commonsdk.http.entity

import java.io.Serializable

data class FarmLiveVideo(
    var create_time: String?,
    var farm_id: String,
    var id: String,
    var live_video_url: String?,
    var remark: String?,
    var update_time: String?
) : Serializable
