/*
 * Builds the gallery fragment for one page, picking the image, audio or video fragment by the
 * runtime type of its PageInfo. The info and an is-first-time flag go into the fragment's
 * arguments Bundle. The flag comes from a set of message ids whose pages were already built, and a
 * request at the same index as the previous one resets that message to first time. Every created
 * page gets the click listener passed to the constructor.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.utility.factory

import android.os.Bundle
import android.os.Parcelable

import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.PageFragmentBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.AudioPageFragment
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.images.ImagePageFragment
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.VideoPageFragment
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.AudioPageInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.ImagePageInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.PageInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.VideoPageInfo

class PagesFactory(private val onPageClickListener: () -> Unit) : PagesFactoryInterface {
    /**
     * Local ids of messages whose page was already built, so a later build returns isFirstTime
     * false. Ids are only removed by the same-index reset in createPage.
     */
    private val messageIdForCreatedPages = HashSet<Long>()
    /**
     * Starting at Int.MIN_VALUE means a first call with an ordinary index skips the removal.
     */
    private var lastUsedPageIndex = Int.MIN_VALUE

    override fun createPage(pageInfo: PageInfo, pageIndex: Int): PageFragmentBase<*> {
        // A page re-created at the same index is treated as shown for the first time again
        if (pageIndex == lastUsedPageIndex) {
            messageIdForCreatedPages.remove(pageInfo.chatRoomMessageLocalId)
        }
        lastUsedPageIndex = pageIndex

        // Example: message 7 at index 2 gives true, message 8 at index 3 gives true, and message 7
        // at index 2 gives false because 7 is still in the set. Asking again for message 7 at
        // index 2 removes 7 first and gives true.
        val isFirstTime = if (!messageIdForCreatedPages.contains(pageInfo.chatRoomMessageLocalId)) {
            messageIdForCreatedPages.add(pageInfo.chatRoomMessageLocalId)
            true
        } else {
            false
        }

        val page: PageFragmentBase<*> = when (pageInfo) {
            is ImagePageInfo -> {
                ImagePageFragment().apply {
                    arguments = Bundle().apply {
                        // The PageInfo subtypes must also be Parcelable, or this cast throws
                        // ClassCastException.
                        putParcelable(PAGE_INFO_KEY, pageInfo as Parcelable)
                        putBoolean(IS_FIRST_TIME_KEY, isFirstTime)
                    }
                }
            }
            is AudioPageInfo -> {
                AudioPageFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(PAGE_INFO_KEY, pageInfo as Parcelable)
                        putBoolean(IS_FIRST_TIME_KEY, isFirstTime)
                    }
                }
            }
            is VideoPageInfo -> {
                VideoPageFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(PAGE_INFO_KEY, pageInfo as Parcelable)
                        putBoolean(IS_FIRST_TIME_KEY, isFirstTime)
                    }
                }
            }
            else -> {
                // Any other PageInfo subtype fails here, so a new kind of page needs its own
                // branch above.
                throw UnsupportedOperationException(
                    "This type of page is not supported: ${pageInfo::class.simpleName}"
                )
            }
        }
        // The listener is held by the fragment instance, not stored in its arguments Bundle.
        page.setOnPageClickListener(onPageClickListener)
        return page
    }

    companion object {
        /**
         * Bundle keys under which createPage stores the page info and the first-time flag.
         */
        const val PAGE_INFO_KEY = "PAGE_INFO_KEY"
        const val IS_FIRST_TIME_KEY = "IS_FIRST_TIME_KEY"
    }
}
