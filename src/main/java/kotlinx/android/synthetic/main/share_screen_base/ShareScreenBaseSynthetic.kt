// Views of layout share_screen_base, looked up by id as the kotlin-android-extensions plugin did for its Fragment receivers.
package kotlinx.android.synthetic.main.share_screen_base

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import su.nornetia.ucim.presentationLayer.common.uiComponents.screenSearchHeader.ScreenSearchHeaderControl
import kotlinx.android.synthetic.main.FragmentViews
import su.nornetia.ucim.R

// Each is null while the fragment has no view.
val Fragment.chats_list get() = FragmentViews.find<RecyclerView>(this, R.id.chats_list)
val Fragment.done_fab get() = FragmentViews.find<FloatingActionButton>(this, R.id.done_fab)
val Fragment.empty_list_icon get() = FragmentViews.find<ImageView>(this, R.id.empty_list_icon)
val Fragment.empty_list_label get() = FragmentViews.find<TextView>(this, R.id.empty_list_label)
val Fragment.search_header get() = FragmentViews.find<ScreenSearchHeaderControl>(this, R.id.search_header)
val Fragment.selected_chats_list get() = FragmentViews.find<RecyclerView>(this, R.id.selected_chats_list)
