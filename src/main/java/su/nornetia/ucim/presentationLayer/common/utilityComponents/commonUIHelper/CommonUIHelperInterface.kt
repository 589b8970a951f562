/*
 * Declares shared UI operations: typed popup messages, message and yes/no dialogs, option pickers
 * (checkbox, radio, menu, bottom sheet), a full-screen progress indicator and soft-keyboard
 * control. Most overloads differ only in taking text as a string resource id or a String, and in
 * which titles and button labels they accept. Dialog results come back through callbacks, while
 * the create* methods return the AlertDialog they build.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper

import android.content.Context
import android.view.View
import kotlinx.coroutines.channels.BroadcastChannel
import su.nornetia.ucim.presentationLayer.common.uiComponents.optionDialogs.DialogAdapter
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto.MenuItemInfo
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto.PopupMessageType

interface CommonUIHelperInterface {
    /**
     * All three showMessage overloads default to ERROR, so INFO or WARNING must be passed
     * explicitly.
     */
    fun showMessage(text: String, messageType: PopupMessageType = PopupMessageType.ERROR)
    fun showMessage(textResId: Int, messageType: PopupMessageType = PopupMessageType.ERROR)
    fun showMessage(textResId: Int, arg: Any?, messageType: PopupMessageType = PopupMessageType.ERROR)
    /**
     * The callback receives a confirmed flag rather than the dialog returning a value.
     */
    fun showMessageDialog(context: Context, text: String, callback: ((confirmed: Boolean) -> Unit))
    fun showMessageDialog(context: Context, title: String, text: String, callback: ((confirmed: Boolean) -> Unit))
    fun showMessageDialog(context: Context, title: String?, text: String, buttonText: String, callback: ((confirmed: Boolean) -> Unit))
    /**
     * This is the only message-dialog overload without a callback.
     */
    fun showMessageDialog(context: Context, title: String, text: String, buttonText: String)
    fun showYesNoDialog(context: Context, queryTextResId: Int, resultCallback: ((accepted: Boolean) -> Unit))
    fun showYesNoDialog(context: Context, queryText: String, resultCallback: (accepted:Boolean) -> Unit)
    fun showYesNoDialog(context: Context, queryText: String, acceptButtonText: String, rejectButtonText: String, resultCallback: ((accepted: Boolean) -> Unit))
    fun showYesNoDialog(context: Context, queryTextResId: Int, acceptButtonResId: Int, rejectButtonResId: Int, resultCallback: ((accepted: Boolean) -> Unit))
    fun showYesNoDialog(context: Context, title: String, queryTextResId: Int, acceptButtonResId: Int, rejectButtonResId: Int, resultCallback: ((accepted: Boolean) -> Unit))
    fun showYesNoDialog(context: Context, title: String, queryText: String, acceptButtonText: String, rejectButtonText: String, resultCallback: ((accepted: Boolean) -> Unit))
    /**
     * selectedAll is nullable, so the callback can receive checked without a value for it. The
     * return type is android.app.AlertDialog, not the appcompat class returned by
     * createYesNoDialog.
     */
    fun createOneOptionCheckBoxDialog(context: Context, items: List<String>, title: String, okButtonText: String, cancelButtonText: String, resultCallback: (checked: Boolean, selectedAll: Boolean?) -> Unit): android.app.AlertDialog
    fun showOneOptionCheckBoxDialog(context: Context, items: List<String>, title: String, okButtonText: String, cancelButtonText: String, resultCallback: (checked: Boolean, selectedAll: Boolean?) -> Unit)
    fun showCommonBottomSheetDialog(context: Context, rows: List<MenuItemInfo>, title: String? = null)
    /**
     * Unlike showCommonBottomSheetDialog, the title has no default and a dismissal action is
     * required.
     */
    fun shownNewBottomSheetDialog(context: Context, rows: List<MenuItemInfo>, title: String?, onDismissAction: () -> Unit)
    /**
     * Both createYesNoDialog overloads return androidx.appcompat AlertDialog, so callers must use
     * that type.
     */
    fun createYesNoDialog(context: Context, queryTextResId: Int, acceptButtonResId: Int, rejectButtonResId: Int, resultCallback: (Boolean) -> Unit): androidx.appcompat.app.AlertDialog
    fun createYesNoDialog(context: Context, queryText: String, acceptButtonText: String, rejectButtonText: String, resultCallback: (Boolean) -> Unit): androidx.appcompat.app.AlertDialog
    /**
     * dismissListener is nullable here but required in the custom-view variant; selectedIndex is
     * nullable in both.
     */
    fun showOneOptionMenuDialog(context: Context, items: List<String>, dismissListener: BroadcastChannel<Unit>?, resultCallback: (selectedIndex: Int?) -> Unit)
    fun showOneOptionMenuCustomViewDialog(context: Context, adapter: DialogAdapter, dismissListener: BroadcastChannel<Unit>, resultCallback: (selectedIndex: Int?) -> Unit)
    fun showOneOptionRadioDialog(context: Context, items: List<String>, title: String?, okButtonText: String, cancelButtonText: String, resultCallback: (selectedIndex: Int?) -> Unit)
    fun showOneOptionRadioDialog(context: Context, items: List<String>, title: String?, okButtonText: String, resultCallback: (selectedIndex: Int?) -> Unit)
    /**
     * Only this radio overload takes a predicate for default options and a custom layout resource.
     */
    fun showOneOptionRadioDialog(context: Context, items: List<String>, resultCallback: (selectedIndex: Int?) -> Unit, isDefaultItem: (option: String) -> Boolean, customLayoutRes: Int)
    fun showError(throwable: Throwable)
    /**
     * Pairs with hideFullscreenProgress, which takes no context.
     */
    fun showFullscreenProgress(context: Context)
    fun hideFullscreenProgress()
    fun showBottomSheetDialog(context: Context, layoutResId: Int)

    /**
     * isVisible selects showing or hiding the keyboard for the window of someViewInWindow.
     */
    fun setSoftKeyboardVisibility(context: Context, someViewInWindow: View, isVisible: Boolean)
}
