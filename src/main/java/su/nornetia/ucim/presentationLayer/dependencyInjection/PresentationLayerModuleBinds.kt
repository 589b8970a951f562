/*
 * Tells Dagger which implementation to supply when presentation-layer code asks for one of nine
 * interfaces, two of them business-layer facade services. Each abstract @Binds method maps its
 * parameter type to its return type, so no factory code is written here and every implementation
 * class must be injectable on its own. The first six bindings carry @LayerScope, so a component
 * installing this module must have that scope, and within it one instance per interface is kept
 * and shared. The last three are unscoped.
 */
package su.nornetia.ucim.presentationLayer.dependencyInjection

import dagger.Binds
import dagger.Module
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.LayerScope
import su.nornetia.ucim.businessLogicLayer.subjectArea.invitationsFacadeService.InvitationsFacadeService
import su.nornetia.ucim.businessLogicLayer.subjectArea.invitationsFacadeService.InvitationsFacadeServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userIsPrintingFacadeService.UserIsPrintingFacadeService
import su.nornetia.ucim.businessLogicLayer.subjectArea.userIsPrintingFacadeService.UserIsPrintingFacadeServiceInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.fullScreenProgress.FullScreenProgress
import su.nornetia.ucim.presentationLayer.common.uiComponents.fullScreenProgress.FullScreenProgressInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelController
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoader
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelper
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.exceptionHelper.ExceptionHelper
import su.nornetia.ucim.presentationLayer.common.utilityComponents.exceptionHelper.ExceptionHelperInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelper
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelperInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacade
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface

/**
 * Биндинги для модуля Presentation Layer
 */
@Module
internal abstract class PresentationLayerModuleBinds {

    /**
     * The method name speaks of a new-message panel, but the type it binds is
     * IncomingMessagePanelController.
     */
    @LayerScope
    @Binds
    abstract fun provideNewMessagePanelController(
        model: IncomingMessagePanelController
    ): IncomingMessagePanelControllerInterface

    @LayerScope
    @Binds
    abstract fun provideFullScreenProgress(
        model: FullScreenProgress
    ): FullScreenProgressInterface

    /**
     * This business-layer service is bound in a presentation module, so only components that
     * install this module can inject it, as one instance per layer scope.
     */
    @LayerScope
    @Binds
    abstract fun provideInvitationsFacadeService(
        model: InvitationsFacadeService
    ): InvitationsFacadeServiceInterface

    /**
     * Despite the method name, this only maps ImageLoadingFacade to its interface and configures
     * nothing.
     */
    @LayerScope
    @Binds
    abstract fun provideImageLoaderConfigurator(
        model: ImageLoadingFacade
    ): ImageLoadingFacadeInterface

    @LayerScope
    @Binds
    abstract fun provideAvatarsLoader(
        model: AvatarsLoader
    ): AvatarsLoaderInterface

    @LayerScope
    @Binds
    abstract fun provideUserIsPrintingFacadeService(
        model: UserIsPrintingFacadeService
    ): UserIsPrintingFacadeServiceInterface

    /**
     * With no scope here, each injection point of CommonUIHelperInterface gets a newly built
     * CommonUIHelper, unless that class's own binding is scoped. The same holds for the two
     * bindings below.
     */
    @Binds
    abstract fun provideCommonUIHelper(
        model: CommonUIHelper
    ): CommonUIHelperInterface

    @Binds
    abstract fun provideExceptionHelper(
        model: ExceptionHelper
    ): ExceptionHelperInterface

    @Binds
    abstract fun provideExternalAppActionsHelper(
        model: ExternalAppActionsHelper
    ): ExternalAppActionsHelperInterface

}
