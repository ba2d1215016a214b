/* Stand-in for MVPArms (com.jess.arms 2.5, not served by any registry): only the members the app uses. */
package com.jess.arms.mvp;

import android.content.Intent;
import android.support.annotation.NonNull;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    /**
     * Does nothing in this stub; MVPArms starts the intent through ArmsUtils.startActivity.
     */
    default void launchActivity(@NonNull Intent intent) {
    }

    default void killMyself() {
    }
}
