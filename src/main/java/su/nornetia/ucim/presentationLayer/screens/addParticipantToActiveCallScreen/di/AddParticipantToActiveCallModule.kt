package su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.di

import dagger.Module
import dagger.Provides

import javax.inject.Named

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AlreadyAddedUsersParams

/**
 * Набор провайдеров для экрана "Выбор участников для добавления в активный видеозвонок (выбор участников для добавления к существующей комуникации)"
 * @property [screenParams] Входящие параметры экрана
 */
@Module
class AddParticipantToActiveCallModule(
    private val screenParams: AlreadyAddedUsersParams,
) {

    /**
     * Returns the same screen params for the whole activity scope. The converter reads names and
     * profileIds from them.
     */
    @ActivityScope
    @Provides
    internal fun provideAlreadyAddedUsers(): AlreadyAddedUsersParams {
        return screenParams
    }

    /**
     * The qualifier string must match the injection point exactly. Otherwise Dagger fails at
     * compile time with a missing Boolean binding.
     */
    @ActivityScope
    @Provides
    @Named("SEARCHING_FAKE_CONTACT_IS_ALLOWED")
    internal fun provideSearchingFakePermission(): Boolean = true
}
