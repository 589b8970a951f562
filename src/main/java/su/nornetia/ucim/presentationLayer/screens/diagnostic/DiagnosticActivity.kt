/*
 * Hosts the diagnostic screen. On creation it injects dependencies from DiagnosticComponent and
 * shows DiagnosticFragment in the container, but only on first creation. It then connects the
 * retained InformingViewModel to toast and alert presentations. Injection has to come before the
 * view model is first read, because the retain factory calls viewModelProvider.
 */
package su.nornetia.ucim.presentationLayer.screens.diagnostic

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dev.marcellogalhardo.retained.core.OnClearedListener
import dev.marcellogalhardo.retained.core.retain
import javax.inject.Inject
import javax.inject.Provider
import su.nornetia.mvvm.informer.InformingViewModel
import su.nornetia.mvvm.informer.handle
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.helpers.mvvm.presentation.AlertInformingPresentation
import su.nornetia.ucim.helpers.mvvm.presentation.ToastInformingPresentation
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface
import su.nornetia.ucim.presentationLayer.screens.diagnostic.di.DiagnosticComponent

class DiagnosticActivity : AppCompatActivity(R.layout.diagnostic_screen) {

    @Inject
    internal lateinit var commonUIHelper: CommonUIHelperInterface

    @Inject
    lateinit var viewModelProvider: Provider<InformingViewModel>

    // The retained view model is told when its entry is cleared
    private val viewModel: InformingViewModel by retain { entry ->
        viewModelProvider.get().also { model ->
            entry.onClearedListeners.add(OnClearedListener(model::onCleared))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before viewModel is read below, since the lazy retain factory uses the
        // lateinit viewModelProvider.
        App.injections.getComponent<DiagnosticComponent>().inject(this)
        // After recreation the fragment manager restores the fragment itself, and replacing it
        // again would create a second instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, DiagnosticFragment())
                .commit()
        }

        // This runs on every onCreate because the presentations hold this activity instance, while
        // the view model outlives it.
        viewModel.handle(
            lifecycle,
            ToastInformingPresentation(this, commonUIHelper),
            AlertInformingPresentation(this)
        )
    }
}
