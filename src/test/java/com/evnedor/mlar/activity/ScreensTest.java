/*
 * Checks the launcher screen and BaseActivity under Robolectric. The content container holds a
 * resumed BaseFragment whose area table starts empty. The guide image covers the content until it
 * is tapped and then stays hidden on later starts. A cached area read both returns the stored rows
 * and starts GoodsHttpService to refresh them. Each test builds its own activities.
 */
package com.evnedor.mlar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evnedor.base.BaseActivity;
import com.evnedor.base.BaseFragment;
import com.evnedor.base.GoodsAPI;
import com.evnedor.base.MyPreferences;
import com.evnedor.mlar.R;
import com.evnedor.mlar.db.goods.GoodsAreaListModel;
import com.evnedor.service.GoodsHttpService;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void startShowsContentWithItsFragmentResumed() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.my_content_view);
		assertTrue(fragment instanceof BaseFragment);
		assertTrue(fragment.isResumed());
		assertSame(activity, fragment.getActivity());
		// A fresh database has no stored areas; the releaseHelper below pairs with the helper this
		// read goes through.
		assertTrue(((BaseFragment) fragment).getHelper().get_goods_area_list().queryForAll().isEmpty());
		OpenHelperManager.releaseHelper();
	}

	@Test
	public void guideCoversContentOnceUntilTapped() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// The guide is found as the second child of the content container's parent frame, which
		// FrameLayout draws above the content.
		FrameLayout frame = (FrameLayout) activity.findViewById(R.id.my_content_view).getParent();
		assertEquals(2, frame.getChildCount());
		ImageView guide = (ImageView) frame.getChildAt(1);
		assertFalse(MyPreferences.activityIsGuided(activity, MainActivity.class.getName()));

		// Tapping removes the image and stores MainActivity's class name as guided, so the frame
		// drops back to one child.
		guide.performClick();
		assertEquals(1, frame.getChildCount());
		assertTrue(MyPreferences.activityIsGuided(activity, MainActivity.class.getName()));

		// A second launch in the same test reads the stored flag and adds no guide.
		MainActivity next = Robolectric.setupActivity(MainActivity.class);
		FrameLayout nextFrame = (FrameLayout) next.findViewById(R.id.my_content_view).getParent();
		assertEquals(1, nextFrame.getChildCount());
	}

	@Test
	public void baseActivityReadsStoredAreasAndStartsTheirRefresh() {
		ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).setup();
		BaseActivity activity = controller.get();
		assertNotNull(activity.dataHelper);
		GoodsAreaListModel area = new GoodsAreaListModel();
		area.ID = 7;
		area.AreaName = "Chancheng";
		// A row with ID 7 is stored directly, so the cache read below has something to return.
		activity.dataHelper.get_goods_area_list().create(area);

		// The read returns the stored rows and also starts the refresh; a null Messenger is passed
		// because no reply is awaited here.
		ArrayList cached = activity.get_AreaList_Cache(activity, GoodsAPI.API_GOODS_CITY_AREA_URL, "Foshan", "1", null);
		assertEquals("Chancheng", ((GoodsAreaListModel) cached.get(0)).AreaName);
		Intent intent = shadowOf(activity).getNextStartedService();
		assertEquals(GoodsHttpService.class.getName(), intent.getComponent().getClassName());
		// The literal 210 is the api extra that the cache read puts on its intent; CityName
		// carries the city argument.
		assertEquals(210, intent.getIntExtra("api", 0));
		assertEquals("Foshan", intent.getStringExtra("CityName"));
		// Drives the activity through its teardown within the test.
		controller.pause().stop().destroy();
	}
}
