/*
 * Lazily resolves default arguments by applying the optional lookup to the owner, and returns null
 * when no lookup is given.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.view

import android.os.Bundle

import androidx.activity.ComponentActivity

class ConferenceScreenActivityRetainDefaultArguments(
  private val findDefaultArgs: ((ComponentActivity) -> Bundle?)?,
  private val findOwner: () -> ComponentActivity
) : () -> Bundle? {

  override fun invoke() = findDefaultArgs?.invoke(findOwner.invoke())
}
