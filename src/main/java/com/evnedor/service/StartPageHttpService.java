/*
 * Maps the two StartPageAPI codes, the list and the compare request, to their reply extras; every
 * other code maps to null, since HttpService's switch is replaced.
 */
package com.evnedor.service;

import com.evnedor.base.StartPageAPI;

/**
 * Serves the start picture requests of StartPageAPI.
 */
public class StartPageHttpService extends HttpService implements StartPageAPI {

	public StartPageHttpService() {
		super("StartPageHttpService");
	}

	@Override
	protected String replyKey(int api) {
		switch (api) {
		case OPENPIC_LIST_API: return OPENPIC_LIST_MESSAGE;
		case OPENPIC_COMPARE_API: return OPENPIC_COMPARE_MESSAGE;
		default: return null;
		}
	}
}
