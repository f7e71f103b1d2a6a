// Obfuscated name of androidx FragmentPagerAdapter: hands on to the real adapter.
package b.m.a;

import androidx.fragment.app.FragmentPagerAdapter;

@SuppressWarnings("deprecation")
public abstract class q extends FragmentPagerAdapter {

    public q(j fm) {
        super(fm.manager);
    }

    /** getCount() */
    public abstract int a();

    /** getItemPosition(object) */
    public int a(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return a();
    }

    @Override
    public int getItemPosition(Object object) {
        return a(object);
    }
}
