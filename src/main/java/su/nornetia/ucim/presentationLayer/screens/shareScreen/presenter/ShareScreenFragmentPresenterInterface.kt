/*
 * Fragment presenter contract that joins the shared share-presenter interface for this view type
 * with the chat-click callback used by list items.
 */
package su.nornetia.ucim.presentationLayer.screens.shareScreen.presenter

import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.presenter.SharePresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.shareScreen.view.ShareScreenFragmentInterface

interface ShareScreenFragmentPresenterInterface : SharePresenterBaseInterface<ShareScreenFragmentInterface>, ShareScreenPresenterListItemInterface
