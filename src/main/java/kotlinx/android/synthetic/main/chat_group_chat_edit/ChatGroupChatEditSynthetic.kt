// Views of layout chat_group_chat_edit, looked up by id as the kotlin-android-extensions plugin did for its Fragment receivers.
package kotlinx.android.synthetic.main.chat_group_chat_edit

import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import su.nornetia.ucim.presentationLayer.common.uiComponents.headerBase.HeaderBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.UploadingControl
import kotlinx.android.synthetic.main.FragmentViews
import su.nornetia.ucim.R

// Each is null while the fragment has no view.
val Fragment.avatar get() = FragmentViews.find<ImageView>(this, R.id.avatar)
/**
 * This shares its name and Fragment receiver with avatar, change_photo_button, progress_control
 * and progress_group in settings_screen_user_name_edit. A file that imports both packages gets an
 * ambiguity error, so import only the package of its own layout.
 */
val Fragment.change_photo_button get() = FragmentViews.find<Button>(this, R.id.change_photo_button)
val Fragment.header get() = FragmentViews.find<HeaderBase>(this, R.id.header)
val Fragment.progress_control get() = FragmentViews.find<UploadingControl>(this, R.id.progress_control)
/**
 * A ConstraintLayout Group sets the visibility of every view it references, so hiding it hides
 * them all together.
 */
val Fragment.progress_group get() = FragmentViews.find<Group>(this, R.id.progress_group)
val Fragment.text_input get() = FragmentViews.find<TextInputEditText>(this, R.id.text_input)
/**
 * The layout holds the hint and error state; the text itself is read from text_input.
 */
val Fragment.text_input_layout get() = FragmentViews.find<TextInputLayout>(this, R.id.text_input_layout)
