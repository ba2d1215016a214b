/*
 * Holds a product contact's name, number, address and icon; only contacts and contactNumber are
 * non-null.
 */
package com.evnotor.commonsdk.http.entity

import java.io.Serializable

data class ProductContact(
    var id: Int?,
    var contacts: String,
    var contactNumber: String,
    var productId: String?,
    var contactAddress: String?,
    var icon: String?
):Serializable
