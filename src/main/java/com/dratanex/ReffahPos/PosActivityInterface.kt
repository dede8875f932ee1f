/*
 * Contract an activity implements so POSModule can start a terminal payment.
 */
package com.dratanex.ReffahPos

import com.facebook.react.bridge.Callback

interface PosActivityInterface {
 
  fun startPosActivity(guid: String, amount: String, result: Callback);
}
