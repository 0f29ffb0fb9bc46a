// Stands in for the obfuscated JSON mapper com.a.a.af: hands on to Gson.
package com.a.a;

import com.google.gson.Gson;

public class af {

	private final Gson gson = new Gson();

	public <T> T a(String json, Class<T> cls) {
		return gson.fromJson(json, cls);
	}

	public String a(Object o) {
		return gson.toJson(o);
	}
}
