/*
 * Groups the three non-null strings that a password reset needs.
 */
package com.evnotor.commonsdk.http.entity

import java.io.Serializable

data class ResetPasswordReq(
    var newPassword: String,
    var phoneNumber: String,
    var verifyCode: String
) : Serializable
