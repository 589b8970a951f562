/*
 * Base RecyclerView holder that is bound through init and cleaned up through release.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView

import android.view.View

/**
 * The second type parameter is a generic that happens to be named ListItemInterface; it is not
 * bound to the interface of that name.
 */
abstract class ViewHolderBase<in TPresenter, in ListItemInterface>(itemView: View): androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView){
    abstract fun init(listItem: ListItemInterface, presenter: TPresenter)
    abstract fun release()
}
