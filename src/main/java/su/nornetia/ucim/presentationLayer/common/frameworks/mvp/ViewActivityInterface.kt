package su.nornetia.ucim.presentationLayer.common.frameworks.mvp

import android.app.Activity

/**
 * Host-activity contract. MvpFragmentBase casts its activity to this type and forwards its
 * message, error, progress and dialog calls, so every activity hosting such a fragment must
 * implement it.
 */
interface ViewActivityInterface: ViewInterface {
	
	/**
	 * Exposes the Activity itself to code that holds only this interface.
	 */
	fun getActivity(): Activity
	
	/**
	 * setFullscreenProgressVisibility
	 *
	 * Show/hide fullscreen progress to notify the user and prohibit all user input action on view
	 *
	 * @param isVisible set fullscreen protect visibility flag
	 */
	fun setFullscreenProgressVisibility(isVisible: Boolean)
	
	/**
	 * showYesNoDialog
	 *
	 * Show user dialog with ACCEPT/REJECT buttons
	 *
	 * @param queryTextResId string query resource
	 * @param acceptButtonResId accept button text resource (text assigned optional argument will be substituted)
	 * @param rejectButtonResId reject button text resource
	 * @param resultCallback result callback method
	 */
	fun showYesNoDialog(queryTextResId: Int, acceptButtonResId: Int, rejectButtonResId: Int, resultCallback: (Boolean)->Unit)
}
