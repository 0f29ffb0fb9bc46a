/*
 * Each call builds a parameter set on a new background thread and passes it, with an action name,
 * to the inherited request method. The returned string is delivered as the obj of a Handler
 * message whose what is a Constants GOLD_* code. Since each call has its own thread, replies reach
 * the Handler in the order the requests finish, so callers must tell them apart by that code.
 * String arguments go through the add overload that drops null or empty values, so such a field is
 * left out of the request. Apart from audioSubmit, audioCharges, chongZhi and audioCharge, a
 * thrown exception posts no message at all.
 */
package com.zensatia.sdk.api;

import android.os.Handler;

import com.zensatia.sdk.Constants;
import com.zensatia.sdk.ZensaTiaParameters;
import com.zensatia.sdk.utils.Base64Util;

/**
 * Each call starts its own thread and sends one request to the base URL. It posts the raw response
 * string to the handler under the matching Constants code. A message is sent only when the handler
 * is non-null. If the upload, a charge or a top-up fails before a reply comes, the reply posted is
 * {"status":302}, the status the server gives a failed charge, so the caller's failure path runs.
 */
public class GoldApi extends MiaoApi {

	/**
	 * 提交录音到服务器。
	 * @param user_id
	 * @param phone_number
	 * @param tiku_type
	 * @param tiku_title
	 * @param audio_length
	 * @param audio
	 * @param handler
	 */
	public void audioSubmit(final String user_id, final String phone_number, final int tiku_type,
	                        final String tiku_title, final int audio_length, final byte[] audio, final Handler handler) {
		new Thread() {
			@Override
			public void run() {
				String result;
				try {
					// Encoding sits inside the try, so any exception it throws also produces the
					// fallback reply rather than ending the thread uncaught.
					String baseEncodeString = Base64Util.encodeStr(audio);
					ZensaTiaParameters param = new ZensaTiaParameters();
					// Appending "" picks the String overload of add. An empty user_id is therefore
					// dropped, while a null one becomes the text null and is sent.
					param.add("user_id", user_id + "", true);
					param.add("phone_number", phone_number, true);
					// tiku_type and audio_length become Strings that are never empty, so they are
					// always sent.
					param.add("tiku_type", tiku_type + "", true);
					param.add("tiku_title", tiku_title, true);
					param.add("audio_length", audio_length + "", true);
					// The encoded audio is the one parameter here with its sign flag false; the
					// other five are flagged true.
					param.add("audio", baseEncodeString, false);
					result = request(MiaoApi.GetBaseURL(), "save-record", param, 1);
					if (handler != null) {
						handler.obtainMessage(Constants.GOLD_AUDIO_SUBMIT, result).sendToTarget();
					}
				} catch (Exception e) {
					if (handler != null) {
						handler.obtainMessage(Constants.GOLD_AUDIO_SUBMIT, "{\"status\":302}").sendToTarget();
					}
				}
			}
		}.start();
	}

	/**
	 * 多条消费请求
	 * @param user_id
	 * @param phone_number
	 * @param record_ids
	 * @param titles
	 * @param handler
	 */
	public void audioCharges(final String user_id, final String phone_number, final Object[] record_ids, final Object[] titles, final Handler handler) {
		new Thread() {
			@Override
			public void run() {
				String result = "";
				try {
					ZensaTiaParameters param = new ZensaTiaParameters();
					param.add("user_id", user_id, true);
					param.add("phone_number", phone_number, true);
					String str = "";
					// titles is read at the same index, so it needs at least record_ids.length
					// entries. A shorter array or a null element throws and leads to the fallback
					// reply.
					for (int i = 0; i < record_ids.length; i++) {
						records net_records = new records();
						net_records.record_id = record_ids[i].toString();
						net_records.title = titles[i].toString();
						// Every object is followed by a comma, so ids 5 and 7 with titles A and B
						// give {"record_id":"5","title":"A"},{"record_id":"7","title":"B"}, before
						// the trailing comma is cut.
						str = str + net_records + ",";
					}
					// The length check keeps substring from failing on empty input, so empty
					// arrays send the text [].
					if (str.length() > 0)
						str = str.substring(0, str.length() - 1);
					str = "[" + str + "]";
					param.add("records", str, true);
					result = request(MiaoApi.GetBaseURL(), "request-many-xiaofei", param, 1);
					if (handler != null) {
						handler.obtainMessage(Constants.GOLD_MANY_CHARGE, result).sendToTarget();
					}
				} catch (Exception e) {
					if (handler != null) {
						handler.obtainMessage(Constants.GOLD_MANY_CHARGE, "{\"status\":302}").sendToTarget();
					}
				}
			}
		}.start();
	}


	/**
	 * Sends the title to the tingliyuanwen action and posts the reply under GOLD_TINGLI. A null or
	 * empty title leaves the request with no parameters.
	 */
	public void tingLiYuanWen(final String title, final Handler handler) {
		new Thread() {
			@Override
			public void run() {
				String result = "";
				try {
					ZensaTiaParameters param = new ZensaTiaParameters();
					param.add("title", title, true);
					result = request(MiaoApi.GetBaseURL(), "tingliyuanwen", param, 1);
					if (handler != null) {
						handler.obtainMessage(Constants.GOLD_TINGLI, result).sendToTarget();
					}
				} catch (Exception e) {
				}
			}
		}.start();
	}
	/**
	 * 发送提示信息查询请求
	 * @param title 题目。
	 */
	public void tips(final String title, final Handler handler) {
		new Thread() {
			@Override
			public void run() {
				String result = "";
				try {
					ZensaTiaParameters param = new ZensaTiaParameters();
					// As in tingLiYuanWen, a null or empty title is dropped, so the request then
					// carries no parameters.
					param.add("title", title, true);
					result = request(MiaoApi.GetBaseURL(), "tips", param, 1);
					if (handler != null) {
						handler.obtainMessage(Constants.GOLD_TIPS, result).sendToTarget();
					}
				} catch (Exception e) {
				}
			}
		}.start();
	}


	/**
	 * 排行榜接口
	 * @param handler 排行榜信息
	 */
	public void getPaihangbang(final Handler handler) {
		new Thread() {
			@Override
			public void run() {
				String result = "";
				try {
					ZensaTiaParameters param = new ZensaTiaParameters();
					// The ranking request always sends the fixed user_id 1; the method takes no
					// user argument.
					param.add("user_id", 1 + "", true);
					result = request(MiaoApi.GetBaseURL(), "paihangbang", param, 1);
					if (handler != null) {
						handler.obtainMessage(Constants.GOLD_RANKING, result).sendToTarget();
					}
				} catch (Exception e) {
					// Only the stack trace is printed and no message is posted, so the caller
					// hears nothing on failure.
					e.printStackTrace();
				}
			}
		}.start();
	}


	/**
	 * 排行榜：看看别人的排名。
	 * @param title 题目。
	 * @param record_id 记录id。
	 * @param handler
	 */
	public void getPaihangbangOthers(final String title, final String record_id, final Handler handler) {
		new Thread() {
			@Override
			public void run() {
				String result = "";
				try {
					ZensaTiaParameters param = new ZensaTiaParameters();
					param.add("title", title, true);
					// A null or empty title or record_id is dropped on its own, so the other may
					// be sent without it.
					param.add("record_id", record_id, true);
					result = request(MiaoApi.GetBaseURL(), "paihangbang-others", param, 1);
					if (handler != null) {
						handler.obtainMessage(Constants.GOLD_RANKING_OTHERS, result).sendToTarget();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	/**
	 * 查询老师列表
	 *
	 * @param handler
	 */
	public void getTeachers(final Handler handler) {
		new Thread() {
			@Override
			public void run() {
				String result = "";
				try {
					ZensaTiaParameters param = new ZensaTiaParameters();
					// Sends the same fixed user_id 1 as getPaihangbang.
					param.add("user_id", 1 + "", true);
					result = request(MiaoApi.GetBaseURL(), "teachers", param, 1);
					if (handler != null) {
						handler.obtainMessage(Constants.GOLD_TEACHER, result).sendToTarget();
					}
				} catch (Exception e) {
				}
			}
		}.start();
	}

	/**
	 * 充值的接口
	 *
	 * @param user_id
	 * @param phone_number
	 * @param amount
	 */
	public void chongZhi(final String user_id, final String phone_number,
						 final int amount, final Handler handler) {
		new Thread() {
			@Override
			public void run() {
				String result = "";
				try {
					ZensaTiaParameters param = new ZensaTiaParameters();
					param.add("user_id", user_id, true);
					param.add("phone_number", phone_number, true);
					// amount is an int, so the int overload sends it even when it is zero, as the
					// text 0.
					param.add("amount", amount, true);
					result = request(MiaoApi.GetBaseURL(), "chongzhi", param, 1);
					if (handler != null) {
						handler.obtainMessage(Constants.GOLD_CHONGZHI, result).sendToTarget();
					}
				} catch (Exception e) {
					if (handler != null) {
						handler.obtainMessage(Constants.GOLD_CHONGZHI, "{\"status\":302}").sendToTarget();
					}
				}
			}
		}.start();
	}

	/**
	 * 对一条消费记录提交评分和评价
	 * @param audio_id 消费记录id
	 * @param feedback_rate 评分
	 * @param feedback_msg 评价
	 * @param handler 回调
	 */
	public void commentRevise(final String audio_id, final String feedback_rate,
							  final String feedback_msg, final Handler handler) {
		new Thread() {
			@Override
			public void run() {
				String result = "";
				try {
					ZensaTiaParameters param = new ZensaTiaParameters();
					// The audio_id argument goes out under the key xiaofei_id, the same key
					// getOneXiaoFei uses.
					param.add("xiaofei_id", audio_id, true);
					param.add("feedback_rate", feedback_rate, true);
					// An empty feedback_msg is dropped, so a rating without text sends only two
					// parameters.
					param.add("feedback_msg", feedback_msg, true);
					result = request(MiaoApi.GetBaseURL(), "feedback", param, 1);
					if (handler != null) {
						handler.obtainMessage(Constants.GOLD_FEEDBACK, result).sendToTarget();
					}
				} catch (Exception e) {
				}
			}
		}.start();
	}


	/**
	 * 获取所有消费记录
	 * @param user_id 用户id。
	 * @param handler 回调
	 */
	public void getAllRevisers(final String user_id, final Handler handler) {
		new Thread() {
			@Override
			public void run() {
				String result = "";
				try {
					ZensaTiaParameters param = new ZensaTiaParameters();
					param.add("user_id", user_id, true);
					result = request(MiaoApi.GetBaseURL(), "get-all-xiaofei", param, 1);
					if (handler != null) {
						handler.obtainMessage(Constants.GOLD_GET_ALL_REVISERS, result).sendToTarget();
					}
				} catch (Exception e) {
				}
			}
		}.start();
	}

	/**
	 * 查询单条消费记录
	 *
	 * @param xiaofei_id
	 * @param handler
	 */
	public void getOneXiaoFei(final String xiaofei_id, final Handler handler) {
		new Thread() {
			@Override
			public void run() {
				String result = "";
				try {
					ZensaTiaParameters param = new ZensaTiaParameters();
					param.add("xiaofei_id", xiaofei_id, true);
					result = request(MiaoApi.GetBaseURL(), "get-one-xiaofei", param, 1);
					if (handler != null) {
						handler.obtainMessage(Constants.GOLD_ONE_CHARGE, result).sendToTarget();
					}
				} catch (Exception e) {
				}
			}
		}.start();
	}

	/**
	 * 单条消费请求
	 *
	 * @param user_id
	 * @param record_id
	 * @param phone_number
	 * @param ti_ku_title
	 * @param handler
	 */
	public void audioCharge(final String user_id, final String record_id,
							final String phone_number, final String ti_ku_title, final Handler handler) {
		new Thread() {
			@Override
			public void run() {
				String result = "";
				try {
					ZensaTiaParameters param = new ZensaTiaParameters();
					param.add("user_id", user_id, true);
					param.add("record_id", record_id, true);
					param.add("phone_number", phone_number, true);
					// The ti_ku_title argument goes out under the key title.
					param.add("title", ti_ku_title, true);
					result = request(MiaoApi.GetBaseURL(), "request-xiaofei", param, 1);
					if (handler != null) {
						handler.obtainMessage(Constants.GOLD_CHARGE, result).sendToTarget();
					}
				} catch (Exception e) {
					if (handler != null) {
						handler.obtainMessage(Constants.GOLD_CHARGE, "{\"status\":302}").sendToTarget();
					}
				}
			}
		}.start();
	}

	/**
	 * Holds one record_id and title pair that audioCharges turns into JSON text. As a non-static
	 * inner class, each instance refers to its enclosing GoldApi.
	 */
	class records {
		public String record_id;
		public String title;

		@Override
		public String toString() {
			// Both fields are placed between double quotes as given, so record_id 5 and title A
			// yield {"record_id":"5","title":"A"}.
			return "{" + "\"record_id\":\"" + record_id + "\","
					+ "\"title\":\"" + title + "\"}";
		}

	}

}
