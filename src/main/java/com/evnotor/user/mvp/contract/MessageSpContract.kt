/*
 * Declares a View and Model pair with no members beyond IView and IModel.
 */
package com.evnotor.user.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

/**
 * 服务商消息contract
 */
interface MessageSpContract {
    interface View : IView {
    }

    interface Model : IModel {
    }
}
