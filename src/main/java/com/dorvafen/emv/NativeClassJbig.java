/*
 * Declares two static native methods for JBIG encoding and decoding, with the output arrays
 * supplied by the caller.
 */
package com.dorvafen.emv;

public class NativeClassJbig {
	
	private static String LOG_TAG ="lib.jbig";
	
	public native static int encode(byte[] frameData, int width, int height, int resolution_level, byte[] jbigData);

	public native static int decode(byte[] jbigData, int length, byte[] frameData) ;	


}
