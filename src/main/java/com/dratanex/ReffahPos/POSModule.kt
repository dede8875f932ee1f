/*
 * Exposes sendAmount to JavaScript as POSModule and forwards it to the current activity when that
 * activity implements PosActivityInterface.
 */
package com.dratanex.ReffahPos

import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class POSModule(reactContext: ReactApplicationContext) :   
ReactContextBaseJavaModule(reactContext) {

  override fun getName(): String {
    return "POSModule"
  }

  /**
   * With no current activity, or one lacking the interface, nothing happens and the callback never
   * fires.
   */
  @ReactMethod fun sendAmount(guid: String, amount: String, result: Callback) {
    (currentActivity as? PosActivityInterface)?.startPosActivity(guid, amount, result)

   }
}
