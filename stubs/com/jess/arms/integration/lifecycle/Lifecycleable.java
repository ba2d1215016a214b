/* Stand-in for MVPArms (com.jess.arms 2.5, not served by any registry): only the members the app uses. */
package com.jess.arms.integration.lifecycle;

import io.reactivex.subjects.Subject;

/** A view whose subject emits once it is destroyed; RxLifecycleUtils binds streams to it. */
public interface Lifecycleable {
    Subject<Object> provideLifecycleSubject();
}
