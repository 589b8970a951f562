/*
 * A video-call preview container that holds a surface, a connecting indicator and a muted-video
 * avatar stub. While the surface is shown, onMeasure records its size. While it is hidden,
 * onMeasure reuses that size, or the stub minimums if none is stored, so the preview keeps its
 * dimensions. Each visibility setter returns early when nothing changes, and otherwise recomputes
 * the background, which is a placeholder drawable whenever the surface container is not visible.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.preview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import su.nornetia.ucim.R
import su.nornetia.ucim.databinding.ChatScreenVideoPreviewBinding
import su.nornetia.ucim.presentationLayer.common.extensions.isVisible

class VideoPreviewControl(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    /**
     * Despite the names, these hold plain pixel sizes. resolveSize with spec 0 (UNSPECIFIED)
     * returns the measured size unchanged.
     */
    private var contentWidthMeasureSpec: Int? = null
    private var contentHeightMeasureSpec: Int? = null

    /**
     * Changing this re-runs layout. It matters only when no nonzero stored content size exists.
     */
    var minUndefinedStubWidth: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    var minUndefinedStubHeight: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    private val isLandscape: Boolean by lazy {
        resources.getBoolean(R.bool.isLandscape)
    }

    var binding: ChatScreenVideoPreviewBinding =
        ChatScreenVideoPreviewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (binding.previewSurfaceContainer.isVisible()) {
            // Children are measured again with the parent's specs, so the container's measured
            // size below reflects its current surface.
            measureChildren(widthMeasureSpec, heightMeasureSpec)

            val measuredWidth = binding.previewSurfaceContainer.measuredWidth
            val measuredHeight = binding.previewSurfaceContainer.measuredHeight

            // For example, a measured width of 480 is stored as 480.
            contentWidthMeasureSpec =
                ConstraintLayout.resolveSize(
                    measuredWidth,
                    0,
                )
            contentHeightMeasureSpec =
                ConstraintLayout.resolveSize(
                    measuredHeight,
                    0,
                )
        } else {
            // While the surface is hidden, keep the last content size or fall back to the stub minimum
            val (w, h) =
                contentWidthMeasureSpec
                    ?.takeIf { it != 0 }
                    ?.let { width ->
                        contentHeightMeasureSpec
                            ?.takeIf { it != 0 }
                            ?.let { height -> width to height }
                    } ?: (minUndefinedStubWidth to minUndefinedStubHeight)

            // The stored size is used only when both dimensions are nonzero. With a stored 480×0,
            // the stub minimums apply instead. EXACTLY forces this view to measure to w×h.
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY),
            )
        }
    }

    /**
     * A View can have only one parent, so the surface is removed from any previous one first. The
     * container is then cleared so it holds just this surface.
     */
    fun attachSurface(surface: View) {
        if (surface.getParent() != null) {
            (surface.getParent() as ViewGroup).removeView(surface)
        }
        binding.previewSurfaceContainer.removeAllViews()
        if (surface.getParent() == null) {
            val params =
                LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                )
            binding.previewSurfaceContainer.addView(surface, params)
        }
    }

    fun detachSurface(surface: View) {
        binding.previewSurfaceContainer.removeView(surface)
    }

    fun setConnectionInProgressVisibility(isVisible: Boolean) {
        if (binding.videoConnectionInProgress.isVisible() == isVisible) return

        // INVISIBLE keeps the indicator's layout space, while the stub below uses GONE and gives
        // its space up.
        binding.videoConnectionInProgress.visibility =
            if (isVisible) View.VISIBLE else View.INVISIBLE

        switchBackgroundVisibility()
    }

    fun setVideoMuteStubVisibility(isVisible: Boolean) {
        if (binding.mutedVideoPreviewStub.isVisible() == isVisible) return

        binding.mutedVideoPreviewStub.visibility =
            if (isVisible) View.VISIBLE else View.GONE

        switchBackgroundVisibility()
    }

    /**
     * Passes the avatar id and text to the stub's init.
     */
    fun initVideoMuteStubVisibility(
        avatarResourceId: String?,
        stubText: String,
    ) {
        binding.mutedVideoPreviewStub.init(avatarResourceId, stubText)
    }

    fun setSurfaceVisibility(isVisible: Boolean) {
        if (binding.previewSurfaceContainer.isVisible() == isVisible) return

        binding.previewSurfaceContainer.visibility =
            if (isVisible) View.VISIBLE else View.INVISIBLE
        switchBackgroundVisibility()
    }

    /**
     * Only the surface container's visibility decides the background. The drawable is set only
     * when no background is present, so repeated calls don't replace it.
     */
    private fun switchBackgroundVisibility() {
        if (binding.previewSurfaceContainer.visibility == View.VISIBLE) {
            background = null
        } else if (background == null) {
            setBackgroundResource(R.drawable.chat_screen_video_preview_bcg)
        }
    }
}
