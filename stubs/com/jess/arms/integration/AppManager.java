/* Stand-in for MVPArms (com.jess.arms 2.5, not served by any registry): only the members the app uses. */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Keeps the created activities in order and the one in front. */
public final class AppManager implements Application.ActivityLifecycleCallbacks {
    private static AppManager sAppManager;
    private final Application application;
    private final List<Activity> activityList = new ArrayList<>();
    private Activity currentActivity;
    public AppManager(Application application) {
        this.application = application;
        sAppManager = this;
    }

    /** The running application's AppManager. */
    public static AppManager getAppManager() {
        return sAppManager;
    }

    public void startActivity(Intent intent) {
        Activity activity = currentActivity != null ? currentActivity : getTopActivity();
        if (activity == null) {
            application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            activity.startActivity(intent);
        }
    }

    /** Shows a short text over the activity in front. */
    public void showText(String text) {
        Context context = currentActivity != null ? currentActivity : application;
        // This stub shows a Toast, unlike MVPArms, whose AppManager shows a Snackbar over the
        // current activity.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public Activity getTopActivity() {
        return activityList.isEmpty() ? null : activityList.get(activityList.size() - 1);
    }

    public void killAll() {
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
    }

    /** Finishes every activity except those of the given classes. */
    public void killAll(Class<?>... excludeActivityClasses) {
        List<Class<?>> excluded = Arrays.asList(excludeActivityClasses);
        for (Activity activity : new ArrayList<>(activityList)) {
            if (!excluded.contains(activity.getClass())) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityList.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityList.remove(activity);
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
