/*
 * Holds one account service record, returned in pages by queryAccountServices.
 */
package com.evnotor.credit.http.entity

import java.io.Serializable

/**
 * Only client_id is declared non-null.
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
