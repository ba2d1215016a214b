/*
 * Holds three nullable string lists and implements Serializable, so Java serialization can write
 * it.
 */
package com.evnotor.commonsdk.http.entity

import java.io.Serializable

data class FarmCollect(
    var addressList: List<String>?,
    var farmNumList: List<String>?,
    var farmScaleList: List<String>?
) : Serializable
