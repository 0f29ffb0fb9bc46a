/*
 * Gson-mapped record of one corrected recording, with nested types for the reference answer and
 * the four scores. The fields marked @Expose are the ones Gson includes when it is set to honor
 * that annotation.
 */
package com.jalvovio.student.models;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * 批改记录信息
 * 
 */
public class MyRevisers {
	/**
	 * 参考答案
	 */
	public static class CanKaoDaAn{
		/**
		 * 头像url
		 */
		@Expose
		public String avatar;
		
		/**
		 *参考答案
		 * 时长
		 */
		@Expose
		public int audio_length;
		
		/**
		 * 名字
		 */
		@Expose
		public String name;
		
		/**
		 * 答案内容
		 */
		@Expose
		public String content;
		
		@Expose
		public String audio_url;
	}
	
	/**
	 * 分数
	 */
	public static class Scores {
		/**
		 * The scores are floats, so fractional scores are kept.
		 */
		@Expose
		public float overall_score;
		@Expose
		public float language_score;
		@Expose
		public float topic_score;
		@Expose
		public float delivery_score;
	}

	@Expose
	public String question;
	@Expose
	public String time;
	@Expose
	public String title;
	@Expose
	public int record_id;
	@Expose
	public String audio_url;
	@Expose
	public int audio_length;
	@Expose
	public String overall_revise_audio_url;
	@Expose
	public String suggestion_revise_audio_url;
	@Expose
	public MyRevisers.Scores scores;
	@Expose
	public String reviser_name;
	@Expose
	public String reviser_avatar;
	@Expose
	public int xiaofei_id;
	@Expose
	public int has_feedback;
	public List<Audios> audios = new ArrayList<Audios>();
	@Expose
	public int status;
	@Expose
	public MyRevisers.CanKaoDaAn cankaodaan;

}
