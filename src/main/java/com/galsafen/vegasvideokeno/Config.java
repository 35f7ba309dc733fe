/*
 * Keeps static, app-wide references to a calling activity, a context, a calling class, the game
 * activities and a view; every field is null until some code assigns it.
 */
package com.galsafen.vegasvideokeno;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class Config
{
    public static Activity CallingActivity = null;
    //context
    public static Context context = null;

    public static Class CallingClass = null;

    //Activity
    public static MainActivity mainActivity = null;

    public static KenoGameActivity kenoGameActivity = null;

    public static CavemanKenoGameActivity cavemanKenoGameActivity = null;

    public static FourCardKenoGameActivity fourCardKenoGameActivity = null;

    public static View view = null;
}
