/*
 * Groups event tag strings in a companion object, so a poster and its subscribers match on one
 * shared value.
 */
package com.evnotor.merchant.app

interface MerchantEventBusHub {
    companion object {
        const val merchantServiceSpRefresh = "merchant/MerchantServiceSpFragment/refresh"
        const val merchantServiceOrderRefresh = "merchant/MerchantServiceOrderFragment/refresh"
        const val orderListRefresh = "merchant/OrderListActivity/refresh"
    }
}
