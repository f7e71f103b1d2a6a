/*
 * A Parcelable value holding an app's package, its button name and its link, so lists of them can
 * travel in intent extras between screens.
 */
package app.mods.maps.shaders.downloads.models;

import android.os.Parcel;
import android.os.Parcelable;

/** A link to another app: its package, the name shown on the button and its link. */
public class LinkEntry implements Parcelable {
    public String packageName;
    public String name;
    public String link;

    public LinkEntry(String packageName, String name, String link) {
        this.packageName = packageName;
        this.name = name;
        this.link = link;
    }

    /**
     * Reads the three strings in the order writeToParcel writes them; changing one order without
     * the other swaps the fields.
     */
    protected LinkEntry(Parcel in) {
        this(in.readString(), in.readString(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(name);
        dest.writeString(link);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel uses this to rebuild entries, for instance through getParcelableArrayList.
     */
    public static final Creator<LinkEntry> CREATOR = new Creator<LinkEntry>() {
        @Override
        public LinkEntry createFromParcel(Parcel in) {
            return new LinkEntry(in);
        }

        @Override
        public LinkEntry[] newArray(int size) {
            return new LinkEntry[size];
        }
    };
}
