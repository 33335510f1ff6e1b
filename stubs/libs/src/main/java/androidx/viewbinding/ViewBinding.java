// Stand-in for androidx.viewbinding.ViewBinding (the view binding runtime, not served on Maven
// Central): what a generated *Binding class gives, its inflated root view.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
