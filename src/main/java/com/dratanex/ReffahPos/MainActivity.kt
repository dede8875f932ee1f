/*
 * Bridges a React Native call to an external payment terminal app and returns its outcome to
 * JavaScript. startPosActivity stores the callback and launches the terminal activity with request
 * code 123. onActivityResult matches that code, copies the returned extras into a string map,
 * invokes the stored callback once and clears it. Only one callback is held, so a second start
 * before a result replaces the first.
 */
package com.dratanex.ReffahPos

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate

import expo.modules.ReactActivityDelegateWrapper

class MainActivity : ReactActivity(), PosActivityInterface {
  /**
   * Set by startPosActivity and consumed once in onActivityResult; it is null when no payment is
   * pending.
   */
  private var resultCallBack: Callback? = null
  private val REQUEST_CODE = 2;

  override fun getMainComponentName(): String = "main"

  /**
   * Returns the instance of the [ReactActivityDelegate]. We use [DefaultReactActivityDelegate]
   * which allows you to enable New Architecture with a single boolean flags [fabricEnabled]
   */
  override fun createReactActivityDelegate(): ReactActivityDelegate =
      ReactActivityDelegateWrapper(
          this,
          false,
          object : DefaultReactActivityDelegate(
              this,
              mainComponentName,
              DefaultNewArchitectureEntryPoint.fabricEnabled
          ){})

  override fun invokeDefaultOnBackPressed() {
      // On Android R and earlier, back sends the task to the background instead of finishing the
      // root activity.
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
          if (!moveTaskToBack(false)) {
              // For non-root activities, use the default implementation to finish them.
              super.invokeDefaultOnBackPressed()
          }
          return
      }

      // Use the default back button implementation on Android S and later.
      super.invokeDefaultOnBackPressed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme);
        // Passing null means saved state is not handed to the superclass.
        super.onCreate(null)
        
    
    }


    override fun startPosActivity(guid: String, amount: String, result: Callback) {
       this.resultCallBack = result
       val intent = Intent()
            intent.component = ComponentName("ir.sep.android.smartpos", "ir.sep.android.smartpos.ThirdPartyActivity")
            intent.putExtra("TransType", 1)
            intent.putExtra("Amount", amount)
            intent.putExtra("ResNum", guid)
            intent.putExtra("AppId", "1")
       // Request code 123 must match the check in onActivityResult, or the result is ignored.
       startActivityForResult(intent, 123)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      super.onActivityResult(requestCode, resultCode, data)
      if (requestCode == 123) {
        val resultMap = Arguments.createMap()

        if (resultCode == Activity.RESULT_OK && data != null) {
          val extras = data.extras
          extras!!.keySet().forEach { key ->
           
            val value = extras.get(key)
            // Only String, Int, Boolean, Float and Double extras keep their value; any other type,
            // for example a Long, becomes the text "Unsupported type".
            val valueString = when (value) {
                is String -> value
                is Int -> value.toString()
                is Boolean -> value.toString()
                is Float -> value.toString()
                is Double -> value.toString()
                else -> "Unsupported type"
            }

            Log.d("PosActivityResult", "Key: $key Value: $valueString")
            resultMap.putString(key, valueString)
        }

        } else {
            // A canceled result or missing data yields a map with a single error key instead of
            // the terminal's extras.
            resultMap.putString("error", "Transaction failed or canceled.")
        }
        resultCallBack?.invoke(resultMap)
        // Clearing the callback stops a later result with code 123 from invoking it a second time.
        resultCallBack = null
      }

   }

}
