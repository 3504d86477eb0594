/*
 * Holds the convenience-list request's URL, numeric api code and Messenger extra key, on top of
 * API's constants.
 */
package com.evnedor.base;

public interface ConvenienceAPI extends API{
	
	public static final String CONVENIENCE_LIST_URL = "http://api.example/interface/ConvenienceAPI.ashx?action=GetConvenienceList";

	public static final int CONVENIENCE_LIST_API = 100;

	public static final String CONVENIENCE_LIST_MESSAGE = "com.evnedor.mlar.convenience.list.message";
}
