/*
 * A Dagger provider that makes one VirtualDisplayHandler per CoordinatorScope: it builds the
 * handler with the Context, then runs member injection on it, because the constructor sets no
 * injected fields.
 */
package com.zalviria.sdk.screenRecorder.di

import android.content.Context
import com.zalviria.sdk.dagger.component.CoordinatorScope
import com.zalviria.sdk.screenRecorder.display.VirtualDisplayHandler
import dagger.MembersInjector
import dagger.Provides

@dagger.Module
class ScreenRecorderModule {
  @CoordinatorScope
  @Provides
  fun providesVirtualDisplayHandler(
      injector: MembersInjector<VirtualDisplayHandler>,
      context: Context,
  ): VirtualDisplayHandler {
    val instance = VirtualDisplayHandler(context)
    injector.injectMembers(instance)

    return instance
  }
}
