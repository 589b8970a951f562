/*
 * Unwraps each weak context reference and passes the context downstream; a reference already
 * cleared by the garbage collector is skipped silently, so downstream may see fewer items.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector
import java.lang.ref.WeakReference

class GroupChatWeakContextUnwrapCollector(
    private val collector: FlowCollector<Context>
) : FlowCollector<WeakReference<Context>> {

    override suspend fun emit(value: WeakReference<Context>) {
        value.get()?.let { collector.emit(it) }
    }

}
