/*
 * Hands out one analytics Tracker per TrackerName, created on the first request and kept in
 * mTrackers so later callers get the same object.
 */
package solusi.matematika2;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * The application class named in the manifest. It makes one analytics Tracker per TrackerName
 * and keeps it, so every screen hit goes through the same tracker.
 */
public class AplikasiAnalitik extends Application {

	public enum TrackerName {
		APP_TRACKER
	}

	private final HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

	/**
	 * synchronized keeps two first calls from each creating a tracker and one replacing the other;
	 * with a single enum constant the map holds at most one entry.
	 */
	public synchronized Tracker getTracker(TrackerName trackerId) {
		if (!mTrackers.containsKey(trackerId)) {
			mTrackers.put(trackerId, GoogleAnalytics.getInstance(this).newTracker("UA-00000000-0"));
		}
		return mTrackers.get(trackerId);
	}
}
