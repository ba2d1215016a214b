/*
 * Two refresh tag strings held as companion constants, usable without implementing the interface.
 */
package com.evnotor.account.app

interface AccountEventBusHub {
    companion object {
        const val accountFragmentRefresh = "account/AccountFragment/refresh"
        const val recordListActivityRefresh = "account/RecordListActivity/refresh"
    }
}
