package androidx.databinding;

/**
 * Written by the data binding compiler in a Gradle build (it is not in databinding-runtime): one
 * getter per class that holds instance @BindingAdapter methods. The app's binding adapters are all
 * static, so it has none.
 */
public interface DataBindingComponent {
}
