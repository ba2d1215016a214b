/* Stand-in for LoadSir (com.kingja.loadsir 1.3, not served by any registry): only the members the app uses. */
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Puts the target in a container, in its place, and shows in that container either the target
 * (success) or one of the registered state pages over it.
 */
public class LoadService<T> {
    private final Context context;
    private final Callback.OnReloadListener onReloadListener;
    private final FrameLayout loadLayout;
    private final View content;
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Callback current;

    LoadService(Object target, Callback.OnReloadListener onReloadListener, LoadSir.Builder builder) {
        this.onReloadListener = onReloadListener;
        ViewGroup parent;
        if (target instanceof Activity) {
            parent = ((Activity) target).findViewById(android.R.id.content);
            content = parent.getChildAt(0);
        } else if (target instanceof View) {
            content = (View) target;
            parent = (ViewGroup) content.getParent();
        } else {
            throw new IllegalArgumentException("LoadSir registers an Activity or a View, not " + target);
        }
        context = content.getContext();
        loadLayout = new FrameLayout(context);
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (Callback callback : builder.callbacks) {
            // Real LoadSir gives each target its own copy of a callback by serializing it, so
            // fields set on the registered object carry over. This stub instead builds a fresh
            // instance through the no-argument constructor, so such fields start at their
            // defaults, and a class without that constructor throws here.
            callbacks.put(callback.getClass(), copy(callback));
        }
        if (builder.defaultCallback != null) {
            showCallback(builder.defaultCallback);
        }
    }

    /** Each target gets its own page objects, as a view has one parent. */
    private static Callback copy(Callback callback) {
        try {
            return callback.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A LoadSir callback needs a constructor without arguments: " + callback.getClass(), e);
        }
    }

    public void showSuccess() {
        runOnMain(() -> {
            detachCurrent();
            content.setVisibility(View.VISIBLE);
        });
    }

    public void showCallback(final Class<? extends Callback> callback) {
        final Callback next = registered(callback);
        runOnMain(() -> {
            if (next == current) {
                return;
            }
            detachCurrent();
            content.setVisibility(View.INVISIBLE);
            View view = next.getRootView(context, onReloadListener);
            loadLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            current = next;
            next.onAttach(context, view);
        });
    }

    /** Hands the callback's page for this target to the transport, to change it. */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(context, registered(callback).getRootView(context, onReloadListener));
        return this;
    }

    private Callback registered(Class<? extends Callback> callback) {
        Callback registered = callbacks.get(callback);
        if (registered == null) {
            throw new IllegalArgumentException("The callback " + callback.getName() + " is not added to LoadSir");
        }
        return registered;
    }

    private void detachCurrent() {
        if (current != null) {
            loadLayout.removeView(current.getRootView(context, onReloadListener));
            current.onDetach();
            current = null;
        }
    }

    private void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }
}
