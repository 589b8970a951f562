/*
 * Binds a panel of four radio buttons, h323, rtsp, s4b and sip, together with their RadioGroup.
 * inflate attaches the inflated views to the given parent and binds against that parent, so
 * getRoot returns the caller's ViewGroup rather than a view from the layout. bind searches below
 * that root for all five ids in order and throws an error naming the first id it cannot find.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

public final class VvoipPrefixPanelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButton h323;

  @NonNull
  public final RadioButton rtsp;

  @NonNull
  public final RadioButton s4b;

  @NonNull
  public final RadioButton sip;

  @NonNull
  public final RadioGroup vvoipPrefixesPanel;

  private VvoipPrefixPanelBinding(@NonNull View rootView, @NonNull RadioButton h323,
      @NonNull RadioButton rtsp, @NonNull RadioButton s4b, @NonNull RadioButton sip,
      @NonNull RadioGroup vvoipPrefixesPanel) {
    this.rootView = rootView;
    this.h323 = h323;
    this.rtsp = rtsp;
    this.s4b = s4b;
    this.sip = sip;
    this.vvoipPrefixesPanel = vvoipPrefixesPanel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VvoipPrefixPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always attached, so a parent is required. This check turns a null parent into
    // a NullPointerException naming the argument before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent itself, so no separate addView step
    // is needed here.
    inflater.inflate(R.layout.vvoip_prefix_panel, parent);
    return bind(parent);
  }

  @NonNull
  public static VvoipPrefixPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If several views are missing, the error names the first in order, so with both rtsp and sip
    // absent it names rtsp.
    missingId: {
      id = R.id.h323;
      RadioButton h323 = ViewBindings.findChildViewById(rootView, id);
      if (h323 == null) {
        break missingId;
      }

      id = R.id.rtsp;
      RadioButton rtsp = ViewBindings.findChildViewById(rootView, id);
      if (rtsp == null) {
        break missingId;
      }

      id = R.id.s4b;
      RadioButton s4b = ViewBindings.findChildViewById(rootView, id);
      if (s4b == null) {
        break missingId;
      }

      id = R.id.sip;
      RadioButton sip = ViewBindings.findChildViewById(rootView, id);
      if (sip == null) {
        break missingId;
      }

      // The RadioGroup is checked after its buttons, so a missing group is reported only when all
      // four buttons were found.
      id = R.id.vvoip_prefixes_panel;
      RadioGroup vvoipPrefixesPanel = ViewBindings.findChildViewById(rootView, id);
      if (vvoipPrefixesPanel == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any parent type is accepted.
      return new VvoipPrefixPanelBinding(rootView, h323, rtsp, s4b, sip, vvoipPrefixesPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
