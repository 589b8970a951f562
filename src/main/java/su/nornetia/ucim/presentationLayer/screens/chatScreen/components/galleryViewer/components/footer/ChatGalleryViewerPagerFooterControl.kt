/*
 * Shows a page counter and a message text under the gallery viewer pager. Each constructor path
 * ends in the three-argument constructor, which inflates the footer layout into this control and
 * then asks the gallery viewer's injection component to fill the resources service. `update` needs
 * that service, so it must not run before construction has finished.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.footer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dependencyInjection.ChatGalleryViewerComponent

class ChatGalleryViewerPagerFooterControl : ConstraintLayout {

    //region inject

    @Inject
    internal lateinit var resourcesService: ResourcesServiceInterface

    //endregion

    //region constructors

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The layout is inflated with this control as its root, so `update` can find its text
        // views through `findViewById`. Injection runs next, which sets the lateinit
        // `resourcesService` before any `update` call can read it.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.chat_gallery_screen_pager_footer, this)
        App.injections.getComponent(ChatGalleryViewerComponent::class).inject(this)
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    //endregion

    //region public functions

    fun update(currentPageIndex: Int, totalPages: Int, text: String) {
        // The incoming index is zero-based, so one is added for display. For example, index 2 of 5
        // pages is passed to the string resource as 3 and 5.
        findViewById<TextView>(R.id.pages)
                .text = resourcesService
                .getFormattedString(
                        R.string.chat_gallery_viewer_screen_pager_footer_pages,
                        currentPageIndex + 1,
                        totalPages
                )

        findViewById<TextView>(R.id.message_text)
                .text = text
    }

    //endregion
}
