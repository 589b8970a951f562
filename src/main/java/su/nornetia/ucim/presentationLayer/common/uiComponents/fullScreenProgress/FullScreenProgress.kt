/*
 * Shows one blocking progress dialog that fills the window, and hides it again. Each instance
 * holds at most one dialog. show builds a dialog only when none is held, and hide dismisses it and
 * clears the reference, so hide must run before show can work again.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.fullScreenProgress

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import javax.inject.Inject
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.LayerScope

@LayerScope
class FullScreenProgress @Inject constructor() : FullScreenProgressInterface {

    private var dialog: ProgressDialog? = null

    override fun show(context: Context, isFullScreen: Boolean) {
        // A repeated show while a dialog is held is ignored, even with another context or
        // isFullScreen value.
        if (dialog != null) return
        dialog = object : ProgressDialog(context, R.style.full_screen_dialog) {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                setContentView(R.layout.common_dialog_progress)
                window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                if (isFullScreen) {
                    window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
                window?.let {
                    it.setAttributes(window?.attributes?.apply {
                        // A zero dim amount leaves the content behind the dialog undimmed.
                        dimAmount = 0f
                    })
                }
            }
        }
        dialog!!.apply {
            // Back presses and outside taps can't dismiss it, so only hide removes it.
            setCancelable(false)
            show()
        }
    }

    override fun hide() {
        dialog?.let {
            it.dismiss()
            dialog = null
        }
    }
}
