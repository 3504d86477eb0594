/*
 * Gives app screens a common base: lifecycle hooks that own a per-activity ORMLite database
 * helper, register the screen with the ExitApplication singleton, start the TestinAgent and report
 * page analytics, plus a long set of request launchers. Each launcher builds an explicit Intent
 * for one of several HTTP service classes, stores an "api" constant that selects the operation,
 * puts the caller's Messenger under a key specific to that request, copies the arguments as string
 * extras and calls startService. The call returns at once and any reply comes back later through
 * the Messenger. Launchers use the Context they are given rather than the activity, so they depend
 * on no activity state; get_AreaList_Cache is the exception, because it reads the local cache
 * through getHelper. The helper is acquired in onCreate and released in onDestroy, so launchers
 * called between those two points find it ready.
 */
package com.evnedor.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.util.Log;
import android.view.Display;
import android.view.animation.Animation;

import com.evnedor.mlar.application.ExitApplication;
import com.evnedor.mlar.db.goods.GoodsAreaListModel;
import com.evnedor.service.ADHttpService;
import com.evnedor.service.ActiveHttpService;
import com.evnedor.service.BaoLiaoHttpService;
import com.evnedor.service.ConvenienceHttpService;
import com.evnedor.service.GoodsHttpService;
import com.evnedor.service.HttpService;
import com.evnedor.service.NewsHttpService;
import com.evnedor.service.StartPageHttpService;
import com.evnedor.service.UserCenterHttpService;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.testin.agent.TestinAgent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * Each lifecycle override calls super first and then adds its own work, so a subclass that
 * overrides onCreate, onResume, onPause or onDestroy must call super to keep the helper, exit
 * registration and analytics working.
 */
public class BaseActivity extends Activity {
	/**
	 * Pixel width of the default display, captured once in onCreate; only onCreate writes it, so
	 * it is not refreshed later in the activity's life.
	 */
	private int screenWidth;
	/**
	 * Null before the first getHelper call and again after onDestroy; code that can run outside
	 * that window should call getHelper instead of reading the field.
	 */
	public DataHelper dataHelper;	
	Animation shake;

	/**
	 * Looked up once per activity and cached in the public field. onCreate calls this early, so
	 * subclasses that read dataHelper directly find it set once super.onCreate has returned;
	 * onDestroy releases it.
	 */
	public DataHelper getHelper() {
		// OpenHelperManager counts each getHelper call, and each call must be matched by a
		// releaseHelper. The null check keeps this to one acquisition per activity, which matches
		// the single release in onDestroy.
		if (dataHelper == null) {
			// Passing DataHelper.class tells the manager which helper type to build when none is
			// open; while one is open, it is shared rather than built again.
			dataHelper = OpenHelperManager.getHelper(this, DataHelper.class);
		}
		return dataHelper;
	}
	
	
	//我的爆料 
	public void get_my_baoliao(Context context, String url, String UserGUID, String Sign, Messenger messenger)
	{
		// Pattern followed by every launcher: the explicit Intent names the service class, "api"
		// picks the operation, and the Messenger rides under a request-specific key so the handler
		// can reply to the caller's Handler. The remaining extras carry the request fields, all as
		// strings. A null argument is stored as a null extra, and the intent is still sent.
		Intent mIntent=new Intent(context, BaoLiaoHttpService.class);
		mIntent.putExtra("api", BaoLiaoAPI.BAOLIAO_MY_BAOLIAO__API);
		mIntent.putExtra("com.evnedor.mlar.baoliao.my_baoliao.message", messenger);
		mIntent.putExtra("url",url);
		mIntent.putExtra("UserGUID",UserGUID);
		// The key here is "Sign" with a capital S, while most goods and video requests use "sign";
		// Bundle keys are case-sensitive, so the spelling must match whatever reads the extra.
		mIntent.putExtra("Sign",Sign);
        // startService returns immediately; nothing here waits for or checks a response. Repeated
        // calls reuse the running service, which receives each intent in turn.
        context.startService(mIntent);
	}
	
	
	//爆料列表 
	public void get_all_baoliao(Context context, String url, String top, String dtop,String StID, String sign, Messenger messenger)
	{
		// top and dtop are forwarded as given, with no parsing or range check;
		// get_all_baoliao_down below drops dtop.
		Intent mIntent=new Intent(context, BaoLiaoHttpService.class);
		mIntent.putExtra("api", BaoLiaoAPI.BAOLIAO_ALL_BAOLIAO__API);
		mIntent.putExtra("com.evnedor.mlar.baoliao.all_baoliao.message", messenger);
		mIntent.putExtra("url",url);
		mIntent.putExtra("top",top);
		mIntent.putExtra("dtop",dtop);
		mIntent.putExtra("StID",StID);
		mIntent.putExtra("sign",sign);
        // The call returns before the service has handled anything, so the caller must not assume
        // the list is loaded until its Handler receives the reply.
        context.startService(mIntent);
        
	
	}
	
	//爆料列表 
	public void get_all_baoliao_down(Context context, String url, String top, String StID, String sign, Messenger messenger)
	{
		// Same request family as get_all_baoliao, but it is selected by
		// BAOLIAO_ALL_BAOLIAO_DOWN_API and answered under its own messenger key. A refresh and a
		// downward load in flight together can therefore be told apart on both counts.
		Intent mIntent=new Intent(context, BaoLiaoHttpService.class);
		mIntent.putExtra("api", BaoLiaoAPI.BAOLIAO_ALL_BAOLIAO_DOWN_API);
		mIntent.putExtra("com.evnedor.mlar.baoliao.all_baoliao_down.message", messenger);
		mIntent.putExtra("url",url);
		mIntent.putExtra("top",top);
		mIntent.putExtra("StID",StID);
		mIntent.putExtra("sign",sign);
        context.startService(mIntent);
        
	}

	
	public ArrayList get_AreaList_Cache(Context context, String url, String CityName,String sign, Messenger messenger)
	{
		// Reads every cached area row synchronously on the calling thread, through this activity's
		// helper, before any network work starts. If the table holds no rows yet, for example on a
		// first run, the caller gets an empty list.
		ArrayList<GoodsAreaListModel> list = (ArrayList<GoodsAreaListModel>) getHelper().get_goods_area_list().queryForAll();
		
		// The refresh is only launched here. The list returned below is the cache as it stood
		// before this request, and fresh areas reach the caller only through the messenger, which
		// goes under the goodstop_baoliao key, so a reader must use that exact key.
		Intent mIntent=new Intent(context, GoodsHttpService.class);
	    mIntent.putExtra("api", GoodsAPI.GOODS_CITY_AREA__API);
	    mIntent.putExtra("com.evnedor.mlar.baoliao.goodstop_baoliao.message", messenger);
		mIntent.putExtra("url",url);
		mIntent.putExtra("CityName",CityName);
		mIntent.putExtra("sign",sign);
        context.startService(mIntent);
        return list;
	}
	
	public void defalt_address(Context context, String url, String ID,String UserGUID, Messenger messenger)
	{
		// Sends only ID and UserGUID, with no sign extra, unlike modify_address and
		// add_goods_address.
		Intent mIntent=new Intent(context, GoodsHttpService.class);
	    mIntent.putExtra("api", GoodsAPI.GOODS_DEFAULT_CONTACTSADDRESS__API);
	    mIntent.putExtra("com.evnedor.mlar.goods.default_contacts_address.message", messenger);
		mIntent.putExtra("url",url);
		mIntent.putExtra("ID",ID);
		mIntent.putExtra("UserGUID",UserGUID);
        context.startService(mIntent);
	
}
	
	
	public void del_address(Context context, String url, String ID,String UserGUID, Messenger messenger)
	{
		// Carries exactly the same extras as defalt_address; only the api constant and reply key
		// differ, so mixing them up would run the other operation on the same address ID.
		Intent mIntent=new Intent(context, GoodsHttpService.class);
	    mIntent.putExtra("api", GoodsAPI.GOODS_DEL_CONTACTSADDRESS__API);
	    mIntent.putExtra("com.evnedor.mlar.goods.del_contacts_address.message", messenger);
		mIntent.putExtra("url",url);
		mIntent.putExtra("ID",ID);
		mIntent.putExtra("UserGUID",UserGUID);
        context.startService(mIntent);
	
}

	public void modify_address(Context context, String url, String ID,String ContactsAddress, String ContactsArea,String ContactsEmail, String ContactsName,
			String ContactsPhone, String ContactsZipPost,String IsDefault, String UserGUID,String sign,Messenger messenger)
	{
		// Identifies the address to change by ID; add_goods_address below sends StID in that
		// position instead. Every parameter maps onto an extra of the same name, and IsDefault is
		// forwarded as a string without interpretation.
		Intent mIntent=new Intent(context, GoodsHttpService.class);
	    mIntent.putExtra("api", GoodsAPI.GOODS_UPDATE_CONTACTSADDRESS__API);
	    mIntent.putExtra("com.evnedor.mlar.goods.update_contacts_address.message", messenger);
		mIntent.putExtra("url",url);
		mIntent.putExtra("ID",ID);
		mIntent.putExtra("ContactsAddress",ContactsAddress);
		mIntent.putExtra("ContactsArea",ContactsArea);
		mIntent.putExtra("ContactsEmail",ContactsEmail);
		mIntent.putExtra("ContactsName",ContactsName);
		mIntent.putExtra("ContactsPhone",ContactsPhone);
		mIntent.putExtra("ContactsZipPost",ContactsZipPost);
		mIntent.putExtra("IsDefault",IsDefault);
		mIntent.putExtra("UserGUID",UserGUID);
		mIntent.putExtra("sign",sign);
		
        context.startService(mIntent);
		
	}
	
	public void add_goods_address(Context context, String url, String StID,String ContactsAddress, String ContactsArea,String ContactsEmail, String ContactsName,
			String ContactsPhone, String ContactsZipPost, String UserGUID,String IsDefault,String sign,Messenger messenger)
	{
		// Parameter order differs from modify_address: here UserGUID comes before IsDefault, so
		// argument lists copied between the two calls must be reordered.
		Intent mIntent=new Intent(context, GoodsHttpService.class);
	    mIntent.putExtra("api", GoodsAPI.GOODS_ADD_CONTACTSADDRESS__API);
	    mIntent.putExtra("com.evnedor.mlar.goods.add_contacts_address.message", messenger);
		mIntent.putExtra("url",url);
		mIntent.putExtra("StID",StID);
		mIntent.putExtra("ContactsAddress",ContactsAddress);
		mIntent.putExtra("ContactsArea",ContactsArea);
		mIntent.putExtra("ContactsEmail",ContactsEmail);
		mIntent.putExtra("ContactsName",ContactsName);
		mIntent.putExtra("ContactsPhone",ContactsPhone);
		mIntent.putExtra("ContactsZipPost",ContactsZipPost);
		mIntent.putExtra("UserGUID",UserGUID);
		mIntent.putExtra("IsDefault",IsDefault);
		mIntent.putExtra("sign",sign);
        context.startService(mIntent);
		
}
	//列表 
		public void get_Contacts_AddressList(Context context, String url, String StID,String UserGUID, Messenger messenger)
		{
			// Lists the addresses for one UserGUID within StID; no sign extra is sent.
			Intent mIntent=new Intent(context, GoodsHttpService.class);
		    mIntent.putExtra("api", GoodsAPI.GOODS_CONTACTS_ADDRESS__API);
		    mIntent.putExtra("com.evnedor.mlar.goods.contacts_address.message", messenger);
			mIntent.putExtra("url",url);
			mIntent.putExtra("StID",StID);
			mIntent.putExtra("UserGUID",UserGUID);
	        context.startService(mIntent);
		
	}
		
	//商品搜索 
	public void get_Search_GoodsList(Context context, String url, String search, String StID, String sign, Messenger messenger)
	{
		// The lowercase parameter search is stored under the key "Search"; the service sees only
		// the extra key, never the Java parameter name.
		Intent mIntent=new Intent(context, GoodsHttpService.class);
	    mIntent.putExtra("api", GoodsAPI.GOODS_SEARCH_GOODSLIST__API);
	    mIntent.putExtra("com.evnedor.mlar.goods.search_goodslist.message", messenger);
		mIntent.putExtra("url",url);
		mIntent.putExtra("Search",search);
		mIntent.putExtra("StID",StID);
		mIntent.putExtra("sign",sign);
        context.startService(mIntent);
		
	}
		
	//商品列表 TYPE
		public void get_GoodsType_GoodsList(Context context, String url, String num, String AreaCode,String GoodsType, String StID, String sign,
				String ALL, String ShowOrder, String load_static, Messenger messenger)
		{
			// First-page load: sends num and no top or dtop. It shares its api constant and reply
			// key with get_GoodsType_GoodsList_UP, so the two requests differ only in which paging
			// extras are present.
			Intent mIntent=new Intent(context, GoodsHttpService.class);
		    mIntent.putExtra("api", GoodsAPI.GOODS_GOODSTYEP_GOODSLIST__API);
		    mIntent.putExtra("com.evnedor.mlar.goods.goodstype_goodslist.message", messenger);
			mIntent.putExtra("url",url);
			mIntent.putExtra("num",num);
			mIntent.putExtra("AreaCode",AreaCode);
			mIntent.putExtra("GoodsType",GoodsType);
			mIntent.putExtra("StID",StID);
			mIntent.putExtra("sign",sign);
			mIntent.putExtra("ALL",ALL);
			mIntent.putExtra("ShowOrder",ShowOrder);
			// load_static is forwarded untouched as a string; nothing in this class reads it back.
			mIntent.putExtra("load_static",load_static);
	        context.startService(mIntent);
			
		}
		
		//商品列表TYPE 上拉
		public void get_GoodsType_GoodsList_UP(Context context, String url, String top, String dtop, String AreaCode,String GoodsType, 
				 String StID, String sign,String ALL, String ShowOrder, String load_static,Messenger messenger)
		{
			// Paging variant: top and dtop replace num, while every other extra and both keys
			// match the first-page call, so replies to both arrive under the same key.
			Intent mIntent=new Intent(context, GoodsHttpService.class);
		    mIntent.putExtra("api", GoodsAPI.GOODS_GOODSTYEP_GOODSLIST__API);
		    mIntent.putExtra("com.evnedor.mlar.goods.goodstype_goodslist.message", messenger);
			mIntent.putExtra("url",url);
			mIntent.putExtra("top",top);
			mIntent.putExtra("dtop",dtop);
			mIntent.putExtra("AreaCode",AreaCode);
			mIntent.putExtra("GoodsType",GoodsType);
			mIntent.putExtra("StID",StID);
			mIntent.putExtra("sign",sign);
			mIntent.putExtra("ALL",ALL);
			mIntent.putExtra("ShowOrder",ShowOrder);
			mIntent.putExtra("load_static",load_static);
	        context.startService(mIntent);
			
		}
	
	
	//删除订单 
	public void del_GoodsOrder(Context context, String url, String[] values, Messenger messenger)
	{
		// values must hold at least three entries in fixed order: values[0] becomes ID, values[1]
		// PayStatus and values[2] sign. A shorter array throws ArrayIndexOutOfBoundsException, and
		// a null array throws NullPointerException, before any service is started.
		Intent mIntent=new Intent(context, GoodsHttpService.class);
	    mIntent.putExtra("api", GoodsAPI.GOODS_GOODSORDERDEL_API);
	    // The messenger goes under the goodssubmit key, not a delete-specific one, so a handler
	    // waiting for the delete result must listen on that key.
	    mIntent.putExtra("com.evnedor.mlar.goods.goodssubmit.message", messenger);
		mIntent.putExtra("url",url);
		mIntent.putExtra("ID",values[0]);
		mIntent.putExtra("PayStatus",values[1]);
		mIntent.putExtra("sign",values[2]);
        context.startService(mIntent);
		
	}
	//商品评论列表 
		public void get_GoodsCommList(Context context, String url, String[] values, Messenger messenger)
		{
			// values is read by position: [0] num, [1] GID, [2] sign. For example, {"10", gid, s}
			// sends num="10", GID=gid and sign=s. Fewer than three entries throws before
			// startService.
			Intent mIntent=new Intent(context, GoodsHttpService.class);
		    mIntent.putExtra("api", GoodsAPI.GOODS_GOODSCOMMLIST_API);
		    mIntent.putExtra("com.evnedor.mlar.goods.goodscommlist.message", messenger);
			mIntent.putExtra("url",url);
			mIntent.putExtra("num",values[0]);
			mIntent.putExtra("GID",values[1]);
			mIntent.putExtra("sign",values[2]);
	        context.startService(mIntent);
			
		}
	
	//评论
	public void inset_GoodsCommList(Context context, String url, String[] values, Messenger messenger)
	{
		// Needs five entries: [0] commentContent, [1] getGoodPoint, [2] userGUID, [3] GCID and [4]
		// StarLevel. No sign extra is added, and the first three keys start with a lowercase
		// letter.
		Intent mIntent=new Intent(context, GoodsHttpService.class);
	    mIntent.putExtra("api", GoodsAPI.GOODS_GOODSCOMM_INSERT__API);
	    mIntent.putExtra("com.evnedor.mlar.goods.goodscomm_insert.message", messenger);
		mIntent.putExtra("url",url);
		mIntent.putExtra("commentContent",values[0]);
		mIntent.putExtra("getGoodPoint",values[1]);
		mIntent.putExtra("userGUID",values[2]);	
		mIntent.putExtra("GCID",values[3]);	
		mIntent.putExtra("StarLevel",values[4]);	
        context.startService(mIntent);
		
	
	}
	
	//商品ALL TYPE 
	public void get_GoodsAllType(Context context, String url, String[] values,String StID, Messenger messenger)
	{
		// values carries two entries, [0] ParentID and [1] sign, while StID arrives as its own
		// parameter. A one-element array fails at values[1], after ParentID is stored but before
		// any service starts.
		Intent mIntent=new Intent(context, GoodsHttpService.class);
	    mIntent.putExtra("api", GoodsAPI.GOODS_GOODSTYPE_API);
	    mIntent.putExtra("com.evnedor.mlar.goods.goodstype.message", messenger);
		mIntent.putExtra("url",url);
		mIntent.putExtra("ParentID",values[0]);
		mIntent.putExtra("StID",StID);
		mIntent.putExtra("sign",values[1]);	
        context.startService(mIntent);
		
	}
	
	//商品列表 
	public void get_GoodsList(Context context, String url, String num, String StID, String GoodsType, String ALL, String AreaCode,String ShowOrder, String sign,
			 String load_static,Messenger messenger)
	{
		// Takes its arguments in the order num, StID, GoodsType, ALL, AreaCode, ShowOrder, sign,
		// load_static. get_GoodsType_GoodsList sends the same set of extras in a different order,
		// so positional arguments must follow this signature.
		Intent mIntent=new Intent(context, GoodsHttpService.class);
	    mIntent.putExtra("api", GoodsAPI.GOODS_GOODSLIST_API);
	    mIntent.putExtra("com.evnedor.mlar.goods.goodslist.message", messenger);
		mIntent.putExtra("url",url);
		mIntent.putExtra("num",num);
		mIntent.putExtra("StID",StID);
		mIntent.putExtra("GoodsType",GoodsType);
		mIntent.putExtra("ALL",ALL);
		mIntent.putExtra("AreaCode",AreaCode);
		mIntent.putExtra("ShowOrder",ShowOrder);
		mIntent.putExtra("sign",sign);
		mIntent.putExtra("load_static",load_static);
        context.startService(mIntent);
	
	}
		//商品列表 上拉
		public void get_GoodsList_Shangla(Context context, String url, String top,String dtop,
				 String StID, String GoodsType, String ALL, String AreaCode,String ShowOrder, String sign,String load_static, Messenger messenger)
		{
			// Uses GOODS_GOODSLIST_API and the goodslist reply key, just as get_GoodsList does;
			// top and dtop in place of num are the only extras that set the two apart.
			Intent mIntent=new Intent(context, GoodsHttpService.class);
		    mIntent.putExtra("api", GoodsAPI.GOODS_GOODSLIST_API);
		    mIntent.putExtra("com.evnedor.mlar.goods.goodslist.message", messenger);
			mIntent.putExtra("url",url);
			mIntent.putExtra("top",top);
			mIntent.putExtra("dtop",dtop);
			mIntent.putExtra("StID",StID);
			mIntent.putExtra("GoodsType",GoodsType);
			mIntent.putExtra("ALL",ALL);
			mIntent.putExtra("AreaCode",AreaCode);
			mIntent.putExtra("ShowOrder",ShowOrder);
			mIntent.putExtra("sign",sign);
			mIntent.putExtra("load_static",load_static);
	        context.startService(mIntent);
			
		}
	
	//商品首页 
	public void get_GoodsIndex(Context context, String url, String num, String StID, String sign, Messenger messenger)
	{
		// Short index request carrying only StID, num and sign besides url.
		Intent mIntent=new Intent(context, GoodsHttpService.class);
	    mIntent.putExtra("api", GoodsAPI.GOODS_GOODSINDEX_API);
	    mIntent.putExtra("com.evnedor.mlar.goods.goodsindex.message", messenger);
		mIntent.putExtra("url",url);
		mIntent.putExtra("StID",StID);
		mIntent.putExtra("num",num);
		mIntent.putExtra("sign",sign);
        context.startService(mIntent);
		
}
	
	public void get_GoodsDetail(Context context, String url, String gid, String sign, Messenger messenger)
	{
		// The gid parameter goes out under the upper-case key GID, the same key the goods comment
		// requests use.
		Intent mIntent=new Intent(context, GoodsHttpService.class);
	    mIntent.putExtra("api", GoodsAPI.GOODS_GOODSDETAIL_API);
	    mIntent.putExtra("com.evnedor.mlar.goods.goodsdetail.message", messenger);
		mIntent.putExtra("url",url);
		mIntent.putExtra("GID",gid);
		mIntent.putExtra("sign",sign);
        context.startService(mIntent);
		
}
	

	
	
	//视频上传 
	public void insert_video(Context context, String url, String ChannelID, String UserName, String Name,
			String ImageUrl, String Detail, String UploadType, String FileDate, String UserGUID, String StID,
			String sign,String FileName,String FileExt,Messenger messenger)
	{
		// Video requests go to the generic HttpService with constants from API. Every value,
		// including FileDate, FileName and FileExt, travels as a string extra, and the whole
		// intent must stay within the binder transaction size limit for startService to deliver
		// it.
		Intent mIntent=new Intent(context, HttpService.class);
	    mIntent.putExtra("api", API.VIDEO_INSERT_API);
	    mIntent.putExtra("com.evnedor.mlar.setting.VIDEOINSERT.message", messenger);
		mIntent.putExtra("url",url);
		mIntent.putExtra("ChannelID",ChannelID);
		mIntent.putExtra("UserName",UserName);
		mIntent.putExtra("Name",Name);
		mIntent.putExtra("ImageUrl",ImageUrl);
		mIntent.putExtra("Detail",Detail);
		mIntent.putExtra("UploadType",UploadType);
		mIntent.putExtra("FileDate",FileDate);
		mIntent.putExtra("UserGUID",UserGUID);
		mIntent.putExtra("StID",StID);
		mIntent.putExtra("sign",sign);
		mIntent.putExtra("FileName",FileName);
		mIntent.putExtra("FileExt",FileExt);
        context.startService(mIntent);
	}
	//视频搜索（空实现）
public void video_search(Context context, String url, String UserGUID, String sign,Messenger messenger)
	{
	}
		//我的上传的视频 
		public void get_myupload_video(Context context, String url, String UserGUID, String sign, Messenger messenger)
		{
			// Lists the uploads for one UserGUID; the reply key is MYUPLOADVIDEO under the setting
			// prefix.
			Intent mIntent=new Intent(context, HttpService.class);
		    mIntent.putExtra("api", API.VIDEO_MY_UPLOAD_API);
		    mIntent.putExtra("com.evnedor.mlar.setting.MYUPLOADVIDEO.message", messenger);
			mIntent.putExtra("url",url);
			mIntent.putExtra("UserGUID",UserGUID);
			mIntent.putExtra("sign",sign);
	        context.startService(mIntent);
			
}
		public void get_video_detail(Context context, String url, String VideoID,Messenger messenger)
		{
			// VideoID is sent under the generic key ID, and no sign extra is added.
			Intent mIntent=new Intent(context, HttpService.class);
		    mIntent.putExtra("api", API.VIDEO_DETAIL_API);
		    mIntent.putExtra("com.evnedor.mlar.setting.VideoDetail.message", messenger);
			mIntent.putExtra("url",url);
			mIntent.putExtra("ID",VideoID);
	        context.startService(mIntent);
			
}
		
		//视频 添加评论
		public void insert_video_comments(Context context, String url, String commentContent, String userGUID,String MID,Messenger messenger)
		{
			// MID ties this comment to the same MID key that the two comment-list requests below
			// send; the author is sent as userGUID, in lowercase.
			Intent mIntent=new Intent(context, HttpService.class);
		    mIntent.putExtra("api", API.VIDEO_INSERT_COMMENTS_API);
		    mIntent.putExtra("com.evnedor.mlar.setting.VideoiNSERTComments.message", messenger);
			mIntent.putExtra("url",url);
			mIntent.putExtra("commentContent",commentContent);
			mIntent.putExtra("userGUID",userGUID);
			mIntent.putExtra("MID",MID);
	        context.startService(mIntent);
			
}
	
	//视频评论上拉
		public void get_video_comments_shangla(Context context, String url, String top, String dtop,String MID, String sign, 
				Messenger messenger)
		{
			// Next-page request paged by top and dtop. The first-page counterpart below sends num
			// and uses its own api constant and reply key, so their replies never share a key.
			Intent mIntent=new Intent(context, HttpService.class);
		    mIntent.putExtra("api", API.VIDEO_COMMENTS_SHANGLA_API);
		    mIntent.putExtra("com.evnedor.mlar.setting.VideoCommentsShangLa.message", messenger);
			mIntent.putExtra("url",url);
			mIntent.putExtra("top",top);
			mIntent.putExtra("dtop",dtop);
			mIntent.putExtra("MID",MID);
			mIntent.putExtra("sign",sign);
	        context.startService(mIntent);
	
}
	
		//视频评论
		public void get_video_comments_xiala(Context context, String url, String num, String MID, String sign, 
				Messenger messenger)
		{		
			// First-page comment load by num and MID; it is answered under the VideoCommentsXiaLa
			// key.
			Intent mIntent=new Intent(context, HttpService.class);
		    mIntent.putExtra("api", API.VIDEO_COMMENTS_XIALA_API);
		    mIntent.putExtra("com.evnedor.mlar.setting.VideoCommentsXiaLa.message", messenger);
			mIntent.putExtra("url",url);
			mIntent.putExtra("num",num);
			mIntent.putExtra("MID",MID);
			mIntent.putExtra("sign",sign);
	        context.startService(mIntent);
	
		}
		//视频顶
		public void video_ding(Context context, String url, String ID, Messenger messenger)
		{
			// Sends only ID. video_ding and video_cai differ solely in api constant and reply key.
			Intent mIntent=new Intent(context, HttpService.class);
		    mIntent.putExtra("api", API.VIDEO_DING_API);
		    mIntent.putExtra("com.evnedor.mlar.setting.VideoDing.message", messenger);
			mIntent.putExtra("url",url);
			mIntent.putExtra("ID",ID);
	        context.startService(mIntent);
	
		}
	//视频踩
public void video_cai(Context context, String url, String ID, Messenger messenger)
{
	// The reply key is spelled VideocCai, and a receiver must use that exact spelling to get the
	// result.
	Intent mIntent=new Intent(context, HttpService.class);
    mIntent.putExtra("api", API.VIDEO_CAI_API);
    mIntent.putExtra("com.evnedor.mlar.setting.VideocCai.message", messenger);
	mIntent.putExtra("url",url);
	mIntent.putExtra("ID",ID);
    context.startService(mIntent);
	
}
	//组图
public void get_photos_tuji(Context context, String url, String PhotosID, String sign, Messenger messenger)
{
	// Routed to UserCenterHttpService with a UsercenterAPI constant; the reply key has no setting
	// segment, unlike most user-center keys.
	Intent mIntent=new Intent(context, UserCenterHttpService.class);
    mIntent.putExtra("api", UsercenterAPI.PHOTOS_TUJI_API);
    mIntent.putExtra("com.evnedor.mlar.PhotosTuji.message", messenger);
	mIntent.putExtra("url",url);
	mIntent.putExtra("PhotosID",PhotosID);
	mIntent.putExtra("sign",sign);
    context.startService(mIntent);
	
}
	//新闻详情
	public void get_new_detail(Context context, String url, String guid, String sign, Messenger messenger)
	{
		// The key guid is lowercase here, while other detail requests use ID or GID, and the reply
		// key is built from the news detail activity's class path.
		Intent mIntent=new Intent(context, NewsHttpService.class);
	    mIntent.putExtra("api", NewsAPI.NEW_DETAIL_API);
	    mIntent.putExtra("com.evnedor.mlar.activity.news.NewsDetailActivity.message", messenger);
		mIntent.putExtra("url",url);
		mIntent.putExtra("guid",guid);
		mIntent.putExtra("sign",sign);
        context.startService(mIntent);
	
	}

	// 视频频道
	public void get_video_channe(Context context, String url, String StID, String ParentID, Messenger messenger) {
		// Video channels are selected by StID and ParentID; no sign extra is sent.
		Intent mIntent = new Intent(context, HttpService.class);
		mIntent.putExtra("api", API.VIDEO_CHANNE_API);
		mIntent.putExtra("com.evnedor.mlar.setting.VideoChanne.message", messenger);
		mIntent.putExtra("url", url);
		mIntent.putExtra("StID", StID);
		mIntent.putExtra("ParentID", ParentID);
		context.startService(mIntent);
	}

	//用户登入
	public void user_login(Context context, String url, String stid, String UserName,String UserPassWord, Messenger messenger) {
		// The stid parameter is sent under StID, and UserName and UserPassWord pass through
		// exactly as given.
		Intent mIntent = new Intent(context, UserCenterHttpService.class);
		mIntent.putExtra("api", UsercenterAPI.USER_LOGIN_API);
		mIntent.putExtra("com.evnedor.mlar.setting.UserLogin.message", messenger);
		mIntent.putExtra("url", url);
		mIntent.putExtra("StID", stid);
		mIntent.putExtra("UserName", UserName);
		mIntent.putExtra("UserPassWord", UserPassWord);
		context.startService(mIntent);

	}
	
	public void get_news_lanmu(Context context, String url,String stID,String parentID,String sign, Messenger messenger) {
		// Keys here are stID and parentID in camel case, unlike get_video_channe, which sends StID
		// and ParentID; the two sets are distinct Bundle keys.
		Intent mIntent=new Intent(context, NewsHttpService.class);
	    mIntent.putExtra("api", NewsAPI.NEW_LANMU_API);
	    mIntent.putExtra("com.evnedor.mlar.news.lanmu.message", messenger);
		mIntent.putExtra("url",url);
		mIntent.putExtra("stID",stID);
		mIntent.putExtra("parentID",parentID);
		mIntent.putExtra("sign",sign);
        context.startService(mIntent);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first because getWindowManager and the helper lookup need an
		// initialised activity.
		super.onCreate(savedInstanceState);

		Display display = getWindowManager().getDefaultDisplay();
		// getWidth on the default display gives the width in pixels at creation time; later
		// changes are not picked up.
		screenWidth = display.getWidth();

		// Acquiring the helper here makes it ready for subclass code once super.onCreate returns,
		// and it pairs with the release in onDestroy.
		getHelper();
		// Every subclass is registered with ExitApplication just by calling super.onCreate; no
		// registration code is needed in the subclass.
		ExitApplication.getInstance().addActivity(this);
		  // Runs on every activity creation, not once per process, because each subclass passes
		  // through this method.
		  TestinAgent.init(this);

	}
	//获取收藏列表
	public void get_collects_list(Context context, String url, String CollectType,String stid,String UserGUID, Messenger messenger) {
		// url is put before api here; the order of putExtra calls has no effect, only the keys do.
		// The lowercase stid key matches add_user_collects.
		Intent mIntent = new Intent(context, UserCenterHttpService.class);
		mIntent.putExtra("url", url);
		mIntent.putExtra("api", UsercenterAPI.GET_COLLECTS_LIST_API);
		mIntent.putExtra("com.evnedor.mlar.GetCollectsList.message", messenger);
		mIntent.putExtra("CollectType", CollectType);
		mIntent.putExtra("stid", stid);
		mIntent.putExtra("UserGUID", UserGUID);
		context.startService(mIntent);
	}
	//删除收藏
	public void del_user_collects(Context context, String url, String ID, Messenger messenger) {
		// Removes a collection entry by ID alone; no user or sign extra is sent.
		Intent mIntent = new Intent(context, UserCenterHttpService.class);
		mIntent.putExtra("url", url);
		mIntent.putExtra("api", UsercenterAPI.DEL_COLLECTS_API);
		mIntent.putExtra("com.evnedor.mlar.userDelCollects.message", messenger);
		mIntent.putExtra("ID", ID);
		context.startService(mIntent);
	}
	//添加收藏
	public void add_user_collects(Context context, String url, String CollectType,String stid,String CollectID, String UserGUID,
			String userName, Messenger messenger) {
		// The collection is described by CollectType, stid and CollectID, and the owner by
		// UserGUID and a lowercase userName key.
		Intent mIntent = new Intent(context, UserCenterHttpService.class);
		mIntent.putExtra("url", url);
		mIntent.putExtra("api", UsercenterAPI.ADD_COLLECTS_API);
		mIntent.putExtra("com.evnedor.mlar.userCollects.message", messenger);
		mIntent.putExtra("CollectType", CollectType);
		mIntent.putExtra("stid", stid);
		mIntent.putExtra("CollectID", CollectID);
		mIntent.putExtra("UserGUID", UserGUID);
		mIntent.putExtra("userName", userName);
		context.startService(mIntent);
	}
	//个人中心
	public void user_center(Context context, String userGuid, String url,
			Messenger messenger) {
		// Argument order differs from most launchers: userGuid comes before url, so swapping the
		// two Strings would still compile but send the wrong values.
		Intent mIntent = new Intent(context, UserCenterHttpService.class);
		mIntent.putExtra("api", UsercenterAPI.USER_CENTER_API);
		mIntent.putExtra("com.evnedor.mlar.setting.UserCenterModel.message", messenger);
		mIntent.putExtra("UserGUID", userGuid);
		mIntent.putExtra("url", url);
		context.startService(mIntent);

	}
	//用户修改
	public void user_modify(Context context, String userid, String url,
			String UserGUID, String UserAddress, String UserEmail,
			String UserZipPost, String UserPhone, String userNickname,
			String user_truename, Messenger messenger) {
		// user_truename is sent as UserRealName and userNickname as UserNickName, and userid goes
		// out as its own extra alongside UserGUID.
		Intent mIntent = new Intent(context, UserCenterHttpService.class);
		mIntent.putExtra("api", UsercenterAPI.USER_MODIFY_API);
		mIntent.putExtra("com.evnedor.mlar.setting.UserModify.message", messenger);
		mIntent.putExtra("url", url);
		mIntent.putExtra("UserGUID", UserGUID);
		mIntent.putExtra("UserAddress", UserAddress);
		mIntent.putExtra("UserEmail", UserEmail);
		mIntent.putExtra("UserRealName", user_truename);
		mIntent.putExtra("UserNickName", userNickname);
		mIntent.putExtra("UserPhone", UserPhone);
		mIntent.putExtra("UserZipPost", UserZipPost);
		mIntent.putExtra("userid", userid);
		context.startService(mIntent);
	}
	//修改密码
	public void user_modify_pwd(Context context, String url, String UserGUID,
			String UserOldPassWord, String UserNewPassWord,
			Messenger messenger) {
		// Old and new passwords travel as separate extras, with no sign extra.
		Intent mIntent = new Intent(context, UserCenterHttpService.class);
		mIntent.putExtra("api", UsercenterAPI.USER_MODIFY_PWD_API);
		mIntent.putExtra("com.evnedor.mlar.setting.UserModifyPwd.message", messenger);
		mIntent.putExtra("url", url);
		mIntent.putExtra("UserGUID", UserGUID);
		mIntent.putExtra("UserOldPassWord", UserOldPassWord);
		mIntent.putExtra("UserNewPassWord", UserNewPassWord);
		context.startService(mIntent);
	}
	//第三方登入
	public void user_thread_login(Context context, String url, String StID, String UserName,
			String UserNickName,String UserIcon, String UserSex,String UserSource,String ThirdUser, Messenger messenger) {
			// Third-party profile fields such as UserIcon, UserSex, UserSource and ThirdUser are
			// forwarded as strings, with StID sent as given.
			Intent mIntent = new Intent(context, UserCenterHttpService.class);
			mIntent.putExtra("api", UsercenterAPI.USER_THREAD_LOGIN_API);
			mIntent.putExtra("com.evnedor.mlar.setting.USERTHREADMESSAGE.message", messenger);
			mIntent.putExtra("url", url);
			mIntent.putExtra("StID", StID);
			mIntent.putExtra("UserName", UserName);
			mIntent.putExtra("UserNickName", UserNickName);
			mIntent.putExtra("UserIcon", UserIcon);
			mIntent.putExtra("UserSex",UserSex);
			mIntent.putExtra("UserSource", UserSource);
			mIntent.putExtra("ThirdUser", ThirdUser);
			context.startService(mIntent);
	}
		
	//用户注册
	public void user_register(Context context, String url, String UserPassWord,
			String userZipPost, String userName, String userRealName,
			String userNickName, String stID, String userEmail,
			String userAddress, String userPhone,String UserSource,String UserSex, Messenger messenger) {
		// Most keys here start lowercase (userName, userEmail, stID), but UserPassWord, UserSource
		// and UserSex are capitalised, so keys must be copied exactly when the reader changes.
		Intent mIntent = new Intent(context, UserCenterHttpService.class);
		mIntent.putExtra("api", UsercenterAPI.USER_REGIST_API);
		mIntent.putExtra("com.evnedor.mlar.setting.RegisterActivity.message", messenger);
		mIntent.putExtra("url", url);
		mIntent.putExtra("UserPassWord", UserPassWord);
		mIntent.putExtra("userZipPost", userZipPost);
		mIntent.putExtra("userName", userName);
		mIntent.putExtra("userRealName", userRealName);
		mIntent.putExtra("userNickName", userNickName);
		mIntent.putExtra("stID", stID);
		mIntent.putExtra("userEmail", userEmail);
		mIntent.putExtra("userAddress", userAddress);
		mIntent.putExtra("userPhone", userPhone);
		mIntent.putExtra("UserSource", UserSource);
		mIntent.putExtra("UserSex", UserSex);
		context.startService(mIntent);

		
	}
	/**
	 * 获取爆料详情
	 *@param ID 详情id
	 *@param Sign
	 */
	public void get_BaoliaoDetail(Context context, String url, String ID, String Sign, Messenger messenger)
	{
		// Detail lookup by ID with the capitalised Sign key, like the other BaoLiaoHttpService
		// requests.
		Intent mIntent=new Intent(context, BaoLiaoHttpService.class);
	    mIntent.putExtra("api", BaoLiaoAPI.BAOLIAO_DETAIL_BAOLIAO__API);
	    mIntent.putExtra("com.evnedor.mlar.baoliao.detail_baoliao.message", messenger);
		mIntent.putExtra("url",url);
		mIntent.putExtra("ID",ID);
		mIntent.putExtra("Sign",Sign);
        context.startService(mIntent);
		
}
	/**
	 * 获取爆料评论列表
	 *@param rid 主题id
	 *@param Sign
	 */
	public void get_BaoliaoComm(Context context, String url, String drop,String num, String rid, String Sign, Messenger messenger)
	{
		// Paging uses drop and num here, not the top/dtop pair the other list requests send.
		Intent mIntent=new Intent(context, BaoLiaoHttpService.class);
	    mIntent.putExtra("api", BaoLiaoAPI.BAOLIAO_COMM_BAOLIAO__API);
	    mIntent.putExtra("com.evnedor.mlar.baoliao.comm_baoliao.message", messenger);
		mIntent.putExtra("url",url);
		mIntent.putExtra("drop",drop);
		mIntent.putExtra("num",num);
		mIntent.putExtra("rid",rid);
		mIntent.putExtra("Sign",Sign);
        context.startService(mIntent);
		
}
	//添加评论
	public void add_BaoliaoComm(Context context, String url, String rid, String commentContent,String GetGoodPoint,
			String pid, String userGUID,String Sign, Messenger messenger)
	{
		// GetGoodPoint is capitalised here, while the goods comment request sends getGoodPoint;
		// pid is forwarded as given.
		Intent mIntent=new Intent(context, BaoLiaoHttpService.class);
	    mIntent.putExtra("api", BaoLiaoAPI.BAOLIAO_ADDCOMM_BAOLIAO__API);
	    mIntent.putExtra("com.evnedor.mlar.baoliao.addcomm_baoliao.message", messenger);
		mIntent.putExtra("url",url);
		mIntent.putExtra("rid",rid);
		mIntent.putExtra("commentContent",commentContent);
		mIntent.putExtra("GetGoodPoint",GetGoodPoint);
		mIntent.putExtra("pid",pid);
		mIntent.putExtra("userGUID",userGUID);
		mIntent.putExtra("Sign",Sign);
        context.startService(mIntent);
		
	}
	//用户积分
	public void get_userscore_list(Context context, String url, String StID,
			String UserGUID, Messenger messenger) {
		// Score list for one UserGUID within StID; the reply key is USERSCORE.
		Intent mIntent = new Intent(context, UserCenterHttpService.class);
		mIntent.putExtra("api", UsercenterAPI.USER_SCORE_API);
		mIntent.putExtra("com.evnedor.mlar.setting.USERSCORE.message", messenger);
		mIntent.putExtra("url", url);
		mIntent.putExtra("StID", StID);
		mIntent.putExtra("UserGUID", UserGUID);
		context.startService(mIntent);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Page tracking uses the runtime class name, so each subclass is reported under its own
		// name without extra code, and onPause ends the same name.
		MobclickAgent.onPageStart(getClass().getName());
		Log.i("tag", getClass().getName()+"?");
		// Session timing is reported after the page start.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// The page end uses the same getClass().getName() value as onResume, so each start and end
		// pair matches.
		MobclickAgent.onPageEnd(getClass().getName());
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The check keeps the release paired with the single acquisition in getHelper; an activity
		// that never acquired the helper does not lower the shared count.
		if (dataHelper != null) {
			OpenHelperManager.releaseHelper();
			// Clearing the field keeps its null state in step with ownership and lets a later
			// getHelper acquire again.
			dataHelper = null;
		}
	}

	public void insert_Baoliao(Context context, String url, String StID,String RevelationContent,
			String UserPhone, String RevelationType, String PicUrl, String VideoUrl,String Longitude, String Latitude,
			String Sign,String UserGUID,String FileDate, Messenger messenger)
	{
		// Longitude and Latitude travel as strings already formatted by the caller. The extras are
		// written in a different order from the parameters, which has no effect on the request.
		Intent mIntent=new Intent(context, BaoLiaoHttpService.class);
	    mIntent.putExtra("api", BaoLiaoAPI.BAOLIAO_INSERT_BAOLIAO__API);
	    mIntent.putExtra("com.evnedor.mlar.baoliao.insert_baoliao.message", messenger);
		mIntent.putExtra("url",url);
		mIntent.putExtra("StID",StID);
		mIntent.putExtra("RevelationContent",RevelationContent);
		mIntent.putExtra("UserGUID",UserGUID);
		mIntent.putExtra("UserPhone",UserPhone);
		mIntent.putExtra("RevelationType",RevelationType);
		mIntent.putExtra("PicUrl",PicUrl);
		mIntent.putExtra("VideoUrl",VideoUrl);
		mIntent.putExtra("Longitude",Longitude);
		mIntent.putExtra("Latitude",Latitude);
		mIntent.putExtra("Sign",Sign);
		mIntent.putExtra("FileDate",FileDate);
        context.startService(mIntent);
	}
	
	
	// 用户积分统计
	public void get_user_score_count(Context context, String url,String StID, String UserGUID,String TaskCode, Messenger messenger) {
		// Counts score for one TaskCode; the reply key is USERSCORECOUNT.
		Intent mIntent = new Intent(context, UserCenterHttpService.class);
		mIntent.putExtra("api", UsercenterAPI.USER_SCORE_COUNT);
		mIntent.putExtra("com.evnedor.mlar.setting.USERSCORECOUNT.message", messenger);
		mIntent.putExtra("url", url);
		mIntent.putExtra("StID", StID);
		mIntent.putExtra("UserGUID", UserGUID);
		mIntent.putExtra("TaskCode", TaskCode);
		context.startService(mIntent);
	}
	// 用户积分获取历史
	public void get_userscore_history(Context context, String url, String StID,
			String UserGUID, String ScoreType, Messenger messenger) {
		// History is filtered by ScoreType and sent to UserCenterHttpService under
		// USER_SCORE_HISTORY.
		Intent mIntent = new Intent(context, UserCenterHttpService.class);
		mIntent.putExtra("api", UsercenterAPI.USER_SCORE_HISTORY);
		mIntent.putExtra("com.evnedor.mlar.setting.USERSCOREHISTORY.message", messenger);
		mIntent.putExtra("url", url);
		mIntent.putExtra("StID", StID);
		mIntent.putExtra("UserGUID", UserGUID);
		mIntent.putExtra("ScoreType", ScoreType);
		context.startService(mIntent);
	}
	// 添加用户积分
	public void add_userscore(Context context, String url, String UserGUID,
			String UserName, String ScoreType, String TaskCode,
			String ExchangeID, String StID, Messenger messenger) {
		// Carries both TaskCode and ExchangeID, and every field is forwarded as given.
		Intent mIntent = new Intent(context, UserCenterHttpService.class);
		mIntent.putExtra("api", UsercenterAPI.USER_SCORE_ADD);
		mIntent.putExtra("com.evnedor.mlar.setting.USERSCOREADD.message", messenger);
		mIntent.putExtra("url", url);
		mIntent.putExtra("UserGUID", UserGUID);
		mIntent.putExtra("UserName", UserName);
		mIntent.putExtra("ScoreType", ScoreType);
		mIntent.putExtra("TaskCode", TaskCode);
		mIntent.putExtra("ExchangeID", ExchangeID);
		mIntent.putExtra("StID", StID);
		context.startService(mIntent);
	}
	//广告
	public void get_ad_list(Context context, String url,String StID, String Chid,String ADType,
			String ADFor,String IsIndexAD, String sign, Messenger messenger) {
		// The key Chid here differs in case from ChID in get_ad_compare; Bundle keys are
		// case-sensitive, so these are two different extras.
		Intent mIntent=new Intent(context, ADHttpService.class);
	    mIntent.putExtra("api", ADAPI.AD_LIST_API);
	    mIntent.putExtra("com.evnedor.mlar.ad.list.message", messenger);
		mIntent.putExtra("url",url);
		mIntent.putExtra("ADType", ADType);
		mIntent.putExtra("ADFor",ADFor);
		mIntent.putExtra("Chid",Chid);
		mIntent.putExtra("sign", sign);
		mIntent.putExtra("StID", StID);
		mIntent.putExtra("IsIndexAD", IsIndexAD);
        context.startService(mIntent);
}
	//广告版本更新
public void get_ad_compare(Context context, String url,String StID, String ChID,String ADType
		, String sign, Messenger messenger) {
	// Uses ADAPI.AD_COMPARE_API and the ad.compare reply key, with ChID spelled in upper case.
	Intent mIntent=new Intent(context, ADHttpService.class);
    mIntent.putExtra("api", ADAPI.AD_COMPARE_API);
    mIntent.putExtra("com.evnedor.mlar.ad.compare.message", messenger);
	mIntent.putExtra("url",url);
	mIntent.putExtra("StID", StID);
	mIntent.putExtra("ADType", ADType);
	mIntent.putExtra("ChID", ChID);
	mIntent.putExtra("sign", sign);
    context.startService(mIntent);
}

public void get_ad_click(Context context, String url,String OPType, String OPID,
		String OPName,String UserGUID, String Device,String System, String Resolution,
		 String Network,String CarrierOperator,String StID,String sign, Messenger messenger) {
	// Device, System, Resolution, Network and CarrierOperator are strings supplied by the caller;
	// nothing is read from the device here. Inside this method the parameter System hides
	// java.lang.System, so that class must be written with its full name.
	Intent mIntent=new Intent(context, ADHttpService.class);
    mIntent.putExtra("api", ADAPI.AD_CLICK_COUNT_API);
    mIntent.putExtra("com.evnedor.mlar.ad.click.message", messenger);
	mIntent.putExtra("url",url);
	mIntent.putExtra("OPType", OPType);
	mIntent.putExtra("OPID", OPID);
	mIntent.putExtra("OPName", OPName);
	mIntent.putExtra("UserGUID", UserGUID);
	mIntent.putExtra("Device", Device);
	mIntent.putExtra("System", System);
	mIntent.putExtra("Resolution", Resolution);
	mIntent.putExtra("Network", Network);
	mIntent.putExtra("CarrierOperator", CarrierOperator);
	mIntent.putExtra("StID", StID);
	mIntent.putExtra("sign", sign);
    context.startService(mIntent);
}

	//启动图片
	public void get_openpic_list(Context context, String url, String StID,
			String sign,String ForApp,Messenger messenger) {
		// Start-page pictures are requested per StID and ForApp from StartPageHttpService.
		Intent mIntent=new Intent(context, StartPageHttpService.class);
	    mIntent.putExtra("api", StartPageAPI.OPENPIC_LIST_API);
	    mIntent.putExtra("com.evnedor.mlar.openpic.list.message", messenger);
		mIntent.putExtra("url",url);
		mIntent.putExtra("StID", StID);
		mIntent.putExtra("sign", sign);
		mIntent.putExtra("ForApp", ForApp);
        context.startService(mIntent);
	}
	//启动图片更新
public void get_openpic_compare(Context context, String url,String StID
		, String ForApp,String sign, Messenger messenger) {
	// Same extras as get_openpic_list with a different api constant and reply key; the parameter
	// order puts ForApp before sign.
	Intent mIntent=new Intent(context, StartPageHttpService.class);
    mIntent.putExtra("api", StartPageAPI.OPENPIC_COMPARE_API);
    mIntent.putExtra("com.evnedor.mlar.openpic.compare.message", messenger);
	mIntent.putExtra("url",url);
	mIntent.putExtra("StID", StID);
	mIntent.putExtra("ForApp", ForApp);
	mIntent.putExtra("sign", sign);
    context.startService(mIntent);
}


//生活服务
public void get_convenience_list(Context context, String url,String StID, String sign,Messenger messenger) {
	// Only StID and sign are sent to ConvenienceHttpService.
	Intent mIntent=new Intent(context, ConvenienceHttpService.class);
    mIntent.putExtra("api", ConvenienceAPI.CONVENIENCE_LIST_API);
    mIntent.putExtra("com.evnedor.mlar.convenience.list.message", messenger);
	mIntent.putExtra("url",url);
	mIntent.putExtra("StID", StID);
	mIntent.putExtra("sign", sign);
    context.startService(mIntent);
}

//活动
public void get_active_list(Context context, String url,String state, String num,String top, String dtop,String StID,String sign,Messenger messenger) {
	// Sends num, top and dtop together in one request, unlike the split first-page and next-page
	// pairs elsewhere; state is forwarded as given.
	Intent mIntent=new Intent(context, ActiveHttpService.class);
    mIntent.putExtra("api", ActiveAPI.ACTIVE_LIST_API);
    mIntent.putExtra("com.evnedor.mlar.active.list.message", messenger);
	mIntent.putExtra("url",url);
	mIntent.putExtra("state", state);
	mIntent.putExtra("num", num);
	mIntent.putExtra("top", top);
	mIntent.putExtra("dtop", dtop);
	mIntent.putExtra("StID", StID);
	mIntent.putExtra("sign", sign);
    context.startService(mIntent);
}
//商品评论
public void get_goodscomm(Context context,String url, String top,String dtop,String GID, String sign,Messenger messenger) {
	// Separate from get_GoodsCommList: it uses GOODS_COMMENT_API, pages by top and dtop, takes
	// named parameters instead of a values array, and replies under its own key.
	Intent mIntent = new Intent(context, GoodsHttpService.class);
	mIntent.putExtra("api", GoodsAPI.GOODS_COMMENT_API);
	mIntent.putExtra("com.evnedor.mlar.goods.comment.message", messenger);
	mIntent.putExtra("url", url);
	mIntent.putExtra("top", top);
	mIntent.putExtra("dtop", dtop);
	mIntent.putExtra("GID", GID);
	mIntent.putExtra("sign", sign);
	context.startService(mIntent);
}

public void video_search(Context context, String url, String Search ,String sign,String StID,Messenger messenger)
{
	// The query goes out under Search, with sign and StID, to HttpService with VIDEO_SEARCH_API.
	Intent mIntent=new Intent(context, HttpService.class);
    mIntent.putExtra("api", API.VIDEO_SEARCH_API);
    mIntent.putExtra("com.evnedor.mlar.setting.VIDEOSEARCH.message", messenger);
	mIntent.putExtra("url",url);
	mIntent.putExtra("Search",Search);
	mIntent.putExtra("sign",sign);
	mIntent.putExtra("StID",StID);
    context.startService(mIntent);
}
//商品类型对比
public void get_GoodsCompare(Context context, String url, String StID,String Type,String sign,Messenger messenger)
{
	// Sends the Type string with StID and sign under GOODSTYPE_COMPARE_API.
	Intent mIntent = new Intent(context, GoodsHttpService.class);
	mIntent.putExtra("api", GoodsAPI.GOODSTYPE_COMPARE_API);
	mIntent.putExtra("com.evnedor.mlar.goodstype.compare.message", messenger);
	mIntent.putExtra("url", url);
	mIntent.putExtra("StID", StID);
	mIntent.putExtra("Type", Type);
	mIntent.putExtra("sign", sign);
	context.startService(mIntent);
}
public void get_GoodsIndexMore(Context context, String url, String num, String StID,
		String AreaCode,String ShowOrder,String sign,Messenger messenger) {
	// First page by num. Unlike the goods list pairs, get_GoodsIndexMore_UP below has its own api
	// constant and reply key.
	Intent mIntent=new Intent(context, GoodsHttpService.class);
    mIntent.putExtra("api", GoodsAPI.GOODSMORE_GOODSINDEX_API);
    mIntent.putExtra("com.evnedor.mlar.goodsmore.goodsindex.message", messenger);
	mIntent.putExtra("url",url);
	mIntent.putExtra("num",num);
	mIntent.putExtra("StID",StID);
	mIntent.putExtra("AreaCode", AreaCode);
	mIntent.putExtra("ShowOrder", ShowOrder);
	mIntent.putExtra("sign", sign);
    context.startService(mIntent);
}

public void get_GoodsIndexMore_UP(Context context, String url, String top, String dtop, String StID,
		String AreaCode,String ShowOrder,String sign,Messenger messenger) {
	// Next-page variant with top and dtop in place of num; AreaCode and ShowOrder are repeated so
	// the next page uses the same filters as the first.
	Intent mIntent=new Intent(context, GoodsHttpService.class);
    mIntent.putExtra("api", GoodsAPI.GOODSMORE_GOODSINDEX_UP_API);
    mIntent.putExtra("com.evnedor.mlar.goodsmore.goodsindex_up.message", messenger);
	mIntent.putExtra("url",url);
	mIntent.putExtra("top",top);
	mIntent.putExtra("dtop",dtop);
	mIntent.putExtra("StID",StID);
	mIntent.putExtra("AreaCode", AreaCode);
	mIntent.putExtra("ShowOrder", ShowOrder);
	mIntent.putExtra("sign", sign);
    context.startService(mIntent);
}

}
