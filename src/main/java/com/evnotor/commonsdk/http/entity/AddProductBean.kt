/*
 * Holds the fields for adding a product as one mutable data class.
 */
package com.evnotor.commonsdk.http.entity

data class AddProductBean(
    var categoryId: String,
    var productName: String,
    var producerId: String,
    var scale: Float,
    var uscale: String,
    var output: Float,
    var unit: String
)
