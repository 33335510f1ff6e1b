/*
 * Wraps the dialog_face_info layout so callers get typed references to its twelve required child
 * views instead of repeated lookups. inflate builds the view tree from that layout resource and
 * passes its root to bind. bind finds each child by ID in a fixed order and returns an instance
 * only when every one is present; otherwise it throws, naming the first ID it could not find. bind
 * also accepts a tree inflated elsewhere, but that root must itself be a LinearLayout.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.MediumBoldTextView;

public final class DialogFaceInfoBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as LinearLayout because bind casts the
   * supplied root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView infoAddress;

  @NonNull
  public final TextView infoIdnum;

  @NonNull
  public final TextView infoIssueAuthority;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final TextView infoNation;

  @NonNull
  public final TextView infoSex;

  @NonNull
  public final TextView infoTime;

  @NonNull
  public final TextView infoValidity;

  /**
   * Held as a plain View rather than a TextView, so only View-level calls work on it without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView submit;

  @NonNull
  public final MediumBoldTextView title;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only references it has
   * already checked are non-null.
   */
  private DialogFaceInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView infoAddress, @NonNull TextView infoIdnum,
      @NonNull TextView infoIssueAuthority, @NonNull TextView infoName,
      @NonNull TextView infoNation, @NonNull TextView infoSex, @NonNull TextView infoTime,
      @NonNull TextView infoValidity, @NonNull View line, @NonNull TextView submit,
      @NonNull MediumBoldTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.infoAddress = infoAddress;
    this.infoIdnum = infoIdnum;
    this.infoIssueAuthority = infoIssueAuthority;
    this.infoName = infoName;
    this.infoNation = infoNation;
    this.infoSex = infoSex;
    this.infoTime = infoTime;
    this.infoValidity = infoValidity;
    this.line = line;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested: the parent only supplies layout params, bind
    // receives the layout's own root rather than the parent, and the addView below attaches it.
    View root = inflater.inflate(R.layout.dialog_face_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaceInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and reassigned before each lookup, so after a break it
    // still holds the ID that failed.
    int id;
    missingId: {
      id = R.id.cancel;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type here, so a view with this ID but an unrelated class throws ClassCastException instead
      // of returning null.
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.info_address;
      TextView infoAddress = rootView.findViewById(id);
      if (infoAddress == null) {
        break missingId;
      }

      id = R.id.info_idnum;
      TextView infoIdnum = rootView.findViewById(id);
      if (infoIdnum == null) {
        break missingId;
      }

      id = R.id.info_issueAuthority;
      TextView infoIssueAuthority = rootView.findViewById(id);
      if (infoIssueAuthority == null) {
        break missingId;
      }

      id = R.id.info_name;
      TextView infoName = rootView.findViewById(id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.info_nation;
      TextView infoNation = rootView.findViewById(id);
      if (infoNation == null) {
        break missingId;
      }

      id = R.id.info_sex;
      TextView infoSex = rootView.findViewById(id);
      if (infoSex == null) {
        break missingId;
      }

      id = R.id.info_time;
      TextView infoTime = rootView.findViewById(id);
      if (infoTime == null) {
        break missingId;
      }

      id = R.id.info_validity;
      TextView infoValidity = rootView.findViewById(id);
      if (infoValidity == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      MediumBoldTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the root view itself to
      // be a LinearLayout.
      return new DialogFaceInfoBinding((LinearLayout) rootView, cancel, infoAddress, infoIdnum,
          infoIssueAuthority, infoName, infoNation, infoSex, infoTime, infoValidity, line, submit,
          title);
    }
    // Converts the numeric ID to its full package:type/entry resource name so the message is
    // readable; if info_name were absent, for example, the message would end in id/info_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
