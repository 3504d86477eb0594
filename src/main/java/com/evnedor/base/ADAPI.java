/*
 * Holds the ad request constants, each a URL under COMMON_URL, an int code that BaseFragment puts
 * in the "api" extra and a key that names the Messenger extra. Codes 1000 to 1003 stay apart from
 * the other request codes.
 */
package com.evnedor.base;

/**
 * 广告接口
 */
public interface ADAPI extends API {
	
	/**
	 * 获取广告列表url
	 */
	public static final String AD_LIST_API_URL = COMMON_URL + "interface/ADsAPI.ashx?action=ListAd";
	public static final int AD_LIST_API = 1000;
	public static final String AD_LIST_MESSAGE = "com.evnedor.mlar.ad.list.message";
	
	
	/**
	 * 判断广告有更新的url
	 */
	public static final String AD_COMPARE_API_URL = COMMON_URL + "interface/CompareAPI.ashx?action=CompareData";
	public static final int AD_COMPARE_API = 1001;
	public static final String AD_COMPARE_MESSAGE = "com.evnedor.mlar.ad.compare.message";
	
	
	/**
	 * 广告点击数上传的url
	 */
	public static final String AD_CLICK_COUNT_URL = COMMON_URL
			+ "interface/StatisticsAPI.ashx?action=InsertADStatistics";
	public static final int AD_CLICK_COUNT_API = 1002;
	public static final String AD_CLICK_COUNT_MESSAGE = "com.evnedor.mlar.ad.click.message";
	
	public static final int AD_GET_ERROR = 1003;
	
}
