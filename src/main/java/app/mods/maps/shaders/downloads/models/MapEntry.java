/*
 * A Parcelable catalogue entry holding image names, name, description, download links and folder.
 * It is passed from the list screen to the detail screen inside a Bundle.
 */
package app.mods.maps.shaders.downloads.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One map, mod, shader or texture pack of the catalogue. folder is the JSON "id": the server folder
 * that holds its images.
 */
public class MapEntry implements Parcelable {
    /**
     * Gson reads saved entries by these field names (the saved JSON carries "folder", for one), so
     * renaming a field loses that value from stored data.
     */
    public ArrayList<String> images;
    public String name;
    public String description;
    public String[] downloads;
    public String folder;

    public MapEntry(ArrayList<String> images, String name, String description, String[] downloads, String folder) {
        this.images = images;
        this.name = name;
        this.description = description;
        this.downloads = downloads;
        this.folder = folder;
    }

    /**
     * Reads in write order: a string list, two strings, a string array, then a string.
     * createStringArrayList pairs with writeStringList and createStringArray with
     * writeStringArray, and a null list or array comes back as null.
     */
    protected MapEntry(Parcel in) {
        this(in.createStringArrayList(), in.readString(), in.readString(), in.createStringArray(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(images);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeStringArray(downloads);
        dest.writeString(folder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MapEntry> CREATOR = new Creator<MapEntry>() {
        @Override
        public MapEntry createFromParcel(Parcel in) {
            return new MapEntry(in);
        }

        @Override
        public MapEntry[] newArray(int size) {
            return new MapEntry[size];
        }
    };
}
