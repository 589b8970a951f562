package su.nornetia.ucim.presentationLayer.common.frameworks.mvp

interface MvpViewBaseInterface {
	/**
	 * Here View can handle its real visiable (non-detached) state.
	 * Also it is a good place for to subscribe and listen some event channels (for instance LiveData or
	 * StateFlow)). These channels may accumulate some state while view is became inactive and in case
	 * if we have subscribe straight way it may happen that our view will react on all pending notifications
	 * immediately (that is not proper behaviour).
	 */
	fun onActive()
	
	/**
	 * Counterpart of onActive, called when the view stops being visibly active; subscriptions
	 * taken in onActive can be dropped here.
	 */
	fun onInactive()
}
