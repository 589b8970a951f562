/*
 * Answers whether a user password is stored by asking the key-value storage service inside a
 * coroutine and passing the Boolean to a callback.
 */
package su.nornetia.ucim.presentationLayer.screens.rootScreen.model

import javax.inject.Inject

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase

@ActivityScope
class RootScreenModel @Inject constructor(private val keyValueStorageService: KeyValueStorageServiceInterface,
                                          coroutinesManager: CoroutinesUIManagerInterface
) : MvpCoroutinesModelBase(coroutinesManager), RootScreenModelInterface {

    override fun isUserPasswordStored(resultCallback: (Boolean) -> Unit) {
        // The answer comes back only through resultCallback, which launchFromUI receives together
        // with the storage lookup block.
        coroutinesManager.launchFromUI(resultCallback) {
            keyValueStorageService.isUserPasswordStored()
        }
    }
}
