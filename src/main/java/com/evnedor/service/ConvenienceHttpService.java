/*
 * Answers CONVENIENCE_LIST_API only; other codes, video ones included, map to null, because this
 * override does not fall back to HttpService's switch.
 */
package com.evnedor.service;

import com.evnedor.base.ConvenienceAPI;

/**
 * Serves the convenience list request of ConvenienceAPI.
 */
public class ConvenienceHttpService extends HttpService implements ConvenienceAPI {

	public ConvenienceHttpService() {
		super("ConvenienceHttpService");
	}

	@Override
	protected String replyKey(int api) {
		switch (api) {
		case CONVENIENCE_LIST_API: return CONVENIENCE_LIST_MESSAGE;
		default: return null;
		}
	}
}
