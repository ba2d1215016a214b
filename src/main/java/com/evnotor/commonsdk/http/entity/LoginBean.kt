/*
 * Groups four required mutable strings: loginName, loginSecret, orgClassType and clientId.
 */
package com.evnotor.commonsdk.http.entity

data class LoginBean(var loginName: String, var loginSecret: String, var orgClassType: String, var clientId: String)
