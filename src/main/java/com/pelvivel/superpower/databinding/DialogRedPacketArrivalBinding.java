/*
 * Gives typed access to views in the dialog_red_packet_arrival layout. inflate builds the tree
 * detached, adds it to the parent only on request, and passes it to bind. bind finds four child
 * views in a fixed order and throws at the first one that is absent. Only the root, the ad card
 * and the arrival text are kept as fields.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvono.healthy.spring.R;
import com.evvono.healthy.spring.StringDecryptor2;

/**
 * A view Binding Object class for the layout file dialog_red_packet_arrival.xml.
 */
public final class DialogRedPacketArrivalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final TextView tvRedPacketArrival;

  /**
   * The content layout and unit text come in as arguments but are not stored, so they can be
   * reached only through the root.
   */
  public DialogRedPacketArrivalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adContainer, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView tvRedPacketArrival, @NonNull TextView tvRedPacketArrivalUnit) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.tvRedPacketArrival = tvRedPacketArrival;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the root take layout params from the
    // parent. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_red_packet_arrival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketArrivalBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the view id that was not
    // found.
    missingId: {
      id = R.id.ad_container;
      CardView adContainer = (CardView) rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // This id is read from a different R class than the other lookups, but it still searches
      // only inside rootView.
      id = com.huawei.updatesdk.R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_arrival;
      TextView tvRedPacketArrival = (TextView) rootView.findViewById(id);
      if (tvRedPacketArrival == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_arrival_unit;
      TextView tvRedPacketArrivalUnit = (TextView) rootView.findViewById(id);
      if (tvRedPacketArrivalUnit == null) {
        break missingId;
      }

      return new DialogRedPacketArrivalBinding((ConstraintLayout) rootView, adContainer,
          contentLayout, tvRedPacketArrival, tvRedPacketArrivalUnit);
    }
    // Example: if ad_container is found but content_layout is missing, id stays at content_layout.
    // The message then ends with that resource name, and the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor2.decrypt("").concat(missingId));
  }
}
