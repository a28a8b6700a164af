// Stand-in for the permission library's fragment, not on Maven Central.
package com.hjq.permissions

open class PermissionFragment : android.app.Fragment()
