/*
 * Base fragment that reports each page to Umeng analytics under its runtime class name, owns a
 * lazily acquired ORMLite database helper, and offers request helpers. Each helper builds an
 * explicit Intent for one service class, puts the int code under "api", the caller's Messenger
 * under a message key, the endpoint under "url" and the arguments under server field names, then
 * calls startService and returns at once. getHelper opens the helper on first use and onDestroy
 * releases it, so the two must stay paired. Apart from the state and type checks, arguments go
 * into extras unchanged.
 */
package com.evnedor.base;

import android.content.Context;
import android.content.Intent;
import android.os.Messenger;
import android.support.v4.app.Fragment;

import com.evnedor.service.ADHttpService;
import com.evnedor.service.BaoLiaoHttpService;
import com.evnedor.service.GoodsHttpService;
import com.evnedor.service.HttpService;
import com.evnedor.service.IndexHttpService;
import com.evnedor.service.NewsHttpService;
import com.evnedor.service.UserCenterHttpService;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.umeng.analytics.MobclickAgent;

public class BaseFragment extends Fragment {

	/**
	 * Null until getHelper runs; while non-null it stands for one acquisition that onDestroy gives
	 * back, so setting it any other way breaks that pairing.
	 */
	public DataHelper dataHelper;
	
	
	@Override
	public void onResume() {
		super.onResume();
		// Must stay paired with onPageEnd in onPause under the same name, which
		// getClass().getName() gives per subclass.
		MobclickAgent.onPageStart(getClass().getName());
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(getClass().getName());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The null check keeps a fragment that never called getHelper from releasing a helper it
		// did not acquire.
		if (dataHelper != null) {
			OpenHelperManager.releaseHelper();
			// Clearing the field makes a later getHelper acquire afresh instead of returning a
			// released helper.
			dataHelper = null;
		}
	}

	public void get_index_list(Context context, String url, String stid,
			String num, String top, String dtop, String sign, String state,String ID,
			Messenger messenger) {
		// The message key here is a literal string; stid goes under "StID", and top, dtop, sign,
		// state and ID travel unchanged.
		Intent intent = new Intent(context, IndexHttpService.class);
		intent.putExtra("api", IndexAPI.INDEX_LIST_API);
		intent.putExtra("com.evnedor.mlar.index.list.message", messenger);
		intent.putExtra("state", state);
		intent.putExtra("ID", ID);
		intent.putExtra("url", url);
		intent.putExtra("StID", stid);
		intent.putExtra("num", num);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}
	public void get_new_list(Context context, String url, String num,
			String type, String sign, String Id, String state,
			Messenger messenger) {
		// What num, type, sign and Id mean depends on state, as the branch below shows; state and
		// url are sent in both cases.
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", NewsAPI.NEW_LIST_API);
		intent.putExtra("com.evnedor.mlar.activity.news.news_activity.message", messenger);
		intent.putExtra("state", state);
		intent.putExtra("url", url);
		// 无state时为首次加载，否则各参数依次作为top、dtop、chid、sign使用
		if ("".equals(state)) {
			// For example, state "" with num "20", type "5" and sign "1" sends num=20, chid=5,
			// sign=1 and drops Id.
			intent.putExtra("num", num);
			intent.putExtra("chid", type);
			intent.putExtra("sign", sign);
		} else {
			// A null state lands here too, since "".equals(null) is false; with state "1" the same
			// call sends top=20, dtop=5, chid=1 and sign set to Id.
			intent.putExtra("top", num);
			intent.putExtra("dtop", type);
			intent.putExtra("chid", sign);
			intent.putExtra("sign", Id);
		}
		context.startService(intent);
	}
	
	
	public void get_ad_list(Context context,String url,String stid,String chid,String type,String id,String isindexad,String sign,
			Messenger messenger) {
		// Builds the ad list request for ADHttpService; id is sent as "ADFor" and type as
		// "ADType".
		Intent intent = new Intent(context, ADHttpService.class);
		intent.putExtra("api", ADAPI.AD_LIST_API);
		intent.putExtra(ADAPI.AD_LIST_MESSAGE, messenger);
		intent.putExtra("url", url);
		intent.putExtra("ADType", type);
		intent.putExtra("ADFor", id);
		// Bundle keys are case-sensitive, so "Chid" here and "ChID" in get_ad_compare are
		// different extras.
		intent.putExtra("Chid", chid);
		intent.putExtra("IsIndexAD", isindexad);
		intent.putExtra("sign", sign);
		intent.putExtra("StID", stid);
		context.startService(intent);
	}
	
	/**
	 * 广告版本比较
	 * @param context
	 * @param url
	 * @param stid
	 * @param chid
	 * @param adType
	 * @param sign
	 * @param messenger
	 */
	public void get_ad_compare(Context context,String url,String stid,String chid,String adType,String sign,
			Messenger messenger) {
		// Sends station, type and channel like get_ad_list but under AD_COMPARE_API and its own
		// Messenger key, without ADFor or IsIndexAD.
		Intent intent = new Intent(context, ADHttpService.class);
		intent.putExtra("api", ADAPI.AD_COMPARE_API);
		intent.putExtra(ADAPI.AD_COMPARE_MESSAGE, messenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", stid);
		intent.putExtra("ADType", adType);
		intent.putExtra("ChID", chid);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}
	
	/**
	 * 广告点击数上传
	 * @param context
	 * @param url
	 * @param optype
	 * @param opid
	 * @param opname
	 * @param userguid
	 * @param device
	 * @param system
	 * @param resolution
	 * @param network
	 * @param carrieroperator
	 * @param stid
	 * @param sign
	 * @param messenger
	 */
	public void get_ad_click(Context context,String url,String optype,String opid,String opname,String userguid,
			String device,String system,String resolution,String network,String carrieroperator,String stid,
			String sign,Messenger messenger) {
		// Each of the twelve string arguments after context goes into one extra, from url as "url"
		// to sign as "sign", with no field computed here.
		Intent intent = new Intent(context, ADHttpService.class);
		intent.putExtra("api", ADAPI.AD_CLICK_COUNT_API);
		intent.putExtra(ADAPI.AD_CLICK_COUNT_MESSAGE, messenger);
		intent.putExtra("url", url);
		intent.putExtra("OPType", optype);
		intent.putExtra("OPID", opid);
		intent.putExtra("OPName", opname);
		intent.putExtra("UserGUID", userguid);
		intent.putExtra("Device", device);
		intent.putExtra("System", system);
		intent.putExtra("Resolution", resolution);
		intent.putExtra("Network", network);
		intent.putExtra("CarrierOperator", carrieroperator);
		intent.putExtra("StID", stid);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}
		/**
		 * @Title: get_collects_list 
		 * @Description: 获取收藏列表
		 * @param context
		 * @return void
		 */
		public void get_collects_list(Context context,String url,String type,String stid,String userGuid,Messenger messenger){
			Intent intent = new Intent(context, UserCenterHttpService.class);
			intent.putExtra("url", url); 
			// The collects requests send lowercase "stid", not "StID".
			intent.putExtra("api", UsercenterAPI.GET_COLLECTS_LIST_API);
			intent.putExtra("com.evnedor.mlar.GetCollectsList.message", messenger);
			intent.putExtra("CollectType", type);
			intent.putExtra("stid", stid);
			intent.putExtra("UserGUID", userGuid);
			context.startService(intent);
		}
		/**
		 * @Title: add_user_collects 
		 * @Description: 提交收藏
		 * @param context
		 * @return void
		 */
		public void add_user_collects(Context context,String url,String type,String stid,String typeId,String userGuid,String userName,Messenger messenger){
			// typeId is sent as "CollectID", and the name goes under "userName" with a lowercase
			// u, unlike "UserGUID".
			Intent intent = new Intent(context, UserCenterHttpService.class);
			intent.putExtra("url", url);
			intent.putExtra("api", UsercenterAPI.ADD_COLLECTS_API);
			intent.putExtra("com.evnedor.mlar.userCollects.message", messenger);
			intent.putExtra("CollectType", type);
			intent.putExtra("stid", stid);
			intent.putExtra("CollectID", typeId);
			intent.putExtra("UserGUID", userGuid);
			intent.putExtra("userName", userName);
			context.startService(intent);
		}
		
		/**
		 * @Title: del_user_collects 
		 * @Description: 删除收藏
		 * @param context
		 * @return void
		 */
		public void del_user_collects(Context context,String url,String id,Messenger messenger){
			// Deleting needs only the record id, sent as "ID"; no station or user fields are
			// added.
			Intent intent = new Intent(context, UserCenterHttpService.class);
			intent.putExtra("url", url);
			intent.putExtra("api", UsercenterAPI.DEL_COLLECTS_API);
			intent.putExtra("com.evnedor.mlar.userDelCollects.message", messenger);
			intent.putExtra("ID", id);
			context.startService(intent);
		}
		
		
		public DataHelper getHelper() {
			// Lazily acquired and cached, so OpenHelperManager's count rises once per fragment;
			// onDestroy releases it. The fragment must be attached, since this passes getActivity().
			if (dataHelper == null) {
				dataHelper = OpenHelperManager.getHelper(getActivity(), DataHelper.class);
			}
			// Repeated calls return the same instance until onDestroy clears the field.
			return dataHelper;
		}

		/**
		 * 视频获取
		 * @param context
		 * @param url
		 * @param StID
		 * @param top
		 * @param dtop
		 * @param ChannelID
		 * @param type
		 * @param messenger
		 */
		public void get_video_list(Context context, String url, String StID,
				String top,String dtop,String ChannelID, String type, Messenger messenger) {
			// Uses HttpService with the VIDEO_LIST pair from API; the caller chooses between the
			// ShangLa and XiaLa URLs.
			Intent intent = new Intent(context, HttpService.class); 
			intent.putExtra("api", API.VIDEO_LIST_API);
			intent.putExtra(API.VIDEO_LIST_MESSAGE, messenger);
			intent.putExtra("StID", StID); 
			intent.putExtra("top", top);
				intent.putExtra("url", url);
			intent.putExtra("type", type);  
			intent.putExtra("ChannelID",ChannelID);
        // Only the upward direction, API.UP in any case, adds dtop.
        if(API.UP.equalsIgnoreCase(type)){
        	// Since equalsIgnoreCase(null) returns false, a null type omits dtop without throwing,
        	// and "down" omits it the same way.
        	intent.putExtra("dtop",dtop);
        }
			context.startService(intent);
		}
		
		
		/**
		 * 获取收货地址
		 * @param context 
		 * @param stId
		 * @param userGuid
		 */
		public void get_Contacts_AddressList(Context context,String url,String stId,String userGuid,
				Messenger messenger){
			// StID and UserGUID go to GoodsHttpService under GOODS_CONTACTS_ADDRESS__API with a
			// literal message key.
			Intent intent = new Intent(context, GoodsHttpService.class);
			intent.putExtra("api", GoodsAPI.GOODS_CONTACTS_ADDRESS__API);
			intent.putExtra("com.evnedor.mlar.goods.contacts_address.message", messenger);
			intent.putExtra("url", url);
			intent.putExtra("StID", stId);
			intent.putExtra("UserGUID", userGuid);
			context.startService(intent);
		}
		
		/**
		 * 提交订单
		 * @param context
		 * @param url
		 * @param paramArray
		 * @param messenger
		 */
		public void submit_order(Context context,String url,String[] paramArray,Messenger messenger){
			Intent intent = new Intent(context, GoodsHttpService.class);
			intent.putExtra("api", GoodsAPI.GOODS_GOODSORDER_INSERT_API);
			intent.putExtra("com.evnedor.mlar.goods.goodssubmit.message", messenger);
			// KEY值依次为：userGUID、BuyNum、ContactsPerson、ContactsPhone、IsRealObject、DispatchingAddress、DispatchingTime、GoodsID、SinglePrice、TotalPrice、StID、ReMark、sign
			intent.putExtra("url", url);
			// paramArray needs at least 13 entries: a shorter array throws
			// ArrayIndexOutOfBoundsException before startService, a null one throws
			// NullPointerException, and entries past index 12 are ignored.
			intent.putExtra("userGUID", paramArray[0]);
			intent.putExtra("BuyNum", paramArray[1]);
			intent.putExtra("ContactsPerson", paramArray[2]);
			intent.putExtra("ContactsPhone", paramArray[3]);
			intent.putExtra("IsRealObject", paramArray[4]);
			intent.putExtra("DispatchingAddress", paramArray[5]);
			intent.putExtra("DispatchingTime", paramArray[6]);
			intent.putExtra("GoodsID", paramArray[7]);
			intent.putExtra("SinglePrice", paramArray[8]);
			intent.putExtra("TotalPrice", paramArray[9]);
			intent.putExtra("StID", paramArray[10]);
			intent.putExtra("ReMark", paramArray[11]);
			intent.putExtra("sign", paramArray[12]);
			context.startService(intent);
		}
		
		/**
		 * 获取订单列表
		 * @param context
		 * @param url
		 * @param userGuid
		 * @param paystatus
		 * @param sign
		 * @param messenger
		 */
		public void get_order_list(Context context,String url,String userGuid,String paystatus,String sign,Messenger messenger){
			Intent intent = new Intent(context, GoodsHttpService.class);
			intent.putExtra("api", GoodsAPI.GOODS_GOODSORDERS_API);
			intent.putExtra("com.evnedor.mlar.goods.goodsorders.message", messenger);
			// KEY值为、userGUID、PayStatus、sign
			intent.putExtra("url", url);
			// The user id goes under "userGUID" with a lowercase u, as in submit_order, not
			// "UserGUID" as in the collect and report requests.
			intent.putExtra("userGUID", userGuid);
			intent.putExtra("PayStatus", paystatus);
			intent.putExtra("sign", sign);
			context.startService(intent);
		}
		
		/**
		 * 获取个人的暴料信息
		 * @param context
		 * @param url
		 * @param userGuid
		 * @param sign
		 * @param messenger
		 */
		public void get_my_baoliao(Context context,String url,String userGuid,String sign,Messenger messenger){
			Intent intent = new Intent(context, BaoLiaoHttpService.class);
			intent.putExtra("api", BaoLiaoAPI.BAOLIAO_MY_BAOLIAO__API);
			intent.putExtra(BaoLiaoAPI.BAOLIAO_MY_BAOLIAO_MESSAGE, messenger);
			intent.putExtra("url", url);
			intent.putExtra("UserGUID", userGuid);
			// The sign is sent under "Sign" with a capital S, a different key from the "sign" the
			// other requests use.
			intent.putExtra("Sign", sign);
			context.startService(intent);
		}
		
		/**
		 * 获取全部的暴料信息
		 * @param context
		 * @param url
		 * @param top
		 * @param dtop
		 * @param stid
		 * @param sign
		 * @param messenger
		 */
		public void get_all_baoliao(Context context,String url,String top,String dtop,String stid,String sign,
				Messenger messenger){
			Intent intent = new Intent(context, BaoLiaoHttpService.class);
			// top and dtop are always both sent, whatever their values, under
			// BAOLIAO_ALL_BAOLIAO__API; the caller supplies the up or down URL.
			intent.putExtra("api", BaoLiaoAPI.BAOLIAO_ALL_BAOLIAO__API);
			intent.putExtra(BaoLiaoAPI.BAOLIAO_ALL_BAOLIAO_MESSAGE, messenger);
			intent.putExtra("url", url);
			intent.putExtra("top", top);
			intent.putExtra("dtop", dtop);
			intent.putExtra("StID", stid);
			intent.putExtra("sign", sign);
			context.startService(intent);
		}
	
}
