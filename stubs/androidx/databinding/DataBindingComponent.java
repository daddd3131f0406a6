// Stands in for AndroidX data binding's DataBindingComponent (the data-binding runtime is not served):
// the component handed to bindings; this app's bindings use no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
