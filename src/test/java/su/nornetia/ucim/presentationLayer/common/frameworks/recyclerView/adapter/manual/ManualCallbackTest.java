/*
 * Tests the manual list-update path. ManualCallback turns a DiffUtil result into delete and insert
 * operations, which are then replayed on a copy of the old rows. ListAdapterManualUpdate.swap
 * rewrites a ListStateManualUpdate until its rows equal the list passed in.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.adapter.manual;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ViewGroup;
import androidx.recyclerview.widget.DiffUtil;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.DeleteListOperation;
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.InsertListOperation;
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase;
import su.nornetia.ucim.modelLayer.types.SafeDate;
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase;
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.viewInfo.SeparatorViewInfo;
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase;
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state.manual.ListStateManualUpdate;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.dto.viewListItems.SeparatorConferenceViewListItem;

public class ManualCallbackTest {
    /** The first row removed and a new one added at the end: the operations, applied in order, give the new rows. */
    @Test
    public void aRowRemovedAndOneAddedAtTheEndGiveTheNewRows() {
        // Anonymous subclasses give rows that areItemsTheSame compares by identity, so the row
        // carried into the new list matches only itself.
        List<ViewListItemBase> oldRows = List.of(new ViewListItemBase(0, 1) {}, new ViewListItemBase(0, 2) {});
        List<ViewListItemBase> newRows = List.of(oldRows.get(1), new ViewListItemBase(0, 3) {});
        ManualCallback callback = new ManualCallback(newRows, oldRows.size());
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            public int getOldListSize() { return oldRows.size(); }
            public int getNewListSize() { return newRows.size(); }
            public boolean areItemsTheSame(int oldPosition, int newPosition) { return oldRows.get(oldPosition) == newRows.get(newPosition); }
            // Every matched pair counts as unchanged, so the diff dispatches only removals and
            // insertions.
            public boolean areContentsTheSame(int oldPosition, int newPosition) { return true; }
        }).dispatchUpdatesTo(callback);
        List<ViewListItemBase> rows = new ArrayList<>(oldRows);
        // Whatever order the diff dispatches them in, each position must refer to the list as
        // already changed by the operations before it.
        for (ListOperationBase operation : callback.getResult()) {
            if (operation instanceof DeleteListOperation) {
                // Starting from [1, 2], the replay must end at [2, 3]: the row at 0 is removed and
                // 3 is added after 2.
                for (int i = 0; i < ((DeleteListOperation) operation).getQuantity(); i++) rows.remove(((DeleteListOperation) operation).getPosition());
            } else {
                rows.addAll(((InsertListOperation<ViewListItemBase>) operation).getPosition(), ((InsertListOperation<ViewListItemBase>) operation).getItems());
            }
        }
        assertEquals(newRows, rows);
    }

    /** swap with the first row moved to the end and another row replaced: the adapter holds the new rows. */
    @Test
    public void swapWithTheFirstRowMovedToTheEndGivesTheNewRows() {
        List<ViewListItemBase> rows = new ArrayList<>();
        // Five separator rows, each built from its own index for the date and the second argument.
        for (int i = 0; i < 5; i++) rows.add(new SeparatorConferenceViewListItem(SafeDate.CREATOR.createLocalBasedOnLocal(new Date(i)), i, new SeparatorViewInfo("")));
        ListStateManualUpdate<ViewListItemBase> state = new ListStateManualUpdate<>();
        // The state starts with rows 0 to 3, so row 4 appears only in the list given to swap.
        state.add(0, rows.subList(0, 4));
        // createViewHolder returns null because the adapter is never attached to a view; only the
        // state it updates is checked.
        new ListAdapterManualUpdate<Object>(state, null) {
            protected ViewHolderBase<Object, ViewListItemBase> createViewHolder(Context context, ViewGroup parentView, int listItemType) { return null; }
        }.swap(List.of(rows.get(1), rows.get(4), rows.get(3), rows.get(0)));
        assertEquals(List.of(rows.get(1), rows.get(4), rows.get(3), rows.get(0)), state.asList());
    }
}
