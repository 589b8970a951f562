/*
 * Launch activity that injects its dependencies, decodes routing params from its intent and passes
 * them to the presenter, which picks the next screen. The three facade service fields are injected
 * but never read in this class. On destroy the view is detached every time, while the screen's
 * component is released only when the activity is actually finishing.
 */
package su.nornetia.ucim.presentationLayer.screens.rootScreen.view

import android.os.Bundle

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.invitationsFacadeService.InvitationsFacadeServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userIsPrintingFacadeService.UserIsPrintingFacadeServiceInterface
import su.nornetia.ucim.modelLayer.enums.LoginOperationResult
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ActivityBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsCoder
import su.nornetia.ucim.presentationLayer.screens.rootScreen.dependencyInjection.RootScreenComponent
import su.nornetia.ucim.presentationLayer.screens.rootScreen.presenter.RootScreenPresenterInterface

/**
 * Активити - заглушка, обеспечивающая инициализацию сервисов при старте.
 */
class RootScreenActivity : ActivityBase(), RootScreenActivityInterface {

    @Inject
    internal lateinit var presenter: RootScreenPresenterInterface

    @Inject
    internal lateinit var userIsPrintingFacadeServiceService: UserIsPrintingFacadeServiceInterface

    @Inject
    internal lateinit var contactFacadeService: ContactFacadeServiceInterface

    @Inject
    internal lateinit var invitationsFacadeService: InvitationsFacadeServiceInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before attachView, since presenter is a lateinit field filled here and reading
        // it earlier throws.
        App.injections.getComponent(RootScreenComponent::class).inject(this)

        // Восстанавливаются параметры, которые передаются в Activity через интент.
        val params = ScreensRoutingParamsCoder.decoder.decodeChatScreenParams(intent)
            ?: ScreensRoutingParamsCoder.decoder.decodeMainScreenParams(intent)
            ?: ScreensRoutingParamsCoder.decoder.decodeIncomingCallScreenParams(intent)
            ?: ScreensRoutingParamsCoder.decoder.decodeConferenceListParams(intent)

        // Decoders run in the order chat, main, incoming call, conference list, and the first
        // non-null result wins; with none, the presenter receives an empty argument array.
        if (params == null) {
            presenter.attachView(this)
        } else {
            presenter.attachView(this, params)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching makes the presenter cancel the model's long-running queries.
        presenter.detachView()

        // When the activity is destroyed for recreation rather than finishing, the component is
        // kept so the new instance can be injected from it again.
        if (isFinishing) {
            App.injections.releaseComponent(RootScreenComponent::class)
        }
    }

    override fun showError(operationResult: LoginOperationResult) {
        // Converts the login result code into a message through the inherited resources service
        // and shows it with the inherited UI helper.
        commonUIHelper.showMessage(resourcesService.getLoginErrorMessage(operationResult))
    }
}
