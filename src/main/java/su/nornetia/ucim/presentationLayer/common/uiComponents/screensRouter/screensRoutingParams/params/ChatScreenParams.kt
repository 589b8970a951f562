/*
 * Marker type shared by the parcelable argument bundles passed to the chat screen.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import android.os.Parcelable

interface ChatScreenParams : Parcelable
