/*
 * Loads system settings from the system API when the view model is created, and exposes them as
 * one state flow that moves from Loading to either Loaded or Error. The response is mapped entry
 * by entry into display items. Clicking an item opens an alert whose OK action copies the item's
 * value to the clipboard and then shows a toast.
 */
package su.nornetia.ucim.presentationLayer.screens.diagnostic

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

import su.nornetia.mvvm.BaseViewModelImpl
import su.nornetia.mvvm.ViewState
import su.nornetia.mvvm.informer.Informer
import su.nornetia.restapi.api.SystemApi
import su.nornetia.restapi.infrastructure.Result
import su.nornetia.restapi.model.MapEntryRestDTOSystemSettingsConstantsString
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.clipboardService.ClipboardServiceInterface
import su.nornetia.ucim.helpers.mvvm.informing.ToastInforming
import su.nornetia.ucim.helpers.mvvm.informing.alertInforming
import su.nornetia.ucim.helpers.mvvm.informing.okButton

@ActivityScope
class DiagnosticViewModel @Inject constructor(
    private val informer: Informer,
    private val clipboardService: ClipboardServiceInterface,
    private val systemApi: SystemApi,
    private val resourcesService: ResourcesServiceInterface
): BaseViewModelImpl() {

    /**
     * Starts as Loading, and this class writes it through edit() when loading starts and when it
     * ends.
     */
    val systemInfoState: StateFlow<SystemInfoState> = ViewState<SystemInfoState>(SystemInfoState.Loading)

    sealed class SystemInfoState() {
        data class Loaded(val data: List<DeviceInfoItem>): SystemInfoState()
        object Loading: SystemInfoState()
        data class Error(val stubMessage: String): SystemInfoState()
    }

    /**
     * A failed launch and a failed API result both end in the same Error state, with the same
     * fixed message.
     */
    init {
        launch(
            action = {
                systemInfoState.edit().value = SystemInfoState.Loading
                val data = loadSomeBusinessLogicDataAndCreateState()
                systemInfoState.edit().value = data
            },
            error = {
                systemInfoState.edit().value = SystemInfoState.Error("что то пошло не так")
            },
        )
    }

    /**
     * The copy happens only after the user confirms with OK, and the toast is a second informing
     * shown after the clipboard write.
     */
    fun onItemClick(item: DeviceInfoItem) {
        informer.run(
            informing = alertInforming {
                title = "Alert"
                content = "Скопировать значение ${item.name}?".text()
                okButton(resourcesService) {
                    clipboardService.putPlainText(item.value)
                    informer.run(ToastInforming("Скопировано"))
                }
            },
        )
    }

    /**
     * A null key or value becomes the literal text "null" instead of the entry being dropped, so
     * three input entries always give three items.
     */
    private fun calculateInfo(info: Array<MapEntryRestDTOSystemSettingsConstantsString>): List<DeviceInfoItem> {
        return info.map {
            DeviceInfoItem(name = it.key?.name ?: "null", value = it.value?: "null")
        }
    }

    /**
     * Every Result branch is handled: failures map to Error, an empty success maps to an empty
     * list, and both value-carrying successes read systemSettings, treating a null array as empty.
     */
    private suspend fun loadSomeBusinessLogicDataAndCreateState(): SystemInfoState {
       val apiResponse = systemApi.getSystemInfo()
       return when(apiResponse) {
            is Result.Failure.Error -> SystemInfoState.Error("что то пошло не так")
            is Result.Failure.HttpError -> SystemInfoState.Error("что то пошло не так")
            is Result.Success.HttpResponse -> SystemInfoState.Loaded(calculateInfo(apiResponse.value.systemSettings ?: arrayOf()))
            Result.Success.Empty -> SystemInfoState.Loaded(emptyList())
            is Result.Success.Value -> SystemInfoState.Loaded(calculateInfo(apiResponse.value.systemSettings ?: arrayOf()))
        }
    }
}
