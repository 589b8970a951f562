// Views of layout chat_screen_chat_list_message_interlocutor_removed_group, looked up by id as the kotlin-android-extensions plugin did for its View receivers.
package kotlinx.android.synthetic.main.chat_screen_chat_list_message_interlocutor_removed_group.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import su.nornetia.ucim.R

val View.author_avatar get() = findViewById<ImageView>(R.id.author_avatar)
val View.author_name get() = findViewById<TextView>(R.id.author_name)
val View.bubble_area get() = findViewById<ConstraintLayout>(R.id.bubble_area)
val View.message_time get() = findViewById<TextView>(R.id.message_time)
