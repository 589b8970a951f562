// Views of layout main_screen_rooms, looked up by id as the kotlin-android-extensions plugin did for its Fragment receivers.
package kotlinx.android.synthetic.main.main_screen_rooms

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.android.synthetic.main.FragmentViews
import su.nornetia.ucim.R

// Each is null while the fragment has no view.
val Fragment.empty_list_label get() = FragmentViews.find<TextView>(this, R.id.empty_list_label)
val Fragment.empty_list_note get() = FragmentViews.find<TextView>(this, R.id.empty_list_note)
val Fragment.no_data_stub get() = FragmentViews.find<ConstraintLayout>(this, R.id.no_data_stub)
val Fragment.rooms_list get() = FragmentViews.find<RecyclerView>(this, R.id.rooms_list)
val Fragment.swipe_rooms_list get() = FragmentViews.find<SwipeRefreshLayout>(this, R.id.swipe_rooms_list)
