/*
 * Drives PermissionRequest and PermissionRequestTask under Robolectric, granting permissions on
 * the shadow application. getMissingPermissions gives the ungranted permissions, or null once all
 * are granted. The task takes its request from PermissionHolder.current. When nothing is missing,
 * it runs rationaleCallback and empties the holder. When permissions are missing and no message is
 * set, it passes them to resultCallback. With a message, it starts PermissionActivity and
 * registers the request in PermissionRegistry, and the activity's result reaches the request's
 * callback.
 */
package app.permission

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import io.legado.app.help.fuyou.PermissionRequestTask
import io.legado.app.lib.permission.PermissionActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import registry.PermissionRegistry

@RunWith(RobolectricTestRunner::class)
class PermissionRequestTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val camera = Manifest.permission.CAMERA
    private val contacts = Manifest.permission.READ_CONTACTS

    @After
    fun clear() {
        // Both holders are global objects, so a request left in either would leak into the next
        // test.
        PermissionHolder.current = null
        PermissionRegistry.current = null
    }

    private fun request(vararg permissions: String) = PermissionRequest().apply { this.permissions.addAll(permissions) }

    @Test
    fun onlyPermissionsNotGrantedAreMissing() {
        // Only camera is granted, so contacts alone is missing; once contacts is granted too the
        // result is null, not an empty array.
        shadowOf(app).grantPermissions(camera)
        val request = request(camera, contacts)
        assertArrayEquals(arrayOf(contacts), request.getMissingPermissions())
        shadowOf(app).grantPermissions(contacts)
        assertNull(request.getMissingPermissions())
    }

    @Test
    fun grantedRequestRunsItsCallbackAndOneWithoutRationaleGetsTheMissingOnes() {
        shadowOf(app).grantPermissions(camera)
        var granted = false
        val done = request(camera).apply { rationaleCallback = { granted = true } }
        PermissionHolder.current = done
        PermissionRequestTask(1).run()
        assertTrue(granted)
        // Everything was granted, so the callback ran and the holder was emptied.
        assertEquals(null, PermissionHolder.current)

        var missing: Array<String>? = null
        PermissionHolder.current = request(camera, contacts).apply { resultCallback = { missing = it } }
        // No message is set, so no activity starts and the missing contacts go straight to
        // resultCallback.
        PermissionRequestTask(1).run()
        assertArrayEquals(arrayOf(contacts), missing)
    }

    @Test
    fun requestWithRationaleAsksThroughPermissionActivity() {
        PermissionHolder.current = request(camera).apply { message = "needed to scan" }
        PermissionRequestTask(1).run()
        // With a message set, missing permissions are asked through an activity; camera is not
        // granted here, so the intent lists it.
        assertArrayEquals(arrayOf(camera), shadowOf(app).nextStartedActivity.getStringArrayExtra("KEY_INPUT_PERMISSIONS"))

        var granted = false
        val request = request(camera, contacts).apply {
            message = "needed to scan"
            rationaleCallback = { granted = true }
        }
        PermissionHolder.current = request
        PermissionRequestTask(1).run()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PermissionActivity::class.java.name, intent.component!!.className)
        // The request type in the intent is the 1 passed to PermissionRequestTask.
        assertEquals(1, intent.getIntExtra("KEY_INPUT_REQUEST_TYPE", 0))
        assertArrayEquals(arrayOf(camera, contacts), intent.getStringArrayExtra("KEY_INPUT_PERMISSIONS"))
        assertEquals(request, PermissionRegistry.current)

        // Launching the activity from the captured intent makes it ask the system for both listed
        // permissions.
        val activity = Robolectric.buildActivity(PermissionActivity::class.java, Intent(intent)).setup().get()
        assertArrayEquals(arrayOf(camera, contacts), shadowOf(activity).lastRequestedPermission.requestedPermissions)
        shadowOf(app).grantPermissions(camera, contacts)
        val ok = PackageManager.PERMISSION_GRANTED
        // Passing back a granted result runs the registered request's callback; idling lets
        // anything it posted to the main looper run before the asserts.
        activity.onRequestPermissionsResult(1, arrayOf(camera, contacts), intArrayOf(ok, ok))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(granted)
        assertTrue(activity.isFinishing)
    }
}
