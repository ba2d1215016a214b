/*
 * Shared string keys; whoever writes a value and whoever reads it must use the same constant.
 */
package com.evnotor.merchant.app

object MerchantConstant {
    const val serviceIdKey = "key_service_id"

    const val merchantInfoKey = "key_merchant_info"

    const val purchaseInfoKey = "key_purchase_info"
}
