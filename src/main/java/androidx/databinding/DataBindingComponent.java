package androidx.databinding;

/** Written by the data-binding compiler in a Gradle build; databinding-runtime refers to it but does not ship it. */
public interface DataBindingComponent {
}
