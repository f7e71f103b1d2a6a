// Obfuscated name of a null check of the support library: hands on to androidx Preconditions.
package b.b.k;

import androidx.core.util.Preconditions;

public class v {
    public static <T> T b(T object, Object message) {
        return Preconditions.checkNotNull(object, message);
    }
}
