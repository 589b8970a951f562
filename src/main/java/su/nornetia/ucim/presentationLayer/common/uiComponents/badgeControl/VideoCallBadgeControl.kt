/*
 * Badge for the video call title, built like BadgeControl but on its own VideoCallBadgeBinding
 * layout. Its views are inflated into this FrameLayout before injection fills resourcesService in
 * init.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.badgeControl

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import javax.inject.Inject
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.databinding.VideoCallBadgeBinding
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent

/**
 * Unread messages badge of the video call title.
 */
class VideoCallBadgeControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    internal lateinit var resourcesService: ResourcesServiceInterface

    /**
     * Inflated before the init block runs, because Kotlin runs property initialisers and init
     * blocks in the order they are written.
     */
    private val binding = VideoCallBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        App.injections.getComponent(PresentationLayerComponent::class).inject(this)
    }

    fun setText(value: Int) {
        // Shows the value in decimal with no limit, so 7 shows "7" and 250 shows "250".
        binding.badgeText.text = value.toString()
    }
}
