/*
 * Forwards events to the process-wide default greenrobot EventBus and remembers the latest event
 * of each class, keyed by canonical class name, so later readers can fetch it through
 * getLastEvent. register and unregister act on that same default bus.
 */
package su.nornetia.ucim.businessLogicLayer.application.eventBusService

import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope
import su.nornetia.ucim.modelLayer.eventBus.EventBase

@ApplicationScope
class EventBusService @Inject constructor() : EventBusServiceInterface {
    private val _lastEvents = mutableMapOf<String, Any>()

    override fun <T : EventBase> send(event: T) {
        synchronized(this) {
            // Classes without a canonical name, such as anonymous or local ones, are still posted
            // but never cached.
            event::class.java.canonicalName?.let { tag ->
                _lastEvents[tag] = event
            }
        }

        EventBus.getDefault().post(event)
    }

    override fun register(subscriber: Any) {
        val eb = EventBus.getDefault()
        if (!eb.isRegistered(subscriber))
            eb.register(subscriber)
    }

    override fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    /** Возвращает последнее событие заданного типа или NULL, если такого события не было **/
    @Suppress("UNCHECKED_CAST")
    override fun <T : EventBase> getLastEvent(type: Class<T>): T? = synchronized(this) {
        type.canonicalName?.let { tag -> return _lastEvents[tag] as T? } ?: return null
    }
}
