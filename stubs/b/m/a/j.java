// Obfuscated name of androidx FragmentManager: holds the real fragment manager.
package b.m.a;

import androidx.fragment.app.FragmentManager;

public class j {
    public final FragmentManager manager;

    public j(FragmentManager manager) {
        this.manager = manager;
    }
}
