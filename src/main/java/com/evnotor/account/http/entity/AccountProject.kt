/*
 * Serializable project entry returned by fetchAccountProjects, with four mutable String fields.
 */
package com.evnotor.account.http.entity

import java.io.Serializable

data class AccountProject(
        var is_default:String,
        var project_id:String,
        var project_key:String,
        var project_value:String
):Serializable
