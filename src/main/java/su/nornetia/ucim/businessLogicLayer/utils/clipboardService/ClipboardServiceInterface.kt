/*
 * Puts plain text on the clipboard; ClipboardService implements it.
 */
package su.nornetia.ucim.businessLogicLayer.utils.clipboardService

interface ClipboardServiceInterface {
  fun putPlainText(text: String)
}
