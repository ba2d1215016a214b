/*
 * Serializable holder pairing one series name with its nullable list of nullable string rows.
 */
package com.evnotor.credit.http.entity

import java.io.Serializable

data class MarketStatics(
    var `data`: List<List<String>?>?,
    var serieName: String //data对应的serieName
): Serializable
