// Stand-in for React Native's delegate and host: on launch the host creates the modules
// of the app's packages and keeps them by name for JavaScript.
package com.facebook.react

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

open class ReactActivityDelegate(val activity: Activity, val mainComponentName: String?) {
  open fun onCreate(savedInstanceState: Bundle?) {
    (activity.application as? ReactApplication)?.reactNativeHost?.createModules(activity)
  }
}

interface ReactPackage {
  fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule>
}

interface ReactApplication {
  val reactNativeHost: ReactNativeHost
}

abstract class ReactNativeHost(application: Application) {
  val modules = HashMap<String, NativeModule>()
  protected abstract fun getPackages(): List<ReactPackage>

  fun createModules(activity: Activity) {
    val context = ReactApplicationContext(activity)
    getPackages().flatMap { it.createNativeModules(context) }.forEach { modules[it.getName()] = it }
  }
}
