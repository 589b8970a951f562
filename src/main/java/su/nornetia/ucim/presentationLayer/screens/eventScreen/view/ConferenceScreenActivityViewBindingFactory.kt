/*
 * Binds ConferenceScreenBinding to the activity's existing root view on each call, so the layout
 * must already be set before it is invoked.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.view

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

import by.kirich1409.viewbindingdelegate.internal.findRootView

import su.nornetia.ucim.databinding.ConferenceScreenBinding

class ConferenceScreenActivityViewBindingFactory : (ComponentActivity) -> ViewBinding {

  override fun invoke(activity: ComponentActivity) =
    ConferenceScreenBinding.bind(findRootView(activity))
}
