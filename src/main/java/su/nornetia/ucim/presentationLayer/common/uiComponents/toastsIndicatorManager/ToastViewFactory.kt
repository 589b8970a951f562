/*
 * Builds the custom view for one toast from a ToastState. That view is a newly inflated parent
 * with a message area and a connection area, and each area is filled or hidden depending on
 * whether the state carries that part. getTopOffset derives the toast's vertical offset from the
 * same state, so each toast needs both calls. Message text comes from the state, while connection
 * text comes from resourcesService strings.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.toastsIndicatorManager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.presentationLayer.common.extensions.center
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.uiComponents.toastsIndicatorManager.state.ConnectionState
import su.nornetia.ucim.presentationLayer.common.uiComponents.toastsIndicatorManager.state.PopupMessageState
import su.nornetia.ucim.presentationLayer.common.uiComponents.toastsIndicatorManager.state.ToastState
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto.PopupMessageType

class ToastViewFactory(
    private val appContext: Context,
    private val resourcesService: ResourcesServiceInterface,
) {

    /**
     * Lazy, so the system service is looked up only on the first inflate.
     */
    private val inflater by lazy {
        appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    fun getView(state: ToastState): View {
        // A new parent is inflated on every call, so the views added below never pile onto an
        // earlier toast's views.
        val parent = getParentView()
        val msgContainer = parent.findViewById<FrameLayout>(R.id.text_message_container)
        state.popupMessageState
            ?.let {
                msgContainer.setVisible()
                msgContainer.addView(getViewForMessage(it))
            } ?: msgContainer.setGone()
        val connectionContainer = parent.findViewById<FrameLayout>(R.id.connection_container)
        state.connectionState
            ?.let {
                val connectionView = getViewForConnection(it)
                connectionContainer.addView(connectionView)
                connectionView.center()
                connectionContainer.setVisible()
            }
            ?: connectionContainer.setGone()
        return parent
    }

    fun getTopOffset(state: ToastState): Int {
        val topGapSize = resourcesService.getDimension(
            if (state.isNarrowHeader)
                R.dimen.common_toast_areas_gap_narrow_header
            else
                R.dimen.common_toast_areas_gap_wide_header
        ).toInt()
        // With no message, the offset grows by the message area's height. For example, a gap of 8
        // and an area of 40 give 48 with no message and 8 with one.
        val heightOffset = if (state.popupMessageState != null)
            0
        else
            resourcesService.getDimension(R.dimen.common_toast_message_area_height).toInt()
        return topGapSize + heightOffset
    }

    /**
     * With a null root, the root element's layout_ attributes are not resolved against any parent.
     */
    private fun getParentView() = inflater.inflate(R.layout.popup_toast_main, null)

    private fun getViewForMessage(state: PopupMessageState): View {
        // This when has no else branch, so a new PopupMessageType fails to compile until it is
        // given a layout.
        val layoutId = when (state.type) {
            PopupMessageType.INFO -> R.layout.popup_toast_info
            PopupMessageType.ERROR -> R.layout.popup_toast_error
            PopupMessageType.WARNING -> R.layout.popup_toast_warn
        }
        val view = inflater.inflate(layoutId, null)
        view.findViewById<TextView>(R.id.text).text = state.text
        return view
    }

    private fun getViewForConnection(state: ConnectionState): View {
        val view = inflater.inflate(R.layout.popup_toast_connection, null)
        view.findViewById<TextView>(R.id.text).text = when (state) {
            ConnectionState.UPDATING -> resourcesService.getString(R.string.connection_panel_updating)
            ConnectionState.WAITING -> resourcesService.getString(R.string.connection_panel_waiting)
        }
        return view
    }

}
