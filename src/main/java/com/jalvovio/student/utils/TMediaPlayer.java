/*
 * Plays audio from a file path or an asset descriptor. Each ASycPlay call starts a thread that
 * stops and releases the current MediaPlayer, builds a new one, prepares it synchronously and
 * starts it. The handler receives 900002 before the data source is set and 900001 from the
 * prepared listener. On completion it receives either the caller's mark or 4001. Pause, restart
 * and the state queries check for null and swallow exceptions. getDur also replaces the player,
 * leaving the new one prepared but not started.
 */
package com.jalvovio.student.utils;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;

public class TMediaPlayer {
	/**
	 * Replaced by every ASycPlay call and by getDur. The constructor's unconfigured instance gives
	 * DoStop and the controls an object to act on before any play.
	 */
	public MediaPlayer mediaPlayer = null;
	/**
	 * Stays empty until a path starts playing; asset playback leaves it unchanged.
	 */
	String url = "";

	public TMediaPlayer() {
		mediaPlayer = new MediaPlayer();
	}

	// 播放结束时发送自定义的 mark 消息
	public void ASycPlay(final AssetFileDescriptor afd, final int mark, final Handler handler) {
		// Returns at once; preparing and starting happen on this new thread.
		new Thread() {
			@Override
			public void run() {
				super.run();
				try {
					// Stops and releases the previous player first, so only one plays at a time.
					// DoStop swallows the error stop() raises on a player that was never prepared,
					// such as the constructor's.
					DoStop();
					mediaPlayer = new MediaPlayer();
					mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						public void onCompletion(MediaPlayer mp) {
							// Completion sends the caller-chosen mark code.
							if (handler != null) {
								handler.obtainMessage(mark)
										.sendToTarget();
							}
						}
					});
					mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
						public void onPrepared(MediaPlayer mp) {
							if (handler != null) {
								handler.obtainMessage(900001)
										.sendToTarget();
							}
						}
					});

					if (handler != null) {
						handler.obtainMessage(900002).sendToTarget();
					}
					mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
							afd.getLength());
					mediaPlayer.prepare();
					// Any exception in this block ends the attempt silently; the handler may then
					// have received only 900002.
					mediaPlayer.start();
				} catch (Exception ex) {
				}
			}
		}.start();
	}

	/**
	 * Same as the mark variant, but completion always sends 4001.
	 */
	public void ASycPlay(final AssetFileDescriptor afd, final Handler handler) {
		new Thread() {
			@Override
			public void run() {
				super.run();
				try {
					DoStop();
					mediaPlayer = new MediaPlayer();
					mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						public void onCompletion(MediaPlayer mp) {
							if (handler != null) {
								handler.obtainMessage(4001)
										.sendToTarget();
							}
						}
					});
					mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
						public void onPrepared(MediaPlayer mp) {
							if (handler != null) {
								handler.obtainMessage(900001)
										.sendToTarget();
							}
						}
					});

					if (handler != null) {
						handler.obtainMessage(900002).sendToTarget();
					}
					mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
							afd.getLength());
					mediaPlayer.prepare();
					mediaPlayer.start();
				} catch (Exception ex) {
				}
			}
		}.start();
	}

	/**
	 * url is updated only after start() returns, so a failed load keeps the previous path.
	 */
	public void ASycPlay(final String path, final int mark, final Handler handler) {
		new Thread() {
			@Override
			public void run() {
				super.run();
				try {
					DoStop();
					mediaPlayer = new MediaPlayer();
					mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						public void onCompletion(MediaPlayer mp) {
							if (handler != null) {
								handler.obtainMessage(mark)
										.sendToTarget();
							}
						}
					});
					mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
						public void onPrepared(MediaPlayer mp) {
							if (handler != null) {
								handler.obtainMessage(900001)
										.sendToTarget();
							}
						}
					});

					if (handler != null) {
						handler.obtainMessage(900002).sendToTarget();
					}
					mediaPlayer.setDataSource(path);
					mediaPlayer.prepare();
					mediaPlayer.start();
					url = path;
				} catch (Exception ex) {
				}
			}
		}.start();
	}

	/**
	 * Path variant with a fixed completion code of 4001.
	 */
	public void ASycPlay(final String path, final Handler handler) {
		new Thread() {
			@Override
			public void run() {
				super.run();
				try {
					DoStop();
					mediaPlayer = new MediaPlayer();
					mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						public void onCompletion(MediaPlayer mp) {
							if (handler != null) {
								handler.obtainMessage(4001)
										.sendToTarget();
							}
						}
					});
					mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
						public void onPrepared(MediaPlayer mp) {
							if (handler != null) {
								handler.obtainMessage(900001)
										.sendToTarget();
							}
						}
					});

					if (handler != null) {
						handler.obtainMessage(900002).sendToTarget();
					}
					mediaPlayer.setDataSource(path);
					mediaPlayer.prepare();
					mediaPlayer.start();
					url = path;
				} catch (Exception ex) {
				}
			}
		}.start();
	}

	/**
	 * Has no null check; any exception, including one from a null player, is swallowed.
	 */
	public void DoStop() {
		try {
			mediaPlayer.stop();
			mediaPlayer.release();
		} catch (Exception ex) {
		}
	}

	/**
	 * Releases the player but leaves the field pointing at it.
	 */
	public void doClear() {
		if (mediaPlayer != null) {
			try {
				mediaPlayer.stop();
				mediaPlayer.release();
			} catch (Exception ex) {
			}
		}
	}

	public void doPause() {
		try {
			if (mediaPlayer != null) {
				mediaPlayer.pause();
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * Resumes after doPause by calling start() on the same instance.
	 */
	public void doReStart() {
		try {
			if (mediaPlayer != null) {
				mediaPlayer.start();
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * Releases the current player, playing or not, and replaces it with one prepared on path and
	 * left unstarted. Returns whole seconds, so 125400 ms gives 125. Returns 0 when there is no
	 * player.
	 */
	public int getDur(String path) {
		int duration = 0;
		if (mediaPlayer != null) {
			try {
				if (mediaPlayer != null) {
					if (mediaPlayer.isPlaying()) {
						mediaPlayer.stop();
					}
					mediaPlayer.release();
					mediaPlayer = null;
				}

				mediaPlayer = new MediaPlayer();
				mediaPlayer.setDataSource(path);
				mediaPlayer.prepare();
			} catch (Exception ex) {
			}
			duration = mediaPlayer.getDuration() / 1000;
		}
		return duration;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * True for any existing player that is not playing, including a stopped or unprepared one;
	 * false when there is no player or the check throws.
	 */
	public boolean isPause() {
		try {
			if (mediaPlayer != null) {
				return !mediaPlayer.isPlaying();
			}
		} catch (Exception ex) {
		}
		return false;
	}

	/**
	 * False when there is no player or when isPlaying() throws.
	 */
	public boolean isPlaying() {
		try {
			if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				return true;
			}
		} catch (Exception ex) {
		}
		return false;
	}
}
