// Stand-in for the uni-app WeChat login feature (a sign-in service): keeps WeChat's answer.
package io.dcloud.feature.oauth.weixin

import android.app.Activity
import android.os.Bundle

var answer: Bundle? = null

open class AbsWXCallbackActivity : Activity() {
    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        answer = intent.extras
        finish()
    }
}
