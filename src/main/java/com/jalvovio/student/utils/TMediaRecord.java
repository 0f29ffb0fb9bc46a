package com.jalvovio.student.utils;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * Instances come only from create(), which prepares the recorder and returns null, with the
 * recorder released, if preparing fails.
 */
public class TMediaRecord {

	/**
	 * 音频文件输出
	 */
	private File file;

	/**
	 * 录音状态，当且仅当录音过程中为 true
	 */
	private boolean isRecording = false;

	/**
	 * 创建成功为 true, 失败为 false
	 */
	private boolean isReady = false;

	MediaRecorder mediaRecorder;

	/**
	 * 私有构造
	 * 
	 * @param file
	 *            , 音频文件
	 */
	private TMediaRecord(File file) {
		this.file = file;
		mediaRecorder = new MediaRecorder();
		// MediaRecorder needs this order: source, output format, encoder, output file, then
		// prepare().
		mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC); // 设置音频录入源
		mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB); // 设置音频输出格式
		mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB); // 设置音频编码格式
		// The bit rate is in bits per second.
		mediaRecorder.setAudioEncodingBitRate(32000);
		mediaRecorder.setOutputFile(this.file.toString());
		try {
			mediaRecorder.prepare();
			isReady = true;
		} catch (IllegalStateException e) {
			isReady = false;
			e.printStackTrace();
		} catch (IOException e) {
			isReady = false;
			e.printStackTrace();
		}
	}

	/**
	 * 创建 TMediaRecord 实例
	 * 
	 * @param file
	 *            , 音频文件
	 * @return 成功返回 TMediaRecord Object, 失败返回 null
	 */
	public static TMediaRecord create(File file) {
		TMediaRecord record = new TMediaRecord(file);
		if (!record.isReady()) {
			record.release();
			return null;
		}
		return record;
	}

	public File getFile() {
		return file;
	}

	/**
	 * 检测创建实例是否成功
	 * 
	 * @return 成功返回 true , 失败返回 false
	 */
	public boolean isReady() {
		return isReady;
	}

	public boolean isRecording() {
		return isRecording;
	}

	/**
	 * 释放资源
	 */
	public void release() {
		// The recorder becomes null, so this instance cannot record again; create a new one.
		mediaRecorder.release();
		mediaRecorder = null;
	}

	/**
	 * 开始录音
	 */
	public void start() {
		mediaRecorder.start();
		isRecording = true;
	}

	/**
	 * 停止录音
	 */
	public void stop() {
		// If stop() throws, isRecording stays true.
		try{
			mediaRecorder.stop();
			isRecording = false;
		}catch(Exception ex){
		}
	}

}
