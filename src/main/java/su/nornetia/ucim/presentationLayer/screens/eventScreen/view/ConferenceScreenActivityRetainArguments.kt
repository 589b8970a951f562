/*
 * Supplies the launching intent's extras as retained-state arguments, or null when there are none.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.view

import android.os.Bundle

import androidx.activity.ComponentActivity

object ConferenceScreenActivityRetainArguments : (ComponentActivity) -> Bundle? {

  override fun invoke(owner: ComponentActivity) = owner.intent?.extras
}
