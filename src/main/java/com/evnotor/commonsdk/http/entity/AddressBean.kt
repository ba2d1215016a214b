/*
 * Adapts an id and geoName pair to the ICascader interface, returning each unchanged.
 */
package com.evnotor.commonsdk.http.entity

class AddressBean(var id: String, var geoName: String) : ICascader {

    override val ids: String get() {
        return id
    }

    override val label: String get() {
        return geoName
    }
}
