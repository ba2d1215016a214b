package com.evnotor.app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

/**
 * Contract for the splash screen; its model side adds nothing to IModel.
 */
interface SplashContract {
    interface View : IView {
        /**
         * Called when the countdown ends, with whether a login token is saved.
         */
        fun navigateNext(isLoggedIn: Boolean)
    }

    interface Model : IModel
}
