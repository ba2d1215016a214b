/*
 * Empty MVP view and model interfaces that only extend IView and IModel.
 */
package com.evnotor.app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface CommonContract {
    interface View : IView

    interface Model : IModel
}
