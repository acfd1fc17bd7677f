/*
 * The Binder that VirtualDisplayService returns from onBind; it holds the service only weakly, so
 * the binder does not keep it alive.
 */
package com.zalviria.sdk.screenRecorder.display

import android.os.Binder
import java.lang.ref.WeakReference

class LocalBinder(service: VirtualDisplayService) : Binder() {
  var service: WeakReference<VirtualDisplayService>

  init {
    this.service = WeakReference(service)
  }
}
