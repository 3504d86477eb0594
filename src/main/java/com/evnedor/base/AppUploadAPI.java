/*
 * Holds the version check request, whose URL fixes StID from API.STID, VersionType=Android and
 * sign=1 in the query string.
 */
package com.evnedor.base;

/**
 * APP升级接口
 */
public interface AppUploadAPI extends API {
	/**
	 * 获取APP升级信息
	 */
	public static final String API_UPDATE_VERSION_URL = COMMON_URL
			+ "Interface/VersionsAPI.ashx?action=GetVersion&StID=" + STID + "&VersionType=Android&sign=1";
	public static final int UPDATE_VERSION__API = 207;
	public static final String UPDATE_VERSION_MESSAGE = "com.evnedor.mlar.update.version.message";
}
