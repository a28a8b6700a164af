// Stand-in for the uni-app WeChat payment feature (billing): answers unpaid.
package io.dcloud.feature.payment.weixin

import android.app.Activity
import android.os.Bundle

var paid: Boolean? = null

open class AbsWXPayCallbackActivity : Activity() {
    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        paid = false
        finish()
    }
}
