/*
 * Dagger module that builds the logging objects: the Log is scoped to the coordinator component,
 * while the buffered queue, model and packet are unscoped, so each injection gets a new,
 * member-injected instance.
 */
package com.zalviria.sdk.log.di

import com.zalviria.sdk.dagger.component.CoordinatorScope
import com.zalviria.sdk.log.Log
import com.zalviria.sdk.log.LogEventCallback
import com.zalviria.sdk.log.LogModel
import com.zalviria.sdk.log.LogPacket
import com.zalviria.sdk.queue.BufferedQueue
import dagger.MembersInjector
import dagger.Module
import dagger.Provides

@Module
internal open class LogModule(private var logEventCallback: LogEventCallback? = null) {

    @Provides
    @CoordinatorScope
    open fun providesLog(injector: MembersInjector<Log>): Log {
        // Members are injected before startBufferedQueue so the queue starts with its dependencies
        // set; the callback passed in may be null.
        val l = Log(logEventCallback)
        injector.injectMembers(l)

        l.startBufferedQueue()

        return l
    }

    @Provides
    open fun providesBufferedQueue(injector: MembersInjector<BufferedQueue>): BufferedQueue {
        val b = BufferedQueue()
        injector.injectMembers(b)
        return b
    }

    @Provides
    open fun providesLogModel(injector: MembersInjector<LogModel>): LogModel {
        val l = LogModel()
        injector.injectMembers(l)
        return l
    }

    @Provides
    open fun providesLogPacket(injector: MembersInjector<LogPacket>): LogPacket {
        val l = LogPacket()
        injector.injectMembers(l)
        return l
    }
}
