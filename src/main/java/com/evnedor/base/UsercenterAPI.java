/*
 * Gathers the user-center constants: codes and message keys for registration, profile, login,
 * password, score, third-party login, photo-set and collect requests, plus the activity list,
 * followed by the service URLs. The codes fall between 4 and 27, except ACTIVE_LIST_API, which is
 * 100 like IndexAPI.INDEX_LIST_API and StartPageAPI.OPENPIC_LIST_API. The login, password-change
 * and third-party registration URLs use https, and the rest use http.
 */
package com.evnedor.base;

public interface UsercenterAPI extends API {

	public final static int USER_CENTER_API = 5;
	public final static String USER_CENTER_MESSAGE = "com.evnedor.mlar.setting.UserCenterModel.message";

	public final static int USER_REGIST_API = 4;
	public final static String USER_REGIST_MESSAGE = "com.evnedor.mlar.setting.RegisterActivity.message";

	public final static int USER_MODIFY_API = 6;
	public final static String USER_MODIFY_MESSAGE = "com.evnedor.mlar.setting.UserModify.message";

	public final static int USER_LOGIN_API = 7;
	public final static String USER_LOGIN_MESSAGE = "com.evnedor.mlar.setting.UserLogin.message";

	public final static int USER_MODIFY_PWD_API = 8;
	public final static String USER_MODIFY_PWD_MESSAGE = "com.evnedor.mlar.setting.UserModifyPwd.message";

	public final static int USER_SCORE_API = 22;
	public final static String USER_SCORE_MESSAGE = "com.evnedor.mlar.setting.USERSCORE.message";
	
	/**
	 * USER_SCORE_ADD, USER_SCORE_HISTORY and USER_SCORE_COUNT drop the _API suffix, yet they are
	 * int codes (23, 24, 25) paired with _MESSAGE keys like the rest.
	 */
	public final static int USER_SCORE_ADD = 23;
	public final static String USER_SCORE_ADD_MESSAGE = "com.evnedor.mlar.setting.USERSCOREADD.message";

	public final static int USER_SCORE_HISTORY = 24;
	public final static String USER_SCORE_HISTORY_MESSAGE = "com.evnedor.mlar.setting.USERSCOREHISTORY.message";

	public final static int USER_SCORE_COUNT = 25;
	public final static String USER_SCORE_COUNT_MESSAGE = "com.evnedor.mlar.setting.USERSCORECOUNT.message";
	
	/**
	 * The matching URL is spelled USER_THERAD_LOGIN_URL, so search under both spellings when
	 * tracing third-party login.
	 */
	public final static int USER_THREAD_LOGIN_API = 27;
	public final static String USER_THREAD_LOGIN_MESSAGE = "com.evnedor.mlar.setting.USERTHREADMESSAGE.message";

	public final static String PHOTOS_TUJI_MESSAGE = "com.evnedor.mlar.PhotosTuji.message";
	public final static int PHOTOS_TUJI_API = 15;

	public final static String GET_COLLECTS_LIST_MESSAGE = "com.evnedor.mlar.GetCollectsList.message";
	public final static int GET_COLLECTS_LIST_API = 14;

	public final static String DEL_COLLECTS_MESSAGE = "com.evnedor.mlar.userDelCollects.message";
	public final static int DEL_COLLECTS_API = 13;

	public final static String ADD_COLLECTS_MESSAGE = "com.evnedor.mlar.userCollects.message";
	public final static int ADD_COLLECTS_API = 12;

	/*========活动列表 ======*/
	public final static String ACTIVE_LIST_MESSAGE = "com.evnedor.mlar.active.list.message";
	public final static int ACTIVE_LIST_API = 100;
	/* ==================获取活动列表数据 ================*/
	public final static String ACTIVE_LIST_URL = "http://portal.example/Interface/ActiveAPI.ashx?action=GetActiveListShangla";
	/* ==================修改密码 ================*/
	public final static String USER_MODIFY_PWD_URL = "https://portal.example/Interface/RegisterUserupdateAPI.ashx?action=RegisterUserUpdatePSW";
	/* ==================登陆 ================*/
	public final static String USER_LOGIN_URL = "https://portal.example/Interface/RegisterUserLoginAPI.ashx?action=RegisterUserLoginFunction";
	/*========用户中心 ======*/
	/* ==================积分规则 ================*/
	public final static String USER_SCORE_URL = "http://portal.example/Interface/RegisterUserScoreAPI.ashx?action=GetScoreTaskList";
	/* ==================积分详情 ================*/
	public final static String USER_SCORE_HISTORY_URL = "http://portal.example/Interface/RegisterUserScoreAPI.ashx?action=GetScoreHistoryByUserGUID";
	/* ==================积分任务 ================*/
	public final static String USER_SCORE_COUNT_URL = "http://portal.example/Interface/RegisterUserScoreAPI.ashx?action=GetTaskNumByUserGUID";

	/**
	 * This URL goes to a handler used by nothing else in this interface, and pairs by name with
	 * PHOTOS_TUJI_API 15.
	 */
	public final static String PHOTOS_TUJI_URL = "http://portal.example/Interface/D5MTImgsApi.ashx?action=GetImgsByPhotosId";
	public final static String GET_COLLECTS_LIST_URL = "http://portal.example/interface/RegisterUserCollectAPI.ashx?action=GetCollectByUserGUID";

	/**
	 * The collect get, delete and insert URLs all use one handler and differ only in the action
	 * value. They match codes 14, 13 and 12.
	 */
	public final static String DEL_COLLECTS_URL = "http://portal.example/interface/RegisterUserCollectAPI.ashx?action=DelUserCollect";

	public final static String ADD_COLLECTS_URL = "http://portal.example/interface/RegisterUserCollectAPI.ashx?action=InsertUserCollect";

	/**
	 * This shares the score handler with the rule, history and count URLs above, using the
	 * InsertUserScore action, and pairs with USER_SCORE_ADD 23.
	 */
	public final static String USER_SCORE_ADD_URL = "http://portal.example/Interface/RegisterUserScoreAPI.ashx?action=InsertUserScore";
	/* ==================反馈意见 ================*/
	public final static String USER_SUGRESS_URL = "http://portal.example/Interface/RegisterFeedBackAPI.ashx?action=InsertUserFeedBack";
	
	/* ==================第三方登陆接口 ================*/
	public final static String USER_THERAD_LOGIN_URL = "https://portal.example/interface/RegisterAPI.ashx?action=InsertThirdRegister";
	
}
