// Stand-in for React Native's bridge.
package com.facebook.react.bridge

import android.app.Activity

fun interface Callback {
  fun invoke(vararg args: Any?)
}

/**
 * Strings only, unlike React Native's WritableMap, which also stores numbers.
 */
class WritableMap : HashMap<String, String?>() {
  fun putString(key: String, value: String?) = put(key, value)
}

object Arguments {
  fun createMap() = WritableMap()
}

annotation class ReactMethod

interface NativeModule {
  fun getName(): String
}

class ReactApplicationContext(val currentActivity: Activity?)

abstract class ReactContextBaseJavaModule(private val reactContext: ReactApplicationContext) : NativeModule {
  protected val currentActivity get() = reactContext.currentActivity
}
