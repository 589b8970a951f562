/*
 * Implements the main screen's header as a custom view that switches between a title mode and a
 * search mode. Its init block inflates main_screen_header into the view itself, injects
 * commonUIHelper and wires the reset, search and back icons. Animations run only after
 * attachDependentViews builds an animator from the header's child views and a screen root; before
 * that, or after detachDependentViews, the mode switches skip the animations and anything done in
 * their completion callbacks. isInHeaderState tracks the current mode, and the host activity's
 * bottom navigation bar is hidden while searching and shown again on return to the header.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.header

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomnavigation.BottomNavigationView

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.extensions.clearOnTextChangeListener
import su.nornetia.ucim.presentationLayer.common.extensions.getActivity
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setInvisible
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.extensions.setOnTextChangeListener
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.header.animations.MainScreenHeaderAnimator
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.header.animations.MainScreenHeaderAnimatorBase

class MainScreenHeaderControl @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Every use goes through a safe call, so animation requests do nothing until
     * attachDependentViews runs and again after detachDependentViews.
     */
    private var animator: MainScreenHeaderAnimatorBase? = null

    @Inject
    internal lateinit var commonUIHelper: CommonUIHelperInterface

    /**
     * Kept so clearOnSearchTextListener can remove the watcher that setOnTextChangeListener
     * returned.
     */
    private var searchTextWatcher: TextWatcher? = null

    /**
     * True means title mode. It starts true, so resetSearchInstantly does nothing until the search
     * icon has been tapped.
     */
    private var isInHeaderState = true

    init {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.main_screen_header, this)
        // Injection runs in init before any click can fire, so commonUIHelper is set by the time
        // the handlers use it.
        App.injections.getComponent(PresentationLayerComponent::class).inject(this)


        val resetIcon = findViewById<ImageView>(R.id.reset_icon)
        // Clearing goes through the animator, so tapping reset has no effect before
        // attachDependentViews.
        resetIcon.setOneClickListener {
            animator?.clearText()
        }

        val searchIcon = findViewById<ImageView>(R.id.search_icon)
        searchIcon.setOneClickListener {
            onSearchButtonClick()
        }

        val backIcon = findViewById<ImageView>(R.id.back_icon)
        backIcon.setOneClickListener {
            onBackButtonClick()
        }
    }


    fun attachDependentViews(screenRootView: ViewGroup) {
        val headerText = findViewById<TextView>(R.id.header_text)
        val searchText = findViewById<EditText>(R.id.search_text)
        val searchIcon = findViewById<ImageView>(R.id.search_icon)
        val callIcon = findViewById<ImageView>(R.id.call_icon)
        val addIcon = findViewById<ImageView>(R.id.add_icon)
        val backIcon = findViewById<ImageView>(R.id.back_icon)
        val resetIcon = findViewById<ImageView>(R.id.reset_icon)

        // The animator holds these views and screenRootView until detachDependentViews drops it.
        animator = MainScreenHeaderAnimator(
            headerText,
            searchText,
            searchIcon,
            callIcon,
            addIcon,
            backIcon,
            resetIcon,
            screenRootView
        )
    }

    fun detachDependentViews() {
        animator = null
    }


    fun updateHeaderState(
        text: String,
        canSearch: Boolean,
        canShowDialPad: Boolean,
        canShowAddButton: Boolean,
        canShowEnterEventButton: Boolean
    ) {
        // Closes any open search first: the keyboard is hidden, the flag resets and the header
        // animates back before the new title and icons are applied.
        onBackButtonClick()

        val headerText = findViewById<TextView>(R.id.header_text)
        headerText.text = text

        val searchIcon = findViewById<ImageView>(R.id.search_icon)
        // The search icon becomes invisible rather than gone, so it keeps its space. For example,
        // canSearch false with canShowDialPad true leaves an empty slot plus a visible call icon.
        if (canSearch) searchIcon.setVisible() else searchIcon.setInvisible()

        val callIcon = findViewById<ImageView>(R.id.call_icon)
        if (canShowDialPad) callIcon.setVisible() else callIcon.setGone()

        val addIcon = findViewById<ImageView>(R.id.add_icon)
        if (canShowAddButton) addIcon.setVisible() else addIcon.setGone()

        val enterEventIcon = findViewById<ImageView>(R.id.enter_event_icon)
        if (canShowEnterEventButton) enterEventIcon.setVisible() else enterEventIcon.setGone()
    }


    fun setOnSearchTextListener(listener: (String) -> Unit) {

        val searchText = findViewById<EditText>(R.id.search_text)
        // On each text change, reset-icon visibility is updated before the caller's listener gets
        // the new text.
        searchTextWatcher = searchText.setOnTextChangeListener {
            // The reset icon is only shown while there is text to clear
            val resetIcon = findViewById<ImageView>(R.id.reset_icon)
            if (it.isEmpty()) resetIcon.setInvisible()
            else resetIcon.setVisible()
            listener(it)
        }
    }

    /**
     * This setter and the two below it wrap the caller's lambda in setOneClickListener on the
     * matching icon.
     */
    fun setOnDialPadClickListener(listener: () -> Unit) {
        val callIcon = findViewById<ImageView>(R.id.call_icon)
        callIcon.setOneClickListener {
            listener()
        }
    }

    fun setOnAddButtonClickListener(listener: () -> Unit) {
        val addIcon = findViewById<ImageView>(R.id.add_icon)
        addIcon.setOneClickListener {
            listener()
        }
    }

    fun setOnEnterEventButtonClickListener(listener: () -> Unit) {
        val enterEventIcon = findViewById<ImageView>(R.id.enter_event_icon)
        enterEventIcon.setOneClickListener {
            listener()
        }
    }


    /**
     * Returns null when no watcher was ever set and Unit otherwise. The stored watcher is not
     * cleared, so repeat calls pass the same watcher again.
     */
    fun clearOnSearchTextListener(): Unit? =
        searchTextWatcher?.let {
            val searchText = findViewById<EditText>(R.id.search_text)
            searchText.clearOnTextChangeListener(it)
        }


    fun resetSearchInstantly() {
        // Skips the keyboard and nav bar work when search is not open.
        if (isInHeaderState) return
        isInHeaderState = true

        // Unlike onBackButtonClick, the keyboard is hidden inside the animator callback. With no
        // animator, the flag becomes true but the keyboard and nav bar stay as they are.
        animator?.switchToHeaderModeInstantly {
            commonUIHelper.setSoftKeyboardVisibility(
                context, findViewById<EditText>(R.id.search_text), false
            )
            getNavBar().setVisible()
        }
    }


    private fun onSearchButtonClick() {
        // The nav bar is hidden before the animation starts and needs a host activity holding
        // bottom_navigation.
        getNavBar().setGone()
        // The flag is set before the animation starts, so resetSearchInstantly can still act
        // during it.
        isInHeaderState = false
        animator?.switchToSearchMode {
            commonUIHelper.setSoftKeyboardVisibility(
                context, findViewById<EditText>(R.id.search_text), true
            )
        }
    }

    private fun onBackButtonClick() {
        // The keyboard is hidden at once, but the nav bar only reappears when the header
        // animation's callback runs.
        commonUIHelper.setSoftKeyboardVisibility(
            context, findViewById<EditText>(R.id.search_text), false
        )
        isInHeaderState = true
        animator?.switchToHeaderMode {
            getNavBar().setVisible()
        }
    }

    // The bottom navigation bar lives in the hosting activity, not in this control
    private fun getNavBar() = getActivity()?.findViewById<BottomNavigationView>(R.id.bottom_navigation) as BottomNavigationView

}
