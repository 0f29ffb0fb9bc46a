/*
 * Loads one audio file into a MediaPlayer on a background thread and ties its playback position to
 * a SeekBar. The loader thread creates and prepares the player and sets isReady. It sends codes
 * 900002 and 900001 to a static Handler that all instances share, so setHandler must be called
 * before create for those messages to go out. Once the player is ready, setComp or setSeekBar sets
 * the bar's maximum to the duration and starts a 100 ms loop on that handler that copies the
 * position into the bar. User drags on the bar seek the player. release stops the loop and frees
 * the player.
 */
package com.jalvovio.student.utils;

import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.TextView;

public class SeekBarPlayer {
	/**
	 * Step in milliseconds used by forward() and backward().
	 */
	public static final int SEAK_FB_TIME = 5000;

	private static final String TAG = "Player";

	/**
	 * 当前进度条 SeekBar
	 */
	SeekBar seekBar;
	
	/**
	 * 当前播放文件。
	 */
	String file;

	/**
	 * 接收播放状态消息的 Handler
	 */
	static Handler handler;

	/**
	 * 加载完成为 true, 未完成或出错为 false
	 */
	boolean isReady;

	/**
	 * Assigned only inside the loader thread and set to null by release(); the control methods use
	 * it without a null check, so they need that thread to have run.
	 */
	MediaPlayer mediaPlayer = null;

	/**
	 * 滚动条更新逻辑
	 */
	Runnable runnable = null;

	/**
	 * These views are stored by the create overloads; setComp chooses a setSeekBar form by which
	 * of them are non-null.
	 */
	private TextView currentTimeView = null;

	private TextView totalTimeView = null;

	/**
	 * Kept apart from seekBar: this is the bar handed to create, while seekBar is the bar
	 * setSeekBar has actually bound.
	 */
	private SeekBar seekBarView = null;

	/**
	 * 私有构造, 开启线程读取文件并加载到 MediaPlayer 中, 读取加载完成之后
	 * 发送通知到 handler
	 * 
	 * @param path
	 *            , 音频文件路径
	 */
	private SeekBarPlayer(final String path) {
		// prepare() blocks until the file is loaded, so loading runs here and the constructor
		// returns at once.
		new Thread() {
			@Override
			public void run() {
				super.run();
				
				if (handler != null) {
					// Sent before the player exists, so it always comes ahead of 900001.
					handler.obtainMessage(900002).sendToTarget();
				}
				
				file = path;
				isReady = false;
				mediaPlayer = new MediaPlayer();

				try {
					mediaPlayer
							.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
								public void onPrepared(MediaPlayer mp) {
									if (handler != null) {
										handler.obtainMessage(900001)
										.sendToTarget();
									}
								}
							});
					mediaPlayer.setDataSource(file);
					mediaPlayer.prepare();
					// Reached only when setDataSource and prepare both return normally; every
					// failure path leaves isReady false, and setSeekBar then does nothing.
					isReady = true;
				} catch (IllegalArgumentException e) {
					isReady = false;
					e.printStackTrace();
				} catch (SecurityException e) {
					isReady = false;
					e.printStackTrace();
				} catch (IllegalStateException e) {
					isReady = false;
					e.printStackTrace();
				} catch (Exception e) {
					isReady = false;
					e.printStackTrace();
				}
				
			}
		}.start();
	}

	/**
	 * Checks isReady() straight after the loader thread is started and returns null when it is
	 * false at that moment.
	 */
	public static SeekBarPlayer create(String file) {
		SeekBarPlayer player = new SeekBarPlayer(file);
		if (!player.isReady()) {
			return null;
		}
		return player;
	}

	/**
	 * Does not check readiness; the bar is bound later through setComp.
	 */
	public static SeekBarPlayer create(String file, SeekBar seekBar) {
		SeekBarPlayer player = new SeekBarPlayer(file);
		player.seekBarView = seekBar;
		return player;
	}

	public static SeekBarPlayer create(String file, SeekBar seekBar,
			TextView currentTime, TextView totalTime) {
		SeekBarPlayer player = new SeekBarPlayer(file);
		player.seekBarView = seekBar;
		player.totalTimeView = totalTime;
		player.currentTimeView = currentTime;
		return player;
	}

	public static void setHandler(Handler handler) {
		SeekBarPlayer.handler = handler;
	}

	public void backward() {
		int curPos = mediaPlayer.getCurrentPosition();
		// At 3200 ms, 3200 - 5000 is below zero, so it seeks to 0; at 12000 ms it seeks to 7000.
		if (curPos - SEAK_FB_TIME >= 0) {
			mediaPlayer.seekTo(curPos - SEAK_FB_TIME);
		} else {
			mediaPlayer.seekTo(0);
		}
	}

	public void forward() {
		int curPos = mediaPlayer.getCurrentPosition();
		// With a 60000 ms duration and the position at 57000, 62000 is past the end, so it seeks
		// to 59999.
		if (curPos + SEAK_FB_TIME <= mediaPlayer.getDuration()) {
			mediaPlayer.seekTo(curPos + SEAK_FB_TIME);
		} else {
			mediaPlayer.seekTo(mediaPlayer.getDuration() - 1);
		}

	}

	public int getCurrentPosition() {
		return mediaPlayer.getCurrentPosition();
	}

	public int getDuration() {
		return mediaPlayer.getDuration();
	}

	public boolean isPlaying() {
		return (mediaPlayer.isPlaying());
	}

	/**
	 * 检查就绪状态
	 * 
	 * @return boolean 成功返回 true 失败返回 false
	 */
	public boolean isReady() {
		return isReady;
	}

	public void pause() {
		mediaPlayer.pause();
	}

	public void play() {
		mediaPlayer.start();
	}

	public void release() {
		try{
			if (handler != null) {
				// Stops the 100 ms refresh loop, which would otherwise keep reading mediaPlayer
				// after it becomes null.
				handler.removeCallbacks(runnable);
			}
			mediaPlayer.release();
			mediaPlayer = null;
			Log.e(TAG, "==== Player.release()");
		}catch(Exception ex){
			
		}
		
		
	}

	public void seekTo(int msec) {
		mediaPlayer.seekTo(msec);
	}

	/**
	 * Uses the three-view form when a current-time view was given, otherwise the bar-only form;
	 * with neither view set, it does nothing.
	 */
	public void setComp() {
		try {
			if (null != currentTimeView) {
				setSeekBar(seekBarView, currentTimeView, totalTimeView);
			} else if (null != seekBarView) {
				setSeekBar(this.seekBarView);
			}
			
		} catch (Exception ex) {

		}
	}

	public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
		mediaPlayer.setOnCompletionListener(listener);
	}

	public void setPrepare() {
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			public void onPrepared(MediaPlayer mp) {
				if (handler != null) {
					handler.obtainMessage(900001).sendToTarget();
				}
			}
		});
	}

	/**
	 * Returns without binding while the player is not ready. The maximum is the duration in ms, so
	 * progress equals the position in ms.
	 */
	public void setSeekBar(SeekBar seekBar) {
		if (!isReady) {
			return;
		}
		
		this.seekBar = seekBar;
		if(null == this.seekBar){
			Log.i(TAG, "seekBar=null");
		}
		this.seekBar.setMax(mediaPlayer.getDuration());

		runnable = new Runnable() {
			@Override
			public void run() {
				if (null == mediaPlayer) {
					Log.i(TAG, "bla mediaPlayer = null");
				}

				if (null != SeekBarPlayer.this.seekBar)
					SeekBarPlayer.this.seekBar.setProgress(mediaPlayer.getCurrentPosition());
				else {
					Log.i(TAG, "seekbar = null");
				}
				// Reposts itself, so it runs every 100 ms on the handler's thread until release()
				// removes it.
				handler.postDelayed(runnable, 100);
			}
		};

		this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// The fromUser check keeps the loop's own setProgress calls from seeking the
				// player back to where it already is.
				if ((fromUser) && (null != mediaPlayer) && isReady) {
					Log.d(TAG, "seekto " + mediaPlayer.getCurrentPosition());
					mediaPlayer.seekTo(progress);
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		Log.i(TAG, "postDelayed(runnable, 100)");
		// This first post starts the loop; it needs setHandler to have been called.
		handler.postDelayed(runnable, 100);
	}

	/**
	 * Binds the bar, the loop and the seek listener the same way as the one-bar form.
	 */
	public void setSeekBar(SeekBar seekBar, final TextView currentTime,final TextView total) {
		if (!isReady) {
			return;
		}
		
		this.seekBar = seekBar;
		if(null == this.seekBar){
			Log.i(TAG, "seekBar=null");
		}
		this.seekBar.setMax(mediaPlayer.getDuration());

		runnable = new Runnable() {
			@Override
			public void run() {
				if (null == mediaPlayer) {
					Log.i(TAG, "bla mediaPlayer = null");
				}

				if (null != SeekBarPlayer.this.seekBar)
					SeekBarPlayer.this.seekBar.setProgress(mediaPlayer.getCurrentPosition());
				else {
					Log.i(TAG, "seekbar = null");
				}
				handler.postDelayed(runnable, 100);
			}
		};

		this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				if ((fromUser) && (null != mediaPlayer) && isReady) {
					Log.d(TAG, "seekto " + mediaPlayer.getCurrentPosition());
					mediaPlayer.seekTo(progress);
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		Log.i(TAG, "postDelayed(runnable, 100)");
		handler.postDelayed(runnable, 100);
	}
}
