/*
 * Holds twelve mutable, non-null string fields.
 */
package com.evnotor.commonsdk.http.entity

data class LoginInfo(
    var access_token: String,
    var token_type: String,
    var refresh_token: String,
    var expires_in: String,
    var scope: String,
    var openid: String,
    var userId: String,
    var jti: String,
    var clientId: String,
    var job: String,
    var addressCode: String,
    var clientOrgClass: String,
                     )
