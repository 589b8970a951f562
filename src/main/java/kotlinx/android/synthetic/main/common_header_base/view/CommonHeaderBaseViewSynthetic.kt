// Views of layout common_header_base, looked up by id as the kotlin-android-extensions plugin did for its View receivers.
package kotlinx.android.synthetic.main.common_header_base.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import su.nornetia.ucim.R

val View.backIcon get() = findViewById<ImageView>(R.id.backIcon)
val View.headerText get() = findViewById<TextView>(R.id.headerText)
val View.iconsLayout get() = findViewById<LinearLayout>(R.id.iconsLayout)
