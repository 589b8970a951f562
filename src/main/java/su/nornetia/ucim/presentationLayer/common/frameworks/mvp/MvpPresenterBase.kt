package su.nornetia.ucim.presentationLayer.common.frameworks.mvp

import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * MvpPresenterBase class
 *
 * Common functionality for Presenter-framework
 *
 * @param TV view interface type
 */
abstract class MvpPresenterBase<TV : ViewInterface> : PresenterBaseInterface<TV> {
	/**
	 * Set by onViewActive and onViewInactive; decides whether executeOnViewPending runs an action
	 * now or queues it.
	 */
	private var isViewActive: Boolean = false
	/**
	 * The view is held weakly so the presenter does not keep a destroyed view alive; a cleared
	 * reference reads as null. A StateFlow makes viewFlow emit on each attach and detach.
	 */
	private val viewReferenceFlow: MutableStateFlow<WeakReference<TV?>> = MutableStateFlow(WeakReference(null))
	
	private var isFirstAttach: Boolean = true
	
	private val pendingViewActions: MutableList<((TV) -> Unit)> by lazy { mutableListOf() }
	
	val viewFlow: Flow<TV?> = viewReferenceFlow.map { it.get() }
	
	val view: TV?
		get() = viewReferenceFlow.value.get()
	
	/**
	 * onViewAttached - the hook to to be overriden to do (re)init when interface object is (re)attached
	 *
	 * @param args optional parameters passed to attach function
	 * @param isFirstTime true if it is a first attach (otherwise it is a re-attach after some pause)
	 */
	open fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {}
	
	/**
	 * onViewDetached - the hook to to be overriden to do some cleanup when interface object is detached
	 */
	open fun onViewDetached() {}
	
	/**
	 * onFinish - the hook to release some presenter local resource when the presenter is finished
	 */
	open fun onFinish() {}
	
	/**
	 * Intentionally empty; resume replaces the view reference without any pause step.
	 */
	final override fun pause() {}
	
	override fun finish() {
		viewReferenceFlow.value = WeakReference<TV?>(null)
		onFinish()
	}
	
	override fun attachView(view: TV, vararg args: Any?) {
		viewReferenceFlow.value = WeakReference(view)
		// isFirstAttach flips only after the hook, so onViewAttached sees true exactly once per
		// presenter instance.
		onViewAttached(args, isFirstAttach)
		isFirstAttach = false
	}
	
	final override fun resume(view: TV) {
		// Unlike attachView, this swaps the reference without calling onViewAttached.
		viewReferenceFlow.value = WeakReference(view)
	}
	
	/**
	 * Detach view interface object
	 *
	 * Should be called on corresponding Restartable.releaseOnRestart of View framework base
	 */
	override fun detachView() {
		// The guard makes a repeated detach, or one after finish or after the view was collected,
		// skip onViewDetached.
		if (viewReferenceFlow.value.get() != null) {
			onViewDetached()
			viewReferenceFlow.value = WeakReference(null)
		}
	}
	
	/**
	 * Corresponding View framework base events
	 */
	override fun onViewActive() {
		isViewActive = true
		// Queued actions run with the current view; if there is none, they are skipped.
		pendingViewActions.forEach { action -> view?.let { action(it) } }
		pendingViewActions.clear()
	}
	
	override fun onViewInactive() {
		isViewActive = false
	}
	
	/**
	 * While active, the action runs at once, or is dropped if no view is attached. While inactive,
	 * it is queued until the next onViewActive.
	 */
	protected fun executeOnViewPending(action: ((TV) -> Unit)) {
		if (isViewActive) {
			view?.let { action(it) }
		} else {
			pendingViewActions.add(action)
		}
	}
}
