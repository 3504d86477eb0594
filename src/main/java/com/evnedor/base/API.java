/*
 * Holds constants shared by the request interfaces: the server root, status codes, the station id,
 * paging direction words, the upload server address and one group per video request. A group pairs
 * an action URL with an int code and a Messenger key; BaseFragment.get_video_list puts the code
 * under "api" and the Messenger under that key before starting HttpService. Sub-interfaces extend
 * this one, so they inherit COMMON_URL and STID.
 */
package com.evnedor.base;

public interface API {

	/**
	 * Shares the value 0 with EXCEPTION, so a switch over these codes can hold only one of the two
	 * as a case label.
	 */
	public static final int HANDLER_GETDATA_ERROR = 0;

	public static final int HANDLER_GETDATA_SUCCESS = 10000;
	
	/**
	 * Ends in a slash, so each URL appends a relative path that starts with "interface/" or
	 * "Interface/" and has no slash of its own.
	 */
	public static final String COMMON_URL = "http://media-portal.example/";
	
	public static final int EXCEPTION = 0;//请求出现异常

	public static final int SUCCESS = 1;  //请求信息成功且有内容
	
	/**
	 * SUCCESS_1 and SUCCESS_2 use 11 and 111, apart from the other status values -1 to 5 and
	 * 10000.
	 */
	public static final int SUCCESS_1 = 11;
	
	public static final int SUCCESS_2 = 111;
	
	public static final int RESPONSE_SUCCESS = 2;//请求成功

	public static final int UNSUCCESS = -1; //请求信息失败

	public static final int NODATA = 5; //无数据
	
	public static final int ARG0 = 3;
	
	public static final int ARG1 = 4;
	
	/**
	 * Embedded as the StID query value in AppUploadAPI.API_UPDATE_VERSION_URL.
	 */
	public static final String STID = "57";
	
	/**
	 * BaseFragment.get_video_list matches this value in any case.
	 */
	public static final String UP = "UP";

	/**
	 * get_video_list adds dtop only for UP, so DOWN or any other type sends top and ChannelID
	 * without dtop.
	 */
	public static final String DOWN = "DOWN";
	
	public static final String sign = "1";
	
	
	
	/**
	 * 上传文件服务器的ip地址与端口
	 */
	public static final String UPLOAD_FILE_IP_ADDRESS = "203.0.113.10"; 
	/**
	 * Given as a bare host and port rather than as a URL under COMMON_URL.
	 */
	public static final int UPLOAD_FILE_PORT = 8888;
	
	/**
	 * 获取频道列表 
	 */
	public static final String VIDEO_CHANNE_URL = COMMON_URL+"interface/MediaChannels.ashx?action=GetMediaChannelsList";
	public static final int VIDEO_CHANNE_API = 9;
	public static final String VIDEO_CHANNE_MESSAGE = "com.evnedor.mlar.setting.VideoChanne.message";
	
	/**
	** 获取视频列表   
	*/
	public static final String VIDEO_LIST_SHANGLA_URL = COMMON_URL+"interface/MediaAPI.ashx?action=GetDataByChannelIDShangLa";
	/**
	 * Both list URLs share VIDEO_LIST_API and VIDEO_LIST_MESSAGE; the caller picks one, and
	 * get_video_list passes it through unchanged under "url".
	 */
	public static final String VIDEO_LIST_XIALA_URL = COMMON_URL+"interface/MediaAPI.ashx?action=GetDataByChannelIDXiaLa";
	public static final int VIDEO_LIST_API = 10;
	public static final String VIDEO_LIST_MESSAGE = "com.evnedor.mlar.setting.VideoList.message";
	
	/**   
	* 获取视频详情   
	*/
	public static final String VIDEO_DETAIL_URL = COMMON_URL+"interface/MediaAPI.ashx?action=GetVideoInfobyId";
	public static final int VIDEO_DETAIL_API = 11;
	public static final String VIDEO_DETAIL_MESSAGE = "com.evnedor.mlar.setting.VideoDetail.message";
	
	/**   
	 *视频踩   
	 */
	public static final String VIDEO_CAI_URL = COMMON_URL+"interface/MediaAPI.ashx?action=CaiMedia";
	public static final int VIDEO_CAI_API = 16;
	public static final String VIDEO_CAI_MESSAGE = "com.evnedor.mlar.setting.VideocCai.message";
	
	/**   
	 *视频顶  
	 */
	public static final String VIDEO_DING_URL = COMMON_URL+"interface/MediaAPI.ashx?action=DingMedia";
	public static final int VIDEO_DING_API = 17;
	public static final String VIDEO_DING_MESSAGE = "com.evnedor.mlar.setting.VideoDing.message";
	
	/**   
	 * 视频评论上拉   
	 */
	public static final String VIDEO_COMMENTS_SHANGLA_URL = COMMON_URL+"interface/MediaCommentAPI.ashx?action=GetMediaCommentListShangla";
	/**
	 * The up and down comment lists get separate codes, 18 and 19, and separate keys, unlike the
	 * video list.
	 */
	public static final int VIDEO_COMMENTS_SHANGLA_API = 18;
	public static final String VIDEO_COMMENTS_SHANGLA_MESSAGE = "com.evnedor.mlar.setting.VideoCommentsShangLa.message";
	
	/**   
	 * 视频评论下拉  
	 */
	public static final String VIDEO_COMMENTS_XIALA_URL = COMMON_URL+"interface/MediaCommentAPI.ashx?action=GetMediaCommentList";
	public static final int VIDEO_COMMENTS_XIALA_API = 19;
	public static final String VIDEO_COMMENTS_XIALA_MESSAGE = "com.evnedor.mlar.setting.VideoCommentsXiaLa.message";
	
	/**   
	 * 视频评论发表
	 */
	public static final String VIDEO_COMMENTS_INSERT_URL = COMMON_URL+"interface/MediaCommentAPI.ashx?action=InsertMediaComment";
	public static final int VIDEO_INSERT_COMMENTS_API = 20;
	public static final String VIDEO_INSERT_COMMENTS_MESSAGE = "com.evnedor.mlar.setting.VideoiNSERTComments.message";
	
	/**   
	 *我的视频库
	 */
	public static final String VIDEO_MY_UPLOAD_URL = COMMON_URL+"interface/MediaAPI.ashx?action=GetVideoListbyUserGUID";
	public static final int VIDEO_MY_UPLOAD_API = 21;
	public static final String VIDEO_MY_UPLOAD_MESSAGE = "com.evnedor.mlar.setting.MYUPLOADVIDEO.message";
	
	/**   
	 * 删除视频 
	 */
	public static final String VIDEO_DELETE_URL = COMMON_URL+"interface/MediaAPI.ashx?action=DelMedia";
	
	/**   
	 * 视频上传
	 */
	public static final String VIDEO_INSERT_URL = COMMON_URL+"interface/MediaAPI.ashx?action=InsertMediaInfo";
	/**
	 * Codes in this group run from 9 to 28 with gaps, and all are distinct from the ad, activity,
	 * upgrade and report codes in the sub-interfaces.
	 */
	public static final int VIDEO_INSERT_API = 26;
	public static final String VIDEO_INSERT_MESSAGE = "com.evnedor.mlar.setting.VIDEOINSERT.message";

	/**   
	 * 视频搜索
	 */
	public static final String VIDEO_SEARCH_URL = COMMON_URL+"interface/MediaAPI.ashx?action=GetVideoListbySearch";
	public static final int VIDEO_SEARCH_API = 28;
	public static final String VIDEO_SEARCH_MESSAGE = "com.evnedor.mlar.setting.VIDEOSEARCH.message";
	
}
