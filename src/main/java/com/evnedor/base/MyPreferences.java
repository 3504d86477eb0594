package com.evnedor.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers which screens have shown their guide image, keyed by the screen's class name.
 */
public class MyPreferences {

	private static final String GUIDE_PREFERENCES = "guide";

	private static SharedPreferences guidePreferences(Context context) {
		return context.getSharedPreferences(GUIDE_PREFERENCES, Context.MODE_PRIVATE);
	}

	public static boolean activityIsGuided(Context context, String className) {
		return guidePreferences(context).getBoolean(className, false);
	}

	public static void setIsGuided(Context context, String className) {
		guidePreferences(context).edit().putBoolean(className, true).commit();
	}
}
