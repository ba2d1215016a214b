/* Stand-in for Umeng share (com.umeng.socialize 6.9, not served by any registry): only the members the app uses. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE
}
