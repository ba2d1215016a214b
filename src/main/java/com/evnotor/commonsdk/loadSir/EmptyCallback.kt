/*
 * Supplies LoadSir with the layout shown for the empty-data state.
 */
package com.evnotor.commonsdk.loadSir

import com.kingja.loadsir.callback.Callback
import com.evnotor.commonsdk.R

class EmptyCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.common_load_sir_empty
    }
}
