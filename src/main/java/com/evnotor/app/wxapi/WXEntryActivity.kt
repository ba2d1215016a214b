/*
 * Supplies the WeChat callback activity entirely through the inherited Umeng class.
 */
package com.evnotor.app.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity()
