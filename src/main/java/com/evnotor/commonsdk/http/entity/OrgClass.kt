/*
 * Serializable record of three non-null strings describing an org class.
 */
package com.evnotor.commonsdk.http.entity

import java.io.Serializable

data class OrgClass (
    var orgClass: String,
    var orgClassName: String,
    var orgClassType: String
) : Serializable
