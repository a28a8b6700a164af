/*
 * Entry point for WeChat sign-in callbacks; all handling is inherited from its base activity.
 */
package com.dravarel.gxjn.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
