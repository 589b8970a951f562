/*
 * Gives the forward fragment the shared share-screen view contract.
 */
package su.nornetia.ucim.presentationLayer.screens.forwardScreen.view

import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.view.ShareFragmentBaseInterface

interface ForwardScreenFragmentInterface: ShareFragmentBaseInterface {}
