// Fragment view lookup for the synthetic view accessors under kotlinx.android.synthetic.main.
package kotlinx.android.synthetic.main;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentViews {
  private FragmentViews() {
  }

  /**
   * Returns the view with this id in the fragment's view, or null while the fragment has no view.
   * Being Java, the result reaches Kotlin with a platform type, as the plugin's accessors did.
   */
  public static <T extends View> T find(Fragment fragment, int id) {
    View view = fragment.getView();
    return view == null ? null : view.<T>findViewById(id);
  }
}
