/*
 * Carries one mutable float, p, which is zero when not given.
 */
package com.evnotor.commonsdk.http.entity

data class GroupFunc(var p: Float = 0f)
