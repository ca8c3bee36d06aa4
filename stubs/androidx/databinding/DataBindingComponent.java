// Stands in for androidx.databinding.DataBindingComponent (databinding-runtime, not served on Maven).
package androidx.databinding;

/**
 * Supplies binding adapters to bindings. The layouts here use none, so it declares nothing.
 */
public interface DataBindingComponent {
}
