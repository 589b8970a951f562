/*
 * Abstract base activity that implements the view contract by passing messages, errors, warnings,
 * the fullscreen progress overlay and yes/no dialogs to an injected UI helper. When an argument is
 * given, it formats the resource string through an injected resources service first. Both lateinit
 * services must be injected before any of these calls, or before setStatusBarColor, or they throw.
 * isActive records whether the activity is between onResume and onPause, and the context and
 * activity accessors return the activity itself.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.mvp

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import javax.inject.Inject

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto.PopupMessageType

abstract class ActivityBase(): AppCompatActivity(), ViewActivityInterface {

    @Inject
    internal lateinit var resourcesService: ResourcesServiceInterface

    @Inject
    internal lateinit var commonUIHelper: CommonUIHelperInterface

    /**
     * True only from onResume until the next onPause, and only this class can change it.
     */
    var isActive = false
        private set

    override fun requireContext(): Context {
        return this
    }

    fun requireActivity(): Activity {
        return this
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun showMessage(textResId: Int, arg: Any?) {

        // A null argument passes the resource id straight to the helper; any other value is
        // formatted into the string first, for example a template with one placeholder and arg 3
        // yields the text with 3 in it.
        when (arg) {
            null -> {
                commonUIHelper.showMessage(textResId, PopupMessageType.INFO)
            }

            else -> {
                commonUIHelper.showMessage(resourcesService.getFormattedString(textResId, arg), PopupMessageType.INFO)
            }
        }
    }

    override fun showError(throwable: Throwable) {
        commonUIHelper.showError(throwable)
    }

    override fun showError(errorResId: Int, arg: Any?) {

        when (arg) {
            null -> {
                commonUIHelper.showMessage(errorResId, PopupMessageType.ERROR)
            }
            else -> {
                commonUIHelper.showMessage(resourcesService.getFormattedString(errorResId, arg), PopupMessageType.ERROR)
            }
        }
    }

    override fun showError(text: String, arg: Any?) {
        commonUIHelper.showMessage(text, PopupMessageType.ERROR)
    }

    override fun showWarning(warnResId: Int) {
        commonUIHelper.showMessage(warnResId, PopupMessageType.WARNING)
    }

    override fun setFullscreenProgressVisibility(isVisible: Boolean) {
        if (isVisible) {
            // The overlay is attached using this activity as its context.
            commonUIHelper.showFullscreenProgress(requireContext())
        } else {
            commonUIHelper.hideFullscreenProgress()
        }
    }

    override fun showYesNoDialog(queryTextResId: Int, acceptButtonResId: Int, rejectButtonResId: Int, resultCallback: (result: Boolean) -> Unit) {
        commonUIHelper.showYesNoDialog(requireContext(), queryTextResId, acceptButtonResId, rejectButtonResId, resultCallback)
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }

    override fun onResume() {
        super.onResume()
        isActive = true
    }

    open fun setStatusBarColor(colorResId: Int) {
        // The resource id is resolved to a color value before it is assigned to the window.
        window.statusBarColor = resourcesService.getColor(colorResId)
    }
}
