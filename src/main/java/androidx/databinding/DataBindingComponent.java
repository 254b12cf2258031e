package androidx.databinding;

/**
 * The app's binding component, as the data binding compiler writes it: the app declares no
 * binding adapters that need an instance, so it has no getters.
 */
public interface DataBindingComponent {
}
