/*
 * Supplies the two pages of a fragment pager, one for media and one for documents, with titles
 * read from string resources. Positions come from GalleryScreenKeys. getItem and getPageTitle
 * accept only those two values and throw UnsupportedOperationException for any other, while
 * getCount fixes the page count at 2 to match.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.documents.view.ChatGalleryDocumentsTabFragment
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.media.view.ChatGalleryMediaTabFragment

class ChatGalleryPagerAdapter(fm: FragmentManager): FragmentStatePagerAdapter(fm) {

    /**
     * A fresh fragment is built on each call. FragmentStatePagerAdapter decides when to ask for it
     * and may destroy and recreate pages that scroll out of view.
     */
    override fun getItem(position: Int): Fragment {
        return when(position) {
            GalleryScreenKeys.MEDIA_TAB -> ChatGalleryMediaTabFragment()
            GalleryScreenKeys.DOCUMENTS_TAB -> ChatGalleryDocumentsTabFragment()
            else -> throw UnsupportedOperationException("wrong tab position")
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when(position) {
            // Titles are resolved through App.context rather than through an activity.
            GalleryScreenKeys.MEDIA_TAB -> App.context.resources.getString(R.string.chat_gallery_media)
            GalleryScreenKeys.DOCUMENTS_TAB -> App.context.resources.getString(R.string.chat_gallery_documents)
            else -> throw UnsupportedOperationException("wrong tab position")
        }
    }

    override fun getCount(): Int = 2
}
