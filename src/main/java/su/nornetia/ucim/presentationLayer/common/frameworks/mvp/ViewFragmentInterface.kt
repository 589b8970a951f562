package su.nornetia.ucim.presentationLayer.common.frameworks.mvp

/**
 * Same progress and dialog calls as ViewActivityInterface, for fragments; MvpFragmentBase fulfils
 * them by delegating to its host activity.
 */
interface ViewFragmentInterface : ViewInterface {
	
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
	fun showYesNoDialog(queryTextResId: Int, acceptButtonResId: Int, rejectButtonResId: Int, resultCallback: (Boolean) -> Unit)
}
