/*
 * Declares an empty View and Model pair that adds nothing to IView and IModel.
 */
package com.evnotor.user.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

/**
 * 通用contract
 */
interface CommonContract {
    interface View : IView {
    }

    interface Model : IModel {
    }
}
