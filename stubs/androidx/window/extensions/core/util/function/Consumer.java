package androidx.window.extensions.core.util.function;

/**
 * Stand-in for the device's window extensions library: receives one value at a time.
 */
public interface Consumer<T> {
   void accept(T value);
}
