/*
 * Starts MainActivity through create, start and resume under Robolectric, prints its view tree
 * from the content root down, then prints the fragment held in the content container and whether
 * it is resumed.
 */
package com.evnedor.mlar;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.evnedor.mlar.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start example: launches the launcher screen under Robolectric, as the host does,
 * and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		print(activity.findViewById(android.R.id.content), "");
		Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.my_content_view);
		System.out.println("Hosted fragment: " + fragment + (fragment.isResumed() ? ", resumed" : ""));
	}

	private static void print(View view, String indent) {
		// Views without an id print no @name; getResourceEntryName only works for an id that names
		// a resource.
		String id = view.getId() == View.NO_ID ? "" : " @" + view.getResources().getResourceEntryName(view.getId());
		System.out.println(indent + view.getClass().getSimpleName() + id + " " + view.getWidth() + "x" + view.getHeight());
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				// Each level of depth adds two spaces of indent, so the output reads as a tree.
				print(group.getChildAt(i), indent + "  ");
			}
		}
	}
}
