/*
 * Binds the settings_screen_user_name_edit layout: a SwipeRefreshLayout root over a
 * ConstraintLayout that holds four TextInputLayout and TextInputEditText pairs (user name, phone,
 * about-self, additional contact), two Guidelines and a NoDataStubWithProgress. inflate creates
 * the tree and passes it to bind, which checks every required child in a fixed order and builds
 * the object only when all are found. The root is exposed twice, through getRoot() and through
 * swipeRefresh, which hold the same object, while screenLayout is a separate child found by id.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.common.uiComponents.noDataStubWithProgress.NoDataStubWithProgress;

public final class SettingsScreenUserNameEditBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextInputLayout aboutSelf;

  /**
   * Each TextInputEditText is looked up by its own id rather than taken from its TextInputLayout,
   * so both ids must exist in the layout.
   */
  @NonNull
  public final TextInputEditText aboutSelfEditText;

  @NonNull
  public final TextInputLayout additionalContact;

  @NonNull
  public final TextInputEditText additionalContactEditText;

  /**
   * The Guidelines are required like any other child; a layout lacking either id fails bind.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final NoDataStubWithProgress noDataStub;

  @NonNull
  public final ConstraintLayout screenLayout;

  /**
   * Not found by id: bind assigns the root view itself to this field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextInputLayout userName;

  @NonNull
  public final TextInputEditText userNameEditText;

  @NonNull
  public final TextInputLayout userPhone;

  @NonNull
  public final TextInputEditText userPhoneEditText;

  private SettingsScreenUserNameEditBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextInputLayout aboutSelf, @NonNull TextInputEditText aboutSelfEditText,
      @NonNull TextInputLayout additionalContact,
      @NonNull TextInputEditText additionalContactEditText, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull NoDataStubWithProgress noDataStub,
      @NonNull ConstraintLayout screenLayout, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextInputLayout userName, @NonNull TextInputEditText userNameEditText,
      @NonNull TextInputLayout userPhone, @NonNull TextInputEditText userPhoneEditText) {
    this.rootView = rootView;
    this.aboutSelf = aboutSelf;
    this.aboutSelfEditText = aboutSelfEditText;
    this.additionalContact = additionalContact;
    this.additionalContactEditText = additionalContactEditText;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.noDataStub = noDataStub;
    this.screenLayout = screenLayout;
    this.swipeRefresh = swipeRefresh;
    this.userName = userName;
    this.userNameEditText = userNameEditText;
    this.userPhone = userPhone;
    this.userPhoneEditText = userPhoneEditText;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsScreenUserNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsScreenUserNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens next, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_screen_user_name_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsScreenUserNameEditBinding bind(@NonNull View rootView) {
    // On a missing view, id is left at its resource id for the error message.
    int id;
    missingId: {
      id = R.id.about_self;
      // Lookups run in field order, so when several views are missing the exception names the
      // first in this sequence, e.g. about_self before user_phone.
      TextInputLayout aboutSelf = ViewBindings.findChildViewById(rootView, id);
      if (aboutSelf == null) {
        break missingId;
      }

      id = R.id.about_self_edit_text;
      TextInputEditText aboutSelfEditText = ViewBindings.findChildViewById(rootView, id);
      if (aboutSelfEditText == null) {
        break missingId;
      }

      id = R.id.additional_contact;
      TextInputLayout additionalContact = ViewBindings.findChildViewById(rootView, id);
      if (additionalContact == null) {
        break missingId;
      }

      id = R.id.additional_contact_edit_text;
      TextInputEditText additionalContactEditText = ViewBindings.findChildViewById(rootView, id);
      if (additionalContactEditText == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.no_data_stub;
      NoDataStubWithProgress noDataStub = ViewBindings.findChildViewById(rootView, id);
      if (noDataStub == null) {
        break missingId;
      }

      id = R.id.screen_layout;
      // screen_layout has to sit below the root; the root's own id could not be matched by this
      // child lookup, which is why the root is taken directly a few steps later.
      ConstraintLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups: a root that is not a SwipeRefreshLayout
      // throws ClassCastException before user_name and the later ids are checked, so a missing
      // user_name would not be reported.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.user_name;
      TextInputLayout userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_edit_text;
      TextInputEditText userNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (userNameEditText == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextInputLayout userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_phone_edit_text;
      TextInputEditText userPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneEditText == null) {
        break missingId;
      }

      // rootView is cast a second time here, leaving rootView and swipeRefresh as the same
      // reference.
      return new SettingsScreenUserNameEditBinding((SwipeRefreshLayout) rootView, aboutSelf,
          aboutSelfEditText, additionalContact, additionalContactEditText, guidelineEnd,
          guidelineStart, noDataStub, screenLayout, swipeRefresh, userName, userNameEditText,
          userPhone, userPhoneEditText);
    }
    // For example, with only user_phone_edit_text absent, the eleven lookups and the root cast
    // before it all pass and id still holds R.id.user_phone_edit_text when the labeled block
    // exits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
