/*
 * Serves as a base activity that gets an ORMLite helper on demand, records the screen size and
 * registers itself with ExitApplication when created, and reports resume and pause to Umeng's
 * MobclickAgent. Each request method packs its string arguments, a numeric "api" code and the
 * caller's Messenger (under a key unique to that request) into an Intent, then starts HttpService,
 * NewsHttpService or UserCenterHttpService. None of these methods returns a result. On start it
 * may also lay a guide image over the frame that holds the content view; tapping the image removes
 * it and marks that activity class as guided in MyPreferences.
 */
package com.evnedor.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.app.FragmentActivity;
import android.view.Display;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evnedor.mlar.R;
import com.evnedor.mlar.application.ExitApplication;
import com.evnedor.service.HttpService;
import com.evnedor.service.NewsHttpService;
import com.evnedor.service.UserCenterHttpService;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.umeng.analytics.MobclickAgent;

public class BaseFragmentActivity extends FragmentActivity {

	/**
	 * Null until getHelper is first called, and null again after onDestroy releases it; reading
	 * the field directly skips the lazy fetch.
	 */
	public DataHelper dataHelper;

	/**
	 * Fetched from OpenHelperManager on the first call only; later calls return the same helper.
	 * onDestroy releases it.
	 */
	public DataHelper getHelper() {
		if (dataHelper == null) {
			dataHelper = OpenHelperManager.getHelper(this, DataHelper.class);
		}
		return dataHelper;
	}

	/**
	 * 获取视频详细列表
	 */
	public void get_video_detail(Context context, String url,
			String videoID, Messenger messenger) {
		// Every request method follows this pattern with a fresh Intent: "api" holds a code from
		// API, NewsAPI or UsercenterAPI, and the Messenger goes under a key that no other method
		// here uses.
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", API.VIDEO_DETAIL_API);
		intent.putExtra(
				"com.evnedor.mlar.setting.VideoDetail.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("ID", videoID);
		context.startService(intent);
	}

	/**
	 * 获取图集列表
	 */
	public void get_photos_tuji(Context context, String url,
			String photosID, String sign, Messenger messenger) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", UsercenterAPI.PHOTOS_TUJI_API);
		intent.putExtra("com.evnedor.mlar.PhotosTuji.message",
				messenger);
		intent.putExtra("url", url);
		intent.putExtra("PhotosID", photosID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	/**
	 * 获取新闻详细
	 */
	public void get_new_detail(Context context, String url,
			String guid, String sign, Messenger messengerDetail) {
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", NewsAPI.NEW_DETAIL_API);
		intent.putExtra("com.evnedor.mlar.activity.news.NewsDetailActivity.message",
				messengerDetail);
		intent.putExtra("url", url);
		intent.putExtra("guid", guid);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	/**
	 * 获取视频频道
	 */
	public void get_video_channe(Context context, String url,
                                 String StID, String parentID, Messenger messenger) {
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", API.VIDEO_CHANNE_API);
		intent.putExtra("com.evnedor.mlar.setting.VideoChanne.message",
				messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		// Extra keys are case-sensitive, so "StID" and "ParentID" here are different keys from the
		// "stID" and "parentID" used by get_news_lanmu.
		intent.putExtra("ParentID",
				parentID);
		context.startService(intent);
	}

	/**
	 * 用户登录
	 * 
	 * @param context
	 * @param url
	 * @param stid
	 * @param username
	 * @param userpwd
	 * @param messengerUserLogin
	 */
	public void user_login(Context context, String url, String stid,
			String username, String userpwd, Messenger messengerUserLogin) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", UsercenterAPI.USER_LOGIN_API);
		intent.putExtra("com.evnedor.mlar.setting.UserLogin.message",
				messengerUserLogin);
		intent.putExtra("url", url);
		intent.putExtra("StID", stid);
		intent.putExtra("UserName", username);
		intent.putExtra("UserPassWord", userpwd);
		context.startService(intent);
	}

	/**
	 * 删除用户收藏
	 */
	public void del_user_collects(Context context, String url,
			String id, Messenger messenger) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("url", url);
		intent.putExtra("api", UsercenterAPI.DEL_COLLECTS_API);
		intent.putExtra(
				"com.evnedor.mlar.userDelCollects.message", messenger);
		// Only the collect id is sent; unlike add_user_collects, no user GUID or name goes with
		// it.
		intent.putExtra("ID", id);
		context.startService(intent);
	}

	/**
	 * 增加用户收藏
	 */
	public void add_user_collects(Context context, String url,
			String collectType, String stid, String collectID,
			String userGUID, String userName, Messenger messenger) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("url", url);
		intent.putExtra("api", UsercenterAPI.ADD_COLLECTS_API);
		intent.putExtra("com.evnedor.mlar.userCollects.message",
				messenger);
		intent.putExtra("CollectType",
				collectType);
		intent.putExtra("stid", stid);
		intent.putExtra("CollectID",
				collectID);
		intent.putExtra("UserGUID",
				userGUID);
		intent.putExtra("userName",
				userName);
		context.startService(intent);
	}

	/**
	 * 获取新闻栏目
	 */
	public void get_news_lanmu(Context context, String url,
			String stID, String parentID, String sign, Messenger messenger) {
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", NewsAPI.NEW_LANMU_API);
		intent.putExtra("com.evnedor.mlar.news.lanmu.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("stID", stID);
		intent.putExtra("parentID", parentID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	/**
	 * 获取新闻父频道栏目
	 */
	public void get_news_parent_lanmu(Context context, String url,
			String stID, String parentID, String sign, Messenger messenger) {
		// Takes the same extras as get_news_lanmu; the two differ only in the api code and the
		// Messenger key.
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api",
				NewsAPI.NEW_LANMU_PARENT_API);
		intent.putExtra("com.evnedor.mlar.activity.newsPARENTRT.news_activity.message",
				messenger);
		intent.putExtra("url", url);
		intent.putExtra("stID", stID);
		intent.putExtra("parentID",
				parentID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	/**
	 * Set in onCreate from the default display's width and height in pixels.
	 */
	private int screenWidth, screenHeight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Display display = getWindowManager()
				.getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		// Registers this activity with the ExitApplication singleton on every creation.
		ExitApplication.getInstance().addActivity(this);
	}

	/**
	 * 获取用户中心
	 * 
	 * @param context
	 * @param userGuid
	 * @param url
	 * @param messenger
	 */
	public void user_center(Context context, String userGuid, String url,
			Messenger messenger) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", UsercenterAPI.USER_CENTER_API);
		intent.putExtra("com.evnedor.mlar.setting.UserCenterModel.message",
				messenger);
		intent.putExtra("UserGUID", userGuid);
		intent.putExtra("url", url);
		context.startService(intent);
	}

	Animation shake;

	/**
	 * Sends the profile fields for the user identified by userGuid; userid goes under its own
	 * "userid" key alongside "UserGUID".
	 */
	public void user_modify(Context context, String userid, String url,
			String userGuid, String user_Address, String user_Email,
			String user_ZipPost, String user_Phone, String user_NickName,
			String user_RealName, Messenger messengerUserModify) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", UsercenterAPI.USER_MODIFY_API);
		intent.putExtra("com.evnedor.mlar.setting.UserModify.message",
				messengerUserModify);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", userGuid);
		intent.putExtra("UserAddress",
				user_Address);
		intent.putExtra("UserEmail",
				user_Email);
		intent.putExtra("UserRealName",
				user_RealName);
		intent.putExtra("UserNickName",
				user_NickName);
		intent.putExtra("UserPhone",
				user_Phone);
		intent.putExtra("UserZipPost",
				user_ZipPost);
		intent.putExtra("userid", userid);
		context.startService(intent);
	}

	public void user_modify_pwd(Context context, String url,
			String userGuid, String userOldPassWord, String userNewPassWord,
			Messenger messengerUserModifyPwd) {
		// Puts the old and new password under separate keys next to the user GUID, with no check
		// here for empty or equal values.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", UsercenterAPI.USER_MODIFY_PWD_API);
		intent.putExtra(
				"com.evnedor.mlar.setting.UserModifyPwd.message",
				messengerUserModifyPwd);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID",
				userGuid);
		intent.putExtra(
				"UserOldPassWord",
				userOldPassWord);
		intent.putExtra(
				"UserNewPassWord",
				userNewPassWord);
		context.startService(intent);
	}

	/**
	 * 用户注册
	 * 
	 * @param context
	 * @param url
	 * @param password
	 * @param zip
	 * @param username
	 * @param realname
	 * @param nickname
	 * @param stid
	 * @param email
	 * @param address
	 * @param phone
	 * @param messengerRegister
	 */
	public void user_register(Context context, String url, String password,
			String zip, String username, String realname, String nickname,
			String stid, String email, String address, String phone,
			Messenger messengerRegister) {
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("api", UsercenterAPI.USER_REGIST_API);
		intent.putExtra("com.evnedor.mlar.setting.RegisterActivity.message",
				messengerRegister);
		intent.putExtra("url", url);
		intent.putExtra("UserPassWord", password);
		// Keys here are lower camel case, so "userZipPost" is a different key from the
		// "UserZipPost" that user_modify sends.
		intent.putExtra("userZipPost", zip);
		intent.putExtra("userName", username);
		intent.putExtra("userRealName",
				realname);
		intent.putExtra("userNickName",
				nickname);
		intent.putExtra("stID", stid);
		intent.putExtra("userEmail", email);
		intent.putExtra("userAddress", address);
		intent.putExtra("userPhone", phone);
		context.startService(intent);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Pairs with onPause so MobclickAgent sees each time a subclass becomes visible; a
		// subclass that overrides either method must call super to keep this.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The guard skips the release when the helper was never fetched. Nulling the field
		// afterwards lets a later getHelper fetch a new helper.
		if (dataHelper != null) {
			OpenHelperManager.releaseHelper();
			dataHelper = null;
		}
	}

	/**
	 * Zero means no guide. A subclass sets a real id through setGuideResId before onStart runs for
	 * the guide to show on that start.
	 */
	private int guideResourceId = 0;

	/**
	 * The guide image once added, so that a later start before the tap adds no second one.
	 */
	private ImageView guideImageView;

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start; the guide is added once and stays until it is tapped.
		addGuideImage();
	}

	/**
	 * 首次进入时在内容视图上覆盖引导图，点击后移除并记录已引导
	 */
	public void addGuideImage() {
		// Looks the view up by the id my_content_view from the decor view, so any layout a
		// subclass sets works as long as it uses that id.
		View contentView = getWindow().getDecorView().findViewById(R.id.my_content_view);

		// Returns with no guide when the layout lacks that id, or when this concrete class name is
		// already stored as guided.
		if (contentView == null)
			return;
		if (MyPreferences.activityIsGuided(this, this.getClass().getName()))
			return;
		ViewParent parent = contentView.getParent();
		// If the direct parent is not a FrameLayout, the ancestor three levels up is tried; if
		// that is not a FrameLayout either, nothing is added.
		if (!(parent instanceof FrameLayout))
			parent = contentView.getParent().getParent().getParent();
		if (parent instanceof FrameLayout) {
			final FrameLayout frame = (FrameLayout) parent;
			// A zero id means no guide was set; a non-null view means one was already added in
			// this instance.
			if (guideResourceId != 0 && guideImageView == null) {
				guideImageView = new ImageView(this);
				// The view fills the frame and is added last, so the image covers and sits above the
				// whole frame.
				guideImageView.setLayoutParams(new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
				guideImageView.setScaleType(ImageView.ScaleType.FIT_XY);
				guideImageView.setImageResource(guideResourceId);
				guideImageView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Stores the concrete subclass name, so the check above skips the guide on
						// later starts of that class. guideImageView stays non-null, so this
						// instance adds no second image either.
						frame.removeView(guideImageView);
						MyPreferences.setIsGuided(getApplicationContext(),
								BaseFragmentActivity.this.getClass().getName());
					}
				});
				frame.addView(guideImageView);
			}
		}
	}

	/**
	 * Call before onStart, for example in onCreate, because addGuideImage reads the id on each
	 * start. Once the image has been added, a new id has no effect in this instance.
	 */
	protected void setGuideResId(int resId) {
		this.guideResourceId = resId;
	}
}
