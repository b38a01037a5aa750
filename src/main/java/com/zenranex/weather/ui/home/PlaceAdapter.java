/*
 * Keeps two independent pieces of state, the place list and a placeId-to-entry map, and joins them
 * only when a row is bound. setPlaces replaces the list, setWeather merges entries into the map,
 * and each call redraws every row.
 */
package com.zenranex.weather.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenranex.weather.R;
import com.zenranex.weather.data.model.Entry;
import com.zenranex.weather.data.model.SavedPlace;
import com.zenranex.weather.data.model.event.WeatherEvent;
import com.zenranex.weather.extensions.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One row per saved place: its name, address and, once known, its current temperature.
 */
final class PlaceAdapter extends RecyclerView.Adapter<PlaceAdapter.PlaceHolder> {
    private final List<SavedPlace> places = new ArrayList<>();
    /**
     * Never pruned: entries for places dropped from the list stay here, but are unused because
     * binding looks up only listed places.
     */
    private final Map<String, Entry> weather = new HashMap<>();

    final void setPlaces(List<SavedPlace> places) {
        this.places.clear();
        // Copies the elements, so later changes to the caller's list do not reach the adapter.
        this.places.addAll(places);
        this.notifyDataSetChanged();
    }

    final void setWeather(Collection<WeatherEvent> events) {
        for (WeatherEvent event : events) {
            // A later event for the same placeId overwrites the earlier entry.
            this.weather.put(event.getPlaceId(), event.getEntry());
        }
        this.notifyDataSetChanged();
    }

    @Override
    public PlaceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlaceHolder(ViewExtensionsKt.inflate(R.layout.item_place, parent, false));
    }

    @Override
    public void onBindViewHolder(PlaceHolder holder, int position) {
        SavedPlace place = this.places.get(position);
        holder.name.setText(place.getName());
        holder.address.setText(place.getAddress());
        Entry entry = this.weather.get(place.getPlaceId());
        // With no entry yet the text is empty. Otherwise, for example, 21.37 prints "21.4 °C", and
        // Locale.US keeps a dot as the decimal separator.
        holder.temperature.setText(entry == null ? "" : String.format(Locale.US, "%.1f °C", entry.getTemperature()));
    }

    @Override
    public int getItemCount() {
        return this.places.size();
    }

    static final class PlaceHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView address;
        final TextView temperature;

        PlaceHolder(View view) {
            super(view);
            // The views are looked up once per holder, not on every bind.
            this.name = view.findViewById(R.id.placeName);
            this.address = view.findViewById(R.id.placeAddress);
            this.temperature = view.findViewById(R.id.placeTemperature);
        }
    }
}
