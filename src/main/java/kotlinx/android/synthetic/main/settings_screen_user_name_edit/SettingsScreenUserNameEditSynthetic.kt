// Views of layout settings_screen_user_name_edit, looked up by id as the kotlin-android-extensions plugin did for its Fragment receivers.
package kotlinx.android.synthetic.main.settings_screen_user_name_edit

import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import su.nornetia.ucim.presentationLayer.common.uiComponents.noDataStubWithProgress.NoDataStubWithProgress
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.UploadingControl
import kotlinx.android.synthetic.main.FragmentViews
import su.nornetia.ucim.R

// Each is null while the fragment has no view.
val Fragment.about_self get() = FragmentViews.find<TextInputLayout>(this, R.id.about_self)
/**
 * Each field comes as a pair: the TextInputLayout (about_self here) carries the hint and error,
 * and this TextInputEditText carries the text.
 */
val Fragment.about_self_edit_text get() = FragmentViews.find<TextInputEditText>(this, R.id.about_self_edit_text)
val Fragment.additional_contact get() = FragmentViews.find<TextInputLayout>(this, R.id.additional_contact)
val Fragment.additional_contact_edit_text get() = FragmentViews.find<TextInputEditText>(this, R.id.additional_contact_edit_text)
/**
 * avatar, change_photo_button, progress_control and progress_group repeat names from
 * chat_group_chat_edit with the same Fragment receiver and types. Importing both packages makes
 * them ambiguous.
 */
val Fragment.avatar get() = FragmentViews.find<ImageView>(this, R.id.avatar)
val Fragment.change_photo_button get() = FragmentViews.find<Button>(this, R.id.change_photo_button)
/**
 * Here no_data_stub is a NoDataStubWithProgress, while main_screen_rooms declares
 * Fragment.no_data_stub as a ConstraintLayout, so the import decides which type a call sees.
 */
val Fragment.no_data_stub get() = FragmentViews.find<NoDataStubWithProgress>(this, R.id.no_data_stub)
val Fragment.progress_control get() = FragmentViews.find<UploadingControl>(this, R.id.progress_control)
val Fragment.progress_group get() = FragmentViews.find<Group>(this, R.id.progress_group)
val Fragment.screen_layout get() = FragmentViews.find<ConstraintLayout>(this, R.id.screen_layout)
/**
 * SwipeRefreshLayout keeps spinning until the code handling the refresh sets isRefreshing back to
 * false.
 */
val Fragment.swipe_refresh get() = FragmentViews.find<SwipeRefreshLayout>(this, R.id.swipe_refresh)
val Fragment.user_name get() = FragmentViews.find<TextInputLayout>(this, R.id.user_name)
val Fragment.user_name_edit_text get() = FragmentViews.find<TextInputEditText>(this, R.id.user_name_edit_text)
val Fragment.user_phone get() = FragmentViews.find<TextInputLayout>(this, R.id.user_phone)
val Fragment.user_phone_edit_text get() = FragmentViews.find<TextInputEditText>(this, R.id.user_phone_edit_text)
