/*
 * View contract for the share fragment, adding nothing to the shared share-fragment view
 * interface.
 */
package su.nornetia.ucim.presentationLayer.screens.shareScreen.view

import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.view.ShareFragmentBaseInterface

interface ShareScreenFragmentInterface : ShareFragmentBaseInterface
