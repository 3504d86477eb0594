/*
 * Holds the goods module's constants: each request kind gets a String message key and an int code,
 * and URL constants further down name the server actions. The list actions come in pairs: a plain
 * action and one ending in ShangLa or Shangla, which are the down and up refresh variants. As
 * interface fields these are implicitly public, static and final. The String and int values are
 * compile-time constants, so classes that read them get the values copied in at compile time and
 * must be recompiled after a change.
 */
package com.evnedor.base;

/**
 * Codes run 101 to 116 for the core goods requests, then 210 and 408 to 411. The numbers are not
 * unique across this package: 101 is also StartPageAPI.OPENPIC_COMPARE_API. A code therefore only
 * identifies a goods request inside this interface, or together with its message key.
 */
public interface GoodsAPI extends API{
	    /**
	     * Each key is paired by name with the int code below it, GOODS_X_MESSAGE with GOODS_X_API.
	     * Some code names carry a doubled underscore, such as GOODS_GOODSCOMM_INSERT__API, and
	     * must be referenced exactly as spelled.
	     */
	    public final static String GOODS_GOODSLIST_MESSAGE = "com.evnedor.mlar.goods.goodslist.message";
		public final static int GOODS_GOODSLIST_API = 101;
		public final static String GOODS_GOODSDETAIL_MESSAGE = "com.evnedor.mlar.goods.goodsdetail.message";
		public final static int GOODS_GOODSDETAIL_API = 102;
		public final static String GOODS_GOODSORDER_INSERT_MESSAGE = "com.evnedor.mlar.goods.goodssubmit.message";
		public final static int GOODS_GOODSORDER_INSERT_API = 103;
		public final static String GOODS_GOODSTYPE_MESSAGE = "com.evnedor.mlar.goods.goodstype.message";
		public final static int GOODS_GOODSTYPE_API = 104;
		public final static String GOODS_GOODSORDERS_MESSAGE = "com.evnedor.mlar.goods.goodsorders.message";
		public final static int GOODS_GOODSORDERS_API = 105;
		public final static String GOODS_GOODSCOMMLIST_MESSAGE = "com.evnedor.mlar.goods.goodscommlist.message";
		public final static int GOODS_GOODSCOMMLIST_API = 106;
		/**
		 * This key has the same string as GOODS_GOODSORDER_INSERT_MESSAGE. Anything that matches
		 * on the string alone sees order-delete and order-insert as one key, and only the codes
		 * 107 and 103 separate them.
		 */
		public final static String GOODS_GOODSORDERDEL_MESSAGE = "com.evnedor.mlar.goods.goodssubmit.message";
		public final static int GOODS_GOODSORDERDEL_API = 107;
		public final static String GOODS_GOODSCOMM_INSERT_MESSAGE = "com.evnedor.mlar.goods.goodscomm_insert.message";
		public final static int GOODS_GOODSCOMM_INSERT__API = 108;
		public final static String GOODS_GOODSTYEP_GOODSLIST_MESSAGE = "com.evnedor.mlar.goods.goodstype_goodslist.message";
		public final static int GOODS_GOODSTYEP_GOODSLIST__API = 109;
		public final static String GOODS_SEARCH_GOODSLIST_MESSAGE = "com.evnedor.mlar.goods.search_goodslist.message";
		public final static int GOODS_SEARCH_GOODSLIST__API = 110;
		public final static String GOODS_CONTACTS_ADDRESS_MESSAGE = "com.evnedor.mlar.goods.contacts_address.message";
		public final static int GOODS_CONTACTS_ADDRESS__API = 111;
		public final static String GOODS_DEL_CONTACTSADDRESS_MESSAGE = "com.evnedor.mlar.goods.del_contacts_address.message";
		public final static int GOODS_DEL_CONTACTSADDRESS__API = 112;
		public final static String GOODS_DEFAULT_CONTACTSADDRESS_MESSAGE = "com.evnedor.mlar.goods.default_contacts_address.message";
		public final static int GOODS_DEFAULT_CONTACTSADDRESS__API = 113;
		public final static String GOODS_ADD_CONTACTSADDRESS_MESSAGE = "com.evnedor.mlar.goods.add_contacts_address.message";
		public final static int GOODS_ADD_CONTACTSADDRESS__API = 114;
		public final static String GOODS_UPDATE_CONTACTSADDRESS_MESSAGE = "com.evnedor.mlar.goods.update_contacts_address.message";
		public final static int GOODS_UPDATE_CONTACTSADDRESS__API = 115;
		public final static String GOODS_GOODSINDEX_MESSAGE = "com.evnedor.mlar.goods.goodsindex.message";
		public final static int GOODS_GOODSINDEX_API = 116;

		/**
		 * Unlike the other keys here, this string sits under the baoliao segment rather than
		 * goods, so matching on the goods prefix does not catch it. Its code, 210, also lies
		 * outside the 101–116 block.
		 */
		public final static String GOODS_CITY_AREA_MESSAGE = "com.evnedor.mlar.baoliao.goodstop_baoliao.message";
		public final static int GOODS_CITY_AREA__API = 210;
		public final static String GOODS_COMMENT_MESSAGE = "com.evnedor.mlar.goods.comment.message";
		public final static int GOODS_COMMENT_API = 408;

		public final static String GOODSTYPE_COMPARE_MESSAGE = "com.evnedor.mlar.goodstype.compare.message";
		public final static int GOODSTYPE_COMPARE_API = 409;

		public final static String GOODSMORE_GOODSINDEX_MESSAGE = "com.evnedor.mlar.goodsmore.goodsindex.message";
		public final static int GOODSMORE_GOODSINDEX_API = 410;
		public final static String GOODSMORE_GOODSINDEX_UP_MESSAGE = "com.evnedor.mlar.goodsmore.goodsindex_up.message";
		public final static int GOODSMORE_GOODSINDEX_UP_API = 411;

		//上拉下拉刷新 B2B商品列表
		/*=========全部商品列表 ==============*/
		public final static String API_GOODS_GOODSLIST_DOWN_URL = "http://portal.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexList";
		/**
		 * The up URL differs from the down URL only in the action parameter.
		 * API_GOODS_GOODSINDEX_URL further down holds exactly the same text as
		 * API_GOODS_GOODSLIST_DOWN_URL, so both constants reach the same action, and changing one
		 * does not change the other.
		 */
		public final static String API_GOODS_GOODSLIST_UP_URL = "http://portal.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexListShangLa";
		/*=========商品评论 ==============*/
		public final static String API_GOODS_GOODSCOMMLIST_URL = "http://portal.example/interface/GoodsCommentAPI.ashx?action=GetGoodsCommentList";
		/*=========商品下单 ==============*/
		public final static String API_GOODS_GOODSORER_INSERT_URL = "http://portal.example/interface/GoodsOrdersAPI.ashx?action=InsertOrders";
		/*=========获取用户订单数据列表 ==============*/
		public final static String API_GOODS_GOODSORDERS_URL = "http://portal.example/interface/GoodsOrdersAPI.ashx?action=GetGoodsOrdersListByUserGUID";
		/*=========删除订单数据 ==============*/
		public final static String API_GOODS_GOODSORDERDEL_URL = "http://portal.example/interface/GoodsOrdersAPI.ashx?action=DelOrders";
		/*=========查看商品具体信息数据 ==============*/
		public final static String API_GOODS_GOODSDETAIL_URL = "http://portal.example/interface/GoodsIndexAPI.ashx?action=GetGoodsDetail";
		/*=========添加商品评论 ==============*/
		public final static String API_GOODS_GOODSCOMM_INSERT_URL = "http://portal.example/interface/GoodsCommentAPI.ashx?action=InsertGoodsComment";
		/*=========获取商品类型 ==============*/
		public final static String API_GOODS_GOODSTYPE_URL = "http://portal.example/interface/GoodsTypeAPI.ashx?action=GetGoodsTypeList";
		/*=========获取分类商品列表 ==============*/
		public final static String API_GOODS_GOODSTYEP_GOODSLIST_URL = "http://portal.example/interface/GoodsListAPI.ashx?action=GetGoodsList";
		/**
		 * This is the up-refresh counterpart of the typed goods-list URL above, on the same
		 * handler with a Shangla action. It has no separate code, so it presumably shares
		 * GOODS_GOODSTYEP_GOODSLIST__API (109) with the down URL.
		 */
		public final static String API_GOODS_GOODSTYEP_GOODSLIST_UP_URL = "http://portal.example/interface/GoodsListAPI.ashx?action=GetGoodsListShangla";

		/*=========条件搜索商品 ==============*/
        public final static String API_GOODS_SEARCH_GOODSLIST_URL = "http://portal.example/interface/GoodsSearchAPI.ashx?action=GetGoodsListBySearch";
		/*=========获取所有联系方式数据 ==============*/
        public final static String API_GOODS_CONTACTSADDRESS_URL = "http://portal.example/Interface/RegisterUserContactsAPI.ashx?action=GetContactsDataByUserGUID";
		/*=========删除联系方式 ==============*/
        public final static String API_GOODS_DELCONTACTSADDRESS_URL = "http://portal.example/Interface/RegisterUserContactsAPI.ashx?action=DelContactsData";
		/*=========更新默认地址 ==============*/
        public final static String API_GOODS_DEFAULT_CONTACTSADDRESS_URL = "http://portal.example/Interface/RegisterUserContactsAPI.ashx?action=UpdateContactsDefaultData";
		/*=========添加地址 ==============*/
        public final static String API_GOODS_ADD_CONTACTSADDRESS_URL = "http://portal.example/Interface/RegisterUserContactsAPI.ashx?action=InsertUserContacts";
		/*=========更新联系方式 ==============*/
        public final static String API_GOODS_UPDATE_CONTACTSADDRESS_URL = "http://portal.example/Interface/RegisterUserContactsAPI.ashx?action=UpdateContactsData";
		/*=========商城首页接口 ==============*/
		public final static String API_GOODS_GOODSINDEX_URL = "http://portal.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexList";
		/*=========根据城市名称获取县区列表接口 ==============*/
        public final static String API_GOODS_CITY_AREA_URL = "http://portal.example/interface/AreaAPI.ashx?action=GetAreaListByCityName";
		/**
		 * This is the Shangla action on the same comment handler as API_GOODS_GOODSCOMMLIST_URL.
		 * It pairs by name with GOODS_COMMENT_API 408, not with the list code 106.
		 */
		public final static String GOODS_COMMENT_URL = "http://portal.example/interface/GoodsCommentAPI.ashx?action=GetGoodsCommentListShangla";
		/**
		 * This uses the same CompareAPI handler as StartPageAPI.OPENPIC_COMPARE_API_URL, with the
		 * CompareChannelData action instead of CompareOpenPicData.
		 */
		public final static String GOODSTYPE_COMPARE_API_URL = "http://portal.example/interface/CompareAPI.ashx?action=CompareChannelData";
		/**
		 * This is the down and up pair for the all-goods index filtered by area and show order. It
		 * matches GOODSMORE_GOODSINDEX_API 410 and GOODSMORE_GOODSINDEX_UP_API 411, so unlike the
		 * other list pairs, each direction has its own code.
		 */
		public final static String API_GOODSMORE_GOODSINDEX_URL = "http://portal.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexListForAllGoodsByAreaAndShowOrders";
		public final static String API_GOODSMORE_GOODSINDEX_UP_URL = "http://portal.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexListShangLaForAllGoodsByAreaAndShowOrders";
}
