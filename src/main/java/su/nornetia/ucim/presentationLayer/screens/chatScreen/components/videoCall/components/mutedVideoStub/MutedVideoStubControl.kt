/*
 * An image view that stands in for muted video by showing a round avatar, with dependencies
 * injected only when init is called.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.mutedVideoStub

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import javax.inject.Inject
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.AvatarSize
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent

class MutedVideoStubControl(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : AppCompatImageView(context, attrs, defStyleAttr) {
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    /**
     * Filled by the injection in init, so reading this before init has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var avatarsLoader: AvatarsLoaderInterface

    @Inject
    internal lateinit var serverUrlsService: ServerUrlServiceInterface

    fun init(
        avatarResourceId: String?,
        stubText: String,
    ) {
        // Injection happens here rather than in a constructor, so init must be called once before
        // the view shows anything. The avatar load right after depends on it.
        App.injections.getComponent(PresentationLayerComponent::class).inject(this)

        // Draws into this view at AvatarSize.LARGE, passing stubText along with the nullable
        // avatar id.
        avatarsLoader.loadRoundInto(
            avatarResourceId,
            this,
            AvatarSize.LARGE,
            stubText,
        )
    }
}
