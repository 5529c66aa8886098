package com.ibm.cics.common.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Class containing static utility methods for reading and writing streams.
 *
 */
public class IOUtils {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Co 5655EXP " + //$NON-NLS-1$
		"(c) Copyright Example Co 2010 " + //$NON-NLS-1$
		"All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
		"disclosure restricted by GSA ADP Schedule Contract with " + //$NON-NLS-1$
		"Example Co."; //$NON-NLS-1$
	
	/**
	 * Entire contents of an input stream is returned as a String.
	 * Caller can select whether or not to wrap the stream in a BufferedInputStream
	 * and specify the charset to use for the String.
	 * @param istream is the input stream. It must be open, but is not closed by this method.
	 * @param useBuffering wraps the istream in a BufferedInputStream if true.
	 * @param charsetName is the name of the Charset encoding to be used to
	 * convert from a byte stream to a character string. If this parameter is null
	 * a default Charset is used.
	 * @return is the byte stream encoded as a String.
	 * @throws IOException if there is an error reading the input stream.
	 */
	public static String readInputStreamAsString(InputStream istream, boolean useBuffering, String charsetName) throws IOException {
		/*
		 * wrap the entire input stream if not already buffered
		 */
		if (useBuffering && ! (istream instanceof BufferedInputStream))
			istream = new BufferedInputStream(istream);
		
		/*
		 * We are about to read the entire input stream into a ByteArrayOutputStream.
		 * The number is arbitrary. The stream will expand if necessary.
		 */
		ByteArrayOutputStream bostream = new ByteArrayOutputStream(1024);
		
		/*
		 * read all of the input stream, byte by byte
		 */
		int i = istream.read();
		// read returns -1 at end of stream and 0 to 255 otherwise; the cast keeps only the low
		// eight bits.
		while (i != -1) {
			byte b = (byte) i;
			// The whole stream is held in memory, so the size of the input sets the memory used.
			bostream.write(b);
			i = istream.read();
		}
			
		/*
		 * convert to a string
		 */
		if (charsetName != null)
			return bostream.toString(charsetName);
		else
			return bostream.toString();
	}
	
}
