// Stand-in for Unity's UnityPlayerActivity, which the game brings: a plain Activity, so that the
// plug-in's activity runs without Unity's player.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
