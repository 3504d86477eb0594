/*
 * Answers INDEX_LIST_API only; other codes map to null, because this override replaces
 * HttpService's video mapping outright.
 */
package com.evnedor.service;

import com.evnedor.base.IndexAPI;

/**
 * Serves the index list request of IndexAPI.
 */
public class IndexHttpService extends HttpService implements IndexAPI {

	public IndexHttpService() {
		super("IndexHttpService");
	}

	@Override
	protected String replyKey(int api) {
		switch (api) {
		case INDEX_LIST_API: return INDEX_LIST_MESSAGE;
		default: return null;
		}
	}
}
