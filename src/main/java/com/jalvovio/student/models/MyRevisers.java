package com.jalvovio.student.models;

import com.a.a.d.b;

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
		@b
		public String avatar;
		
		/**
		 *参考答案
		 * 时长
		 */
		@b
		public int audio_length;
		
		/**
		 * 名字
		 */
		@b
		public String name;
		
		/**
		 * 答案内容
		 */
		@b
		public String content;
		
		@b
		public String audio_url;
	}
	
	/**
	 * 分数
	 */
	public static class Scores {
		@b
		public float overall_score;
		@b
		public float language_score;
		@b
		public float topic_score;
		@b
		public float delivery_score;
	}

	@b
	public String question;
	@b
	public String time;
	@b
	public String title;
	@b
	public int record_id;
	@b
	public String audio_url;
	@b
	public int audio_length;
	@b
	public String overall_revise_audio_url;
	@b
	public String suggestion_revise_audio_url;
	@b
	public MyRevisers.Scores scores;
	@b
	public String reviser_name;
	@b
	public String reviser_avatar;
	@b
	public int xiaofei_id;
	@b
	public int has_feedback;
	public List<Audios> audios = new ArrayList<Audios>();
	@b
	public int status;
	@b
	public MyRevisers.CanKaoDaAn cankaodaan;

}
