package com.lanvitor.idealtiming;

import android.app.Activity;

/**
 * The launcher screen.
 */
public final class MainActivity extends Activity {
}
