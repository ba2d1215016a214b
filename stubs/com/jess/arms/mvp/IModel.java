/* Stand-in for MVPArms (com.jess.arms 2.5, not served by any registry): only the members the app uses. */
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
