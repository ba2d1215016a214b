/* Stand-in for LoadSir (com.kingja.loadsir 1.3, not served by any registry): only the members the app uses. */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

/** Changes a callback's page (its root view) for one target. */
public interface Transport {
    void order(Context context, View view);
}
