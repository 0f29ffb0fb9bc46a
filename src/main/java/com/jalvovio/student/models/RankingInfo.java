/*
 * Ranking entry built by parse from a JSON array, one entry for each element.
 */
package com.jalvovio.student.models;

import com.zensatia.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 排行信息
 * 
 */
public class RankingInfo {
	public String title;
	public String score;
	public String audio_url;
	public int record_id;
	public int audio_length;
	public String content;
	public String question;
	public String content_title;

	public RankingInfo() {
	}

	public static List<RankingInfo> parse(JSONArray array) {
		// The result is never null, though it can be empty.
		List<RankingInfo> result = new ArrayList<>();
		try {
			// A null array gives an empty list; if any element fails, the entries parsed before it
			// are returned and the rest are dropped.
			if(array != null){
				for (int i = 0; i < array.length(); i++) {
					RankingInfo ranking = new RankingInfo();
					ranking.title = JsonUtils.getString(array.getJSONObject(i),"title");
					ranking.score = JsonUtils.getString(array.getJSONObject(i),"score");
					// Integer fields fall back to 0 through the default argument of
					// JsonUtils.getInt.
					ranking.audio_length = JsonUtils.getInt(array.getJSONObject(i),"audio_length", 0);
					ranking.audio_url = JsonUtils.getString(array.getJSONObject(i),"audio_url");
					ranking.content = JsonUtils.getString(array.getJSONObject(i),"content");
					ranking.content_title = JsonUtils.getString(array.getJSONObject(i),"content_title");
					ranking.question = JsonUtils.getString(array.getJSONObject(i),"question");
					ranking.record_id = JsonUtils.getInt(array.getJSONObject(i),"record_id", 0);
					result.add(ranking);
				}
			}
		} catch (Exception e) {
			
		}
		return result;
	}
}
