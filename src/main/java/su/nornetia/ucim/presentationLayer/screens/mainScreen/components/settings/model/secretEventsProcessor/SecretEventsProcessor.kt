package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.secretEventsProcessor

import java.util.Date

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope

/**
 * This class implements multiple click 
 * interval based state machine that can send event with being in successful
 * state.
 *
 * @property currentEventIndex current state of machine
 * @property pause click time interval in milliseconds
 * @property lastEventTime time of last previous click
 */
@ActivityScope
class SecretEventsProcessor 
    @Inject constructor()
    : SecretEventsProcessorInterface 
{
        private var currentEventIndex = 0
        // 500 * 10 = 5000 ms, counted from the first click of a series, not between consecutive
        // clicks.
        private val pause: Long = 500 * 10
        private var lastEventTime = Date()

        /**
         * Sends event, changes state.
         * @param success callback to call in successful state
         */
        override fun sendEvent(success: () -> Unit) {

        val newEventTime = Date()

        if(currentEventIndex == 0)
        {
            // Only the first click of a series sets the window start; later clicks leave it fixed.
            lastEventTime = newEventTime
            currentEventIndex = 1
        }
        else
        {
            currentEventIndex++

            if(isInInterval(newEventTime, lastEventTime, pause))
            {
                // The sixth click inside the window fires success once and restarts the series.
                if(currentEventIndex == 6)
                {
                    currentEventIndex = 0

                    success()
                }
            }
            else
            {
                // A late click is dropped, not counted as the first click of a new series.
                currentEventIndex = 0
            }
        }
    }

    /**
     * Checks if time interval between two events in less then 
     * given delimiter.
     * @property newDate time of second event
     * @property oldDate time of first event
     * @property pause time interval to compare with
     */
    private fun isInInterval(
        newDate: Date, 
        oldDate: Date, 
        pause: Long): Boolean {

        val diff = newDate.time - oldDate.time

        // Inclusive: a click exactly 5000 ms after the first still counts.
        return (diff <= pause) 
    }
}
