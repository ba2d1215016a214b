/*
 * Holds one record as a plain data class that groups farm, product, user, plan, media and count
 * fields, with coordinates and timestamps kept as strings and no logic of its own.
 */
package com.evnotor.commonsdk.http.entity

/**
 * All properties are vars in the primary constructor, so the generated equals and hashCode cover
 * every field, and changing one after storing the object in a hash-based set or map alters its
 * hash.
 */
data class DynamicBean(
    var id: String,
    var fdId: String,
    var farmId: String,
    var farmName: String,
    var farmImg: String?,
    var lat: String,
    var lng: String,
    var farmImgList: List<String>?,
    var productId: String?,
    var productName: String?,
    var userId: String,
    var userName: String?,
    var userHeadImage: String,
    var planId: String?,
    var planTag: String?,
    var title: String?,
    var thumbnail: String?,
    var duration: String?,
    var description: String?,
    var videoUrl: String?,
    var shootAddress: String?,
    var streamType: String?,
    var aroundImages: List<String>?,
    var likes: Int,
    var shares: Int,
    var createTime: String,
    var updateTime: String,
    var addressCode: String?,
    var views: Int,
    var tagsList: List<String>?,
    var isDelete: Int
)
