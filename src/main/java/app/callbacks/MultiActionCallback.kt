/*
 * Packs four callback roles into one class by storing four untyped slots (owner, target,
 * delayMillis, payload) and casting them to whatever the invoked interface method expects. Each
 * secondary constructor reorders its arguments into these slots so the matching callback finds
 * them: the Uploader one puts events in target and the transport context in payload, and the
 * connection one puts the first task in target and the second in payload. An instance built for
 * one role throws ClassCastException if another role's method is called.
 */
package app.callbacks

import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.AddressResponse
import com.ellenia.direto.repositories.AddressRepository
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.time.Clock
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.model.StaticSessionData
import com.google.firebase.database.connection.PersistentConnectionImpl
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import kotlin.jvm.functions.Function1
import rx.functions.Action1

class MultiActionCallback(
    val owner: Any?, val target: Any?, val delayMillis: Long, val payload: Any?
) : Action1<Any?>, Deferred.DeferredHandler<Any?>, SynchronizationGuard.CriticalSection<Any?>,
        OnSuccessListener<Any?> {

    /**
     * Moves delayMillis into the third slot and the transport context into payload, which is where
     * execute reads them.
     */
    constructor(uploader: Uploader, events: Iterable<*>, transportContext: TransportContext, delayMillis: Long) :
            this(uploader, events, delayMillis, transportContext)

    constructor(connection: PersistentConnectionImpl, delayMillis: Long, first: Task<*>, second: Task<*>) :
            this(connection, first, delayMillis, second)

    override fun handle(provider: Provider<Any?>) {
        (provider.get() as CrashlyticsNativeComponent).prepareNativeSession(
            owner as String, target as String, delayMillis, payload as StaticSessionData
        )
    }

    /**
     * Copies server-confirmed fields onto the local address, then saves it with delayMillis and
     * payload (as an optional callback); a null data or address skips the save entirely.
     */
    override fun call(t: Any?) {
        val address = owner as Address
        val repository = target as AddressRepository
        val addrWrapper = (t as AddressResponse).data
        if (addrWrapper != null) {
            val savedAddress = addrWrapper.address
            if (savedAddress != null) {
                address.id = savedAddress.id
                // An empty server complement, like "", keeps the local value instead of blanking
                // it.
                if (!savedAddress.complement.isNullOrEmpty()) {
                    address.complement = savedAddress.complement
                }
                if (!savedAddress.referencePoint.isNullOrEmpty()) {
                    address.referencePoint = savedAddress.referencePoint
                }
                val fee = savedAddress.deliveryFee
                if (fee != null) {
                    address.deliveryFee = fee
                }
                repository.saveAddressWithTimestamp(
                    address, delayMillis, payload as ((Address?) -> Unit)?
                )
            }
        }
    }

    override fun execute(): Any? {
        val obj = owner as Uploader
        val iterable = target as Iterable<*>
        val transportContext = payload as TransportContext
        // Reads the private eventStore and clock fields by name, so a field renamed in Uploader
        // makes this throw NoSuchFieldException.
        val eventStore = Uploader::class.java.getDeclaredField("eventStore").apply { isAccessible = true }.get(obj) as EventStore
        val clock = Uploader::class.java.getDeclaredField("clock").apply { isAccessible = true }.get(obj) as Clock
        eventStore.recordFailure(iterable as Iterable<PersistedEvent>)
        // The next attempt is scheduled at the current clock time plus delayMillis; for example,
        // time 1000 with delay 500 gives 1500.
        eventStore.recordNextCallTime(transportContext, clock.time + delayMillis)
        return null
    }

    /**
     * Hands the slots back in the secondary constructor's argument order: connection, delay, first
     * task, second task.
     */
    override fun onSuccess(t: Any?) {
        PersistentConnectionImpl.a(
            owner as PersistentConnectionImpl?, delayMillis, target as Task<*>,
            payload as Task<*>
        )
    }
}
