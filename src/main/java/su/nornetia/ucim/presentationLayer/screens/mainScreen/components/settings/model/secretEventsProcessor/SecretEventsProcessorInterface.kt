package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.secretEventsProcessor

/**
 * Processor interface for the settings model layer.
 */
interface SecretEventsProcessorInterface {

    /**
     * success runs only when a click sequence completes; most calls never invoke it.
     */
    fun sendEvent(success: () -> Unit)
}
