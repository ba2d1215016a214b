/*
 * Holds an error and its description, both nullable, and is java.io-serializable.
 */
package com.evnotor.commonsdk.http.entity

import java.io.Serializable

 data class HttpErrorBody(var error: String?, var errorDescription: String?) : Serializable
