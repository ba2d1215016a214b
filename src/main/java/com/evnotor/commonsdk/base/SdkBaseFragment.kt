package com.evnotor.commonsdk.base

import com.jess.arms.base.BaseFragment
import com.jess.arms.mvp.IPresenter

/**
 * Base of the shared code's fragments.
 */
abstract class SdkBaseFragment<P : IPresenter> : BaseFragment<P>()
