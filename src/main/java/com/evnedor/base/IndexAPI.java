/*
 * Holds the index screen's message key, its code 100, which StartPageAPI and UsercenterAPI also
 * use, and its list URL.
 */
package com.evnedor.base;

public interface IndexAPI extends API{
	    public final static String INDEX_LIST_MESSAGE = "com.evnedor.mlar.index.list.message";
		public final static int INDEX_LIST_API = 100;
		//上拉下拉刷新
		/*=========首页 ==============*/
		public final static String API_INDEX_LIST_URL = "http://portal.example/interface/IndexAPI.ashx?action=GetIndexListShangla";
}
