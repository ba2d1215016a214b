/* Stand-in for MVPArms (com.jess.arms 2.5, not served by any registry): only the members the app uses. */
package com.jess.arms.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * Injects the screen through setupActivityComponent, sets the layout that initView returns, then
 * calls initData; registers the activity with the event bus and destroys its presenter.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements Lifecycleable {
    @Inject
    @Nullable
    protected P mPresenter;
    private final BehaviorSubject<Object> lifecycleSubject = BehaviorSubject.create();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication application = (BaseApplication) getApplication();
        for (FragmentManager.FragmentLifecycleCallbacks callbacks : application.getFragmentLifecycles()) {
            getSupportFragmentManager().registerFragmentLifecycleCallbacks(callbacks, true);
        }
        EventBus.getDefault().register(this);
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            // No views are bound after the layout is set in this stub, unlike MVPArms, which binds
            // them with ButterKnife.
            setContentView(layoutResID);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lifecycleSubject.onNext(this);
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    @Override
    public Subject<Object> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);
}
