/*
 * Maps the GoodsAPI codes to their reply extras and, for the city-area request only, rewrites the
 * stored area table from the reply before the caller is answered. HttpService posts the request
 * and calls received only when the reply's result is "1" and it carries a data array. received
 * then empties goods_area_list and inserts one GoodsAreaListModel per row. An exception thrown
 * there turns the caller's reply into EXCEPTION even though the portal answered.
 */
package com.evnedor.service;

import com.evnedor.base.DataHelper;
import com.evnedor.base.GoodsAPI;
import com.evnedor.mlar.db.goods.GoodsAreaListModel;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves the goods, order, address and area requests of GoodsAPI. The areas that it fetches
 * replace those stored through DataHelper.
 */
public class GoodsHttpService extends HttpService implements GoodsAPI {

	public GoodsHttpService() {
		super("GoodsHttpService");
	}

	@Override
	protected String replyKey(int api) {
		switch (api) {
		case GOODS_GOODSLIST_API: return GOODS_GOODSLIST_MESSAGE;
		case GOODS_GOODSDETAIL_API: return GOODS_GOODSDETAIL_MESSAGE;
		case GOODS_GOODSORDER_INSERT_API: return GOODS_GOODSORDER_INSERT_MESSAGE;
		case GOODS_GOODSTYPE_API: return GOODS_GOODSTYPE_MESSAGE;
		case GOODS_GOODSORDERS_API: return GOODS_GOODSORDERS_MESSAGE;
		case GOODS_GOODSCOMMLIST_API: return GOODS_GOODSCOMMLIST_MESSAGE;
		case GOODS_GOODSORDERDEL_API: return GOODS_GOODSORDERDEL_MESSAGE;
		case GOODS_GOODSCOMM_INSERT__API: return GOODS_GOODSCOMM_INSERT_MESSAGE;
		case GOODS_GOODSTYEP_GOODSLIST__API: return GOODS_GOODSTYEP_GOODSLIST_MESSAGE;
		case GOODS_SEARCH_GOODSLIST__API: return GOODS_SEARCH_GOODSLIST_MESSAGE;
		case GOODS_CONTACTS_ADDRESS__API: return GOODS_CONTACTS_ADDRESS_MESSAGE;
		case GOODS_DEL_CONTACTSADDRESS__API: return GOODS_DEL_CONTACTSADDRESS_MESSAGE;
		case GOODS_DEFAULT_CONTACTSADDRESS__API: return GOODS_DEFAULT_CONTACTSADDRESS_MESSAGE;
		case GOODS_ADD_CONTACTSADDRESS__API: return GOODS_ADD_CONTACTSADDRESS_MESSAGE;
		case GOODS_UPDATE_CONTACTSADDRESS__API: return GOODS_UPDATE_CONTACTSADDRESS_MESSAGE;
		case GOODS_GOODSINDEX_API: return GOODS_GOODSINDEX_MESSAGE;
		case GOODS_CITY_AREA__API: return GOODS_CITY_AREA_MESSAGE;
		case GOODS_COMMENT_API: return GOODS_COMMENT_MESSAGE;
		case GOODSTYPE_COMPARE_API: return GOODSTYPE_COMPARE_MESSAGE;
		case GOODSMORE_GOODSINDEX_API: return GOODSMORE_GOODSINDEX_MESSAGE;
		case GOODSMORE_GOODSINDEX_UP_API: return GOODSMORE_GOODSINDEX_UP_MESSAGE;
		default: return null;
		}
	}

	@Override
	protected void received(int api, JSONArray data) throws Exception {
		// Other goods requests still reach the caller unchanged; they just store nothing.
		if (api != GOODS_CITY_AREA__API) {
			return;
		}
		// The service itself is the Context; rows written through this helper are what
		// BaseActivity's next cached area read returns.
		DataHelper helper = OpenHelperManager.getHelper(this, DataHelper.class);
		try {
			RuntimeExceptionDao<GoodsAreaListModel, Integer> dao = helper.get_goods_area_list();
			// Deleting first leaves the table holding only this reply's rows: in RequestJobsTest
			// the Foshan rows are replaced wholesale by the Zhuhai reply. An empty data array
			// leaves the table empty, and the caller then gets NODATA.
			dao.delete(dao.queryForAll());
			for (int i = 0; i < data.length(); i++) {
				JSONObject row = data.getJSONObject(i);
				GoodsAreaListModel area = new GoodsAreaListModel();
				// getInt throws when ID is missing or not a number, while optString does not throw
				// for a missing code or name; after a throw, the rows created so far stay in the
				// table.
				area.ID = row.getInt("ID");
				area.AreaCode = row.optString("AreaCode");
				area.AreaName = row.optString("AreaName");
				// ID is the table's primary key, so a reply listing one ID twice makes create fail
				// on the second row.
				dao.create(area);
			}
		} finally {
			// Each getHelper must be matched by one releaseHelper; finally keeps the count
			// balanced even when a row fails.
			OpenHelperManager.releaseHelper();
		}
	}
}
