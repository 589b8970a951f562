/*
 * Checks that calculatePath, given two swapped items, returns delete and insert operations that
 * turn a mutable copy of the source into the target when replayed in order.
 */
package su.nornetia.ucim.helpers.collectionsCalculators.path;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.DeleteListOperation;
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.InsertListOperation;
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase;

public class CollectionsPathCalculatorTest {
    /** Two items swapped: the operations, applied in order, turn the source into the target. */
    @Test
    public void swappedItemsBecomeTheTarget() {
        List<String> source = List.of("a", "b");
        List<String> target = List.of("b", "a");
        List<Object> list = new ArrayList<>(source);
        // The first lambda matches items by equality, the second answers false for every pair, and
        // the last maps each item to itself.
        for (ListOperationBase operation : CollectionsPathCalculatorKt.calculatePath(source, target, 0, 0, 2, 0, 2,
                (oldItem, newItem) -> oldItem.equals(newItem), (oldItem, newItem) -> false, item -> item)) {
            if (operation instanceof DeleteListOperation) {
                // A delete of quantity n removes at the same position n times, because each
                // removal shifts the later items left; position 0 with quantity 1 on [a, b] leaves
                // [b].
                for (int i = 0; i < ((DeleteListOperation) operation).getQuantity(); i++) list.remove(((DeleteListOperation) operation).getPosition());
            } else {
                // Any operation that is not a delete is taken to be an insert, and its items go in
                // at its position; inserting [a] at 1 into [b] gives [b, a].
                list.addAll(((InsertListOperation<?>) operation).getPosition(), ((InsertListOperation<?>) operation).getItems());
            }
        }
        assertEquals(target, list);
    }
}
