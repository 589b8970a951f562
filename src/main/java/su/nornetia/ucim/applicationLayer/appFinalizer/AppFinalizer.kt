/*
 * Installs, when constructed, a process-wide uncaught-exception handler that first abandons audio
 * focus through the audio source service and then passes the crash on to the handler installed
 * before it, if any.
 */
package su.nornetia.ucim.applicationLayer.appFinalizer

import javax.inject.Inject

import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceServiceInterface

class AppFinalizer @Inject constructor(
    audioSourceService: AudioSourceServiceInterface,
) : AppFinalizerInterface {

    init {
        val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()

        Thread.setDefaultUncaughtExceptionHandler { thread, e ->

            audioSourceService.abandonFocus()

            defaultUncaughtExceptionHandler?.uncaughtException(thread, e)
        }
    }

}
