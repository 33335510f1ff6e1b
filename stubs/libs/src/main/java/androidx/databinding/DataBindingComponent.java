// Stand-in for androidx.databinding.DataBindingComponent (the data binding runtime, not served on
// Maven Central). The app's bindings only pass it along; none of them declares binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
