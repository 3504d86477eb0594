/*
 * Drives the base screens' portal requests end to end. A screen method starts a service intent;
 * call() runs that service by hand under Robolectric; the service posts to a local PortalServer
 * reached through JVM proxy settings; and the reply Message comes back on a HandlerThread. The
 * PortalServer is one static instance for the whole class, so writes made by one request are what
 * later requests read back. Each test asserts the reply's what code and then the field values of
 * the data array, in the order the portal returned them.
 */
package com.evnedor.service;

import static com.evnedor.base.API.EXCEPTION;
import static com.evnedor.base.API.NODATA;
import static com.evnedor.base.API.RESPONSE_SUCCESS;
import static com.evnedor.base.API.SUCCESS;
import static com.evnedor.base.API.UNSUCCESS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Messenger;

import com.evnedor.base.API;
import com.evnedor.base.ADAPI;
import com.evnedor.base.ActiveAPI;
import com.evnedor.base.BaoLiaoAPI;
import com.evnedor.base.BaseActivity;
import com.evnedor.base.BaseFragment;
import com.evnedor.base.ConvenienceAPI;
import com.evnedor.base.GoodsAPI;
import com.evnedor.base.IndexAPI;
import com.evnedor.base.NewsAPI;
import com.evnedor.base.StartPageAPI;
import com.evnedor.base.UsercenterAPI;
import com.evnedor.mlar.R;
import com.evnedor.mlar.activity.MainActivity;
import com.evnedor.mlar.db.goods.GoodsAreaListModel;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import portal.PortalServer;

/**
 * Each request job of the base screens, delivered to its service as the host would, against the
 * portal stand-in on the data in portal.tsv.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestJobsTest {

	// The portal URLs that have no constant in the *API interfaces, as the README names them.
	static final String NEWS_PARENT_URL = "http://portal.example/interface/NewsChannelAPI.ashx?action=GetParentNewsChannelList";
	/**
	 * Used by the two detail requests in news(); each should return a single row.
	 */
	static final String NEWS_DETAIL_URL = "http://portal.example/interface/NewsAPI.ashx?action=GetNewsInfoByGUID";
	/**
	 * The only https constant here: requests to it go through https.proxyHost and the TLS port,
	 * which is why registering still works in the last test after the plain proxy port is broken.
	 */
	static final String REGISTER_URL = "https://portal.example/Interface/RegisterAPI.ashx?action=InsertRegister";
	/**
	 * USER_CENTER_URL and USER_MODIFY_URL are plain http, so profile reads and edits go through
	 * http.proxyPort.
	 */
	static final String USER_CENTER_URL = "http://portal.example/Interface/RegisterUserLoginAPI.ashx?action=GetUserInfoByUserGUID";
	static final String USER_MODIFY_URL = "http://portal.example/Interface/RegisterUserupdateAPI.ashx?action=RegisterUserUpdate";

	/**
	 * One PortalServer for the whole class, started in startPortal and stopped in stopPortal, so
	 * data changed by one test stays changed for the tests that run after it.
	 */
	private static PortalServer portal;
	/**
	 * The plain-HTTP port as a string, kept so the last test can put http.proxyPort back after
	 * pointing it at a closed port.
	 */
	private static String port;
	/**
	 * Three hosts are rebuilt before each test. The same request method is called through a
	 * BaseActivity, a MainActivity and the BaseFragment that MainActivity hosts, and the
	 * fragment's methods take main as their context.
	 */
	private BaseActivity screen;
	private MainActivity main;
	private BaseFragment fragment;

	/**
	 * Runs once before any test, so the proxy and trust-store properties are in place before the
	 * first HttpURLConnection opens.
	 */
	@BeforeClass
	public static void startPortal() throws Exception {
		// The portal's rows are loaded from portal.tsv; the expected names, IDs and counts in the
		// tests below come from that file.
		portal = new PortalServer(Paths.get("src/test/resources/portal.tsv"));
		// Port 0 lets the system pick a free port; start returns the port it bound, which is kept
		// as a string for the proxy property.
		port = String.valueOf(portal.start(0));
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", port);
		// startTls gets a path in a fresh temporary directory; the same file then becomes the
		// trust store below, so the client accepts the certificate that the TLS port presents.
		Path keyStore = Files.createTempDirectory("portal").resolve("portal.p12");
		// HTTPS URLs go through a second, TLS port, kept apart from the plain port that the last
		// test breaks.
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", String.valueOf(portal.startTls(0, keyStore)));
		System.setProperty("javax.net.ssl.trustStore", keyStore.toString());
		System.setProperty("javax.net.ssl.trustStorePassword", "portal");
	}

	@AfterClass
	public static void stopPortal() throws Exception {
		// Frees both ports once the last test in the class is done.
		portal.stop();
	}

	@Before
	public void openScreens() {
		// buildActivity(...).setup() takes BaseActivity through create, start and resume, the same
		// path setupActivity takes for MainActivity on the next line.
		screen = Robolectric.buildActivity(BaseActivity.class).setup().get();
		main = Robolectric.setupActivity(MainActivity.class);
		// The fragment is looked up in the container where MainActivity added it; the cast fails
		// if anything but a BaseFragment sits there.
		fragment = (BaseFragment) main.getSupportFragmentManager().findFragmentById(R.id.my_content_view);
	}

	@After
	public void closeHelper() {
		// Releases one OpenHelperManager reference after each test, the same release ScreensTest
		// makes after reading through the fragment's helper, so the count does not build up across
		// tests.
		OpenHelperManager.releaseHelper();
	}

	/** Runs one request, starts the service that it asked for as the host would, and checks the reply's what. */
	private static JSONArray call(int what, Consumer<Messenger> request) throws Exception {
		// Replies are handled on a looper thread of their own, so handleMessage can run while this
		// thread blocks in poll below.
		HandlerThread thread = new HandlerThread("reply");
		thread.start();
		// The queue carries the reply from the looper thread over to the test thread.
		BlockingQueue<Message> replies = new LinkedBlockingQueue<>();
		// The lambda receives a Messenger that wraps this handler and must call a screen method
		// with it; the service that method starts is read back from the application below.
		request.accept(new Messenger(new Handler(thread.getLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// Message.obtain(msg) copies the reply, because the looper recycles the original
				// once handleMessage returns, which would clear what and obj before the test reads
				// them.
				replies.add(Message.obtain(msg));
			}
		}));
		// Under Robolectric, startService only records the intent; the class named in its
		// component is loaded here as a Service subclass.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		Class<? extends Service> service = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
		// The service is created and given one start command with start id 1; its answer comes
		// back through the Messenger, not as a return value.
		Robolectric.buildService(service, intent).create().startCommand(0, 1);
		Message reply = replies.poll(20, TimeUnit.SECONDS);
		// The looper thread is stopped after each request, so every call uses a new one.
		thread.quit();
		// The portal's reply text serves as the assertion message, so a wrong what shows what the
		// portal sent; for EXCEPTION obj is null, because the failure came before HttpService
		// stored the reply.
		assertEquals(String.valueOf(reply.obj), what, reply.what);
		// Returns the reply's data array: null when there is no reply text, or when the reply has
		// no data array, as with RESPONSE_SUCCESS.
		return reply.obj == null ? null : new JSONObject((String) reply.obj).optJSONArray("data");
	}

	/**
	 * Joins one field of each row in array order into text such as "[Nanhai, Chancheng]", so the
	 * asserts also check the portal's order; a row without the field throws JSONException.
	 */
	private static String values(JSONArray data, String field) throws Exception {
		List<String> values = new ArrayList<>();
		for (int i = 0; i < data.length(); i++) {
			values.add(data.getJSONObject(i).getString(field));
		}
		return values.toString();
	}

	/**
	 * Reads a field of row 0, used for values a write returns, such as a new ID or GUID that later
	 * requests in the same test reuse; an empty array throws.
	 */
	private static String first(JSONArray data, String field) throws Exception {
		return data.getJSONObject(0).getString(field);
	}

	/**
	 * Traces the area cache across two refreshes. The first read finds the table empty, and its
	 * refresh stores Nanhai and Chancheng. The Zhuhai read then returns those two, Chancheng
	 * first, before its own refresh replaces them. The last read sees the Zhuhai rows, with
	 * Xiangzhou first.
	 */
	@Test
	public void areaRefreshIsStoredForTheNextCacheRead() throws Exception {
		// A one-slot array, because the lambda can only change the contents of an effectively
		// final variable, not reassign it.
		List<?>[] cached = new List<?>[1];
		String url = GoodsAPI.API_GOODS_CITY_AREA_URL;
		JSONArray areas = call(SUCCESS, m -> cached[0] = screen.get_AreaList_Cache(screen, url, "Foshan", "1", m));
		assertTrue(cached[0].isEmpty());
		assertEquals("[Nanhai, Chancheng]", values(areas, "AreaName"));
		call(SUCCESS, m -> cached[0] = screen.get_AreaList_Cache(screen, url, "Zhuhai", "1", m));
		assertEquals(2, cached[0].size());
		assertEquals("Chancheng", ((GoodsAreaListModel) cached[0].get(0)).AreaName);
		// No reply is awaited here; the read alone shows that the second refresh's rows replaced
		// the first's.
		assertEquals("Xiangzhou", ((GoodsAreaListModel) screen.get_AreaList_Cache(screen, url, "", "1", null).get(0)).AreaName);
	}

	@Test
	public void news() throws Exception {
		// Each line checks one request through one host: the column lists first, then two list
		// pages, then details and a photo set.
		assertEquals("[Traffic]", values(call(SUCCESS, m -> screen.get_news_lanmu(screen, NewsAPI.API_NEW_GET_LANMU_URL, "1", "4", "1", m)), "Name"));
		assertEquals("[Local]", values(call(SUCCESS, m -> main.get_news_parent_lanmu(main, NEWS_PARENT_URL, "1", "0", "1", m)), "Name"));
		// The down and up list URLs go through the same fragment method with different paging
		// arguments and return different titles.
		assertEquals("[Fair opens, Road works]", values(call(SUCCESS, m -> fragment.get_new_list(main, NewsAPI.API_NEW_DOWN_URL, "2", "5", "1", null, "", m)), "Title"));
		assertEquals("[Rain today]", values(call(SUCCESS, m -> fragment.get_new_list(main, NewsAPI.API_NEW_UP_URL, "2", "7", "5", "1", "up", m)), "Title"));
		// The two detail reads use different GUIDs through different hosts and expect one matching
		// title each.
		assertEquals("[Road works]", values(call(SUCCESS, m -> screen.get_new_detail(screen, NEWS_DETAIL_URL, "g7", "1", m)), "Title"));
		assertEquals("[Fair opens]", values(call(SUCCESS, m -> main.get_new_detail(main, NEWS_DETAIL_URL, "g8", "1", m)), "Title"));
		assertEquals("[bridge.jpg]", values(call(SUCCESS, m -> screen.get_photos_tuji(screen, UsercenterAPI.PHOTOS_TUJI_URL, "p1", "1", m)), "ImgUrl"));
		assertEquals("[bridge.jpg]", values(call(SUCCESS, m -> main.get_photos_tuji(main, UsercenterAPI.PHOTOS_TUJI_URL, "p1", "1", m)), "ImgUrl"));
	}

	@Test
	public void video() throws Exception {
		// Channel, list and detail reads are each made through more than one host and expect the
		// same rows.
		assertEquals("[City TV]", values(call(SUCCESS, m -> screen.get_video_channe(screen, API.VIDEO_CHANNE_URL, "57", "0", m)), "Name"));
		assertEquals("[City TV]", values(call(SUCCESS, m -> main.get_video_channe(main, API.VIDEO_CHANNE_URL, "57", "0", m)), "Name"));
		// DOWN and UP are passed with their matching list URLs; the two pages must not overlap.
		assertEquals("[Bridge opening, Night market]", values(call(SUCCESS, m -> fragment.get_video_list(main, API.VIDEO_LIST_XIALA_URL, "57", "2", "13", "10", API.DOWN, m)), "Name"));
		assertEquals("[Harbour tour]", values(call(SUCCESS, m -> fragment.get_video_list(main, API.VIDEO_LIST_SHANGLA_URL, "57", "2", "12", "10", API.UP, m)), "Name"));
		assertEquals("[Night market]", values(call(SUCCESS, m -> screen.get_video_detail(screen, API.VIDEO_DETAIL_URL, "12", m)), "Name"));
		assertEquals("[Bridge opening]", values(call(SUCCESS, m -> main.get_video_detail(main, API.VIDEO_DETAIL_URL, "13", m)), "Name"));
		// After one call each on the same video, the Ding and Cai fields of the first row are
		// expected to read "1".
		assertEquals("1", first(call(SUCCESS, m -> screen.video_ding(screen, API.VIDEO_DING_URL, "12", m)), "Ding"));
		assertEquals("1", first(call(SUCCESS, m -> screen.video_cai(screen, API.VIDEO_CAI_URL, "12", m)), "Cai"));

		// The comment inserted here must come back first in the list request that follows, ahead
		// of the one already in portal.tsv.
		call(SUCCESS, m -> screen.insert_video_comments(screen, API.VIDEO_COMMENTS_INSERT_URL, "Well filmed", "u2", "11", m));
		assertEquals("[Well filmed, Too short]", values(call(SUCCESS, m -> screen.get_video_comments_xiala(screen, API.VIDEO_COMMENTS_XIALA_URL, "2", "11", "1", m)), "commentContent"));
		assertEquals("[Lovely]", values(call(SUCCESS, m -> screen.get_video_comments_shangla(screen, API.VIDEO_COMMENTS_SHANGLA_URL, "5", "15", "11", "1", m)), "commentContent"));

		// insert_video's reply data is not checked; the my-upload list right after expects the new
		// name before the older one.
		call(SUCCESS, m -> screen.insert_video(screen, API.VIDEO_INSERT_URL, "10", "ann", "Ferry ride", "ferry.jpg", "On the river",
				"1", "2026-12-16", "u1", "57", "1", "ferry", "mp4", m));
		assertEquals("[Ferry ride, Harbour tour]", values(call(SUCCESS, m -> screen.get_myupload_video(screen, API.VIDEO_MY_UPLOAD_URL, "u1", "1", m)), "Name"));
		// The search matches on part of a name and returns a single video.
		assertEquals("[Night market]", values(call(SUCCESS, m -> screen.video_search(screen, API.VIDEO_SEARCH_URL, "market", "1", "57", m)), "Name"));
	}

	@Test
	public void userAccount() throws Exception {
		// The GUID returned by this first register is fed into the later login, profile and
		// password calls.
		String guid = first(call(SUCCESS, m -> screen.user_register(screen, REGISTER_URL, "pw2", "528000", "bob", "Bob Li", "Bob", "57",
				"bob@example.com", "2 Side St", "555", "app", "m", m)), "UserGUID");
		// A second account registered through MainActivity with a shorter argument list must also
		// succeed.
		call(SUCCESS, m -> main.user_register(main, REGISTER_URL, "pw3", "528000", "cat", "Cat Wu", "Cat", "57", "cat@example.com", "", "556", m));
		// Registering an existing user name again must give UNSUCCESS, a reply whose result is not
		// "1".
		call(UNSUCCESS, m -> main.user_register(main, REGISTER_URL, "pw4", "", "bob", "", "", "57", "", "", "", m));

		assertEquals(guid, first(call(SUCCESS, m -> screen.user_login(screen, UsercenterAPI.USER_LOGIN_URL, "57", "bob", "pw2", m)), "UserGUID"));
		// The nickname and address written here are read back through both hosts below.
		call(SUCCESS, m -> main.user_modify(main, "1", USER_MODIFY_URL, guid, "3 Hill Rd", "bob@example.com", "528001", "557", "Bobby", "Bob Li", m));
		assertEquals("Bobby", first(call(SUCCESS, m -> screen.user_center(screen, guid, USER_CENTER_URL, m)), "UserNickName"));
		assertEquals("3 Hill Rd", first(call(SUCCESS, m -> main.user_center(main, guid, USER_CENTER_URL, m)), "UserAddress"));
		// The fields passed empty in this second edit are not asserted; only the new address is
		// read back.
		call(SUCCESS, m -> screen.user_modify(screen, "1", USER_MODIFY_URL, guid, "4 Hill Rd", "", "", "", "Bo", "Bob Li", m));
		assertEquals("4 Hill Rd", first(call(SUCCESS, m -> screen.user_center(screen, guid, USER_CENTER_URL, m)), "UserAddress"));

		// After two password changes, logging in with the first password gives UNSUCCESS, and the
		// latest one still returns the same GUID.
		call(SUCCESS, m -> screen.user_modify_pwd(screen, UsercenterAPI.USER_MODIFY_PWD_URL, guid, "pw2", "pw9", m));
		call(SUCCESS, m -> main.user_modify_pwd(main, UsercenterAPI.USER_MODIFY_PWD_URL, guid, "pw9", "pw8", m));
		call(UNSUCCESS, m -> screen.user_login(screen, UsercenterAPI.USER_LOGIN_URL, "57", "bob", "pw2", m));
		assertEquals(guid, first(call(SUCCESS, m -> main.user_login(main, UsercenterAPI.USER_LOGIN_URL, "57", "bob", "pw8", m)), "UserGUID"));
		// The third-party login echoes the id it was given in the ThirdUser field.
		assertEquals("wx42", first(call(SUCCESS, m -> screen.user_thread_login(screen, UsercenterAPI.USER_THERAD_LOGIN_URL, "57", "dan", "Dan",
				"dan.png", "m", "wechat", "wx42", m)), "ThirdUser"));
	}

	@Test
	public void collects() throws Exception {
		// The ID of the first collect is kept so that it can be deleted below.
		String id = first(call(SUCCESS, m -> screen.add_user_collects(screen, UsercenterAPI.ADD_COLLECTS_URL, "video", "57", "11", "u1", "ann", m)), "ID");
		call(SUCCESS, m -> main.add_user_collects(main, UsercenterAPI.ADD_COLLECTS_URL, "video", "57", "12", "u1", "ann", m));
		call(SUCCESS, m -> fragment.add_user_collects(main, UsercenterAPI.ADD_COLLECTS_URL, "news", "57", "6", "u1", "ann", m));
		// Only the two video collects are listed, the second one added coming first; the news
		// collect added through the fragment is left out by type.
		assertEquals("[12, 11]", values(call(SUCCESS, m -> screen.get_collects_list(screen, UsercenterAPI.GET_COLLECTS_LIST_URL, "video", "57", "u1", m)), "CollectID"));

		// Delete answers with no data array, so its what is RESPONSE_SUCCESS; deleting the same ID
		// again gives UNSUCCESS.
		call(RESPONSE_SUCCESS, m -> screen.del_user_collects(screen, UsercenterAPI.DEL_COLLECTS_URL, id, m));
		call(UNSUCCESS, m -> main.del_user_collects(main, UsercenterAPI.DEL_COLLECTS_URL, id, m));
		// The one remaining video collect is read back and deleted through the fragment.
		String other = first(call(SUCCESS, m -> fragment.get_collects_list(main, UsercenterAPI.GET_COLLECTS_LIST_URL, "video", "57", "u1", m)), "ID");
		call(RESPONSE_SUCCESS, m -> fragment.del_user_collects(main, UsercenterAPI.DEL_COLLECTS_URL, other, m));
		// With nothing left, the reply still holds a data array, but an empty one, so the what is
		// NODATA and the length is 0.
		assertEquals(0, call(NODATA, m -> fragment.get_collects_list(main, UsercenterAPI.GET_COLLECTS_LIST_URL, "video", "57", "u1", m)).length());
	}

	@Test
	public void scores() throws Exception {
		// The task list is read before the add; the history afterwards holds the new entry first,
		// and the count for that task reads "1".
		assertEquals("[share]", values(call(SUCCESS, m -> screen.get_userscore_list(screen, UsercenterAPI.USER_SCORE_URL, "57", "u1", m)), "TaskCode"));
		call(SUCCESS, m -> screen.add_userscore(screen, UsercenterAPI.USER_SCORE_ADD_URL, "u1", "ann", "1", "share", "0", "57", m));
		assertEquals("[share, login]", values(call(SUCCESS, m -> screen.get_userscore_history(screen, UsercenterAPI.USER_SCORE_HISTORY_URL, "57", "u1", "1", m)), "TaskCode"));
		assertEquals("1", first(call(SUCCESS, m -> screen.get_user_score_count(screen, UsercenterAPI.USER_SCORE_COUNT_URL, "57", "u1", "share", m)), "Count"));
	}

	@Test
	public void revelations() throws Exception {
		// The revelation inserted here must lead the down list that follows.
		call(SUCCESS, m -> screen.insert_Baoliao(screen, BaoLiaoAPI.API_BAOLIAO_INSERT_BAOLIAO_URL, "57", "Fallen tree", "555", "1", "", "",
				"113.1", "23.0", "1", "u1", "2026-12-16", m));
		assertEquals("[Fallen tree, Flooded road]", values(call(SUCCESS, m -> screen.get_all_baoliao_down(screen, BaoLiaoAPI.API_BAOLIAO_ALL_BAOLIAO_DOWN_URL, "2", "57", "1", m)), "RevelationContent"));
		// The same up URL with different paging arguments returns one row through screen and two
		// through the fragment.
		assertEquals("[Broken lamp]", values(call(SUCCESS, m -> screen.get_all_baoliao(screen, BaoLiaoAPI.API_BAOLIAO_ALL_BAOLIAO_UP_URL, "2", "20", "57", "1", m)), "RevelationContent"));
		assertEquals("[Flooded road, Broken lamp]", values(call(SUCCESS, m -> fragment.get_all_baoliao(main, BaoLiaoAPI.API_BAOLIAO_ALL_BAOLIAO_UP_URL, "5", "21", "57", "1", m)), "RevelationContent"));
		// The lists for two users must not share rows.
		assertEquals("[Fallen tree, Broken lamp]", values(call(SUCCESS, m -> screen.get_my_baoliao(screen, BaoLiaoAPI.API_BAOLIAO_MY_BAOLIAO_URL, "u1", "1", m)), "RevelationContent"));
		assertEquals("[Flooded road]", values(call(SUCCESS, m -> fragment.get_my_baoliao(main, BaoLiaoAPI.API_BAOLIAO_MY_BAOLIAO_URL, "u2", "1", m)), "RevelationContent"));
		assertEquals("[Broken lamp]", values(call(SUCCESS, m -> screen.get_BaoliaoDetail(screen, BaoLiaoAPI.API_BAOLIAO_DETAIL_BAOLIAO_URL, "19", "1", m)), "RevelationContent"));
		// The comment added here must lead the comment list for the same item.
		call(SUCCESS, m -> screen.add_BaoliaoComm(screen, BaoLiaoAPI.API_BAOLIAO_ADDCOMM_BAOLIAO_URL, "19", "Thanks", "0", "0", "u2", "1", m));
		assertEquals("[Thanks, Fixed now]", values(call(SUCCESS, m -> screen.get_BaoliaoComm(screen, BaoLiaoAPI.API_BAOLIAO_COMM_BAOLIAO_URL_DOWN, "0", "10", "19", "1", m)), "commentContent"));
	}

	@Test
	public void goods() throws Exception {
		// The index read and the first page of the more-index read return the same two names.
		assertEquals("[Tea cups, Green tea]", values(call(SUCCESS, m -> screen.get_GoodsIndex(screen, GoodsAPI.API_GOODS_GOODSINDEX_URL, "2", "57", "1", m)), "Name"));
		assertEquals("[Tea cups, Green tea]", values(call(SUCCESS, m -> screen.get_GoodsIndexMore(screen, GoodsAPI.API_GOODSMORE_GOODSINDEX_URL, "2", "57", "440604", "1", "1", m)), "Name"));
		assertEquals("[Tea set]", values(call(SUCCESS, m -> screen.get_GoodsIndexMore_UP(screen, GoodsAPI.API_GOODSMORE_GOODSINDEX_UP_URL, "2", "23", "57", "440604", "1", "1", m)), "Name"));
		// Each list is read both as a first page and as a following page, with the goods paging
		// arguments that the portal filters on.
		assertEquals("[Tea cups]", values(call(SUCCESS, m -> screen.get_GoodsList(screen, GoodsAPI.API_GOODS_GOODSLIST_DOWN_URL, "1", "57", "1", "0", "440604", "1", "1", "0", m)), "Name"));
		assertEquals("[Tea set]", values(call(SUCCESS, m -> screen.get_GoodsList_Shangla(screen, GoodsAPI.API_GOODS_GOODSLIST_UP_URL, "1", "24", "57", "1", "0", "440604", "1", "1", "0", m)), "Name"));
		assertEquals("[Green tea]", values(call(SUCCESS, m -> screen.get_GoodsType_GoodsList(screen, GoodsAPI.API_GOODS_GOODSTYEP_GOODSLIST_URL, "5", "440604", "2", "57", "1", "0", "1", "0", m)), "Name"));
		assertEquals("[Tea set]", values(call(SUCCESS, m -> screen.get_GoodsType_GoodsList_UP(screen, GoodsAPI.API_GOODS_GOODSTYEP_GOODSLIST_UP_URL, "5", "24", "440604", "1", "57", "1", "0", "1", "0", m)), "Name"));
		assertEquals("[Tea cups]", values(call(SUCCESS, m -> screen.get_Search_GoodsList(screen, GoodsAPI.API_GOODS_SEARCH_GOODSLIST_URL, "cups", "57", "1", m)), "Name"));
		// Some goods requests take their arguments as a String array rather than as separate
		// strings.
		assertEquals("[Drinks, Tableware]", values(call(SUCCESS, m -> screen.get_GoodsAllType(screen, GoodsAPI.API_GOODS_GOODSTYPE_URL, new String[] {"0", "1"}, "57", m)), "TypeName"));
		// The compare reply's first row holds a Count and a MaxID, joined here as "2 26".
		JSONArray compare = call(SUCCESS, m -> screen.get_GoodsCompare(screen, GoodsAPI.GOODSTYPE_COMPARE_API_URL, "57", "1", "1", m));
		assertEquals("2 26", first(compare, "Count") + " " + first(compare, "MaxID"));
		assertEquals("[Green tea]", values(call(SUCCESS, m -> screen.get_GoodsDetail(screen, GoodsAPI.API_GOODS_GOODSDETAIL_URL, "23", "1", m)), "Name"));
	}

	@Test
	public void goodsComments() throws Exception {
		// The list reply and the next-page reply for the same goods must share only the later
		// comment.
		assertEquals("[Fragile, Pretty]", values(call(SUCCESS, m -> screen.get_GoodsCommList(screen, GoodsAPI.API_GOODS_GOODSCOMMLIST_URL, new String[] {"5", "22", "1"}, m)), "commentContent"));
		assertEquals("[Pretty]", values(call(SUCCESS, m -> screen.get_goodscomm(screen, GoodsAPI.GOODS_COMMENT_URL, "1", "28", "22", "1", m)), "commentContent"));
		// The insert's reply carries the new comment itself, read from its first row.
		assertEquals("Sturdy", first(call(SUCCESS, m -> screen.inset_GoodsCommList(screen, GoodsAPI.API_GOODS_GOODSCOMM_INSERT_URL, new String[] {"Sturdy", "5", "u1", "22", "5"}, m)), "commentContent"));
	}

	@Test
	public void orders() throws Exception {
		// The order is placed for a user with no other orders, so the list below holds just this
		// one.
		String id = first(call(SUCCESS, m -> fragment.submit_order(main, GoodsAPI.API_GOODS_GOODSORER_INSERT_URL,
				new String[] {"u3", "2", "Ann", "555", "1", "1 Main St", "9am", "22", "10", "20", "57", "", "1"}, m)), "ID");
		assertEquals("[20]", values(call(SUCCESS, m -> fragment.get_order_list(main, GoodsAPI.API_GOODS_GOODSORDERS_URL, "u3", "0", "1", m)), "TotalPrice"));
		// Delete returns no data array, so RESPONSE_SUCCESS; the list afterwards is an empty
		// array, so NODATA.
		call(RESPONSE_SUCCESS, m -> screen.del_GoodsOrder(screen, GoodsAPI.API_GOODS_GOODSORDERDEL_URL, new String[] {id, "0", "1"}, m));
		call(NODATA, m -> fragment.get_order_list(main, GoodsAPI.API_GOODS_GOODSORDERS_URL, "u3", "0", "1", m));
	}

	@Test
	public void addresses() throws Exception {
		// The new address's ID is kept for the default, edit and delete calls below.
		String id = first(call(SUCCESS, m -> screen.add_goods_address(screen, GoodsAPI.API_GOODS_ADD_CONTACTSADDRESS_URL, "57", "2 Side St", "440604",
				"a@example.com", "Ann", "555", "528000", "u1", "0", "1", m)), "ID");
		call(SUCCESS, m -> screen.defalt_address(screen, GoodsAPI.API_GOODS_DEFAULT_CONTACTSADDRESS_URL, id, "u1", m));
		// After defalt_address, the new address is listed first and is the only one flagged as
		// default.
		assertEquals("[1, 0]", values(call(SUCCESS, m -> screen.get_Contacts_AddressList(screen, GoodsAPI.API_GOODS_CONTACTSADDRESS_URL, "57", "u1", m)), "IsDefault"));
		call(SUCCESS, m -> screen.modify_address(screen, GoodsAPI.API_GOODS_UPDATE_CONTACTSADDRESS_URL, id, "3 Hill Rd", "440604", "a@example.com",
				"Ann", "555", "528000", "1", "u1", "1", m));
		// The edited address reads back first through the fragment, ahead of the address already
		// in portal.tsv.
		assertEquals("[3 Hill Rd, 1 Main St]", values(call(SUCCESS, m -> fragment.get_Contacts_AddressList(main, GoodsAPI.API_GOODS_CONTACTSADDRESS_URL, "57", "u1", m)), "ContactsAddress"));
		// After the delete, only the address from portal.tsv remains.
		call(RESPONSE_SUCCESS, m -> screen.del_address(screen, GoodsAPI.API_GOODS_DELCONTACTSADDRESS_URL, id, "u1", m));
		assertEquals("[1 Main St]", values(call(SUCCESS, m -> screen.get_Contacts_AddressList(screen, GoodsAPI.API_GOODS_CONTACTSADDRESS_URL, "57", "u1", m)), "ContactsAddress"));
	}

	@Test
	public void ads() throws Exception {
		// The ad list reads the same through both hosts.
		assertEquals("[Book fair, Tea fair]", values(call(SUCCESS, m -> screen.get_ad_list(screen, ADAPI.AD_LIST_API_URL, "57", "10", "1", "0", "1", "1", m)), "Title"));
		assertEquals("[Book fair, Tea fair]", values(call(SUCCESS, m -> fragment.get_ad_list(main, ADAPI.AD_LIST_API_URL, "57", "10", "1", "0", "1", "1", m)), "Title"));
		// Count and MaxID of the first compare row are joined, as in goods(), into "2 31".
		JSONArray compare = call(SUCCESS, m -> fragment.get_ad_compare(main, ADAPI.AD_COMPARE_API_URL, "57", "10", "1", "1", m));
		assertEquals("2 31", first(compare, "Count") + " " + first(compare, "MaxID"));
		// Each click reply returns the clicked ad's ID in OPID.
		assertEquals("30", first(call(SUCCESS, m -> screen.get_ad_click(screen, ADAPI.AD_CLICK_COUNT_URL, "1", "30", "Tea fair", "u1", "phone", "android",
				"1080x1920", "wifi", "none", "57", "1", m)), "OPID"));
		assertEquals("31", first(call(SUCCESS, m -> fragment.get_ad_click(main, ADAPI.AD_CLICK_COUNT_URL, "1", "31", "Book fair", "u1", "phone", "android",
				"1080x1920", "wifi", "none", "57", "1", m)), "OPID"));
	}

	@Test
	public void startPictures() throws Exception {
		// The start-picture list and compare requests each return one row from portal.tsv.
		assertEquals("[splash.png]", values(call(SUCCESS, m -> screen.get_openpic_list(screen, StartPageAPI.OPENPIC_LIST_API_URL, "57", "1", "1", m)), "PicUrl"));
		assertEquals("32", first(call(SUCCESS, m -> screen.get_openpic_compare(screen, StartPageAPI.OPENPIC_COMPARE_API_URL, "57", "1", "1", m)), "MaxID"));
	}

	@Test
	public void convenienceActiveAndIndexLists() throws Exception {
		assertEquals("[Bus times]", values(call(SUCCESS, m -> screen.get_convenience_list(screen, ConvenienceAPI.CONVENIENCE_LIST_URL, "57", "1", m)), "Name"));
		// Empty strings and a null argument are passed where these lists take no filter.
		assertEquals("[Book swap]", values(call(SUCCESS, m -> screen.get_active_list(screen, ActiveAPI.ACTIVE_LIST_URL, "", "1", "", "", "57", "1", m)), "Title"));
		assertEquals("[Top story]", values(call(SUCCESS, m -> fragment.get_index_list(main, IndexAPI.API_INDEX_LIST_URL, "57", "5", "", "", "1", "", null, m)), "Title"));
	}

	@Test
	public void unreachablePlainPortalAnswersExceptionWhileCredentialsGoOverTls() throws Exception {
		// Binding port 0 and then closing the socket gives a port number with nothing listening,
		// so connecting through it is refused.
		ServerSocket closed = new ServerSocket(0);
		System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		closed.close();
		try {
			// post throws before obj is set, so the reply's what is EXCEPTION and call returns
			// null.
			assertNull(call(EXCEPTION, m -> screen.get_convenience_list(screen, ConvenienceAPI.CONVENIENCE_LIST_URL, "57", "1", m)));
			// These three requests still succeed, so their URLs must reach the portal without the
			// plain proxy port.
			call(SUCCESS, m -> screen.user_login(screen, UsercenterAPI.USER_LOGIN_URL, "57", "ann", "pw1", m));
			call(SUCCESS, m -> main.user_modify_pwd(main, UsercenterAPI.USER_MODIFY_PWD_URL, "u1", "pw1", "pw1", m));
			call(SUCCESS, m -> screen.user_register(screen, REGISTER_URL, "pw6", "", "eve", "", "", "57", "", "", "", "app", "f", m));
		} finally {
			// Restored even when an assert fails, so tests run after this one reach the portal
			// again.
			System.setProperty("http.proxyPort", port);
		}
	}
}
