/*
 * Loads an AMR audio file into memory, skips its 6-byte header, and records the start offset of
 * every recognized frame so callers can copy out ranges of whole frames. The constructor reads the
 * file and calls countFrames, and create returns null when the read failed. getFrames(from, to)
 * then works from the offset table, whose last entry is the data length.
 */
package com.jalvovio.student.models;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 解析AMR文件的帧
 * 
 */
public class AMRFile {
	private static final String TAG = "AMRFile";
	private int numFrames;
	private byte[] data;
	private int[] frameHeaderPos;
	/**
	 * Cleared by any read failure; create checks it to decide between returning the object and
	 * returning null.
	 */
	private boolean isValid = true;

	private AMRFile(File amr) {
		try {
			FileInputStream is = new FileInputStream(amr);
			/**
			 * AMR文件头有6个字节，提前读出
			 */
			data = new byte[is.available() - 6];
			// One slot for each possible smallest 13-byte frame, a truncated last one included, plus
			// one for the end marker, e.g. 130 data bytes give 11 slots and 131 give 12.
			frameHeaderPos = new int[(data.length + AMR475.SIZE - 1) / AMR475.SIZE + 1];
			byte[] headerBit = new byte[6];
			// read may return fewer bytes than requested, so the loop keeps reading until the
			// buffer is full.
			for (int offset = 0; offset != headerBit.length; offset += is.read(headerBit, offset, headerBit.length - offset))
				;
			Log.i(TAG, "" + headerBit);
			for (int offset = 0; offset != data.length; offset += is.read(data, offset, data.length - offset))
				;
			is.close();
			countFrames();
		} catch (FileNotFoundException e) {
			isValid = false;
			e.printStackTrace();
		} catch (IOException e) {
			isValid = false;
			e.printStackTrace();
		} catch (NegativeArraySizeException e) {
			// A file shorter than the 6-byte header.
			isValid = false;
			e.printStackTrace();
		}
	}

	/**
	 * records the byte offset of each frame header
	 *  
	 */
	private void countFrames() {
		numFrames = 0;
		int offset = 0;
		// Scans byte by byte. A known frame header records its offset and jumps ahead by that
		// frame's size; any other byte advances the scan by one.
		while (offset < data.length) {
			/**
			 * getting the value of current byte
			 */
			int currentStart = data[offset];
			switch (currentStart) {
			// 4.75kps 13B
			case AMR475.HEADER: 
				frameHeaderPos[numFrames] = offset;
				numFrames++;
				// A frame cut short at the end of the data still counts, and the slot for it was
				// reserved when the table was sized.
				offset += AMR475.SIZE;
				break;

				// 5.15kps 14B
			case AMR515.HEADER:
				frameHeaderPos[numFrames] = offset;
				numFrames++;
				offset += AMR515.SIZE;
				break;

				// 5.9kps 16B
			case AMR590.HEADER: 
				frameHeaderPos[numFrames] = offset;
				numFrames++;
				offset += AMR590.SIZE;
				break;

				// 6.7Kps 18B
			case AMR670.HEADER: 
				frameHeaderPos[numFrames] = offset;
				numFrames++;
				offset += AMR670.SIZE;
				break;

				// 7.4Kps 20B
			case AMR740.HEADER: 
				frameHeaderPos[numFrames] = offset;
				numFrames++;
				offset += AMR740.SIZE;
				break;

				// 7.95Kps 21B
			case AMR795.HEADER: 
				frameHeaderPos[numFrames] = offset;
				numFrames++;
				offset += AMR795.SIZE;
				break;

				// 10.2Kps 27B
			case AMR1020.HEADER:
				frameHeaderPos[numFrames] = offset;
				numFrames++;
				offset += AMR1020.SIZE;
				break;

				// 12.2Kps 32B
			case AMR1220.HEADER:
				frameHeaderPos[numFrames] = offset;
				numFrames++;
				offset += AMR1220.SIZE;
				break;
			default:
				offset++;
				break;
			}
		}
		// End marker after the last frame, so frame n ends where entry n+1 starts, and that holds
		// for the last frame too.
		frameHeaderPos[numFrames] = data.length;
	}

	public static AMRFile create(File amr) {
		AMRFile amrFile = new AMRFile(amr);
		return amrFile.isValid ? amrFile : null;
	}

	public static AMRFile create(String amr) {
		AMRFile amrFile = new AMRFile(new File(amr));
		return amrFile.isValid ? amrFile : null;
	}

	public int getNumFrames() {
		return numFrames;
	}

	public byte[] getFrames() {
		return data;
	}

	public byte[] getFrames(int from, int to) {
		byte[] frames = null;
		// Copies frames from `from` up to but not including `to`. For example, a 0x4 header at 0
		// and a 0xC header at 13 in 27 bytes give offsets 0, 13 and 27, so getFrames(1, 2) returns
		// 14 bytes; if from is not below to, the result is null.
		if (from < to && to <= numFrames) {
			frames = new byte[frameHeaderPos[to] - frameHeaderPos[from]];
			System.arraycopy(data, frameHeaderPos[from], frames, 0,	frames.length);
		}
		return frames;
	}

	/**
	 * Header byte and full frame length in bytes, header included, for each bit rate the scan
	 * recognizes.
	 */
	private final class AMR475 {
		static final byte HEADER = 0x4;
		static final int SIZE = 13;
	}

	private final class AMR515 {
		static final byte HEADER = 0xC;
		static final int SIZE = 14;
	}

	private final class AMR590 {
		static final byte HEADER = 0x14;
		static final int SIZE = 16;
	}

	private final class AMR670 {
		static final byte HEADER = 0x1C;
		static final int SIZE = 18;
	}

	private final class AMR740 {
		static final byte HEADER = 0x24;
		static final int SIZE = 20;
	}

	private final class AMR795 {
		static final byte HEADER = 0x2C;
		static final int SIZE = 21;
	}

	private final class AMR1020 {
		static final byte HEADER = 0x34;
		static final int SIZE = 27;
	}

	private final class AMR1220 {
		static final byte HEADER = 0x3C;
		static final int SIZE = 32;
	}
}
