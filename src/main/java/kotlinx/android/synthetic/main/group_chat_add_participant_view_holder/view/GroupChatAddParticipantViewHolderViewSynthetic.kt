// Views of layout group_chat_add_participant_view_holder, looked up by id as the kotlin-android-extensions plugin did for its View receivers.
package kotlinx.android.synthetic.main.group_chat_add_participant_view_holder.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import su.nornetia.ucim.R

val View.checkbox get() = findViewById<AppCompatCheckBox>(R.id.checkbox)
val View.contact_status_label get() = findViewById<TextView>(R.id.contact_status_label)
