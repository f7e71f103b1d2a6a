/*
 * Turns a MapEntry's downloads array into a list, one row per link. Each row shows the link's last
 * path segment, and its button gets a DownloadClickListener that carries the activity, the row
 * holder and the link. The row count is the array length, so an empty array gives no rows.
 */
package app.mods.maps.shaders.downloads;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.mods.maps.shaders.downloads.models.MapEntry;

import com.EvmeTia.modsmaps.shaders.R;
import com.EvmeTia.modsmaps.shaders.Shaders_Act.Shaders_second;

/** The download links of one entry, a row each with its file name and a download button. */
public class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.Holder> {
    public final Shaders_second activity;
    public final MapEntry entry;

    public DownloadsAdapter(Shaders_second activity, MapEntry entry) {
        this.activity = activity;
        this.entry = entry;
    }

    /**
     * Caches the row's name and button views, looked up once when the row is inflated.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final Button downloadButton;

        public Holder(View row) {
            super(row);
            name = row.findViewById(R.id.download_name);
            downloadButton = row.findViewById(R.id.download_button);
        }
    }

    /** A row's holder and the link it downloads. */
    public static class Item {
        public final Holder holder;
        public final String link;

        public Item(Holder holder, String link) {
            this.holder = holder;
            this.link = link;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attach set to false because RecyclerView adds the row itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.download_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Every bind sets a fresh listener, so a recycled row's button always downloads the link
        // it now shows; for a link ending /k2.zip the row reads k2.zip.
        String link = entry.downloads[position];
        holder.name.setText(Uri.parse(link).getLastPathSegment());
        holder.downloadButton.setOnClickListener(new DownloadClickListener(activity, new Item(holder, link)));
    }

    @Override
    public int getItemCount() {
        return entry.downloads.length;
    }
}
