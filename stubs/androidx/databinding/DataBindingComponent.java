// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime): not served. The
// real one is filled in by the generated code with binding adapters; this app has none.
package androidx.databinding;

public interface DataBindingComponent {
}
