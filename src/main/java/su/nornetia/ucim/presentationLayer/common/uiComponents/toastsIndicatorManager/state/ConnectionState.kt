/*
 * Lists the two connection statuses a toast indicator can show.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.toastsIndicatorManager.state

enum class ConnectionState {
    UPDATING,

    WAITING
}
