/*
 * Maps the four NewsAPI codes to the extras that hold the caller's Messenger; codes from other
 * interfaces, video ones included, map to null because the base switch is not consulted.
 */
package com.evnedor.service;

import com.evnedor.base.NewsAPI;

/**
 * Serves the news requests of NewsAPI.
 */
public class NewsHttpService extends HttpService implements NewsAPI {

	public NewsHttpService() {
		super("NewsHttpService");
	}

	@Override
	protected String replyKey(int api) {
		switch (api) {
		case NEW_LANMU_API: return NEW_LANMU_MESSAGE;
		case NEW_LANMU_PARENT_API: return NEW_LANMU_PARENT_MESSAGE;
		case NEW_DETAIL_API: return NEW_DETAIL_MESSAGE;
		case NEW_LIST_API: return NEW_LIST_MESSAGE;
		default: return null;
		}
	}
}
