/*
 * Entry point for WeChat payment results; all handling is inherited from its base activity.
 */
package com.dravarel.gxjn.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
}
