// Stand-in for the publisher's DevApi SDK (not served by any registry here).
// It contacts no server.
package id.ligadigital;

import android.content.Context;

public class DevApi {

	public DevApi(Context context, String appId) {
	}

	public void onResume() {
	}

	public void onPause() {
	}
}
