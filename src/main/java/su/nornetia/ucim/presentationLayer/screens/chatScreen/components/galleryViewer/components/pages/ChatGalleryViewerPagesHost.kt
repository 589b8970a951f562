/*
 * Wraps a `MultitouchViewPager` that shows the gallery pages, and forwards list updates, playback
 * and panel state to its adapter. The call order matters. `setOnPageClickListener` must come
 * before `init`, because `init` builds the page factory from that lateinit listener. Every other
 * method uses the lateinit adapter, so those methods must run after `init`. Page selection events
 * are passed on only once `init` has finished. Each event deactivates the adapter's current page,
 * activates the page at the new position, and then reports that position to the caller.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import su.nornetia.ucim.R
import su.nornetia.ucim.modelLayer.taskOperations.listOperations.ListOperationBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.utility.factory.PagesFactory
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.utility.factory.PagesFactoryInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.PageInfo

/**
 * Контейнер страниц галлереи просмотра файлов
 */
class ChatGalleryViewerPagesHost : ConstraintLayout {

    //region fields

    private lateinit var onPageClickListener: () -> Unit
    private lateinit var adapter: ChatGalleryViewerPagesAdapter
    private lateinit var pagesFactory: PagesFactoryInterface
    /**
     * Becomes true only at the end of `init`. Selection events fired while `init` sets the
     * starting item are therefore ignored by the listener.
     */
    private var isInited = false

    //endregion



    //region constructors

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.chat_screen_gallery_pagers_host, this)
    }

    //endregion



    //region public functions

    fun init(fragmentManager: FragmentManager, pages: List<PageInfo>, currentPageIndex: Int) {
        // This reads the click listener, so it throws `UninitializedPropertyAccessException` if
        // `setOnPageClickListener` has not been called yet.
        pagesFactory = PagesFactory(onPageClickListener)
        val container = findViewById<MultitouchViewPager>(R.id.pages_container)
            // `ViewPager` raises limits below one to its default of one, so neighbouring pages are
            // still created.
            container.offscreenPageLimit = 0

        adapter = ChatGalleryViewerPagesAdapter(
                fragmentManager,
                pages,
                pagesFactory
        )

        // Attaching the adapter and jumping to the starting page without animation happen on the
        // same pager found by id.
        findViewById<MultitouchViewPager>(R.id.pages_container)
            .apply {
                this.adapter = this@ChatGalleryViewerPagesHost.adapter
            }
            .setCurrentItem(
                currentPageIndex,
                false
            )

        // Only when starting at index 1 is the adapter notified once more. Together with
        // `POSITION_NONE`, this makes the pager rebuild its pages.
        if (currentPageIndex == 1)
            adapter.notifyDataSetChanged()

        isInited = true
    }

    fun update(update: List<ListOperationBase>) {
        adapter.update(update)
    }

    fun setOnPageChangedListener(pageChangedListener: (Int) -> Unit) {
        findViewById<MultitouchViewPager>(R.id.pages_container)
            .addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // The page the adapter holds as current is deactivated first. The page mapped
                    // to the new position is then activated, and only afterwards is the caller
                    // told the position.
                    override fun onPageSelected(position: Int) {
                        if (isInited) {
                            adapter.currentPage.onPageInactive()
                            adapter.onPageSelected(position)
                            pageChangedListener(position)
                        }
                    }
                }
            )
    }

    fun setOnPageClickListener(onPageClickListener: () -> Unit) {
        this.onPageClickListener = onPageClickListener
    }

    fun stopPlaying() {
        // This requires `init` to have run and the pager to have set a primary page; otherwise the
        // adapter's `currentPage` throws.
        adapter.currentPage.stopPlaying()
    }

    fun startPlaying() {
        adapter.currentPage.startPlaying()
    }

    //endregion

    fun setPanelsVisibility(panelsVisibility: Int) {
        // Panel visibility is passed as a `View` constant and affects only the video pages that
        // are currently alive.
        adapter.setPanelsVisibility(panelsVisibility)
    }
}
