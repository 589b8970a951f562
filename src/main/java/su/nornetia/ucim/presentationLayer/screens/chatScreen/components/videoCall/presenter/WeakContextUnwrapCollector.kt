/*
 * Forwards the referenced context downstream while it is still reachable; a cleared reference
 * emits nothing, so a null context never reaches the collector.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector
import java.lang.ref.WeakReference

class WeakContextUnwrapCollector(
    private val collector: FlowCollector<Context>
) : FlowCollector<WeakReference<Context>> {

    override suspend fun emit(value: WeakReference<Context>) {
        value.get()?.let { collector.emit(it) }
    }

}
