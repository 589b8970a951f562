/*
 * Base ConstraintLayout view that links itself to an injected presenter while it is in a window.
 * Injection happens in onAttachedToWindow, and on API 24 and later the presenter attach follows at
 * once. Older versions wait for a layout pass with changed false. onDetachedFromWindow detaches,
 * cleans up and resets both flags, so a later re-attach repeats the sequence.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.mvp

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject

abstract class MvpViewBase<TV : ViewInterface, TP : PresenterBaseInterface<in TV>> @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet?,
	defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr), MvpViewBaseInterface {
	private var isInjected = false
	private var isViewAttached = false
	
	@Inject
	protected lateinit var presenter: TP
	
	protected abstract fun inject()
	
	protected open fun releaseInjectionAndCleanupState() {}
	
	fun requireContext(): Context = context
	
	private fun detachView() {
		presenter.detachView()
	}
	
	private fun attachView() {
		@Suppress("UNCHECKED_CAST")
		presenter.attachView(this as TV)
	}
	
	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		inject()
		isInjected = true
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			attachView()
		}
	}
	
	/**
	 * On OS API < 24 the view is attached here, on the first layout pass without changes.
	 * In other cases the view is attached in onAttachedToWindow.
	 */
	override fun onLayout(
		changed: Boolean,
		left: Int,
		top: Int,
		right: Int,
		bottom: Int
	) {
		super.onLayout(changed, left, top, right, bottom)
		
		// Because onLayout runs on every layout pass, isViewAttached limits the pre-24 attach to
		// once per window attach.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && (!changed && !isViewAttached)) {
			attachView()
			isViewAttached = true
		}
	}
	
	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		detachView()
		releaseInjectionAndCleanupState()
		isInjected = false
		isViewAttached = false
	}
	
	/**
	 * Corresponding View framework base events
	 */
	override fun onActive() {
		// isInjected skips presenter calls made before injection or after detach.
		if (isInjected) {
			presenter.onViewActive()
		}
	}
	
	override fun onInactive() {
		if (isInjected) {
			presenter.onViewInactive()
		}
	}
}
