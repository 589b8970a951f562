/*
 * Tracks the rotated size of the frames reaching this sink and sizes the view to it. onFrame may
 * run off the UI thread, so it posts requestLayout and keeps the size fields volatile. onMeasure
 * then fits the frame's aspect ratio into the space the view was given.
 */
package su.nornetia.rtc.connection.internal

import android.content.Context
import android.view.TextureView
import org.webrtc.EglBase
import org.webrtc.RendererCommon
import org.webrtc.VideoFrame
import org.webrtc.VideoSink

/**
 * A TextureView that is the sink of a video track. With SCALE_ASPECT_FIT it measures itself to the
 * aspect ratio of the frames; the first frame and every size change go to the events given to init.
 */
internal class TextureViewRenderer(context: Context) : TextureView(context), VideoSink {
    private var scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT
    private var rendererEvents: RendererCommon.RendererEvents? = null
    @Volatile
    private var frameWidth = 0
    @Volatile
    private var frameHeight = 0

    fun setScalingType(scalingType: RendererCommon.ScalingType) {
        this.scalingType = scalingType
        requestLayout()
    }

    fun init(sharedContext: EglBase.Context?, rendererEvents: RendererCommon.RendererEvents?) {
        this.rendererEvents = rendererEvents
    }

    fun release() {
        rendererEvents = null
        frameWidth = 0
        frameHeight = 0
    }

    override fun onFrame(frame: VideoFrame) {
        val width = frame.rotatedWidth
        val height = frame.rotatedHeight
        // Repeated frames of the same size, such as 640x480, return here, so the events fire only
        // when the size changes.
        if (width == frameWidth && height == frameHeight) return
        // A zero width means no frame has arrived since construction or release, so the first
        // frame after release is reported as first again.
        if (frameWidth == 0) rendererEvents?.onFirstFrameRendered()
        frameWidth = width
        frameHeight = height
        rendererEvents?.onFrameResolutionChanged(width, height, 0)
        post { requestLayout() }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (scalingType != RendererCommon.ScalingType.SCALE_ASPECT_FIT || frameWidth == 0 || frameHeight == 0) return
        // For example, with 1080x1920 of space and 640x480 frames, scale = min(1.6875, 4.0) =
        // 1.6875, which gives 1080x810.
        val scale = minOf(measuredWidth.toFloat() / frameWidth, measuredHeight.toFloat() / frameHeight)
        setMeasuredDimension((frameWidth * scale).toInt(), (frameHeight * scale).toInt())
    }
}
