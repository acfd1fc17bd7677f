/*
 * Dagger module for the networking layer: QueueManager, SyncHttpOperationQueue and Networking are
 * built once per coordinator scope, while each request for a SyncHttpOperation or FlowOperation
 * yields a new object. Every provider constructs the object, then runs member injection before
 * returning it.
 */
package com.zalviria.sdk.networking.di

import com.zalviria.sdk.dagger.component.CoordinatorScope
import com.zalviria.sdk.networking.Networking
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperation
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperation
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperationQueue
import com.zalviria.sdk.queue.QueueManager
import dagger.MembersInjector
import dagger.Module
import dagger.Provides

@Module
internal class NetworkingModule {

    @Provides
    @CoordinatorScope
    fun providesQueueManager(injector: MembersInjector<QueueManager>): QueueManager {
        val q = QueueManager()
        injector.injectMembers(q)
        // The enqueue scheduler is started only after injection, so it runs with its dependencies
        // in place.
        q.startEnqueueScheduler()
        return q
    }

    @Provides
    @CoordinatorScope
    fun providesSyncHttpOperationQueue(injector: MembersInjector<SyncHttpOperationQueue>): SyncHttpOperationQueue {
        val s = SyncHttpOperationQueue()
        injector.injectMembers(s)
        return s
    }

    @Provides
    @CoordinatorScope
    fun providesNetworking(injector: MembersInjector<Networking>): Networking {
        val n = Networking()
        injector.injectMembers(n)
        return n
    }

    /**
     * Unscoped because each operation holds its own headers, body and callback, which must not be
     * shared between requests.
     */
    @Provides
    fun providesSyncHttpOperation(injector: MembersInjector<SyncHttpOperation>): SyncHttpOperation {
        val s = SyncHttpOperation()
        injector.injectMembers(s)
        return s
    }

    @Provides
    fun providesFlowOperation(injector: MembersInjector<FlowOperation>): FlowOperation {
        val f = FlowOperation()
        injector.injectMembers(f)
        return f
    }
}
