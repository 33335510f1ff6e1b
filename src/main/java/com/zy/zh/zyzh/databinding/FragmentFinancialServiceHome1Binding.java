/*
 * Binds the fragment_financial_service_home1 layout, rooted at a LinearLayout, to twenty-nine
 * typed child references. They are a horizontal scroller, seven numbered images plus imageTop,
 * three RoundRelativeLayout containers, six linear layouts, two MyListView lists, three
 * MediumBoldTextView headings and six text views. inflate creates the tree and passes its root to
 * bind. bind checks each ID in declaration order and returns an instance only when all are found;
 * otherwise it throws, naming the first missing ID. Callers then read the public final fields
 * directly and use getRoot to place the tree.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.MediumBoldTextView;
import com.zy.zh.zyzh.view.MyListView;
import com.zy.zh.zyzh.view.RoundRelativeLayout;

public final class FragmentFinancialServiceHome1Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; typed as LinearLayout because bind casts the root it is
   * given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView image1;

  /**
   * A separate view from image1: image1 comes from R.id.image1 and image11 from R.id.image_1. The
   * same pairing holds for image2 with image21 and image3 with image31, while image4 has no
   * underscore twin.
   */
  @NonNull
  public final ImageView image11;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image21;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image31;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView imageTop;

  /**
   * Despite the name, line1 through line3 are RoundRelativeLayout containers, so the layout must
   * declare that class (or a subclass) for these IDs.
   */
  @NonNull
  public final RoundRelativeLayout line1;

  @NonNull
  public final RoundRelativeLayout line2;

  @NonNull
  public final RoundRelativeLayout line3;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final LinearLayout linearTuijian;

  @NonNull
  public final LinearLayout linearZixun;

  /**
   * Both lists are the project's MyListView type; any view found under these IDs must be
   * assignable to it, or bind throws ClassCastException.
   */
  @NonNull
  public final MyListView mylistView;

  @NonNull
  public final MyListView mylistView1;

  /**
   * nameFirst, nameS and nameT are all MediumBoldTextView, which bind assigns from findViewById,
   * so they are View subclasses usable wherever a View is expected.
   */
  @NonNull
  public final MediumBoldTextView nameFirst;

  @NonNull
  public final MediumBoldTextView nameS;

  @NonNull
  public final MediumBoldTextView nameT;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvTuijian;

  @NonNull
  public final TextView tvZixun;

  /**
   * Private so that only bind, after all twenty-nine lookups succeed, can create an instance; no
   * field can therefore be null.
   */
  private FragmentFinancialServiceHome1Binding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView image1,
      @NonNull ImageView image11, @NonNull ImageView image2, @NonNull ImageView image21,
      @NonNull ImageView image3, @NonNull ImageView image31, @NonNull ImageView image4,
      @NonNull ImageView imageTop, @NonNull RoundRelativeLayout line1,
      @NonNull RoundRelativeLayout line2, @NonNull RoundRelativeLayout line3,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull LinearLayout linear3,
      @NonNull LinearLayout linear4, @NonNull LinearLayout linearTuijian,
      @NonNull LinearLayout linearZixun, @NonNull MyListView mylistView,
      @NonNull MyListView mylistView1, @NonNull MediumBoldTextView nameFirst,
      @NonNull MediumBoldTextView nameS, @NonNull MediumBoldTextView nameT, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvTuijian, @NonNull TextView tvZixun) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.image1 = image1;
    this.image11 = image11;
    this.image2 = image2;
    this.image21 = image21;
    this.image3 = image3;
    this.image31 = image31;
    this.image4 = image4;
    this.imageTop = imageTop;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.linearTuijian = linearTuijian;
    this.linearZixun = linearZixun;
    this.mylistView = mylistView;
    this.mylistView1 = mylistView1;
    this.nameFirst = nameFirst;
    this.nameS = nameS;
    this.nameT = nameT;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvTuijian = tvTuijian;
    this.tvZixun = tvZixun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinancialServiceHome1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot to a container and the
    // root's XML layout params are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinancialServiceHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is this layout's own LinearLayout root;
    // attaching here would return the parent and break the cast in bind. The parent still provides
    // layout params, and addView attaches it when requested.
    View root = inflater.inflate(R.layout.fragment_financial_service_home1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinancialServiceHome1Binding bind(@NonNull View rootView) {
    // Set before every lookup and untouched by a break, so after the block it holds the first ID
    // that failed; lookups follow field order.
    int id;
    missingId: {
      id = R.id.horizontalScrollView;
      // findViewById searches rootView and its descendants; the assignment casts the found view,
      // so an ID matched on a view of another class throws ClassCastException instead of breaking
      // out.
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      // R.id.image_1 is a different ID from R.id.image1. Both are ImageView, so swapping them in
      // the layout would bind the wrong images without any error here.
      id = R.id.image_1;
      ImageView image11 = rootView.findViewById(id);
      if (image11 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image21 = rootView.findViewById(id);
      if (image21 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_3;
      ImageView image31 = rootView.findViewById(id);
      if (image31 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.line1;
      // The layout must use RoundRelativeLayout for this ID; a plain RelativeLayout would fail the
      // cast on assignment.
      RoundRelativeLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      RoundRelativeLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      RoundRelativeLayout line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = rootView.findViewById(id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.linear4;
      LinearLayout linear4 = rootView.findViewById(id);
      if (linear4 == null) {
        break missingId;
      }

      id = R.id.linear_tuijian;
      LinearLayout linearTuijian = rootView.findViewById(id);
      if (linearTuijian == null) {
        break missingId;
      }

      id = R.id.linear_zixun;
      LinearLayout linearZixun = rootView.findViewById(id);
      if (linearZixun == null) {
        break missingId;
      }

      id = R.id.mylistView;
      // Only the list view itself is captured; this class sets no adapter on either MyListView.
      MyListView mylistView = rootView.findViewById(id);
      if (mylistView == null) {
        break missingId;
      }

      id = R.id.mylistView1;
      MyListView mylistView1 = rootView.findViewById(id);
      if (mylistView1 == null) {
        break missingId;
      }

      id = R.id.name_first;
      MediumBoldTextView nameFirst = rootView.findViewById(id);
      if (nameFirst == null) {
        break missingId;
      }

      id = R.id.name_s;
      MediumBoldTextView nameS = rootView.findViewById(id);
      if (nameS == null) {
        break missingId;
      }

      id = R.id.name_t;
      MediumBoldTextView nameT = rootView.findViewById(id);
      if (nameT == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_tuijian;
      TextView tvTuijian = rootView.findViewById(id);
      if (tvTuijian == null) {
        break missingId;
      }

      id = R.id.tv_zixun;
      TextView tvZixun = rootView.findViewById(id);
      if (tvZixun == null) {
        break missingId;
      }

      // Runs only after every lookup returned non-null; the cast throws ClassCastException if the
      // supplied root is not a LinearLayout.
      return new FragmentFinancialServiceHome1Binding((LinearLayout) rootView, horizontalScrollView,
          image1, image11, image2, image21, image3, image31, image4, imageTop, line1, line2, line3,
          linear1, linear2, linear3, linear4, linearTuijian, linearZixun, mylistView, mylistView1,
          nameFirst, nameS, nameT, tv1, tv2, tv3, tv4, tvTuijian, tvZixun);
    }
    // Turns the numeric ID into its package:type/entry resource name, so a missing tv_zixun, for
    // example, produces a message ending in id/tv_zixun rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
