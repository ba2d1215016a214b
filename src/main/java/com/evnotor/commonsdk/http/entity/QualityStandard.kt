/*
 * Holds a standard's record as one mutable data class that can be passed through Java
 * serialization.
 */
package com.evnotor.commonsdk.http.entity

import java.io.Serializable

/**
 * Every text field, dates and id included, is a nullable String; only standardLevel and
 * standardState are non-null Ints.
 */
data class QualityStandard(

    var addressCode: String?,
    var briefIntroduction: String?,
    var content: String?,
    var createTime: String?,
    var draftingUnit: String?,
    var englishName: String?,
    var exeDate: String?,
    var id: String?,
    var key: String?,
    var productCategory: String?,
    var releaseDate: String?,
    var releaseDepartment: String?,
    var standardCategory: String?,
    var standardEncodings: String?,
    var standardLevel: Int,
    var standardName: String?,
    var standardState: Int,
    var updateTime: String?

) : Serializable
