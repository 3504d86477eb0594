/*
 * Answers ACTIVE_LIST_API only; any other code maps to null, because the base class's video
 * mapping is overridden without a super call.
 */
package com.evnedor.service;

import com.evnedor.base.ActiveAPI;

/**
 * Serves the active list request of ActiveAPI.
 */
public class ActiveHttpService extends HttpService implements ActiveAPI {

	public ActiveHttpService() {
		super("ActiveHttpService");
	}

	@Override
	protected String replyKey(int api) {
		switch (api) {
		case ACTIVE_LIST_API: return ACTIVE_LIST_MESSAGE;
		default: return null;
		}
	}
}
