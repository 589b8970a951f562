/*
 * Feeds the gallery pager with fragment pages built from a mutable copy of the given `PageInfo`
 * list, creating each page through the injected factory. Three records follow the pager's
 * lifecycle: all live page hosts, a position-to-page map, and the page last made primary. `update`
 * edits the list with insert, update and delete operations and notifies the pager once. Because
 * every item reports `POSITION_NONE`, all shown pages are then rebuilt. `setPrimaryItem` and
 * `onPageSelected` activate pages. `setPanelsVisibility` forwards panel state to video pages.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import su.nornetia.ucim.modelLayer.enums.ListOperationType
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.utility.factory.PagesFactoryInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.VideoPageFragment
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.DeletePageOperation
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.InsertPageOperation
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.PageInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.UpdatePageOperation

/**
 * Адаптер для контейнера страниц галлереи просмотра файлов
 */
@Suppress("DEPRECATION")
class ChatGalleryViewerPagesAdapter(
        fm: FragmentManager,
        pagesSource: List<PageInfo>,
        private val pagesFactory: PagesFactoryInterface
) : FragmentStatePagerAdapter(fm) {

    //region fields

    private val pages = pagesSource
            .toMutableList()

    /**
     * Holds every page host currently alive. Entries are added in `getItem` and in
     * `instantiateItem` without duplicates, and removed in `destroyItem`. It is only read by
     * `setPanelsVisibility`.
     */
    private val realPages = mutableListOf<PageFragmentHostInterface>()

    /**
     * Set only in `setPrimaryItem`. Until the pager first calls it, reading `currentPage` throws a
     * `NullPointerException`.
     */
    private var _currentPage: PageFragmentHostInterface? = null

    /**
     * Filled in `instantiateItem` and cleared in `destroyItem`. It lets `onPageSelected` reach the
     * page at a position even before that page becomes primary.
     */
    private val pagesByPosition = mutableMapOf<Int, PageFragmentHostInterface>()

    /**
     * Starts at -1 so that the first `setPrimaryItem` call, at any position, counts as a change
     * and activates its page.
     */
    private var currentPageIndex = -1

    val currentPage get() = _currentPage!!

    //endregion



    //region public functions

    override fun getItem(position: Int): Fragment {
        // The new page is recorded here. When `instantiateItem` later sees the same object, its
        // contains check keeps it from being added twice.
        val page = pagesFactory.createPage(pages[position], position)
        realPages.add(page)
        return page
    }

    override fun getCount(): Int {
        return pages.size
    }

    /**
     * `POSITION_NONE` makes the pager drop and re-instantiate every page after
     * `notifyDataSetChanged`, so the pages always reflect the edited list without matching old
     * items to new ones.
     */
    override fun getItemPosition(item: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    /**
     * Operations are applied in list order. Each position refers to the list as already changed by
     * the operations before it.
     */
    fun update(update: List<ListOperationBase>) {
        if (update.isEmpty()) return

        update.forEach {
            when (it.type) {
                ListOperationType.INSERT -> {
                    // The cast follows from the operation's type. An object whose type says INSERT
                    // but is not an `InsertPageOperation` throws a `ClassCastException`.
                    val operation = it as InsertPageOperation
                    // Later items shift right. Inserting [x, y] at 1 into [a, b, c] gives [a, x,
                    // y, b, c].
                    pages.addAll(operation.position, operation.items)
                }
                ListOperationType.UPDATE -> {
                    val operation = it as UpdatePageOperation
                    pages[operation.position] = operation.item
                }
                ListOperationType.DELETE -> {
                    val operation = it as DeletePageOperation
                    (1..operation.quantity).forEach {
                        pages.removeAt(operation.position)
                    }
                }
                else -> {
                }
            }
        }

        // The pager is notified once, after every operation has been applied.
        notifyDataSetChanged()
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        _currentPage = obj as PageFragmentHostInterface
        // The pager calls `setPrimaryItem` repeatedly for the same position. `onPageActive`
        // therefore fires only when the position differs from the last one recorded.
        if (position != currentPageIndex) {
            currentPage.onPageActive()
        }
        currentPageIndex = position

        super.setPrimaryItem(container, position, obj)
    }
    fun onPageSelected(position: Int) {
        pagesByPosition[position]?.onPageActive()
    }

    //endregion



    //region private functions

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The superclass either reuses a restored fragment or calls `getItem`. The cast requires
        // every page from the factory to implement `PageFragmentHostInterface`.
        val page = super.instantiateItem(container, position) as PageFragmentHostInterface
        if (!realPages.contains(page)) {
            realPages.add(page)
        }
        pagesByPosition[position] = page
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        realPages.remove(obj as PageFragmentHostInterface)
        // The identity check keeps a newer page at the same position mapped when an older page
        // that held that position is destroyed later.
        if (pagesByPosition[position] === obj) {
            pagesByPosition.remove(position)
        }
        super.destroyItem(container, position, obj)
    }

    //endregion

    fun setPanelsVisibility(panelsVisibility: Int) {
        // Only video pages react. Their seek bar is shown for `View.VISIBLE` and hidden for
        // `INVISIBLE` or `GONE`.
        realPages.forEach {
            when (it) {
                is VideoPageFragment ->
                        it.setSeekBarVisibility(
                                panelsVisibility == View.VISIBLE
                        )
            }
        }
    }

}
