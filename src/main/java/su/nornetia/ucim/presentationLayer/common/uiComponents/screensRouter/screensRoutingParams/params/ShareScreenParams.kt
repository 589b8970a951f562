package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import android.os.Parcelable

//Реализации: ShareScreenTextParams либо ShareScreenFileParams
sealed interface ShareScreenParams : Parcelable
