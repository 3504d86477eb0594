/*
 * Holds the activity list request: its code 100, its URL under COMMON_URL and its Messenger key.
 */
package com.evnedor.base;

/**
 * 活动接口
 */
public interface ActiveAPI extends API {

	
	/**
	 * 活动列表
	 */
	public static final int ACTIVE_LIST_API = 100;
	public static final String ACTIVE_LIST_URL = COMMON_URL+"Interface/ActiveAPI.ashx?action=GetActiveListShangla";
	public static final String ACTIVE_LIST_MESSAGE = "com.evnedor.mlar.active.list.message";
	
}
