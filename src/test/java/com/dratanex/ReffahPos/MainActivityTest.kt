/*
 * Robolectric tests of the launched MainActivity and its POSModule: the launch theme, the payment
 * intent sendAmount starts, how activity results reach the JavaScript callback as a string map or
 * an error map, and back-press behaviour below and from Android R.
 */
package com.dratanex.ReffahPos

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Build
import com.facebook.react.ReactApplication
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
  private val shadow = shadowOf(activity)
  /**
   * Gathers the arguments of every callback call across all sends, so the assertions check both
   * count and content.
   */
  private val results = ArrayList<Any?>()

  /**
   * Looks up the module registered under "POSModule" once setup() has returned, and requests 15000
   * with reference "g-1".
   */
  private fun send() = ((activity.application as ReactApplication).reactNativeHost.modules["POSModule"] as POSModule)
    .sendAmount("g-1", "15000") { results.addAll(it) }

  /**
   * nextStartedActivityForResult removes the oldest pending start, so each answer replies to, and
   * uses up, one started intent.
   */
  private fun answer(code: Int, data: Intent?) = shadow.receiveResult(shadow.nextStartedActivityForResult.intent, code, data)

  @Test fun launches() = assertEquals(R.style.AppTheme, shadow.callGetThemeResId())

  @Test fun pay() {
    send()
    val started = shadow.nextStartedActivityForResult
    assertEquals(123, started.requestCode)
    assertEquals("ir.sep.android.smartpos.ThirdPartyActivity", started.intent.component!!.className)
    // TransType is the int 1, Amount and ResNum are the strings passed in, and AppId is the string
    // "1".
    assertEquals(listOf(1, "15000", "g-1", "1"), listOf("TransType", "Amount", "ResNum", "AppId").map { started.intent.extras!!.get(it) })
  }

  @Test fun result() {
    send()
    send()
    // Two sends before any answer still yield one callback result, so the second, cancelled answer
    // adds nothing.
    answer(RESULT_OK, Intent().putExtra("s", "a").putExtra("i", 5).putExtra("b", true).putExtra("f", 1.5f).putExtra("d", 2.5).putExtra("l", 7L))
    answer(RESULT_CANCELED, null)
    // Each extra becomes its string form, e.g. int 5 to "5" and float 1.5f to "1.5"; a Long
    // becomes "Unsupported type".
    assertEquals(listOf(mapOf("s" to "a", "i" to "5", "b" to "true", "f" to "1.5", "d" to "2.5", "l" to "Unsupported type")), results)
  }

  @Test fun result_failedOrOtherRequest() {
    val error = mapOf("error" to "Transaction failed or canceled.")
    send()
    answer(RESULT_CANCELED, Intent().putExtra("s", "a"))
    send()
    answer(RESULT_OK, null)
    // Request code 7 is not 123, so this result adds nothing.
    activity.startActivityForResult(Intent("x"), 7)
    answer(RESULT_OK, Intent().putExtra("s", "a"))
    assertEquals(listOf(error, error), results)
  }

  @Test fun back() {
    activity.onBackPressed()
    // Below Android R, back finishes the activity.
    assertTrue(activity.isFinishing && !shadow.isTaskMovedToBack)
  }

  @Test fun back_sdkR() {
    // Raising SDK_INT after launch makes back move the task behind instead of finishing.
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
    activity.onBackPressed()
    assertTrue(shadow.isTaskMovedToBack && !activity.isFinishing)
  }
}
