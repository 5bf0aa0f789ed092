// Stand-in for the IDE's log bridge that MainActivity calls first: it does nothing here.
package adrt;

import android.content.Context;

public class ADRTLogCatReader {
	public static void onContext(Context context, String ideName) {
	}
}
