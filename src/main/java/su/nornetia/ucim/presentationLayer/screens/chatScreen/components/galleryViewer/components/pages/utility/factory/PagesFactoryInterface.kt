/*
 * Single-method contract for building a gallery page fragment from its page info and its page
 * index.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.utility.factory

import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.PageFragmentBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.PageInfo

interface PagesFactoryInterface {
    fun createPage(pageInfo: PageInfo, pageIndex: Int): PageFragmentBase<*>
}
