// Stand-in for a Google Analytics tracker (play-services-analytics, not served by Maven Central).
// It sends no hit.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

	Tracker() {
	}

	public void setScreenName(String screenName) {
	}

	/**
	 * Sends nothing, unlike real trackers.
	 */
	public void send(Map<String, String> hit) {
	}
}
