/*
 * Holds one service organisation's profile as mutable string fields and implements Serializable,
 * so an instance can be written out through Java serialization.
 */
package com.evnotor.account.http.entity

import java.io.Serializable

/**
 * Only client_id is non-null; every other field may be null and needs a null check before use.
 */
data class AccountServiceBean(
        var address_code: String?,
        var address_detail: String?,
        var client_id: String,
        var org_description: String?,
        var org_name: String?,
        var service_farm_num: String?,
        var service_scope: String?,
        var phone_number: String?,
        var org_images: String?
) : Serializable
