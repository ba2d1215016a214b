/*
 * Serializable registration record in which farmId and auditState are required and other fields
 * may be null.
 */
package com.evnotor.commonsdk.http.entity

import java.io.Serializable

data class BusinessRegistration(
    var id: String?,
    var farmId: String,
    var registerName: String?,
    var farmLicenseImg: MutableList<String>?,
    var registerNo: String?,
    var auditState: Int,
) : Serializable
