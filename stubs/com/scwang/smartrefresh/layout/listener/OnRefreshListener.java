/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout 1.1, not served by any registry): only the members the app uses. */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
