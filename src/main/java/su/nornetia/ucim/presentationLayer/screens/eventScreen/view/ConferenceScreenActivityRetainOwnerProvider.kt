/*
 * Returns the activity it was built with on every call, for use as an owner lookup.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.view

import androidx.activity.ComponentActivity

class ConferenceScreenActivityRetainOwnerProvider(
  private val owner: ComponentActivity
) : () -> ComponentActivity {

  override fun invoke() = owner
}
