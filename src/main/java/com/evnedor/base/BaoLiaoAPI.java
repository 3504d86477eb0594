/*
 * Holds the constants for report requests: nine action URLs under COMMON_URL, listed first, then
 * nine pairs of an int code and a Messenger key. No field ties a URL to a code, so the caller
 * pairs them; BaseFragment.get_my_baoliao and get_all_baoliao take the URL as an argument and put
 * the code under "api" for BaoLiaoHttpService.
 */
package com.evnedor.base;

public interface BaoLiaoAPI extends API{

	/**
	 * 暴料的全部信息的(上拉)接口地址
	 */
	public static final String API_BAOLIAO_ALL_BAOLIAO_UP_URL = COMMON_URL+"Interface/RevelationManagementAPI.ashx?action=GetRevelationListShangLa";
	
	/**
	 * 暴料的全部信息的(下拉)接口地址
	 */
	public static final String API_BAOLIAO_ALL_BAOLIAO_DOWN_URL = COMMON_URL+"Interface/RevelationManagementAPI.ashx?action=GetRevelationListXiaLa";
	
	/**
	 * app获取用户所有的暴料信息接口地址
	 */
	public static final  String API_BAOLIAO_MY_BAOLIAO_URL = COMMON_URL+"Interface/RevelationManagementAPI.ashx?action=GetRevelationListByUserGUID";
	/**
	 * 暴料的删除接口地址
	 */
	public static final String API_BAOLIAO_DEL_BAOLIAO_URL = COMMON_URL+"interface/RevelationManagementAPI.ashx?action=DelRevelation";
	
	/**
	 * 暴料的详细信息接口地址
	 */
	public static final String API_BAOLIAO_DETAIL_BAOLIAO_URL = COMMON_URL+"interface/RevelationManagementAPI.ashx?action=GetRevelationInfoByID";
	
	/**
	 * 获取暴料评论（全部评论）接口地址
	 */
	public static final String API_BAOLIAO_COMM_BAOLIAO_URL_DOWN = COMMON_URL+"interface/RevelationCommentAPI.ashx?action=GetUp";
	
	/**
	 * 暴料的评论接口地址
	 */
	public static final String API_BAOLIAO_ADDCOMM_BAOLIAO_URL = COMMON_URL+"interface/RevelationCommentAPI.ashx?action=InsertContent";

	
	/**
	 * 暴料的点赞接口地址
	 */
	public static final String API_BAOLIAO_GOODTOP_BAOLIAO_URL = COMMON_URL+"interface/RevelationCommentAPI.ashx?action=DingRevelationComment";
	
	/**
	 * 暴料插入信息接口地址
	 */
	public static final String API_BAOLIAO_INSERT_BAOLIAO_URL = COMMON_URL+"interface/RevelationManagementAPI.ashx?action=InsertRevelation";
	
	
	/**
	 * 获取全部所有的暴料信息
	 */
	public static final int BAOLIAO_ALL_BAOLIAO__API = 201;
	/**
	 * Key under which get_all_baoliao stores the caller's Messenger in the Intent.
	 */
	public static final String BAOLIAO_ALL_BAOLIAO_MESSAGE = "com.evnedor.mlar.baoliao.all_baoliao.message";
	
	/**
	 * 获取全部个人所有的暴料信息
	 */
	public static final  int BAOLIAO_MY_BAOLIAO__API = 202;
	/**
	 * Key under which get_my_baoliao stores the caller's Messenger in the Intent.
	 */
	public static final String BAOLIAO_MY_BAOLIAO_MESSAGE = "com.evnedor.mlar.baoliao.my_baoliao.message";
	
	/**
	 * 暴料的删除
	 */
	public static final int BAOLIAO_DEL_BAOLIAO__API = 203;
	public static final String BAOLIAO_DEL_BAOLIAO_MESSAGE = "com.evnedor.mlar.baoliao.del_baoliao.message";
	
	/**
	 * 暴料的详细信息
	 */
	public static final int BAOLIAO_DETAIL_BAOLIAO__API = 204;
	public static final String BAOLIAO_DETAIL_BAOLIAO_MESSAGE = "com.evnedor.mlar.baoliao.detail_baoliao.message";

	/**
	 * 获取暴料评论的所有评论信息
	 */
	public static final int BAOLIAO_COMM_BAOLIAO__API = 205;
	public static final String BAOLIAO_COMM_BAOLIAO_MESSAGE = "com.evnedor.mlar.baoliao.comm_baoliao.message";
	
	
	/**
	 * 增加暴料的评论信息
	 */
	public static final int BAOLIAO_ADDCOMM_BAOLIAO__API = 206;
	public static final String BAOLIAO_ADDCOMM_BAOLIAO_MESSAGE = "com.evnedor.mlar.baoliao.addcomm_baoliao.message";
	
	
	/**
	 * 增加暴料的点赞信息
	 */
	public static final int BAOLIAO_GOODTOP_BAOLIAO__API = 209;
	public static final String BAOLIAO_GOODTOP_BAOLIAO_MESSAGE = "com.evnedor.mlar.baoliao.goodstop_baoliao.message";
	
	
	/**
	 * 增加暴料信息
	 */
	public static final int BAOLIAO_INSERT_BAOLIAO__API = 208;
	public static final String BAOLIAO_INSERT_BAOLIAO_MESSAGE = "com.evnedor.mlar.baoliao.insert_baoliao.message";
	
	
	
	/**
	 * 下拉获取全部所有的暴料信息
	 */
	public static final int BAOLIAO_ALL_BAOLIAO_DOWN_API = 210;
	/**
	 * Codes 201 to 210 skip 207, which AppUploadAPI.UPDATE_VERSION__API holds, so report and
	 * upgrade codes stay distinct; 209 is declared before 208 above.
	 */
	public static final String BAOLIAO_ALL_BAOLIAO_DOWN_MESSAGE = "com.evnedor.mlar.baoliao.all_baoliao_down.message";
	
	
	
	
}
