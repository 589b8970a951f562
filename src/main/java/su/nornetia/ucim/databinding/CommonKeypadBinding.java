/*
 * Binds a dial pad of twelve DialPadButton views, along with start and end Guideline views, in a
 * ConstraintLayout. inflate creates the layout, optionally adds it to a parent, and passes its
 * root to bind. bind looks up the twelve buttons and the two guidelines by id and builds the
 * binding only when every one is present. The root is exposed both by getRoot and as
 * commonKeypadRoot, which are the same object.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.uiComponents.DialPadButton;

/**
 * Dialpad buttons.
 */
public final class CommonKeypadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Buttons are declared in name order (btn1, btn10, btn11, btn12, btn2 and so on), not in numeric
   * order, and the constructor and bind follow that same order.
   */
  @NonNull
  public final DialPadButton btn1;

  @NonNull
  public final DialPadButton btn10;

  @NonNull
  public final DialPadButton btn11;

  @NonNull
  public final DialPadButton btn12;

  @NonNull
  public final DialPadButton btn2;

  @NonNull
  public final DialPadButton btn3;

  @NonNull
  public final DialPadButton btn4;

  @NonNull
  public final DialPadButton btn5;

  @NonNull
  public final DialPadButton btn6;

  @NonNull
  public final DialPadButton btn7;

  @NonNull
  public final DialPadButton btn8;

  @NonNull
  public final DialPadButton btn9;

  @NonNull
  public final ConstraintLayout commonKeypadRoot;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  private CommonKeypadBinding(@NonNull ConstraintLayout rootView, @NonNull DialPadButton btn1,
      @NonNull DialPadButton btn10, @NonNull DialPadButton btn11, @NonNull DialPadButton btn12,
      @NonNull DialPadButton btn2, @NonNull DialPadButton btn3, @NonNull DialPadButton btn4,
      @NonNull DialPadButton btn5, @NonNull DialPadButton btn6, @NonNull DialPadButton btn7,
      @NonNull DialPadButton btn8, @NonNull DialPadButton btn9,
      @NonNull ConstraintLayout commonKeypadRoot, @NonNull Guideline endGuideline,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn10 = btn10;
    this.btn11 = btn11;
    this.btn12 = btn12;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.commonKeypadRoot = commonKeypadRoot;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; adding to it happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.common_keypad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKeypadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the same name order as the fields, so with both btn_10 and btn_2 missing the
    // error names btn_10, because it is checked second while btn_2 is checked fifth.
    missingId: {
      id = R.id.btn_1;
      DialPadButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_10;
      DialPadButton btn10 = ViewBindings.findChildViewById(rootView, id);
      if (btn10 == null) {
        break missingId;
      }

      id = R.id.btn_11;
      DialPadButton btn11 = ViewBindings.findChildViewById(rootView, id);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.btn_12;
      DialPadButton btn12 = ViewBindings.findChildViewById(rootView, id);
      if (btn12 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      DialPadButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      DialPadButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      DialPadButton btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_5;
      DialPadButton btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn_6;
      DialPadButton btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn_7;
      DialPadButton btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn_8;
      DialPadButton btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn_9;
      DialPadButton btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      // commonKeypadRoot is the root itself, obtained by cast rather than by id, so it and getRoot
      // return the same ConstraintLayout. The cast runs before the guideline checks, so a root of
      // another type throws ClassCastException before a missing guideline is reported.
      ConstraintLayout commonKeypadRoot = (ConstraintLayout) rootView;

      // Guidelines are required just like the buttons: a layout without end_guideline or
      // start_guideline cannot be bound.
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Twelve of these arguments
      // share the DialPadButton type, so swapping two of them would still compile while wiring the
      // wrong key to a field.
      return new CommonKeypadBinding((ConstraintLayout) rootView, btn1, btn10, btn11, btn12, btn2,
          btn3, btn4, btn5, btn6, btn7, btn8, btn9, commonKeypadRoot, endGuideline, startGuideline);
    }
    // The id left by the break, for example the btn_7 id when that key is absent, is turned into
    // its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
