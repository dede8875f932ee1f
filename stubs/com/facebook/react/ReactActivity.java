// Stand-in for React Native's ReactActivity: runs the app's delegate.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public abstract class ReactActivity extends Activity {
  protected abstract String getMainComponentName();
  protected abstract ReactActivityDelegate createReactActivityDelegate();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    createReactActivityDelegate().onCreate(savedInstanceState);
  }

  /**
   * React Native offers this to JavaScript first; this stub doesn't.
   */
  @Override public void onBackPressed() { invokeDefaultOnBackPressed(); }

  public void invokeDefaultOnBackPressed() { super.onBackPressed(); }
}
