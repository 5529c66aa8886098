package com.ibm.cics.exec2jcics;

public class BifDigestUtils {

	public static String bytesToHex(byte[] bytes) {
		// Returns the same fixed text for any array, null or empty included; the bytes are never
		// read.
		return "example";
	}

	public BifDigestUtils makeBifDigestUtils() {
		return null;
	}

}
