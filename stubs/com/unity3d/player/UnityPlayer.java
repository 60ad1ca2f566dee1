// Stand-in for Unity's UnityPlayer, which the game brings: instead of delivering a message to the
// scene, it writes what was sent to Android's log.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
	public static void UnitySendMessage(String gameObject, String methodName, String message) {
		Log.i("UnityPlayer", gameObject + ": " + methodName + "(" + message + ")");
	}
}
