/*
 * A toolbar view with two modes: a header showing a title, and a search mode showing a text field.
 * Clicks on the search, back and reset icons drive the switch between modes. A
 * ScreenSearchHeaderControlAnimator performs each switch, and the soft keyboard is shown or hidden
 * in its completion callback. The isInHeaderState flag decides what the back icon does. Each mode
 * change reports to the owner through onSwitchModeListener.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screenSearchHeader

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.presentationLayer.common.extensions.setInvisible
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.extensions.setOnTextChangeListener
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent

/**
 * Common screen search header control
 */
class ScreenSearchHeaderControl : ConstraintLayout {

    //region Access restriction

    @Inject
    internal lateinit var resourcesService: ResourcesServiceInterface

    @Inject
    internal lateinit var commonUIHelper: CommonUIHelperInterface

    //endregion

    //region Events
    private var onBackClickListener: (() -> Unit)? = null
    /**
     * Receives true when the control enters search mode and false when it returns to header mode,
     * the inverse of isInHeaderState.
     */
    private var onSwitchModeListener: ((isSearchMode: Boolean) -> Unit)? = null
    //endregion

    //region Variables

    private var searchTextWatcher: TextWatcher? = null

    /**
     * True in header mode, false in search mode; every mode switch sets it before its animation
     * starts.
     */
    private var isInHeaderState = true

    private val animator: ScreenSearchHeaderControlAnimator

    //endregion

    //region Initialization

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.common_screen_search_header, this)
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The init block has already inflated the layout at this point, so the findViewById calls
        // below find their views.
        App.injections.getComponent(PresentationLayerComponent::class).inject(this)

        // animator
        animator = ScreenSearchHeaderControlAnimator(
            headerText = findViewById<TextView>(R.id.header_text),
            searchText = findViewById(R.id.search_text),
            searchIcon = findViewById<ImageView>(R.id.search_icon),
            resetIcon = findViewById<ImageView>(R.id.reset_icon)
        )

        // clear text
        findViewById<ImageView>(R.id.reset_icon).setOneClickListener { animator.clearText() }

        // search
        findViewById<ImageView>(R.id.search_icon).setOneClickListener { onSearchButtonClick() }

        // back
        findViewById<ImageView>(R.id.back_icon).setOneClickListener { onBackButtonClick() }
    }

    //endregion

    //region Methods

    fun setHeaderText(@StringRes textResId: Int) {
        // This relies on resourcesService, which the constructor injects, so it must not be called
        // before construction ends.
        findViewById<TextView>(R.id.header_text).text = resourcesService.getString(textResId)
    }

    fun setSearchHint(@StringRes hintResId: Int) {
        findViewById<EditText>(R.id.search_text).hint = resourcesService.getString(hintResId)
    }

    fun setOnSearchTextListener(listener: (String) -> Unit) {
        // The returned watcher is kept in searchTextWatcher, and each call replaces the stored
        // reference.
        searchTextWatcher = findViewById<EditText>(R.id.search_text).setOnTextChangeListener { text ->
            findViewById<ImageView>(R.id.reset_icon).run {
                when {
                    // For example, typing "a" shows the reset icon, and deleting back to "" hides
                    // it again.
                    text.isEmpty() -> setInvisible()

                    else -> setVisible()
                }
            }

            listener(text)
        }
    }

    fun setOnBackButtonClickListener(listener: () -> Unit) {
        onBackClickListener = listener
    }

    fun setOnSwitchModeListener(listener: (Boolean) -> Unit) {
        onSwitchModeListener = listener
    }

    fun switchToSearchMode() {
        // This guard stops the search animation from replaying when the control is already in
        // search mode.
        if (isInHeaderState) {
            onSearchButtonClick()
        }
    }

    fun switchToHeaderMode() {
        if (!isInHeaderState) {

            isInHeaderState = true
            // The keyboard is hidden in the completion callback, so it closes only after the
            // header animation finishes.
            animator.switchToHeaderMode { commonUIHelper.setSoftKeyboardVisibility(context, findViewById<EditText>(R.id.search_text), false) }
            onSwitchModeListener?.invoke(isInHeaderState.not())
        }
    }

    //endregion

    //region Private functions

    private fun onSearchButtonClick() {
        // The flag flips before the animation runs, so a back press during the animation already
        // returns to header mode.
        isInHeaderState = false
        animator.switchToSearchMode { commonUIHelper.setSoftKeyboardVisibility(context, findViewById<EditText>(R.id.search_text), true) }
        onSwitchModeListener?.invoke(isInHeaderState.not())
    }

    private fun onBackButtonClick() {
        // In header mode the owner's back listener is called; in search mode the control switches
        // back to header mode instead.
        when (isInHeaderState) {
            true -> onBackClickListener?.invoke()
            else -> switchToHeaderMode()
        }
    }

    //endregion

}
