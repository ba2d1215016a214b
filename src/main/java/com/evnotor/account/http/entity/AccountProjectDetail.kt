/*
 * Serializable detail row returned by fetchAccountProjectDetails, with four mutable String fields.
 */
package com.evnotor.account.http.entity

import java.io.Serializable

data class AccountProjectDetail(
        var id:String,
        var project_des:String,
        var project_des1:String,
        var project_id:String
):Serializable
