// Stand-in for the Unity engine's player (Unity is not served by any registry and is not rebuilt
// here): only the members this plug-in calls. Making a player records its activity as the current one.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;

public class UnityPlayer {
    public static Activity currentActivity;

    private final Activity activity;

    public UnityPlayer(Activity activity) {
        this.activity = activity;
        currentActivity = activity;
    }

    public Context getContext() {
        return activity;
    }
}
