/*
 * Holds one reviewing teacher's name, description and avatar, and turns a JSON array of such
 * objects into a list of new instances.
 */
package com.zensatia.sdk.model;

import com.zensatia.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 批改老师
 */
public class Revisers {
	public String name;
	public String des;
	// 头像url
	public String avatar;

	public List<Revisers> parse(JSONArray array) {
		List<Revisers> result = new ArrayList<>();
		// A null array gives an empty list; an element that is not an object throws, which ends
		// the loop, so only the teachers before it are returned.
		try {
			if (array != null) {
				for (int i = 0; i < array.length(); i++) {
					Revisers revisers = new Revisers();
					revisers.name = JsonUtils.getString(array.getJSONObject(i), "name");
					revisers.des = JsonUtils.getString(array.getJSONObject(i), "des");
					revisers.avatar = JsonUtils.getString(array.getJSONObject(i), "avatar");
					result.add(revisers);
				}
			}
		} catch (Exception e) {

		}
		return result;
	}
}
