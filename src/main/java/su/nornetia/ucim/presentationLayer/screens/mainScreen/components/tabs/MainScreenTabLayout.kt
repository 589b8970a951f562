/*
 * Extends the Material tab bar for the main screen, where each tab's index is taken from a
 * MainScreenStoryCode value. Callers select tabs and set badge numbers by code, and register one
 * callback that receives the code of the selected tab. Registering again first removes the
 * platform listener added before. The enabled state is kept in its own flag and applied by touch
 * listeners on the tab views, not by the base view state.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.tabs

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.modelLayer.enums.MainScreenStoryCode
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.uiComponents.badgeControl.BadgeControl
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent

class MainScreenTabLayout: TabLayout {

    /**
     * Read at each selection, so a cleared or replaced callback takes effect at once.
     */
    private var onTabSelectedListener: ((MainScreenStoryCode) -> Unit)? = null

    private var onTabSelectedListenerSystem: OnTabSelectedListener? = null

    @Inject
    lateinit var resourcesService: ResourcesServiceInterface

    private var isEnabledValue: Boolean = true

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ){
        // @Inject fields are filled during construction, so the presentation component must
        // already be registered with App.injections when this view is inflated.
        App.injections.getComponent(PresentationLayerComponent::class).inject(this)
    }

    fun switchToTab(code: MainScreenStoryCode): Unit? {
        // Returns null and selects nothing when no tab exists at the code's index.
        return getTabAt(code.value)?.select()
    }

    fun setBadgeValue(code: MainScreenStoryCode, value: Int){
        val tab = getTabAt(code.value) ?: return

        // Returns silently if the tab has no custom view or that view holds no BadgeControl tagged
        // "tab_badge"; the badge is made visible before its text is set.
        val badgeContainer = tab.customView?.findViewWithTag<BadgeControl>("tab_badge") ?: return
        badgeContainer.setVisible()
        badgeContainer.setText(value)
    }

    fun setOnTabSelectedListener(listener: (MainScreenStoryCode) -> Unit){
        // Detaches the previously added platform listener, so repeated calls leave only one
        // active.
        clearOnTabSelectedListener()

        onTabSelectedListener = listener
        onTabSelectedListenerSystem = object : OnTabSelectedListener{
            // The tab argument is ignored; the code comes from selectedTabPosition, so selecting
            // position 0 passes MainScreenStoryCode.from(0) to the callback.
            override fun onTabSelected(tab: Tab?) {
                //- tab position order must be equal MainScreenStoryCode enum
                onTabSelectedListener?.invoke(MainScreenStoryCode.from(selectedTabPosition))
            }

            override fun onTabUnselected(tab: Tab?) {

            }

            override fun onTabReselected(tab: Tab?) {

            }
        }.apply{
            addOnTabSelectedListener(this)
        }
    }

    private fun clearOnTabSelectedListener(){
        onTabSelectedListener = null
        onTabSelectedListenerSystem?.let{
            removeOnTabSelectedListener(it)
        }
    }

    override fun isEnabled(): Boolean{
        return isEnabledValue
    }

    override fun setEnabled(enabled: Boolean) {
        isEnabledValue = enabled
        // Assumes the first child is the LinearLayout holding the tab views; any other type makes
        // this cast throw.
        val layout = this.getChildAt(0) as LinearLayout
        val childCount = layout.childCount

        if (childCount > 0) {
            for (i in 0 until childCount){
                // Each listener reads isEnabledValue at touch time and returns true while
                // disabled, consuming the touch so the tab does not react; only tab views present
                // at this call get a listener.
                layout.getChildAt(i).setOnTouchListener { _, _ -> !isEnabledValue }
            }
        }
    }
}
