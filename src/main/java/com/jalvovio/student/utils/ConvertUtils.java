/*
 * Packs arrays of 16-bit values or raw byte chunks into one contiguous byte array, reads whole
 * files into memory, and formats the current time. GetBytes turns each short array into
 * little-endian bytes through shortToByteSmall and collects them in a list. ListByte2ByteArray
 * then sizes and fills the result in two passes. GetBytesFromByteArrays does the same with byte
 * arrays taken as they are.
 */
package com.jalvovio.student.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class ConvertUtils {
	public static byte[] GetBytes(Object[] objArry) {
		// Null entries in objArry are skipped, so {short[2], null} yields 4 bytes.
		return ListByte2ByteArray(ObjectArray2ListByte(objArry));
	}

	public static byte[] GetBytesFromByteArrays(Object[] objArry) {
		return ListByte2ByteArray(ByteArrays2ListByte(objArry));
	}

	/**
	 * The first pass sums the chunk lengths and the second copies bytes in list order, so chunks
	 * of 3 and 2 bytes give a 5-byte array. If a step throws, bret is returned as it stands, which
	 * is null when the allocation was not reached.
	 */
	public static byte[] ListByte2ByteArray(List<byte[]> listByte) {
		byte[] bret = null;
		try {
			int index = 0;
			int length = 0;
			Iterator<byte[]> it = listByte.iterator();
			while (it.hasNext())
				length += it.next().length;
			bret = new byte[length];
			it = listByte.iterator();
			while (it.hasNext()) {
				byte[] lb = it.next();
				for (int i = 0; i < lb.length; i++) {
					bret[index] = lb[i];
					index++;
				}
			}
		} catch (Exception e) {
		}
		return bret;
	}

	public static List<byte[]> ObjectArray2ListByte(Object[] objArry) {
		List<byte[]> listReturn = new ArrayList<byte[]>();
		for (int i = 0; i < objArry.length; i++) {
			// Each element must be a short[] or null; any other type raises ClassCastException out
			// of the method.
			short[] o = (short[]) objArry[i];
			if (o != null) {
				listReturn.add(shortToByteSmall(o));
			} 
		}
		return listReturn;
	}

	public static List<byte[]> ByteArrays2ListByte(Object[] objArry) {
		List<byte[]> listReturn = new ArrayList<byte[]>();
		for (int i = 0; i < objArry.length; i++) {
			byte[] o = (byte[]) objArry[i];
			if (o != null) {
				listReturn.add(o);
			} 
		}
		return listReturn;
	}

	/**
	 * Reads in 1000-byte chunks and returns null for a null file or when opening or reading throws
	 * IOException.
	 */
	public static byte[] getBytesFromFile(File f) {
		if (f == null) {
			return null;
		}
		try {
			FileInputStream stream = new FileInputStream(f);
			ByteArrayOutputStream out = new ByteArrayOutputStream(1000);
			byte[] b = new byte[1000];
			int n;
			while ((n = stream.read(b)) != -1)
				out.write(b, 0, n);
			stream.close();
			out.close();
			return out.toByteArray();
		} catch (IOException e) {
		}
		return null;
	}

	public static String getCurTime() {
		// The pattern puts two spaces between date and time, and the formatter uses the default
		// locale and time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
		return sdf.format(new Date());
	}

	/**
	 * Little-endian: low byte first, so the short 0x1234 becomes 0x34 followed by 0x12.
	 */
	public static byte[] shortToByteSmall(short[] s) {
		byte[] buffer = new byte[s.length * 2];
		for (int i = 0, j = 0; i < s.length; i++, j += 2) {
			short ss = s[i];
			buffer[j] = (byte) (ss & 0xFF);
			buffer[j + 1] = (byte) ((ss >> 8) & 0xFF);
		}
		return buffer;
	}

	/**
	 * Reverses shortToByteSmall for the first items pairs, so data needs at least items * 2 bytes.
	 * Unlike the other helpers this is an instance method.
	 */
	public short[] byteArray2ShortArray(byte[] data, int items) {
		short[] retVal = new short[items];
		for (int i = 0; i < retVal.length; i++) {
			retVal[i] = (short) ((data[i * 2] & 0xff) | ((data[i * 2 + 1] & 0xff) << 8));
		}
		return retVal;
	}
}
