/*
 * Robolectric tests run the WeChat login and pay callback activities, the permission module's
 * dialog, and the three Outline.m helpers. Every test starts from initModule, which resets the
 * shared globals (listeners, tosTxt, dialog.dialog) and gives UTSAndroid a fresh activity before
 * plInitByJs runs. The helpers confirm and complete then call the callbacks held in listeners, in
 * the order a host would fire them. AppTest asserts each result, while Start runs a similar flow
 * and only prints it.
 */
package com.dravarel.gxjn

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.*
import android.view.Gravity
import com.dravarel.gxjn.wxapi.*
import com.getui.gtc.compat.`f$$ExternalSyntheticApiModelOutline0` as Outline
import com.hjq.permissions.PermissionFragment
import io.dcloud.feature.oauth.weixin.answer
import io.dcloud.feature.payment.weixin.paid
import io.dcloud.uniapp.extapi.listeners
import io.dcloud.uts.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog as shown
import uts.sdk.modules.gxjnPermissionListener.*

fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

/**
 * Puts the command type into the launch intent as an extra, and setup() runs onCreate, which is
 * where the callback activity reads it.
 */
inline fun <reified A : Activity> wechat(type: Int): A =
    Robolectric.buildActivity(A::class.java, Intent().putExtra("_wxapi_command_type", type)).setup().get()

/**
 * Clears listeners before plInitByJs, so confirm and complete reach only the listeners registered
 * for this test.
 */
fun initModule() {
    listeners.clear()
    tosTxt = ""
    dialog.dialog = null
    UTSAndroid.activity = activity()
    plInitByJs()
}

/**
 * Builds the full permission name, so "CAMERA" becomes "android.permission.CAMERA", and throws if
 * a listener has no confirm callback.
 */
fun confirm(permission: String) = listeners.forEach { it.confirm!!(UTSArray("android.permission.$permission")) }

/**
 * Passes an empty array to each complete callback.
 */
fun complete() = listeners.forEach { it.complete!!(UTSArray()) }

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Before
    fun init() = initModule()

    @Test
    fun loginAnswerHandedOn() {
        assertTrue(wechat<WXEntryActivity>(1).isFinishing)
        assertEquals(1, answer!!.getInt("_wxapi_command_type"))
    }

    @Test
    fun paymentUnpaid() {
        // Resetting paid to null first means that a later false can only come from onCreate.
        paid = null
        assertTrue(wechat<WXPayEntryActivity>(5).isFinishing)
        assertEquals(false, paid)
    }

    @Test
    fun manifestAndResourcesMatchR() {
        val app = RuntimeEnvironment.getApplication()
        for (c in listOf(WXEntryActivity::class.java, WXPayEntryActivity::class.java))
            assertEquals(R.style.DCloudTranslucentTheme, app.packageManager.getActivityInfo(ComponentName(app, c), 0).theme)
        // Each field of these R classes must map back to an entry with its own name.
        for (f in listOf(R.style::class, R.string::class, R.drawable::class).flatMap { it.java.fields.asList() })
            assertEquals(f.name, app.resources.getResourceEntryName(f.getInt(null)))
    }

    @Test
    fun locationDialogAtTopUntilComplete() {
        confirm("ACCESS_FINE_LOCATION")
        val dialog = shown()
        assertEquals("提示", shadowOf(dialog).title)
        assertTrue(shadowOf(dialog).message.contains("定位"))
        // The location dialog is pinned to the top of the window.
        assertEquals(Gravity.TOP, dialog.window!!.attributes.gravity)
        complete()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun permissionBranches() {
        confirm("CAMERA")
        complete()
        // A null here means the CAMERA confirm opened no dialog.
        assertNull(shown())
        confirm("READ_EXTERNAL_STORAGE")
        confirm("ACCESS_FINE_LOCATION")
        // The latest dialog after both confirms must still carry the storage message, so the later
        // location confirm does not show a new one.
        assertTrue(shadowOf(shown()).message.contains("照片"))
    }

    @Test
    fun outlineCalls() {
        // The returned object's skipBlocks equals the second argument.
        assertEquals(9, Outline.m(1, 9).skipBlocks)
        val options = BitmapFactory.Options()
        val p3 = ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
        Outline.m(options, p3)
        assertEquals(p3, options.inPreferredColorSpace)
        val host = activity()
        val fragment = PermissionFragment()
        host.fragmentManager.beginTransaction().add(fragment, "p").commitNow()
        val permissions = arrayOf("android.permission.CAMERA")
        Outline.m(fragment, permissions, 7)
        // The permission request starts an activity for result, and its intent carries the names
        // in the platform's REQUEST_PERMISSIONS_NAMES extra.
        val request = shadowOf(host).nextStartedActivityForResult.intent
        assertArrayEquals(permissions, request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"))
    }
}

@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun run() {
        wechat<WXEntryActivity>(1)
        wechat<WXPayEntryActivity>(5)
        println("login answer handed on: command type ${answer!!.getInt("_wxapi_command_type")}; paid: $paid")
        initModule()
        confirm("ACCESS_FINE_LOCATION")
        val dialog = shown()
        println("dialog: ${shadowOf(dialog).title} / ${shadowOf(dialog).message} / at top: ${dialog.window!!.attributes.gravity == Gravity.TOP}")
        complete()
        println("dismissed: ${!dialog.isShowing}; outline call m(1, 9).skipBlocks: ${Outline.m(1, 9).skipBlocks}")
    }
}
