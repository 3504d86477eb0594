/*
 * Defines the start-page constants: list and compare keys with codes 100 and 101, plus their URLs.
 * 100 also appears in IndexAPI and 101 in GoodsAPI, so a code is distinct only together with its
 * key.
 */
package com.evnedor.base;

public interface StartPageAPI extends API{
	    public final static String OPENPIC_LIST_MESSAGE = "com.evnedor.mlar.openpic.list.message";
		public final static int OPENPIC_LIST_API = 100;
		public final static String OPENPIC_COMPARE_MESSAGE = "com.evnedor.mlar.openpic.compare.message";
		public final static int OPENPIC_COMPARE_API = 101;
		/*=========获取启动页接口 ==============*/
		public final static String OPENPIC_LIST_API_URL = "http://portal.example/Interface/OpenPicAPI.ashx?action=GetOpenPicByStID";
		/*=========比较启动页接口 ==============*/
		public final static String OPENPIC_COMPARE_API_URL = "http://portal.example/interface/CompareAPI.ashx?action=CompareOpenPicData";
}
