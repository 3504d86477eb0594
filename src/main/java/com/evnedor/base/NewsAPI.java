/*
 * Groups the news module's constants: message keys paired by name with int codes, the channel-list
 * URL, the id parameters sent to it, and the down and up news-list URLs.
 */
package com.evnedor.base;

/**
 * 新闻模块接口
 */
public interface NewsAPI extends API {

	public final static String NEW_LANMU_MESSAGE = "com.evnedor.mlar.news.lanmu.message";
	public final static String NEW_LANMU_PARENT_MESSAGE = "com.evnedor.mlar.activity.newsPARENTRT.news_activity.message";
	public final static String NEW_DETAIL_MESSAGE = "com.evnedor.mlar.activity.news.NewsDetailActivity.message";
	public final static String NEW_LIST_MESSAGE = "com.evnedor.mlar.activity.news.news_activity.message";

	public final static int NEW_LANMU_API = 1;
	/**
	 * This code is 333, outside the 1–3 run of the other news codes. It still pairs by name with
	 * NEW_LANMU_PARENT_MESSAGE.
	 */
	public final static int NEW_LANMU_PARENT_API = 333;
	public final static int NEW_DETAIL_API = 2;
	public final static int NEW_LIST_API = 3;
	
	//上拉下拉刷新
	/*=========获取新闻栏目接口 ==============*/
	public final static String API_NEW_GET_LANMU_URL = "http://portal.example/interface/NewsChannelAPI.ashx?action=GetNewsChannelList";
	
	public final static String NEWS_PARENTER = "";
	/**
	 * The parent channel id and the station id are declared as Strings, not ints, so they are used
	 * as text with no conversion. Like every field here, they are compile-time constants inlined
	 * into their users.
	 */
	public final static String API_PARENTID_LANMU ="0";
	/*=========接口传递参数ID==============*/
	public final static String API_NEW_STID ="1";
	//进入页面下拉刷新
	public final static String API_NEW_DOWN_URL = "http://portal.example/interface/NewsAPI.ashx?action=GetNewsList";
	//进入页面上拉刷新
	public final static String API_NEW_UP_URL = "http://portal.example/interface/NewsAPI.ashx?action=GetNewsListShangLa";
}
