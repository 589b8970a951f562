/*
 * Forward screen model contract, adding nothing to the shared share-model interface.
 */
package su.nornetia.ucim.presentationLayer.screens.forwardScreen.model

import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.ShareModelBaseInterface

interface ForwardScreenModelInterface: ShareModelBaseInterface {

}
