/*
 * Pairs an integer code with a text description and is java.io-serializable.
 */
package com.evnotor.commonsdk.http.entity

import java.io.Serializable

data class HttpErrorType(var code: Int, var desc: String) : Serializable {}
