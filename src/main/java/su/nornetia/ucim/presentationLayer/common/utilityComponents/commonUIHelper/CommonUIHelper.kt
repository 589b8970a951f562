/*
 * Gathers the app's common UI actions behind one injected helper: popup messages and errors, soft
 * keyboard toggling, yes/no and message alert dialogs, option-list dialogs, bottom sheet menus and
 * a fullscreen progress indicator. Overloads that take resource ids turn them into strings through
 * the resources service, then pass them to the String overloads, so each dialog is built in only a
 * few places. Messages and errors end up in the messages indicator manager, and progress show/hide
 * go to the fullscreen progress object. Every dialog is built fresh from the caller's Context on
 * each call, and the helper keeps no dialog reference between calls.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.channels.BroadcastChannel
import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.databinding.CommonBottomSheetDialogBinding
import su.nornetia.ucim.databinding.CommonBottomSheetDialogNewBinding
import su.nornetia.ucim.databinding.CommonBottomSheetDialogRowBinding
import su.nornetia.ucim.databinding.CommonBottomSheetDialogRowNewBinding
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.uiComponents.fullScreenProgress.FullScreenProgressInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.optionDialogs.DialogAdapter
import su.nornetia.ucim.presentationLayer.common.uiComponents.optionDialogs.OneOptionCheckBoxDialog
import su.nornetia.ucim.presentationLayer.common.uiComponents.optionDialogs.OneOptionMenuCustomViewDialog
import su.nornetia.ucim.presentationLayer.common.uiComponents.optionDialogs.OneOptionMenuDialog
import su.nornetia.ucim.presentationLayer.common.uiComponents.optionDialogs.OneOptionRadioDialog
import su.nornetia.ucim.presentationLayer.common.uiComponents.toastsIndicatorManager.MessagesIndicatorManager
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto.MenuItemInfo
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto.PopupMessageType
import su.nornetia.ucim.presentationLayer.common.utilityComponents.exceptionHelper.ExceptionHelperInterface
import javax.inject.Inject

/**
 * Holds only its four constructor-injected collaborators and no mutable state, so one instance can
 * serve any number of screens.
 */
class CommonUIHelper @Inject constructor(
    private val fullscreenProgress: FullScreenProgressInterface,
    private val resourcesService: ResourcesServiceInterface,
    private val exceptionHelper: ExceptionHelperInterface,
    private val messagesIndicatorManager: MessagesIndicatorManager
) : CommonUIHelperInterface {

    override fun showMessage(text: String, messageType: PopupMessageType) {
        messagesIndicatorManager.showMessage(text, messageType)
    }

    /**
     * The resource id is resolved to text first, so the indicator manager only ever receives plain
     * strings.
     */
    override fun showMessage(textResId: Int, messageType: PopupMessageType) {
        messagesIndicatorManager.showMessage(resourcesService.getString(textResId), messageType)
    }

    /**
     * A null arg skips formatting and uses the plain string; otherwise the single arg is formatted
     * into the resource, e.g. a format string with one placeholder and arg 5 yields the text with
     * 5 substituted.
     */
    override fun showMessage(textResId: Int, arg: Any?, messageType: PopupMessageType) {
        if (arg == null) {
            showMessage(textResId, messageType)
        } else {
            showMessage(resourcesService.getFormattedString(textResId, arg), messageType)
        }
    }

    /**
     * Errors always use the ERROR message type, and the throwable's text comes from the exception
     * helper rather than from the throwable's own message.
     */
    override fun showError(throwable: Throwable) {
        messagesIndicatorManager.showMessage(exceptionHelper.getDescription(throwable), PopupMessageType.ERROR)
    }

    override fun setSoftKeyboardVisibility(context: Context, someViewInWindow: View, isVisible: Boolean) {
        if (isVisible) {
            // Showing is deferred by posting to the view's queue, so the runnable runs later on
            // the UI thread instead of inside the current call; hiding below happens at once.
            someViewInWindow.post(KeyboardVisibilityRunnable(context, someViewInWindow))
        } else {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hiding is keyed to the window token of the given view, so any view in the same
            // window works; flags 0 requests no special hide behavior.
            imm.hideSoftInputFromWindow(someViewInWindow.windowToken, 0)
        }
    }

    override fun showYesNoDialog(
        context: Context,
        queryText: String,
        acceptButtonText: String,
        rejectButtonText: String,
        resultCallback: (Boolean) -> Unit
    ) {
        // Cancelable with no cancel listener, so dismissing by back press or outside tap invokes
        // neither true nor false on resultCallback.
        AlertDialog.Builder(context)
            .setMessage(queryText)
            .setPositiveButton(acceptButtonText) { _, _ -> resultCallback.invoke(true) }
            .setNegativeButton(rejectButtonText) { _, _ -> resultCallback.invoke(false) }
            .setCancelable(true)
            .show()
    }

    override fun createYesNoDialog(
        context: Context,
        queryText: String,
        acceptButtonText: String,
        rejectButtonText: String,
        resultCallback: (Boolean) -> Unit
    ): AlertDialog {
        // Same dialog as the shown variant but built with create(), so the caller owns the
        // returned dialog and must call show() itself.
        return AlertDialog.Builder(context)
            .setMessage(queryText)
            .setPositiveButton(acceptButtonText) { _, _ -> resultCallback.invoke(true) }
            .setNegativeButton(rejectButtonText) { _, _ -> resultCallback.invoke(false) }
            .setCancelable(true)
            .create()
    }

    override fun createYesNoDialog(
        context: Context,
        queryTextResId: Int,
        acceptButtonResId: Int,
        rejectButtonResId: Int,
        resultCallback: (Boolean) -> Unit
    ): AlertDialog {
        // Resolves all three resource ids to strings and reuses the String overload, keeping both
        // paths identical.
        return createYesNoDialog(
            context,
            resourcesService.getString(queryTextResId),
            resourcesService.getString(acceptButtonResId),
            resourcesService.getString(rejectButtonResId),
            resultCallback
        )
    }

    override fun showYesNoDialog(
        context: Context,
        title: String,
        queryText: String,
        acceptButtonText: String,
        rejectButtonText: String,
        resultCallback: (Boolean) -> Unit
    ) {
        // Differs from the untitled variant only by setTitle; cancelling also leaves
        // resultCallback uncalled here.
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(queryText)
            .setPositiveButton(acceptButtonText) { _, _ -> resultCallback.invoke(true) }
            .setNegativeButton(rejectButtonText) { _, _ -> resultCallback.invoke(false) }
            .setCancelable(true)
            .show()
    }

    /**
     * Button labels fall back to the app's common yes/no strings, so callers only provide the
     * question.
     */
    override fun showYesNoDialog(context: Context, queryText: String, resultCallback: (Boolean) -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(queryText)
            .setPositiveButton(resourcesService.getString(R.string.common_yes)) {
                    _, _ -> resultCallback.invoke(true)
            }
            .setNegativeButton(resourcesService.getString(R.string.common_no)) {
                    _, _ -> resultCallback.invoke(false)
            }
            .setCancelable(true)
            .show()
    }

    override fun showYesNoDialog(context: Context, queryTextResId: Int, resultCallback: (Boolean) -> Unit) {
        showYesNoDialog(context, resourcesService.getString(queryTextResId), resultCallback)
    }

    override fun showYesNoDialog(
        context: Context,
        queryTextResId: Int,
        acceptButtonResId: Int,
        rejectButtonResId: Int,
        resultCallback: (Boolean) -> Unit
    ) {
        showYesNoDialog(
            context,
            resourcesService.getString(queryTextResId),
            resourcesService.getString(acceptButtonResId),
            resourcesService.getString(rejectButtonResId),
            resultCallback
        )
    }

    override fun showYesNoDialog(
        context: Context,
        title: String,
        queryTextResId: Int,
        acceptButtonResId: Int,
        rejectButtonResId: Int,
        resultCallback: (Boolean) -> Unit
    ) {
        showYesNoDialog(
            context,
            title,
            resourcesService.getString(queryTextResId),
            resourcesService.getString(acceptButtonResId),
            resourcesService.getString(rejectButtonResId),
            resultCallback
        )
    }

    /**
     * Only this overload sets a cancel listener: tapping the button reports true, while back press
     * or an outside tap reports false. A button tap dismisses rather than cancels, so each
     * interaction reports once.
     */
    override fun showMessageDialog(
        context: Context,
        title: String?,
        text: String,
        buttonText: String,
        callback: (Boolean) -> Unit
    ) {
        val builder = AlertDialog.Builder(context)
        // A null title leaves the dialog untitled instead of showing an empty title row.
        if (title != null) {
            builder.setTitle(title)
        }

        builder.setMessage(text)
            .setPositiveButton(buttonText) { _, _ -> callback.invoke(true) }
            .setOnCancelListener { callback.invoke(false) }
            .setCancelable(true)
            .show()
    }

    /**
     * Passes a no-op callback for callers that don't care how the dialog closed.
     */
    override fun showMessageDialog(context: Context, title: String, text: String, buttonText: String) {
        showMessageDialog(context, title, text, buttonText) {
            /* Ignore */
        }
    }

    /**
     * Uses the common OK string as the button label.
     */
    override fun showMessageDialog(context: Context, title: String, text: String, callback: (Boolean) -> Unit) {
        showMessageDialog(context, title, text, resourcesService.getString(R.string.common_ok), callback)
    }

    override fun showMessageDialog(context: Context, text: String, callback: (Boolean) -> Unit) {
        // Passes a null title, so this dialog has no title bar.
        showMessageDialog(context, null, text, resourcesService.getString(R.string.common_ok), callback)
    }

    override fun showOneOptionRadioDialog(
        context: Context,
        items: List<String>,
        title: String?,
        okButtonText: String,
        resultCallback: (Int?) -> Unit
    ) {
        // The named resultCallback skips the cancel-button parameter, so OneOptionRadioDialog uses
        // its own default for it.
        OneOptionRadioDialog(context, items, title, okButtonText, resultCallback = resultCallback).show()
    }

    override fun showOneOptionRadioDialog(
        context: Context,
        items: List<String>,
        title: String?,
        okButtonText: String,
        cancelButtonText: String,
        resultCallback: (Int?) -> Unit
    ) {
        OneOptionRadioDialog(context, items, title, okButtonText, cancelButtonText, resultCallback).show()
    }

    override fun showOneOptionRadioDialog(
        context: Context,
        items: List<String>,
        resultCallback: (Int?) -> Unit,
        isDefaultItem: (String) -> Boolean,
        customLayoutRes: Int
    ) {
        // No title or button texts are passed; the dialog relies on its defaults, with
        // isDefaultItem choosing the preselected entry and customLayoutRes giving the layout.
        OneOptionRadioDialog(
            context,
            items,
            resultCallback = resultCallback,
            isDefaultItem = isDefaultItem,
            customLayoutRes = customLayoutRes
        ).show()
    }

    override fun showOneOptionCheckBoxDialog(
        context: Context,
        items: List<String>,
        title: String,
        okButtonText: String,
        cancelButtonText: String,
        resultCallback: (Boolean, Boolean?) -> Unit
    ) {
        // This dialog type is shown through showDialog rather than show.
        OneOptionCheckBoxDialog(context, items, title, okButtonText, cancelButtonText, resultCallback).showDialog()
    }

    override fun createOneOptionCheckBoxDialog(
        context: Context,
        items: List<String>,
        title: String,
        okButtonText: String,
        cancelButtonText: String,
        resultCallback: (Boolean, Boolean?) -> Unit
    ): android.app.AlertDialog {
        // createDialog returns a nullable value; the !! turns a null result into a
        // NullPointerException. The framework android.app.AlertDialog type is returned here, not
        // the appcompat one used by the yes/no dialogs.
        return OneOptionCheckBoxDialog(
            context,
            items,
            title,
            okButtonText,
            cancelButtonText,
            resultCallback
        ).createDialog()!!
    }

    override fun showOneOptionMenuDialog(
        context: Context,
        items: List<String>,
        dismissListener: BroadcastChannel<Unit>?,
        resultCallback: (Int?) -> Unit
    ) {
        // A null dismissListener is passed straight through to the dialog.
        OneOptionMenuDialog(context, items, dismissListener, resultCallback).show()
    }

    override fun showOneOptionMenuCustomViewDialog(
        context: Context,
        adapter: DialogAdapter,
        dismissListener: BroadcastChannel<Unit>,
        resultCallback: (Int?) -> Unit
    ) {
        // Gravity is fixed to BOTTOM, so callers can't position this dialog.
        OneOptionMenuCustomViewDialog(context, adapter, dismissListener, resultCallback, Gravity.BOTTOM).show()
    }

    override fun showBottomSheetDialog(context: Context, layoutResId: Int) {
        val dialog = BottomSheetDialog(context)
        // Inflated with no parent, so the root's XML layout params are not applied against a
        // parent; the sheet gets no title or rows from this helper.
        val view = LayoutInflater.from(context).inflate(layoutResId, null)
        dialog.setContentView(view)
        dialog.show()
    }

    override fun showCommonBottomSheetDialog(
        context: Context,
        rows: List<MenuItemInfo>,
        title: String?
    ) {
        val bindIng = CommonBottomSheetDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(context)

        // A null title hides the title view entirely rather than leaving a blank row.
        if (title != null) {
            bindIng.commonBottomSheetTitle.text = title
        } else {
            bindIng.commonBottomSheetTitle.visibility = View.GONE
        }

        rows.forEach {
            // Each row is inflated with the root as parent only for layout params (attachToRoot
            // false), then added to the rows container below.
            val rowBindIng = CommonBottomSheetDialogRowBinding.inflate(
                LayoutInflater.from(context),
                bindIng.root,
                false
            )
            // textString wins over textResId; if both are null, the !! throws a
            // NullPointerException.
            rowBindIng.rowText.text = it.textString ?: resourcesService.getString(it.textResId!!)
            rowBindIng.rowIcon.setImageResource(it.iconResId)
            // One color resource tints both the text and the icon; the icon is then dimmed to 54%
            // opacity.
            rowBindIng.rowText.setTextColor(resourcesService.getColor(it.colorResId))
            rowBindIng.rowIcon.setColorFilter(resourcesService.getColor(it.colorResId))
            rowBindIng.rowIcon.alpha = 0.54f
            // The sheet is dismissed before the row's action runs, so the action starts with the
            // menu already closing.
            rowBindIng.root.setOneClickListener { _ ->
                dialog.dismiss()
                it.clickAction.invoke()
            }
            bindIng.commonBottomSheetRowsContainer.addView(rowBindIng.root)
        }

        dialog.setContentView(bindIng.root)
        dialog.show()
    }

    /**
     * Variant with checkable rows and separators that cannot be dragged, and that reports every
     * dismissal through onDismissAction.
     */
    override fun shownNewBottomSheetDialog(
        context: Context,
        rows: List<MenuItemInfo>,
        title: String?,
        onDismissAction: () -> Unit
    ) {
        val bindIng = CommonBottomSheetDialogNewBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(context)

        if (title != null) {
            bindIng.commonBottomSheetTitle.text = title
        } else {
            bindIng.commonBottomSheetTitle.visibility = View.GONE
        }

        // Tracks the first row so only it loses its top delimiter. With three rows, rows two and
        // three show a line above them and row one does not.
        var isFirst = true
        rows.forEach {
            val rowBindIng = CommonBottomSheetDialogRowNewBinding.inflate(
                LayoutInflater.from(context),
                bindIng.root,
                false
            )
            if (isFirst) {
                rowBindIng.topDelimiter.setGone()
                isFirst = false
            }

            // The row text view carries the checked state, so each MenuItemInfo's isChecked shows
            // directly on its row.
            rowBindIng.rowText.isChecked = it.isChecked

            rowBindIng.rowText.text = it.textString ?: resourcesService.getString(it.textResId!!)
            rowBindIng.rowIcon.setImageResource(it.iconResId)
            rowBindIng.root.setOneClickListener { _ ->
                dialog.dismiss()
                it.clickAction.invoke()
            }
            bindIng.commonBottomSheetRowsContainer.addView(rowBindIng.root)
        }

        dialog.setContentView(bindIng.root)

        val behavior = dialog.behavior
        // With dragging off, the user cannot pull the sheet up. Expanding it in the show listener
        // makes all rows visible as soon as it opens.
        behavior.isDraggable = false
        dialog.setOnShowListener { behavior.state = BottomSheetBehavior.STATE_EXPANDED }
        // Fires on every dismissal, including the one a row tap triggers, so a tapped row leads to
        // both its clickAction and onDismissAction.
        dialog.setOnDismissListener { onDismissAction.invoke() }

        dialog.show()
    }

    override fun showFullscreenProgress(context: Context) {
        // Delegates to the fullscreen progress object, which needs the Context to attach its UI.
        // hideFullscreenProgress takes none, so that object holds whatever was shown.
        fullscreenProgress.show(context)
    }

    override fun hideFullscreenProgress() {
        fullscreenProgress.hide()
    }
}
