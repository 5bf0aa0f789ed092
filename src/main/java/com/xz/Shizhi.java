package com.xz;

import android.app.Activity;

/**
 * A sign page that MainActivity opens; its label in the manifest is the page's title.
 */
public class Shizhi extends Activity {
}
