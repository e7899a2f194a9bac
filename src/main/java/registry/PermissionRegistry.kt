package registry

import app.permission.PermissionRequest

/** The permission request that PermissionActivity reports its outcome to. */
object PermissionRegistry {
    @JvmField
    var current: PermissionRequest? = null
}
