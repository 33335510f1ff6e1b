/*
 * Binds the item_documents layout, a LinearLayout root holding one ShapeableImageView. The inflate
 * overloads inflate the layout and hand the root to bind. bind looks up the image by id and builds
 * the binding, or throws with the resource name of the id when the image is absent.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.zh.zyzh.R;

public final class ItemDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image view found under the root by R.id.iv_document_image; bind never stores null here.
   */
  @NonNull
  public final ShapeableImageView ivDocumentImage;

  private ItemDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivDocumentImage) {
    this.rootView = rootView;
    this.ivDocumentImage = ivDocumentImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params; the view is attached
    // below if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.iv_document_image;
      ShapeableImageView ivDocumentImage = rootView.findViewById(id);
      if (ivDocumentImage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ItemDocumentsBinding((LinearLayout) rootView, ivDocumentImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
