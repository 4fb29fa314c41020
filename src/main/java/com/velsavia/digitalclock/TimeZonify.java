/*
 * Plain holder for one saved zone: its id, GMT offset label and display name, one per table row.
 */
package com.velsavia.digitalclock;

public class TimeZonify {

    public String tz_id;
    public String tz_gmt;
    public String tz_name;

    public TimeZonify(String tz_id, String tz_gmt, String tz_name) {
        this.tz_id = tz_id;
        this.tz_gmt = tz_gmt;
        this.tz_name = tz_name;
    }
}
