/*
 * Robolectric tests of SplashActivity's timed hand-off with no ad loaded. It should start
 * LoginActivity and finish itself 2500 ms after setup begins, and start nothing if it is destroyed
 * first.
 */
package com.velsavia.digitalclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.velsavia.digitalclock.activity.LoginActivity;
import com.velsavia.digitalclock.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void withNoAdGoesToLoginAfterTheDelay() {
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Measuring from a time taken before setup ties the 2499 ms window to when setup started,
        // however long setup itself took.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 2499 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingBeforeTheDelayStartsNothing() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().destroy().get();
        // Idling the full 2500 ms gives any start that is still pending time to fire, so a null
        // result shows that destroying the activity stopped it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
