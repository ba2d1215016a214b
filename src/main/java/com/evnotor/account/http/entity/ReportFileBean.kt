/*
 * Pairs a file with a mutable flag marking whether it is selected.
 */
package com.evnotor.account.http.entity

import java.io.File

data class ReportFileBean(
        var file:File,
        var isSelect:Boolean
)
