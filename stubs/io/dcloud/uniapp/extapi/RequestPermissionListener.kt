// Stand-in for the uni-app runtime's permission-request listener, which the host fires.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.UTSArray

/**
 * Only keeps the latest onConfirm and onComplete callbacks and never calls them itself.
 */
class RequestPermissionListener {
    var confirm: ((UTSArray<String>) -> Unit)? = null
    var complete: ((UTSArray<String>) -> Unit)? = null

    fun onConfirm(callback: (UTSArray<String>) -> Unit) { confirm = callback }

    fun onComplete(callback: (UTSArray<String>) -> Unit) { complete = callback }
}

val listeners = mutableListOf<RequestPermissionListener>()

fun createRequestPermissionListener() = RequestPermissionListener().also { listeners += it }
