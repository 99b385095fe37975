/*
 * ORMLite entity for the analytics table: each row holds one string value under an id the database
 * assigns, and ORMLite builds rows through the no-argument constructor.
 */
package com.daldenix.analytics.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "analytics")
public class AnalyticDbModel {

	@DatabaseField(generatedId = true)
	private Integer id;
	@DatabaseField
	private String jsonObject;

	public AnalyticDbModel() {
	}

	public String getJsonObject() {
		return jsonObject;
	}

	public void setJsonObject(String jsonObject) {
		this.jsonObject = jsonObject;
	}
}
