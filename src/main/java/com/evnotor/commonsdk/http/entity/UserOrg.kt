/*
 * Holds one organization membership entry as a Serializable data class whose fields are all
 * non-null.
 */
package com.evnotor.commonsdk.http.entity

import java.io.Serializable

data class UserOrg(
    var clientId: String,
    var orgName: String,
    var orgClass: String,
    var orgClassName: String,
    var orgClassType: Int,
    var orgImages: String,
    var job: String,
    var isFreeze: Int
) : Serializable
