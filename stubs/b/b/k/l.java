// Obfuscated name of androidx AppCompatActivity, as the app was built against it: hands on to the real class.
package b.b.k;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import b.m.a.j;

public class l extends AppCompatActivity {

    /** getSupportActionBar(), or null when there is none. */
    public a_2 l() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new a_2(actionBar);
    }

    /** setSupportActionBar(toolbar). */
    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** getSupportFragmentManager(). */
    public j g() {
        return new j(getSupportFragmentManager());
    }

    /** What the up button does; subclasses override it. */
    public boolean p() {
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return p();
    }
}
