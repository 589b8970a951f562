/*
 * Builds a top panel's content view from a layout inflater.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.popups

import android.view.LayoutInflater
import android.view.View

interface PanelViewCreationInterface {
    fun createView(layoutInflater: LayoutInflater): View
}
