/*
 * Turns a flow of weak context references into a flow of live contexts by collecting the source
 * through WeakContextUnwrapCollector, which skips cleared references.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.lang.ref.WeakReference

class WeakContextFlow(
    private val source: Flow<WeakReference<Context>>
) : Flow<Context> {

    override suspend fun collect(collector: FlowCollector<Context>) {
        source.collect(WeakContextUnwrapCollector(collector))
    }

}
