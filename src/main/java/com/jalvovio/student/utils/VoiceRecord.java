package com.jalvovio.student.utils;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class VoiceRecord extends Thread
{
	private static int FREQUENCY = 8000;
	private static int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
	private static int ENCODING = AudioFormat.ENCODING_PCM_16BIT; 
	public static int bufferSize = AudioRecord.getMinBufferSize(FREQUENCY,CHANNEL,ENCODING);
     
    AudioRecord audioRecord = null;    
    
	private BlockingQueue<short[]> recordQueue = null; 
	 
	short[] buffer = null;	 
	byte[] mbyte = new byte[1024];
	
	boolean mFlag = true;
	private Handler mHandler = null;
	 
	public VoiceRecord(Handler handler){
		mHandler = handler;
		recordQueue = new LinkedBlockingQueue<short[]>();
	}
	
   	private int DoInit(){    	    
   	    int bReturn = 0;
   	 
   	    // Drops chunks left from a previous recording.
   	    recordQueue.clear();
   	   
   	    buffer = new short[bufferSize];
 	    audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,FREQUENCY,CHANNEL,ENCODING,bufferSize);
 	    
 	   bReturn = audioRecord.getState();
 	    
 	    return bReturn;
   	}
   	
   	
    private void DoStopVoice()
    {
    	try {
    		// run() sees this on its next check and exits after finishing the current read.
    		mFlag = false;
    		// Waits for that read, so its chunk is stored before the queue is sent.
    		join();
    		if(mHandler != null){
    			// 录音结束，把已录到的数据交给Handler
    			mHandler.obtainMessage(1002, recordQueue.toArray()).sendToTarget();
    		}
    	} catch (Exception e) {
		}
    }
    
    public void DoNotify()
	{
		try {
			int returval = DoInit();
			if (returval == AudioRecord.STATE_INITIALIZED) {
				audioRecord.startRecording();
				// A Thread starts only once, so a second DoNotify on the same object makes start()
				// throw IllegalThreadStateException, which is caught here.
				start();
			}else{
				audioRecord.release();
				if(mHandler != null){
					// 录音初始化失败
					mHandler.obtainMessage(1001).sendToTarget();
				}
			}
		} catch (Exception e) {
			// A recorder that failed to be made or started is released and reported like a failed
			// init.
			if(audioRecord != null){
				audioRecord.release();
			}
			if(mHandler != null){
				mHandler.obtainMessage(1001).sendToTarget();
			}
		}
 	}
    
	public void DoWait()
   	{
    	try {
    		// This blocks the caller for 500 ms, then until the read in progress ends, so the last
    		// half second is still captured before recording stops.
    		Thread.currentThread().sleep(500);
    		DoStopVoice();
    	} catch (Exception e) {
		}
   	}
    
 	public void run()
 	{
 		super.run(); 		
 		double sum = 0;
 		int nReadSize = 0;
 		short[] mtempBuffer = null;
 	
 		try {
 	 		while(mFlag)
 	    	  {		   
	 				// A negative error code from read() makes the loop below run zero times, so
	 				// sum stays 0 and nothing is stored.
	 				nReadSize = audioRecord.read(buffer, 0, buffer.length);
	 				sum = 0;
	 				for (int i = 0; i < nReadSize; i++){
	 					sum += buffer[i];	
	 				}
	 				// 只保存采样和不为0的数据块
	 				if(sum != 0){
	 					// Blocks whose samples sum to exactly zero, silence or samples that cancel
	 					// out, are dropped.
	 					mtempBuffer = new short[nReadSize];
	 					// The copy is needed because buffer is reused by the next read.
	 					System.arraycopy(buffer, 0, mtempBuffer, 0, nReadSize);
	 					recordQueue.add(mtempBuffer);					
	 				}
 	    	  }
 	 		audioRecord.stop();
 	 		audioRecord.release();
		} catch (Exception e) {
		}
 	}
}
