// Obfuscated name of androidx ActionBar: hands on to the real action bar.
package b.b.k;

import androidx.appcompat.app.ActionBar;

public class a_2 {
    public final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** hide() */
    public void e() {
        actionBar.hide();
    }

    /** setDisplayHomeAsUpEnabled(enabled) */
    public void c(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }
}
