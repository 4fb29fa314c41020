/*
 * Robolectric tests of the saved-zone list. addZones drives a new LoginActivity through the
 * spinner and the add button, and row reads one list row's label, offset, name and clock zone.
 * Together they let the tests check both what is shown and what TimeZoneDAO has stored across
 * activity instances.
 */
package com.velsavia.digitalclock;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextClock;
import android.widget.TextView;

import com.velsavia.digitalclock.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static ListView addZones(String... ids) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        for (String id : ids) {
            ((Spinner) login.findViewById(R.id.tz_spinner))
                    .setSelection(Arrays.asList(TimeZone.getAvailableIDs()).indexOf(id));
            login.findViewById(R.id.add_button).performClick();
        }
        return login.findViewById(R.id.world_list);
    }

    private static List<String> row(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return Arrays.asList(((TextView) row.findViewById(R.id.world_id)).getText().toString(),
                ((TextView) row.findViewById(R.id.tz_gmt)).getText().toString(),
                ((TextView) row.findViewById(R.id.tz_name)).getText().toString(),
                ((TextClock) row.findViewById(R.id.world_clock)).getTimeZone());
    }

    @Test
    public void savedZonesAreListedAgainOnReopen() {
        addZones("America/St_Johns", "UTC");
        // A second activity opened with no additions reads the rows the first one saved, because
        // both use the same database file.
        ListView list = addZones();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(Arrays.asList("St_Johns", "GMT-03:30", "Newfoundland ", "America/St_Johns"), row(list, 0));
        assertEquals(Arrays.asList("UTC", "GMT+00:00", "Coordinated Universal Time", "UTC"), row(list, 1));
    }

    @Test
    public void deleteRemovesTheRowAndTheSavedZone() {
        ListView list = addZones("America/St_Johns", "UTC");
        // The delete image belongs to a freshly built row view, yet the test expects both the
        // shared adapter and the database to lose the zone.
        list.getAdapter().getView(0, null, list).findViewById(R.id.delete_image).performClick();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("UTC", row(list, 0).get(0));
        List<TimeZonify> saved = new TimeZoneDAO(list.getContext()).getAll();
        assertEquals(1, saved.size());
        assertEquals("UTC", saved.get(0).tz_id);
    }
}
