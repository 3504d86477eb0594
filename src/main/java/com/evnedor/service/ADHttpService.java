/*
 * Maps the three ADAPI codes to the extras that hold the caller's Messenger; HttpService's video
 * switch is replaced rather than extended, so video codes map to null here.
 */
package com.evnedor.service;

import com.evnedor.base.ADAPI;

/**
 * Serves the ad requests of ADAPI.
 */
public class ADHttpService extends HttpService implements ADAPI {

	public ADHttpService() {
		super("ADHttpService");
	}

	@Override
	protected String replyKey(int api) {
		switch (api) {
		case AD_LIST_API: return AD_LIST_MESSAGE;
		case AD_COMPARE_API: return AD_COMPARE_MESSAGE;
		case AD_CLICK_COUNT_API: return AD_CLICK_COUNT_MESSAGE;
		default: return null;
		}
	}
}
