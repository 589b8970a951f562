/*
 * Hosts the main screen: four tab fragments under a bottom navigation bar and a custom header,
 * with user actions passed to the presenter and fragment switches done when the presenter calls
 * back through switchToStory. Injection builds a component from routing params decoded from the
 * intent, and releaseInjectionAndCleanupState frees that component. The injected permission
 * manager and file getter are attached and detached together with the view. A retained view
 * model's events go to a set of presentation handlers tied to the lifecycle. Each tab fragment is
 * tagged with its story code's toString, which lets later calls find it to show, hide or remove
 * it.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import dev.marcellogalhardo.retained.core.OnClearedListener
import dev.marcellogalhardo.retained.core.internal.LazyRetained
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.main_screen.*
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import su.nornetia.mvvm.informer.InformingViewModel
import su.nornetia.mvvm.informer.handle
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.helpers.mvvm.presentation.AlertInformingPresentation
import su.nornetia.ucim.helpers.mvvm.presentation.AudioSourceBottomSheetInformingPresentation
import su.nornetia.ucim.helpers.mvvm.presentation.BottomSheetMenuInformingPresentation
import su.nornetia.ucim.helpers.mvvm.presentation.CustomTopPanelInformingPresentation
import su.nornetia.ucim.helpers.mvvm.presentation.MediaProjectionInformingPresentation
import su.nornetia.ucim.helpers.mvvm.presentation.PermissionInformingPresentation
import su.nornetia.ucim.helpers.mvvm.presentation.ToastInformingPresentation
import su.nornetia.ucim.modelLayer.enums.MainScreenStoryCode
import su.nornetia.ucim.presentationLayer.common.extensions.isGone
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionManager
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsCoder
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.ViewForUploadingFileGetterInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.view.ChatRoomsListFragment
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.view.ConferencesMainScreenFragment
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.view.ContactsMainScreenFragment
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.view.SettingsFragment
import su.nornetia.ucim.presentationLayer.screens.mainScreen.dependencyInjection.MainScreenComponent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter.MainScreenPresenterInterface

/**
 * PermissionsDispatcher generates checkCameraWithPermissionCheck and the two-argument
 * onRequestPermissionsResult used below from the annotated camera methods.
 */
@RuntimePermissions
class MainScreenActivity :
    MvpActivityBase<MainScreenMvpView, MainScreenPresenterInterface>(R.layout.main_screen),
    MainScreenMvpViewForRouter,
    ViewForUploadingFileGetterInterface {

    override fun inject() {
        // The non-null assertion throws if the intent does not carry main screen params, so this
        // activity must be started through the router's encoder.
        val params = ScreensRoutingParamsCoder
            .decoder
            .decodeMainScreenParams(intent)!!

        // The component is looked up by class together with the params, and the same class key is
        // used to release it later.
        App
            .injections
            .getComponent(MainScreenComponent::class, params)
            .inject(this)
    }

    override fun releaseInjectionAndCleanupState() {
        App.injections.releaseComponent(MainScreenComponent::class)
    }

    /**
     * Its permissionCode decides which requests startCheckPermissions handles, and it gets the
     * first chance at each activity result.
     */
    @Inject
    internal lateinit var cameraPermissionManager: PermissionManager

    @Inject
    internal lateinit var uploadingFileGetter: UploadingFileGetterInterface

    /**
     * Read only by the retained view model factory, so a new model is taken from the provider only
     * when no retained entry exists yet.
     */
    @Inject
    lateinit var viewModelImplProvider: Provider<InformingViewModel>

    // The view model survives configuration changes; it is released through its onCleared callback
    private val viewModel: InformingViewModel by LazyRetained(
        InformingViewModel::class.java.name,
        InformingViewModel::class,
        { this },
        { this },
        { intent?.extras },
        { entry ->
            viewModelImplProvider.get().also { model ->
                entry.onClearedListeners.add(OnClearedListener(model::onCleared))
            }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, passing the activity lifecycle and every presentation to
        // handle; the toast and both bottom sheet presentations also take commonUIHelper.
        viewModel.handle(lifecycle,
            ToastInformingPresentation(this, this.commonUIHelper),
            AlertInformingPresentation(this),
            BottomSheetMenuInformingPresentation(this, this.commonUIHelper),
            AudioSourceBottomSheetInformingPresentation(this, this.commonUIHelper),
            PermissionInformingPresentation(this),
            MediaProjectionInformingPresentation(this),
            CustomTopPanelInformingPresentation(this))
    }

    override fun setupView() {
        // The selection is set before the selected listener is attached, so the start tab is not
        // reported back to the presenter here. NONE maps to 0, which matches no menu item.
        bottom_navigation.selectedItemId = when(presenter.getStartTab()) {
            MainScreenStoryCode.CONTACTS -> R.id.menu_item_contacts
            MainScreenStoryCode.CONFERENCE_LIST -> R.id.menu_item_events
            MainScreenStoryCode.CHAT_ROOMS -> R.id.menu_item_chats
            MainScreenStoryCode.SETTINGS -> R.id.menu_item_settings

            MainScreenStoryCode.NONE -> 0
        }

        // An empty reselected listener makes tapping the current tab do nothing, because the
        // selected listener below is not called for reselection.
        bottom_navigation.setOnNavigationItemReselectedListener { }
        bottom_navigation.setOnNavigationItemSelectedListener {
            // Any id outside the four menu items is reported as NONE.
            val code = when(it.itemId) {
                R.id.menu_item_chats -> MainScreenStoryCode.CHAT_ROOMS
                R.id.menu_item_contacts -> MainScreenStoryCode.CONTACTS
                R.id.menu_item_events -> MainScreenStoryCode.CONFERENCE_LIST
                R.id.menu_item_settings -> MainScreenStoryCode.SETTINGS

                else -> MainScreenStoryCode.NONE
            }

            presenter.onMenuItemSelected(code)
            // Returning true lets the navigation view mark the tapped item as selected.
            true
        }

        val screenHeader = screen_header

        // The header is linked to the root view, and releaseChildsOnRestart detaches it again.
        screenHeader.attachDependentViews(main_screen_root)
        screenHeader.setOnSearchTextListener(presenter::onSearchTextChange)
        screenHeader.setOnDialPadClickListener { presenter.onDialPadButtonPressed() }
        screenHeader.setOnAddButtonClickListener { presenter.onAddButtonPressed() }
        screenHeader.setOnEnterEventButtonClickListener { presenter.onEnterEventButtonPressed() }
    }

    override fun attachView() {
        super.attachView()

        uploadingFileGetter.attachView(this)

        cameraPermissionManager.attachView(this)
    }

    override fun detachView() {
        super.detachView()

        uploadingFileGetter.detachView()
        cameraPermissionManager.detachView()
    }

    /**
     * Removes every tab fragment in one transaction, so the next switchToStory finds no tagged
     * fragment and adds a fresh one.
     */
    override fun releaseChildsOnRestart() {
        Logger.log("TABS_SWITCH", "clearOnTabSelectedListener called")

        screen_header.detachDependentViews()
        screen_header.clearOnSearchTextListener()

        val supportFragmentManager = this.supportFragmentManager

        // For example, if only CHAT_ROOMS and SETTINGS exist, mapNotNull keeps those two and both
        // are removed. If none exist, an empty transaction is committed.
        listOf(
            MainScreenStoryCode.CHAT_ROOMS,
            MainScreenStoryCode.CONFERENCE_LIST,
            MainScreenStoryCode.CONTACTS,
            MainScreenStoryCode.SETTINGS)
            .map { it.toString() }
            .mapNotNull { supportFragmentManager.findFragmentByTag(it) }
            .fold(supportFragmentManager.beginTransaction()) { transaction, fragment -> transaction.remove(fragment) }
            .commitNow()
    }

    override fun start() {
        presenter.onScreenActive()
    }

    override fun stop() {
        presenter.onScreenInactive()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // The permission manager is asked first; when it claims the request code, nothing else
        // sees the result.
        if (cameraPermissionManager.processActivityResult(requestCode)) { return }

        // Request code 2714 only reports to the presenter whether the result was RESULT_OK. Every
        // other code goes to the file getter with its data.
        if (requestCode == 2714) {
            presenter.onSettingsResult(resultCode == Activity.RESULT_OK)
        }
        else { uploadingFileGetter.processExternalActionResult(requestCode, resultCode, data) }
    }

    override fun switchToStory(
        from: MainScreenStoryCode,
        to: MainScreenStoryCode
    ) {
        Logger.log("TABS_SWITCH", "switchToStory called. From: $from; to: $to")

        val supportFragmentManager = this.supportFragmentManager

        val transaction = supportFragmentManager.beginTransaction()

        // A fragment tagged with from must already exist, or the non-null assertion throws.
        if (from != MainScreenStoryCode.NONE) {
            transaction.hide(supportFragmentManager.findFragmentByTag(from.toString())!!)
        }
        else {
            // With no previous story, every fragment whose menu is visible is hidden instead, so
            // whatever was shown before is cleared.
            supportFragmentManager
                .fragments
                .filter { it.isMenuVisible }
                .forEach { transaction.hide(it) }
        }

        // For example, NONE to CONTACTS on first use hides the visible fragments, finds no
        // "CONTACTS" tag and adds a new ContactsMainScreenFragment under that tag.
        val targetFragment = supportFragmentManager.findFragmentByTag(to.toString())

        if ( targetFragment != null ) {
            Logger.log("TABS_SWITCH", "target fragment is found")
            transaction.show(targetFragment)
        }
        else {
            Logger.log("TABS_SWITCH", "target fragment is not found")
            // createFragment throws for NONE, so to must be one of the four tab codes unless a
            // fragment is already tagged with it.
            transaction.add(R.id.fragment_holder, createFragment(to), to.toString())
        }

        // commit is asynchronous, so the fragment changes happen on a later main thread pass.
        transaction.commit()
    }

    override fun setBadgeValue(
        code: MainScreenStoryCode,
        value: Int
    ) {
    }

    override fun updateHeaderState(
        text: String,
        canSearch: Boolean,
        canShowDialPad: Boolean,
        canShowAddButton: Boolean,
        canShowEnterEventButton: Boolean
    ) {
        screen_header.updateHeaderState(text, canSearch, canShowDialPad, canShowAddButton, canShowEnterEventButton)
    }

    override fun resetSearch() {
        screen_header.resetSearchInstantly()
    }

    override fun showNavBar() {
        (getActivity().findViewById<View>(R.id.bottom_navigation) as BottomNavigationView).apply {
            if (this.isGone()){
                this.setVisible()
            }
        }
    }

    override fun startCheckPermissions(permissionCode: String) {
        // Only the camera manager's code is handled; any other code is ignored.
        if (permissionCode == cameraPermissionManager.permissionCode) {
            // The generated check calls checkCamera when the permission is already held, and
            // otherwise shows a rationale or requests the permission.
            checkCameraWithPermissionCheck()
        }
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    fun checkCamera(){
        // Called when the camera permission is granted, either at once or after the request.
        cameraPermissionManager.onPermissionsGranted()
    }


    @OnShowRationale(Manifest.permission.CAMERA)
    fun showRationaleForCamera(request: PermissionRequest) {
        // The PermissionRequest is handed to the manager, which can go on with the request or
        // cancel it.
        cameraPermissionManager.startGettingPermission(request)
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun onRationaleForCameraDenied() {
        cameraPermissionManager.onPermissionsDenied()
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun onRationaleForCameraNeverAskAgain() {
        // Called when the user has denied the permission and chosen not to be asked again.
        cameraPermissionManager.processNeverAskAgain()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the generated dispatcher; without it a grant or denial never
        // reaches the annotated camera methods.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun createFragment(code: MainScreenStoryCode): Fragment {
        // Maps each tab code to a new fragment instance; NONE has no fragment and throws.
        return when (code) {
            MainScreenStoryCode.CONTACTS -> ContactsMainScreenFragment()
            MainScreenStoryCode.CONFERENCE_LIST -> ConferencesMainScreenFragment()
            MainScreenStoryCode.CHAT_ROOMS -> ChatRoomsListFragment()
            MainScreenStoryCode.SETTINGS -> SettingsFragment()

            else ->
                throw UnsupportedOperationException("This code is not supported: $code")
        }
    }
}
