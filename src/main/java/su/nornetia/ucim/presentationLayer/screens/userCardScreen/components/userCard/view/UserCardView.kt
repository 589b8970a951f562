/*
 * Custom layout that shows a user's profile card and forwards its button clicks to the presenter.
 * It inflates its own layout when created. Each time it enters a window it gets its dependencies
 * and attaches to the presenter, and it detaches when it leaves. The presenter then calls
 * updateView, which switches buttons and label/value rows on or off from the profile, and the
 * message methods, which show error or info popups through the common UI helper.
 */
package su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.userCard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.AvatarSize
import su.nornetia.ucim.modelLayer.entities.UserProfile
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.uiComponents.drawableButton.DrawableButton
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto.PopupMessageType
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.userCard.presenter.UserCardPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.dependencyInjection.UserCardScreenComponent

class UserCardView(
  context: Context, attrs: AttributeSet?, defStyleAttr : Int
): ConstraintLayout(context, attrs, defStyleAttr), UserCardViewInterface {
  /**
   * Two-argument form used when the view is inflated from XML; both secondary constructors pass a
   * zero default style.
   */
  constructor(context: Context, attrs: AttributeSet): this(context, attrs, 0)
  constructor(context: Context): this(context, null, 0)

  /** Зависимости */
  @Inject lateinit var avatarLoader: AvatarsLoaderInterface
  @Inject lateinit var commonUIHelper: CommonUIHelperInterface
  @Inject lateinit var presenter: UserCardPresenterInterface

  /**
   * Inflates the card layout with this view as root, so the findViewById calls below search inside
   * it.
   */
  init {
    (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
      .inflate(R.layout.user_card_screen_card_view, this)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Injection must come before attachView, because presenter is lateinit and reading it
    // uninitialised throws. The dependencies and click listeners are set again on each attach.
    App.injections
      .getComponent<UserCardScreenComponent>()
      .inject(this)
    presenter.attachView(this)
    findViewById<DrawableButton>(R.id.invite_user_button).setOneClickListener {
      presenter.onInviteUserButtonClick()
    }
    findViewById<DrawableButton>(R.id.video_call_button).setOneClickListener {
      presenter.onVideoCallButtonClick()
    }

  }



  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    presenter.detachView()
  }

  override fun updateView(user: UserProfile) {
    // The invite button shows only when isGuest equals false. The call button needs a phone that
    // is non-null and not blank, so a phone of spaces keeps its row visible but hides the button.
    findViewById<DrawableButton>(R.id.invite_user_button).isVisible = user.isGuest == false
    findViewById<DrawableButton>(R.id.video_call_button).isVisible = user.phone?.isNotBlank() == true
    avatarLoader.loadRoundInto(user.avatarId, findViewById(R.id.user_avatar), AvatarSize.MEDIUM, false)
    findViewById<TextView>(R.id.user_name).text = user.name
    setTextProperty(
      findViewById(R.id.email_text),
      findViewById(R.id.email_label),
      user.email?:""
    ) { !user.email.isNullOrEmpty() }
    setTextProperty(
      findViewById(R.id.phone_text),
      findViewById(R.id.phone_label),
      user.phone?:""
    ) { !user.phone.isNullOrEmpty() }
    setTextProperty(
      findViewById(R.id.comment_text),
      findViewById(R.id.comment_label),
      user.note?:""
    ) { !user.note.isNullOrEmpty() }
    setTextProperty(
      findViewById(R.id.company_text),
      findViewById(R.id.company_label),
      user.company?:""
    ) { !user.company.isNullOrEmpty() }
    // Groups are joined with a bare comma, so [a, b] shows as a,b; an empty list hides the row.
    setTextProperty(
      findViewById(R.id.groups_text),
      findViewById(R.id.groups_label),
      user.groups.joinToString(",")
    ) { user.groups.isNotEmpty() }
  }

  override fun showErrorMessage(text: String) {
    commonUIHelper.showMessage(text, PopupMessageType.ERROR)
  }

  override fun showSuccessMessage(text: String) {
    commonUIHelper.showMessage(text, PopupMessageType.INFO)
  }

  /**
   * Returns the context this view was created with.
   */
  override fun requireContext(): Context {
    return context
  }

  /**
   * Shows the value and its label together or hides both. Text is set only when the row is
   * visible, so a hidden row keeps the text from an earlier update.
   */
  private fun setTextProperty(textControl: TextView, titleControl: TextView, text: String, isVisible: ()->Boolean) {
    if (isVisible()) {
      textControl.text = text
      textControl.isVisible = true
      titleControl.isVisible = true
    }else{
      textControl.isVisible = false
      titleControl.isVisible = false
    }
  }
}
