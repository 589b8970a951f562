/*
 * Custom view for the add-contact screen that shows either a prompt to start searching or an
 * in-search look, plus an optional warning line. Each constructor ends in the three-argument one.
 * That constructor inflates the layout into the view, pulls its ResourcesService from
 * AddContactScreenComponent and then draws the current state. This order matters because drawing
 * reads both the inflated child views and the injected service. Callers change the look only
 * through switchState and setWarningText.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.components.noDataStub

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.dependencyInjection.AddContactScreenComponent

/**
 * Пользовательский компонент "нет данных при поиске"
 */
class NoDataStubControl : ConstraintLayout {

    /**
     * Filled by inject in the constructor; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var resourcesService: ResourcesServiceInterface

    /**
     * Starts as NOT_IN_SEARCH, so a freshly built control shows the hint text.
     */
    private var state: NoDataStubControlState = NoDataStubControlState.NOT_IN_SEARCH

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.add_contact_screen_no_data_stub, this
        )

        (App.injections.getComponent(AddContactScreenComponent::class)).inject(this)

        // Must run after both inflate and inject, since it looks up child views and calls
        // resourcesService.
        updateOnStateChange()
    }

    // region Интерфейс компонента

    fun setOnRootClickListener(listener: () -> Unit) {

        // Replaces any earlier click listener on the whole control, so only the last callback
        // passed in fires.
        setOnClickListener {
            listener.invoke()
        }
    }

    fun switchState(state: NoDataStubControlState) {

        this.state = state

        updateOnStateChange()
    }

    fun setWarningText(text: String?) {

        // Null hides the warning with INVISIBLE, which keeps its space in the layout and leaves
        // the old text in place. An empty string still counts as text and shows a visible, empty
        // line.
        if (text == null) {

            findViewById<TextView>(R.id.warning_text).visibility = View.INVISIBLE

        } else {

            findViewById<TextView>(R.id.warning_text).visibility = View.VISIBLE
            findViewById<TextView>(R.id.warning_text).text = text
        }
    }


    // endregion

    // region Внутренности

    private fun updateOnStateChange() {

        // A new state value needs its own branch here, or switching to it leaves the views as they
        // were.
        when (state) {

            NoDataStubControlState.IN_SEARCH -> {

                // While searching, the hint disappears but keeps its space, and the icon stays on
                // screen in its disabled state.
                findViewById<TextView>(R.id.no_data_stub_text).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.no_data_stub_text_icon).isEnabled = false
            }

            NoDataStubControlState.NOT_IN_SEARCH -> {

                findViewById<TextView>(R.id.no_data_stub_text).visibility = View.VISIBLE
                // The hint text is set again on every return to this state, read through the
                // resources service.
                findViewById<TextView>(R.id.no_data_stub_text).text =
                    resourcesService.getString(R.string.add_contact_search_start_hint)
                findViewById<ImageView>(R.id.no_data_stub_text_icon).isEnabled = true
            }
        }
    }


    // endregion
}
