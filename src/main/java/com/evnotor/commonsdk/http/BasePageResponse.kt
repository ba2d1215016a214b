/*
 * Wraps one page of a paged result: the paging counters plus a nullable list of items, and it is
 * serializable.
 */
package com.evnotor.commonsdk.http

import java.io.Serializable

data class BasePageResponse<T>(
        val pageIndex: Int,
        val pageSize: Int,
        val totalCount: Int,
        val totalPages: Int,
        val data: List<T>?
) : Serializable {
}
