/*
 * Copies plain text to the system clipboard through the Android ClipboardManager.
 */
package su.nornetia.ucim.businessLogicLayer.utils.clipboardService

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import javax.inject.Inject

class ClipboardService @Inject constructor(
  private val appContext: Context
) : ClipboardServiceInterface {

  override fun putPlainText(text: String) {
    val clip = ClipData.newPlainText("", text)
    // setPrimaryClip replaces whatever clip was already on the system clipboard.
    getManager().setPrimaryClip(clip)
  }

  private fun getManager(): ClipboardManager {
    // The manager is looked up again on each call rather than kept in a field.
    return appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
  }
}
