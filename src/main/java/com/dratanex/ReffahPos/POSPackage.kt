/*
 * Gives React Native a single native module, a POSModule bound to the React context it is handed.
 */
package com.dratanex.ReffahPos

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext

class POSPackage : ReactPackage {
  override fun createNativeModules(reactContext: ReactApplicationContext) = listOf(POSModule(reactContext))
}
