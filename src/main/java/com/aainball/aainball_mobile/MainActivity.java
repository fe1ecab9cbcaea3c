/*
 * Launches the app by creating the live score plugin with this activity and the activity's own
 * messenger, through which callers send method calls to the plugin.
 */
package com.aainball.aainball_mobile;

import android.app.Activity;
import android.os.Bundle;

import unnamed.BinaryMessenger;
import unnamed.LiveScoreAlertPlugin;

/**
 * The app's start: creates the live score plugin on the engine's messenger.
 */
public class MainActivity extends Activity {
   public final BinaryMessenger messenger = new BinaryMessenger();

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      new LiveScoreAlertPlugin(this, this.messenger);
   }
}
