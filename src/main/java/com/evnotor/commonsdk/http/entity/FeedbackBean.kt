/*
 * Holds a reported problem's time and description as two mutable strings.
 */
package com.evnotor.commonsdk.http.entity

data class FeedbackBean(var problemTime: String, var problemDescription: String)
