/*
 * A single, lazily made instance collects the activities passed to addActivity, in the order they
 * are added; no method here reads or removes them.
 */
package com.evnedor.mlar.application;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the app's open activities.
 */
public class ExitApplication {

	private static ExitApplication instance;

	private final List<Activity> activityList = new LinkedList<Activity>();

	private ExitApplication() {
	}

	public static synchronized ExitApplication getInstance() {
		if (instance == null) {
			instance = new ExitApplication();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activityList.add(activity);
	}
}
