/*
 * Connects the app to React Native: its host supplies POSPackage as the only package whose native
 * modules are created.
 */
package com.dratanex.ReffahPos

import android.app.Application
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost

class MainApplication : Application(), ReactApplication {
  override val reactNativeHost = object : ReactNativeHost(this) {
    override fun getPackages() = listOf(POSPackage())
  }
}
