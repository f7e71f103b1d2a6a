/*
 * Turns a JSON array kept in SharedPreferences into a list with one line per entry. The stored
 * text is parsed with Gson into MapEntry objects once each time the view is created, and an inline
 * adapter shows each name in a simple_list_item_1 row. A row's click wraps its entry into the
 * intent for Shaders_second. Edits to the stored JSON appear only when the view is created again.
 */
package app.mods.maps.shaders.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mods.maps.shaders.downloads.models.MapEntry;

import com.EvmeTia.modsmaps.shaders.Shaders_Act.Shaders_second;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * One page of Shaders_fourth: lists the entries saved in preferences file "mapFrag" under its
 * "name" argument ("mapFrag" or "modFrag"). Tapping one opens Shaders_second with it.
 */
public class MainFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing key falls back to "[]", which gives an empty list; requireArguments throws if
        // the fragment was given no arguments.
        String json = requireContext().getSharedPreferences("mapFrag", Context.MODE_PRIVATE)
                .getString(requireArguments().getString("name"), "[]");
        // The anonymous TypeToken keeps the element type, so Gson builds MapEntry objects rather
        // than maps, matching JSON keys to MapEntry's field names.
        final ArrayList<MapEntry> entries = new Gson().fromJson(json, new TypeToken<ArrayList<MapEntry>>() {}.getType());

        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_1, parent, false);
                // ViewHolder is abstract, hence the empty subclass; the TextView cast when binding
                // holds because the root of simple_list_item_1 is a TextView.
                return new RecyclerView.ViewHolder(row) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final MapEntry entry = entries.get(position);
                ((TextView) holder.itemView).setText(entry.name);
                holder.itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // The entry sits in a Bundle that is itself the extra, both under
                    // "details_map_mod", which is the same shape AdsTest passes.
                    bundle.putParcelable("details_map_mod", entry);
                    Intent intent = new Intent(getActivity(), Shaders_second.class);
                    intent.putExtra("details_map_mod", bundle);
                    startActivity(intent);
                });
            }

            @Override
            public int getItemCount() {
                return entries.size();
            }
        });
        return list;
    }
}
