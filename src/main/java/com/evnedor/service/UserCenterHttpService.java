/*
 * Maps the fourteen UsercenterAPI codes for account, collect, score, photo and third-party login
 * requests to the extras that hold the caller's Messenger. Because this override replaces the base
 * switch, video codes map to null here.
 */
package com.evnedor.service;

import com.evnedor.base.UsercenterAPI;

/**
 * Serves the user, collect, score and photo album requests of UsercenterAPI.
 */
public class UserCenterHttpService extends HttpService implements UsercenterAPI {

	public UserCenterHttpService() {
		super("UserCenterHttpService");
	}

	@Override
	protected String replyKey(int api) {
		switch (api) {
		case USER_REGIST_API: return USER_REGIST_MESSAGE;
		case USER_CENTER_API: return USER_CENTER_MESSAGE;
		case USER_MODIFY_API: return USER_MODIFY_MESSAGE;
		case USER_LOGIN_API: return USER_LOGIN_MESSAGE;
		case USER_MODIFY_PWD_API: return USER_MODIFY_PWD_MESSAGE;
		case ADD_COLLECTS_API: return ADD_COLLECTS_MESSAGE;
		case DEL_COLLECTS_API: return DEL_COLLECTS_MESSAGE;
		case GET_COLLECTS_LIST_API: return GET_COLLECTS_LIST_MESSAGE;
		case PHOTOS_TUJI_API: return PHOTOS_TUJI_MESSAGE;
		case USER_SCORE_API: return USER_SCORE_MESSAGE;
		// USER_SCORE_ADD, USER_SCORE_HISTORY and USER_SCORE_COUNT carry no _API suffix, but they
		// are api codes like the rest.
		case USER_SCORE_ADD: return USER_SCORE_ADD_MESSAGE;
		case USER_SCORE_HISTORY: return USER_SCORE_HISTORY_MESSAGE;
		case USER_SCORE_COUNT: return USER_SCORE_COUNT_MESSAGE;
		case USER_THREAD_LOGIN_API: return USER_THREAD_LOGIN_MESSAGE;
		default: return null;
		}
	}
}
