package su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore

/**
 * Aborting means cancellation was sent but the transfer has not yet ended.
 */
enum class State
{
    Initial,
    Loading,
    Aborting
}
