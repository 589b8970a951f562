/*
 * Checks that InformerImpl's informing bus hands an informing to a flow collector that shares a
 * single-thread executor with the caller of run, and so can only resume after run has returned.
 */
package su.nornetia.mvvm.informer;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import su.nornetia.mvvm.informer.informing.Informing;

public class InformerImplTest {
    /** An informing run on the collector's own thread, so that the collector takes it after run returns, still reaches it. */
    @Test
    public void anInformingTakenAfterRunReturnsStillReachesTheCollector() throws Exception {
        ExecutorService thread = Executors.newSingleThreadExecutor();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(thread));
        InformerImpl informer = new InformerImpl();
        Informing informing = new Informing(() -> Unit.INSTANCE) {};
        List<Informing> received = new CopyOnWriteArrayList<>();
        // filterNotNull drops any null the bus holds, so received gets only informings passed to
        // run.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.filterNotNull(informer.getInformingBus()), (value, next) -> {
            received.add(value);
            return Unit.INSTANCE;
        }), scope);
        thread.submit(() -> informer.run(informing)).get();
        // This empty task queues behind the collector's resumption, so waiting for it lets the
        // collector take the value before the scope is cancelled.
        thread.submit(() -> {}).get();
        CoroutineScopeKt.cancel(scope, null);
        thread.shutdown();
        assertEquals(List.of(informing), received);
    }
}
