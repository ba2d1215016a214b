/*
 * Holds one user's profile and a nullable list of UserOrg memberships, as a Serializable data
 * class.
 */
package com.evnotor.commonsdk.http.entity

import java.io.Serializable

/**
 * userId, job, defaultClientId and clientOrgClass are non-null; callers must null-check every
 * other field.
 */
data class UserInfo(
    var userId: String,
    var isAuth: String?,
    var realName: String?,
    var headImg: String?,
    var phoneNumber: String?, // 电话
    var addressCode: String?,
    var addressDetail: String?,
    var joinUserOrg: List<UserOrg>?,
    var idCard: String?,
    var job: String,
    var defaultClientId: String,
    var clientOrgClass: String,
    var userName: String?,
    var idCardImg: List<String>?
) : Serializable
