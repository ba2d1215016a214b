/* Stand-in for LoadSir (com.kingja.loadsir 1.3, not served by any registry): only the members the app uses. */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/**
 * One state page (empty, error, loading ...): its layout, made once per registered target, and
 * hooks for when it is shown and taken away. A click on it asks the target to reload.
 */
public abstract class Callback {
    private View rootView;

    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The layout of this state page. */
    protected abstract int onCreateView();

    /** Called each time the page is shown. */
    public void onAttach(Context context, View view) {
    }

    /** Called each time the page is taken away. */
    public void onDetach() {
    }

    /** True when the callback handles a click itself, so the reload listener is not called. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** This page's view, inflated the first time it is asked for. */
    public final View getRootView(final Context context, final OnReloadListener onReloadListener) {
        if (rootView == null) {
            rootView = View.inflate(context, onCreateView(), null);
            rootView.setOnClickListener(v -> {
                if (!onReloadEvent(context, rootView) && onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
        }
        return rootView;
    }
}
