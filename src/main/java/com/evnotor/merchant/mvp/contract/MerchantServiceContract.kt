/*
 * Declares a view and a model interface that add nothing to IView and IModel.
 */
package com.evnotor.merchant.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface MerchantServiceContract {

    interface View : IView {

    }

    interface Model : IModel {

    }
}
