/*
 * Wraps a WebRTC VideoCapturer, forwarding every call to it while keeping an isRunning flag. The
 * flag is set by the start, stop and dispose calls and also by the capturer's own started and
 * stopped callbacks. Those callbacks reach the flag only because initialize hands the delegate an
 * inner observer wrapper instead of the caller's observer.
 */
package su.nornetia.rtc.utils

import android.content.Context
import org.webrtc.CapturerObserver
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoFrame

class TrackedCapturer(
    val delegate: VideoCapturer,
) : VideoCapturer {

    @Volatile
    var isRunning = false
        private set

    override fun initialize(
        surfaceTextureHelper: SurfaceTextureHelper?,
        applicationContext: Context?,
        capturerObserver: CapturerObserver
    ) {
        // The capturer must be initialized through this wrapper, or its callbacks never update
        // isRunning.
        delegate.initialize(surfaceTextureHelper, applicationContext, ObserverWrapper(capturerObserver))
    }

    @Synchronized
    override fun startCapture(width: Int, height: Int, framerate: Int) {
        delegate.startCapture(width, height, framerate)
        // Set only after the delegate returns, so a throwing startCapture leaves the flag
        // unchanged.
        isRunning = true
    }

    @Synchronized
    override fun stopCapture() {
        delegate.stopCapture()
        isRunning = false
    }

    @Synchronized
    override fun dispose() {
        delegate.dispose()
        // Dispose also clears the flag, since a disposed capturer produces no frames.
        isRunning = false
    }

    override fun changeCaptureFormat(width: Int, height: Int, framerate: Int) {
        // Format changes leave the running state untouched.
        delegate.changeCaptureFormat(width, height, framerate)
    }

    override fun isScreencast(): Boolean {
        return delegate.isScreencast
    }

    /**
     * Inner class so its callbacks can write the outer isRunning; its own delegate field is the
     * wrapped observer and hides the capturer of the same name.
     */
    inner class ObserverWrapper(
        private val delegate: CapturerObserver,
    ) : CapturerObserver {

        override fun onCapturerStarted(success: Boolean) {
            // Set before forwarding, so the downstream observer already sees isRunning as true.
            isRunning = true
            delegate.onCapturerStarted(success)
        }

        override fun onCapturerStopped() {
            isRunning = false
            delegate.onCapturerStopped()
        }

        override fun onFrameCaptured(frame: VideoFrame?) {
            // Frames pass through unchanged; only start and stop events are tracked.
            delegate.onFrameCaptured(frame)
        }

    }


}
