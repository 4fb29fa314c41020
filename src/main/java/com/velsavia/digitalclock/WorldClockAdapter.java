/*
 * Binds a list of TimeZonify entries to list rows, each showing a city name, GMT offset, zone name
 * and a live TextClock set to that zone. A row is inflated once and then recycled, with a
 * ViewHolder kept in its tag so child views are looked up only on first inflation. The adapter
 * keeps the caller's list reference. Tapping a row's delete image removes that entry through
 * TimeZoneDAO and from the list, then asks the list view to redraw.
 */
package com.velsavia.digitalclock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextClock;

import com.velsavia.digitalclock.customtext.AbhayaLibre_Regular;

import java.util.List;
import java.util.TimeZone;

public class WorldClockAdapter extends BaseAdapter {

    private List<TimeZonify> list;
    private LayoutInflater layoutInflater;
    private Context context;

    public WorldClockAdapter(List<TimeZonify> tzlist, Context applicationContext) {
        this.context = applicationContext;
        layoutInflater = (LayoutInflater)applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.list = tzlist;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift whenever an earlier entry is removed.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;

        if (view == null) {
            view = layoutInflater.inflate(R.layout.world_clock_list, parent, false);
            viewHolder = new ViewHolder();

            viewHolder.delete_image = (ImageView)view.findViewById(R.id.delete_image);
            viewHolder.world_id = (AbhayaLibre_Regular) view.findViewById(R.id.world_id);
            viewHolder.tz_gmt = (AbhayaLibre_Regular) view.findViewById(R.id.tz_gmt);
            viewHolder.con_name = (AbhayaLibre_Regular) view.findViewById(R.id.tz_name);
            viewHolder.world_clock = (TextClock) view.findViewById(R.id.world_clock);
            view.setTag(viewHolder);
        }
        else{
            viewHolder = (ViewHolder)view.getTag();
        }
        String  name = list.get(position).tz_id;
        // Keeps the text after the last slash, so "Europe/Paris" gives "Paris"; with no slash,
        // lastIndexOf returns -1 and the whole id is kept.
        String cityname = name.substring(name.lastIndexOf("/")+1);
        viewHolder.world_id.setText(cityname);
        viewHolder.tz_gmt.setText(list.get(position).tz_gmt);
        // Removes the phrase wherever it occurs but keeps the space before it, so "India Standard
        // Time" becomes "India ".
        String countryname = list.get(position).tz_name.replace("Standard Time","");
        viewHolder.con_name.setText(countryname);
        // TimeZone.getTimeZone falls back to GMT for an id it does not recognize, so an unknown id
        // shows GMT time.
        viewHolder.world_clock.setTimeZone(getZoneId(TimeZone.getTimeZone(list.get(position).tz_id)));

        // A fresh listener is set on every bind, so a recycled row deletes the entry at its
        // current position, not the one it first showed.
        viewHolder.delete_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeZonify timezone = list.get(position);
                TimeZoneDAO timeDAO = new TimeZoneDAO(context);
                // The stored entry is removed before the list entry. notifyDataSetChanged then
                // rebinds every row, so later rows pick up their shifted positions.
                timeDAO.remove(timezone);
                list.remove(position);
                notifyDataSetChanged();
            }
        });
        return view;
    }



    private String getZoneId(TimeZone tz) {
        return tz.getID();
    }

    class ViewHolder{

        AbhayaLibre_Regular world_id;
        AbhayaLibre_Regular tz_gmt;
        AbhayaLibre_Regular con_name;
        TextClock world_clock;
        ImageView delete_image;
    }
}
