package com.evnotor.commonsdk.http.entity

/**
 * The cascader view of an address uses id as its ids and geoName as its label.
 */
class AddressBean(var id: String, var geoName: String) : ICascader {

    override fun getIds(): String {
        return id
    }

    override fun getLabel(): String {
        return geoName
    }
}
