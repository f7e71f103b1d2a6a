// Obfuscated name of Gson (a final class): hands on to a real Gson.
package c.e.e;

import com.google.gson.Gson;

public class j {
    private final Gson gson = new Gson();

    /** toJson(object) */
    public String a(Object object) {
        return gson.toJson(object);
    }
}
