// Stand-in for Google Analytics hit builders (play-services-analytics, not served by Maven Central).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

	public static class AppViewBuilder {

		/**
		 * Empty, unlike real hit maps.
		 */
		public Map<String, String> build() {
			return new HashMap<String, String>();
		}
	}
}
