package com.testin.agent;

import android.content.Context;

/**
 * Stand-in for the Testin crash-report agent, which no package registry serves. It only accepts
 * the init call that the app makes and reports nothing.
 */
public class TestinAgent {

	public static void init(Context context) {
	}
}
