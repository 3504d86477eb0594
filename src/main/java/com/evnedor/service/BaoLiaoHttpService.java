/*
 * Maps each of the seven BaoLiaoAPI codes to its same-named MESSAGE extra, from which
 * onHandleIntent reads the reply Messenger; video codes are not served, since the base switch is
 * replaced.
 */
package com.evnedor.service;

import com.evnedor.base.BaoLiaoAPI;

/**
 * Serves the revelation requests of BaoLiaoAPI.
 */
public class BaoLiaoHttpService extends HttpService implements BaoLiaoAPI {

	public BaoLiaoHttpService() {
		super("BaoLiaoHttpService");
	}

	@Override
	protected String replyKey(int api) {
		switch (api) {
		case BAOLIAO_ALL_BAOLIAO__API: return BAOLIAO_ALL_BAOLIAO_MESSAGE;
		case BAOLIAO_ALL_BAOLIAO_DOWN_API: return BAOLIAO_ALL_BAOLIAO_DOWN_MESSAGE;
		case BAOLIAO_MY_BAOLIAO__API: return BAOLIAO_MY_BAOLIAO_MESSAGE;
		case BAOLIAO_DETAIL_BAOLIAO__API: return BAOLIAO_DETAIL_BAOLIAO_MESSAGE;
		case BAOLIAO_COMM_BAOLIAO__API: return BAOLIAO_COMM_BAOLIAO_MESSAGE;
		case BAOLIAO_ADDCOMM_BAOLIAO__API: return BAOLIAO_ADDCOMM_BAOLIAO_MESSAGE;
		case BAOLIAO_INSERT_BAOLIAO__API: return BAOLIAO_INSERT_BAOLIAO_MESSAGE;
		default: return null;
		}
	}
}
