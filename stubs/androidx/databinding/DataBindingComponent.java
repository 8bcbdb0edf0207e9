// Stand-in for data-binding compiler output: the compiler generates this interface for each app
// (with a getter per binding-adapter class); no artifact holds it. This app has no instance
// binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {}
