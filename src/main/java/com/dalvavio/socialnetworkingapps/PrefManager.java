/*
 * Wraps a private preferences file that holds one boolean first-launch flag, and reuses a single
 * editor, created once, for every write.
 */
package com.dalvavio.socialnetworkingapps;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    int mode = Context.MODE_PRIVATE;
    Context context;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    public PrefManager(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("onlineticket-welcome", mode);
        editor = prefs.edit();
    }

    public boolean isFirstTimeLaunch() {
        // Returns true until a false value has been committed through setFirstTimeLaunch.
        return prefs.getBoolean("IsFirstTimeLaunch", true);
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean("IsFirstTimeLaunch", isFirstTime);
        editor.commit();
    }
}
