/*
 * Puts avatars into ImageViews, finding each URL from the avatar id and AvatarSize. Round avatars
 * go through one shared loader with a mask-cutting processor, and the loaded bitmaps are kept in a
 * weak memory cache keyed by id and pixel size. When there is no id or no URL, the view gets
 * either a group or p2p drawable stub or a generated gray circle with text. Profile loading builds
 * a new loader for each call, which draws the round avatar over a blurred background sized to the
 * view, and reports the result through a callback.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader

import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache
import com.nostra13.universalimageloader.core.assist.ImageSize
import javax.inject.Inject
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.LayerScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.AvatarSize
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface
import su.nornetia.ucim.modelLayer.common.Size
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoaderInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingState
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.processors.CutBitmapByMaskPostProcessor
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.processors.RoundOnBlurBitmapProcessor

@LayerScope
class AvatarsLoader @Inject constructor(
    private val imageLoadingFacade: ImageLoadingFacadeInterface,
    private val serverUrlService: ServerUrlServiceInterface,
    private val bitmapService: BitmapsServiceInterface,
    private val resourcesService: ResourcesServiceInterface
) : AvatarsLoaderInterface {

    /**
     * The same processor instance is used by the round loader and is also passed as the inner
     * processor for profile images.
     */
    private val roundImagesProcessor = CutBitmapByMaskPostProcessor(bitmapService)
    /**
     * Built once when the class is constructed and reused by every round-avatar call.
     */
    private val roundImagesLoader: ImageLoaderInterface = imageLoadingFacade.createAvatarsLoader(
        R.drawable.ic_p2p_chat, roundImagesProcessor
    )
    /**
     * WeakMemoryCache keeps bitmaps through weak references, so entries can disappear after
     * garbage collection and be fetched again later.
     */
    private val cache = WeakMemoryCache()

    /**
     * A drawable stub chosen by isGroup is the fallback; stubText is null.
     */
    override fun loadRoundInto(
        avatarId: String?, viewToDisplay: ImageView,
        size: AvatarSize, isGroup: Boolean
    ) = loadRoundInternal(avatarId, viewToDisplay, size, isGroup, null)

    /**
     * A drawn text stub is the fallback; isGroup is null.
     */
    override fun loadRoundInto(
        avatarId: String?, viewToDisplay: ImageView, size: AvatarSize,
        stubText: String
    ) = loadRoundInternal(avatarId, viewToDisplay, size, null, stubText)

    /**
     * Profile images skip the cache. The processor takes the view's current width and height,
     * which are zero before layout.
     */
    override fun loadProfileInfo(
        avatarId: String?, viewToDisplay: ImageView, size: AvatarSize,
        completed: (Boolean) -> Unit
    ) {

        if (avatarId != null) {
            val avatarUrl = serverUrlService.getAvatarUrl(avatarId, size)
            if (avatarUrl != null) {
                val processor = RoundOnBlurBitmapProcessor(
                    bitmapService, resourcesService,
                    Size(viewToDisplay.width, viewToDisplay.height),
                    roundImagesProcessor, 0.67f
                )

                val loader = imageLoadingFacade.createAvatarsLoader(R.drawable.ic_p2p_chat, processor)
                loader.startLoading(avatarUrl, viewToDisplay) {
                    when (it.state) {
                        // COMPLETED reports true; FAILED and CANCELED report false; other states
                        // do not call back.
                        ImageLoadingState.COMPLETED -> completed(true)
                        ImageLoadingState.FAILED -> completed(false)
                        ImageLoadingState.CANCELED -> completed(false)
                        else -> {}
                    }
                }
            } else {
                // Without a URL, the p2p stub is shown and the callback gets false.
                viewToDisplay.setImageResource(getStubAvatarResourceId(false))
                completed(false)
            }
        } else {
            viewToDisplay.setImageResource(getStubAvatarResourceId(false))
            completed(false)
        }
    }

    /**
     * Exactly one of isGroup and stubText is non-null when the public overloads call this.
     */
    private fun loadRoundInternal(
        avatarId: String?,
        viewToDisplay: ImageView, size: AvatarSize, isGroup: Boolean?,
        stubText: String?
    ) {
        if (avatarId != null) {
            val cacheKey = getCacheKey(avatarId, size)
            // A cache hit sets the bitmap at once and starts no loading.
            val cachedBitmap = cache[cacheKey]
            if (cachedBitmap != null) {
                viewToDisplay.setImageBitmap(cachedBitmap)
                return
            }

            val avatarUrl = serverUrlService.getAvatarUrl(avatarId, size)
            if (avatarUrl != null) {
                // Decodes to a square of size.sizePx and caches the bitmap only when loading
                // completes.
                roundImagesLoader.startLoading(
                    avatarUrl, viewToDisplay,
                    ImageSize(size.sizePx, size.sizePx)
                ) {
                    if (it.state == ImageLoadingState.COMPLETED)
                        cache.put(cacheKey, it.loadedImage!!)
                }
            } else {
                // Same fallback as when avatarId is null below.
                isGroup?.let {
                    viewToDisplay.setImageResource(getStubAvatarResourceId(it))
                }

                stubText?.let {
                    setTextStub(size, it, viewToDisplay)
                }

            }
        } else {
            isGroup?.let {
                viewToDisplay.setImageResource(getStubAvatarResourceId(it))
            }

            stubText?.let {
                setTextStub(size, it, viewToDisplay)
            }
        }
    }

    /**
     * Tints a white circle drawable neutral gray, renders it to a sizePx square bitmap and draws
     * the text on it in white.
     */
    private fun setTextStub(
        size: AvatarSize,
        stubText: String,
        viewToDisplay: ImageView
    ) {
        val baseDrawable = resourcesService.getDrawable(R.drawable.circle_white)
        baseDrawable.setTint(resourcesService.getColor(R.color.neutralGray6))

        val bitmapToDisplay = baseDrawable.toBitmap(size.sizePx, size.sizePx)
        bitmapService.drawText(
            bitmapToDisplay, stubText, R.color.colorWhite,
            80f
        )
        viewToDisplay.setImageBitmap(bitmapToDisplay)
    }

    /**
     * Example: id "abc" with sizePx 96 gives "abc_96", so each size of one avatar is cached on its
     * own.
     */
    private fun getCacheKey(avatarId: String, size: AvatarSize) =
        "${avatarId}_${size.sizePx}"

    private fun getStubAvatarResourceId(isGroup: Boolean) =
        if (isGroup) R.drawable.ic_group_chat else R.drawable.ic_p2p_chat

}
