/*
 * Pairs a master table with a slave table, each given by name and info string.
 */
package com.evnotor.account.http.entity

data class RelatedBatch(
    var masterTableName: String,
    var slaveTableName: String,
    var masterTableInfo: String,
    var slaveTableInfo: String,
)
