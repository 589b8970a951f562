/*
 * Base fragment that ties a Fragment's lifecycle to an injected presenter. Injection happens in
 * onCreate, and the layout is inflated in onCreateView. In onViewCreated, setupView runs and the
 * fragment then attaches itself to the presenter. onDestroyView detaches the fragment, and
 * onDestroy finishes the presenter and releases injection. onStart and onStop tell the presenter
 * whether the view is active, and the message and dialog methods forward to the hosting activity,
 * which must implement ViewActivityInterface.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface

abstract class MvpFragmentBase<TV : ViewInterface, TP : PresenterBaseInterface<in TV>>(
	private val layoutResId: Int,
	private val isRetainInstance: Boolean = false
) : Fragment(), ViewFragmentInterface {
	@Inject
	internal lateinit var commonUIHelper: CommonUIHelperInterface
	
	@Inject
	lateinit var presenter: TP
		protected set
	
	protected abstract fun inject()
	
	protected abstract fun releaseInjection()
	
	protected open fun setupView() {}
	
	protected open fun finishView() {}
	
	protected open fun detachView() {
		presenter.detachView()
	}
	
	protected fun attachView() {
		// The cast is unchecked, so a subclass must itself implement TV for the presenter to
		// receive the right type.
		@Suppress("UNCHECKED_CAST")
		presenter.attachView(this as TV)
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		retainInstance = isRetainInstance
		// The presenter field is only usable after this call, so every presenter call in later
		// callbacks depends on inject having run here.
		inject()
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		super.onCreateView(inflater, container, savedInstanceState)
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return inflater.inflate(layoutResId, container, false)
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// setupView runs before attachView, so the presenter's attach hook sees a view that is
		// already set up.
		setupView()
		attachView()
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		detachView()
		// finishView runs only when the hosting activity is finishing, not on a view teardown
		// while the activity lives on.
		if (activity?.isFinishing == true) {
			finishView()
		}
	}
	
	override fun onDestroy() {
		super.onDestroy()
		// The presenter is finished before releaseInjection, while the injected presenter field is
		// still in use.
		presenter.finish()
		releaseInjection()
	}
	
	override fun onStart() {
		super.onStart()
		presenter.onViewActive()
	}
	
	override fun onStop() {
		super.onStop()
		presenter.onViewInactive()
	}
	
	// see interface doc
	override fun showMessage(textResId: Int, arg: Any?) {
		(activity as ViewActivityInterface).showMessage(textResId, arg)
	}
	
	// see interface doc
	override fun showError(throwable: Throwable) {
		(activity as ViewActivityInterface).showError(throwable)
	}
	
	// see interface doc
	override fun showError(errorResId: Int, arg: Any?) {
		(activity as ViewActivityInterface).showError(errorResId, arg)
	}
	
	// see interface doc
	override fun showError(text: String, arg: Any?) {
		(activity as ViewActivityInterface).showError(text, arg)
	}
	
	// see interface doc
	override fun showWarning(warnResId: Int) {
		(activity as ViewActivityInterface).showWarning(warnResId)
	}
	
	// see interface doc
	override fun setFullscreenProgressVisibility(isVisible: Boolean) {
		(activity as ViewActivityInterface).setFullscreenProgressVisibility(isVisible)
	}
	
	// see interface doc
	override fun showYesNoDialog(
		queryTextResId: Int,
		acceptButtonResId: Int,
		rejectButtonResId: Int,
		resultCallback: (Boolean) -> Unit
	) {
		(activity as ViewActivityInterface).showYesNoDialog(queryTextResId, acceptButtonResId, rejectButtonResId, resultCallback)
	}
}
