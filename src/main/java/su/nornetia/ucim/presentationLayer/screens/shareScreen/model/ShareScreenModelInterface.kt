/*
 * Share screen model contract, identical to ShareModelBaseInterface and adding no members.
 */
package su.nornetia.ucim.presentationLayer.screens.shareScreen.model

import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.ShareModelBaseInterface

interface ShareScreenModelInterface : ShareModelBaseInterface
