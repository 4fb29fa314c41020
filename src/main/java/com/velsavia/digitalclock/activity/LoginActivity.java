/*
 * Shows a spinner of every time zone id and a list of saved zones. Pressing add saves the selected
 * zone through TimeZoneDAO, then ShowList rebuilds the list from the database, so the list shows
 * stored rows rather than state held in memory.
 */
package com.velsavia.digitalclock.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.velsavia.digitalclock.R;
import com.velsavia.digitalclock.TimeZoneDAO;
import com.velsavia.digitalclock.TimeZonify;
import com.velsavia.digitalclock.WorldClockAdapter;

import java.util.Locale;
import java.util.TimeZone;

public class LoginActivity extends AppCompatActivity {

    private TimeZoneDAO timeDAO;
    private ListView world_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        timeDAO = new TimeZoneDAO(this);
        world_list = (ListView) findViewById(R.id.world_list);
        final Spinner tz_spinner = (Spinner) findViewById(R.id.tz_spinner);
        tz_spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                TimeZone.getAvailableIDs()));

        findViewById(R.id.add_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeZone tz = TimeZone.getTimeZone((String) tz_spinner.getSelectedItem());
                // Worked example: America/St_Johns has a raw offset of -12,600,000 ms, which is
                // 210 minutes, so 3 hours 30 and the label GMT-03:30; UTC gives GMT+00:00. The raw
                // offset leaves out daylight saving.
                int minutes = Math.abs(tz.getRawOffset()) / 60000;
                String gmt = String.format(Locale.US, "GMT%s%02d:%02d",
                        tz.getRawOffset() < 0 ? "-" : "+", minutes / 60, minutes % 60);
                timeDAO.add(new TimeZonify(tz.getID(), gmt, tz.getDisplayName()));
                ShowList();
            }
        });
        ShowList();
    }

    private void ShowList() {
        // A new adapter is built on every call, from a fresh query.
        world_list.setAdapter(new WorldClockAdapter(timeDAO.getAll(), getApplicationContext()));
    }
}
