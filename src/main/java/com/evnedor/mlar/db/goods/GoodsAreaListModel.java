package com.evnedor.mlar.db.goods;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One area of a city, as the portal's area list returns it.
 */
@DatabaseTable(tableName = "goods_area_list")
public class GoodsAreaListModel {

	@DatabaseField(id = true)
	public int ID;

	@DatabaseField
	public String AreaCode;

	@DatabaseField
	public String AreaName;
}
