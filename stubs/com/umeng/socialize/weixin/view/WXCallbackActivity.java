/* Stand-in for Umeng share's WeChat callback (com.umeng.socialize 6.9, not served by any registry). */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/** No WeChat SDK hands it a response: the share already reported back, so it closes at once. */
public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
