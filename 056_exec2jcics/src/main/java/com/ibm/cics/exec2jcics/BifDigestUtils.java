package com.ibm.cics.exec2jcics;
public class BifDigestUtils {
	public static String bytesToHex(byte[] bytes) {
		// Two upper-case hexadecimal digits per byte, as the digest's HEX form gives them.
		StringBuilder hex = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			hex.append(String.format("%02X", b));
		}
		return hex.toString();
	}
	public BifDigestUtils makeBifDigestUtils() {
		return new BifDigestUtils();
	}
}
