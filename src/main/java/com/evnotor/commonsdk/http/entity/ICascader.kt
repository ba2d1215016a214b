/*
 * Implementers must expose two read-only strings: ids and label.
 */
package com.evnotor.commonsdk.http.entity

interface ICascader {
    val ids: String
    val label: String
}
