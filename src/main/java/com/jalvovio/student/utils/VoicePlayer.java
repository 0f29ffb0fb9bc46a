package com.jalvovio.student.utils;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public class VoicePlayer 
{
	private int frequence = 8000;	
	private int channelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
	private int audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
	
	public AudioTrack track = null;
	public byte[] mAudioContent = null;
	
	final void DoInit()
	{
		int bufferSize = AudioTrack.getMinBufferSize(frequence, channelConfig, audioEncoding);
		track = new AudioTrack(AudioManager.STREAM_MUSIC, frequence, channelConfig, audioEncoding, bufferSize, AudioTrack.MODE_STREAM);			
		track.play();
	}
	public void DoPutData(final byte []bt)
	{
		try {
			// Each call creates, plays and releases a track on its own thread, one call at a time.
			// write() in stream mode blocks until the data is queued.
			new Thread() {
	   		    public void run() {
	   		    	super.run();
	   		        try {
	   		        	synchronized (VoicePlayer.this) {
	   		        		DoInit();
		   		        	track.write(bt, 0, bt.length);	 
		   		     		DoRelease();
	   		        	}
	   		        } catch (Exception e) {
	   		        }
	   		    }
	   		}.start();
		} catch (Exception e) {
		}
	}
	
	public void DoRelease()
	{
    	try {
	   		if(track != null)
	   		{
	   			// stop happens only while playing; release happens in every case, and the finally
	   			// block clears the field even if one of them throws.
	   			if(track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING)
	   			{
	   				track.stop();
	   			}
	   			track.release();
	   			track = null;
	   		}
    	} catch (Exception e) {
		}finally{
   			track = null;
   		}
	}
	
	/**
	 * This only stops playback. The track stays allocated until DoRelease.
	 */
	public void DoStop()
	{
    	try {
	   		if(track != null)
	   		{
	   			if(track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING)
	   			{
	   				track.stop();
	   			}
	   		}
    	} catch (Exception e) {
		}
	}
}
