/*
 * Activity for the info screen of a one-to-one chat, which only forwards user actions to the
 * presenter and shows what the presenter pushes back. It wires the header, name, switch, gallery
 * and group buttons, and the delete and clear footers to presenter calls in onCreate. It reports
 * onStart and onStop to the presenter as view active and inactive. The presenter fills the screen
 * through fillData, updateOnlineStatus and toggleNotificationsSwitch. The avatarLoader is a
 * lateinit field set during inject(), so fillData throws if it runs before injection.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.AvatarSize
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.entities.UserCardInfo
import su.nornetia.ucim.modelLayer.enums.PresenceStatus
import su.nornetia.ucim.presentationLayer.common.extensions.setCheckedSilently
import su.nornetia.ucim.presentationLayer.common.extensions.setDrawableColor
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.extensions.setOnCheckedChangeSilentListener
import su.nornetia.ucim.presentationLayer.common.extensions.toggleSilently
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactStatusControl.ContactStatusControl
import su.nornetia.ucim.presentationLayer.common.uiComponents.headerBase.HeaderBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsCoder
import su.nornetia.ucim.presentationLayer.common.uiComponents.textWithHeader.TextWithHeader
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.dependencyInjection.P2PChatInfoScreenComponent
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.presenter.P2PChatInfoScreenPresenterInterface

/**
 * Binds the view and presenter interfaces in the MVP base and hands the layout resource to it.
 */
class P2PChatInfoScreenActivity : MvpActivityBase<P2PChatInfoScreenActivityInterface, P2PChatInfoScreenPresenterInterface>(
    R.layout.chat_screen_p2p_chat_info
), P2PChatInfoScreenActivityInterface {

    @Inject
    internal lateinit var avatarLoader: AvatarsLoaderInterface

    override fun inject() {
        // Routing params come from the launching intent, so the component gets the data for this
        // particular chat.
        val params = ScreensRoutingParamsCoder.decoder.decodeP2PChatInfoScreenParams(intent)
        App.injections.getComponent(P2PChatInfoScreenComponent::class, params).inject(this)
    }

    override fun releaseInjectionAndCleanupState() {
        // Pairs with inject() by releasing the same component class it obtained.
        App.injections.releaseComponent(P2PChatInfoScreenComponent::class)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<HeaderBase>(R.id.header)
            .setOnBackButtonClickListener {
                presenter.onBackPressed()
            }
        findViewById<TextView>(R.id.name).setOneClickListener {
            presenter.onContactNamePressed()
        }
        // Passes the switch's new checked state straight to the presenter.
        findViewById<SwitchCompat>(R.id.notifications_switch).setOnCheckedChangeSilentListener { _, isChecked ->
            presenter.onNotificationsSwitchStateChange(isChecked)
        }
        findViewById<TextView>(R.id.chat_gallery_button).setOneClickListener {
            presenter.onGalleryButtonClick(this)
        }
        findViewById<Button>(R.id.create_group_chat_from_p2p_button).setOneClickListener {
            presenter.onCreateGroupChatButtonClick(this)
        }

        // Delete runs only after the user confirms; if the dialog callback gets false, nothing
        // reaches the presenter.
        findViewById<ConstraintLayout>(R.id.delete_chat_footer).setOneClickListener {
            commonUIHelper.showYesNoDialog(requireContext(),
                resources.getString(R.string.main_screen_delete_dialog),
                resources.getString(R.string.main_screen_rooms_list_delete_group_menu_item),
                resources.getString(R.string.common_cancel)) { isPositive ->
                if (isPositive) presenter.onDeleteChatPressed()
            }
        }

        // Same confirmation pattern as delete, with its own message and action label, leading to
        // onClearChatPressed.
        findViewById<ConstraintLayout>(R.id.clear_chat_footer).setOneClickListener {
            commonUIHelper.showYesNoDialog(requireContext(),
                resources.getString(R.string.main_screen_clear_dialog),
                resources.getString(R.string.main_screen_rooms_list_clear_group_menu_item),
                resources.getString(R.string.common_cancel)) { isPositive ->
                if (isPositive) presenter.onClearChatPressed()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onViewActive and onViewInactive bracket the visible period, so the presenter treats the
        // view as active only between start and stop.
        presenter.onViewActive()
    }

    override fun onStop() {
        super.onStop()
        presenter.onViewInactive()
    }

    override fun updateOnlineStatus(isOnline: Boolean) {
        findViewById<ContactStatusControl>(R.id.contact_status).setStatus(isOnline)
    }

    override fun fillData(userInfo: UserCardInfo, isNotificationsAllowed: Boolean) {
        // Sets the whole card from one UserCardInfo: icon tint, avatar, switch, name, presence,
        // email and phone.
        findViewById<TextView>(R.id.chat_gallery_button).setDrawableColor(R.color.colorGrayIcons)
        avatarLoader.loadRoundInto(userInfo.avatarId, findViewById(R.id.avatar), AvatarSize.MEDIUM, false)
        findViewById<SwitchCompat>(R.id.notifications_switch).setCheckedSilently(isNotificationsAllowed)
        // Makes the switch drawable jump to the checked state just set, with no transition
        // animation.
        findViewById<SwitchCompat>(R.id.notifications_switch).jumpDrawablesToCurrentState()
        findViewById<TextView>(R.id.name).text = userInfo.name
        // Presence is shown only when userInfo is a Contact. For any other UserCardInfo the status
        // control keeps its last value.
        if (userInfo is Contact) findViewById<ContactStatusControl>(R.id.contact_status)
            .setStatus(userInfo.presenceStatus == PresenceStatus.ONLINE)
        setTextProperty(findViewById(R.id.email), userInfo.email)
        setTextProperty(findViewById(R.id.phone), userInfo.phone)
    }

    override fun toggleNotificationsSwitch() {
        // Flips the current switch state rather than setting a given value, so the result depends
        // on what the switch already shows.
        findViewById<SwitchCompat>(R.id.notifications_switch).toggleSilently()
    }

    private fun setTextProperty(textWithHeader: TextWithHeader, text: String?) {
        textWithHeader.text = text
        textWithHeader.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
