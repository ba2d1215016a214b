/*
 * Holds one farm's record as a mutable data class. It implements java.io.Serializable, so an
 * instance can go through Java object serialization as one value.
 */
package com.evnotor.commonsdk.http.entity

import java.io.Serializable

/**
 * Only id is non-null, so callers must handle absent values everywhere else; copy() shares the
 * mutable lists by reference.
 */
data class FarmInfoList(
        var id: String,
        var addressCode: String?,
        var addressDetail: String?,
        var authorizedTypes: MutableList<Int>?,
        var concern: Int?,
        var createTime: String?,
        var des: String?,
        var dynamic: Int?,
        var enumCategory: MutableList<String>?,
        var enumCategoryId: MutableList<String>?,
        var fans: Int?,
        var farmImgs: MutableList<String>?,
        var farmLevel: String?,
        var farmName: String?,
        var farmPhone: String?,
        var farmTheme: String?,
        var farmUser: String?,
        var farmUserId: String?,
        var isAuth: Int?,
        var orgClass: String?,
        var productNum: Int?,
        var scale: String?,
        var updateTime: String?,
        var uscale: String?
) : Serializable
