/* Stand-in for MVPArms (com.jess.arms 2.5, not served by any registry): only the members the app uses. */
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.AppComponentImpl;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the ConfigModules named in the manifest's meta-data (value "ConfigModule"), applies their
 * options, builds the AppComponent and runs the lifecycles they inject.
 */
public class BaseApplication extends Application {
    private final List<ConfigModule> modules = new ArrayList<>();
    private final List<AppLifecycles> appLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
    private AppComponent appComponent;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    if ("ConfigModule".equals(metaData.get(key))) {
                        modules.add((ConfigModule) Class.forName(key).newInstance());
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to read the ConfigModules from the manifest", e);
        }
        for (ConfigModule module : modules) {
            module.injectAppLifecycle(base, appLifecycles);
        }
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        List<ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
        for (ConfigModule module : modules) {
            module.applyOptions(this, builder);
            module.injectActivityLifecycle(this, activityLifecycles);
            module.injectFragmentLifecycle(this, fragmentLifecycles);
        }
        appComponent = new AppComponentImpl(this, builder.build());
        registerActivityLifecycleCallbacks(appComponent.appManager());
        for (ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        // Only the injected lifecycles are told here. The activity callbacks registered in
        // onCreate stay registered in this stub, whereas MVPArms unregisters them on terminate.
        super.onTerminate();
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    List<FragmentManager.FragmentLifecycleCallbacks> getFragmentLifecycles() {
        return fragmentLifecycles;
    }
}
