// Stand-in for the uni-app UTS runtime, the host of UTS modules.
package io.dcloud.uts

import android.app.Activity

object UTSAndroid {
    var activity: Activity? = null

    fun getUniActivity() = activity
}

class UTSArray<E>(vararg items: E) : ArrayList<E>(items.asList())

fun String.indexOf(searchString: String): Number = indexOf(searchString, 0)

operator fun Number.compareTo(other: Number) = toDouble().compareTo(other.toDouble())
