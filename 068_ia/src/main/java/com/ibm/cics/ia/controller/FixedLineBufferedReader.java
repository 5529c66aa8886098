/*
 * Reads lines like BufferedReader but splits any line longer than a set limit (default 32768
 * chars) into pieces of at most that length. A run of line terminators counts as one break, so
 * blank lines are not returned.
 */
package com.ibm.cics.ia.controller;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

public class FixedLineBufferedReader extends BufferedReader {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final int MAX_LINE_LENGTH = 32768;
	private int maxLineLength;
	
	public FixedLineBufferedReader(Reader aReader, int aMaxLineLength) {
		
		super(aReader);
		
		if(aMaxLineLength > 0){
			maxLineLength = aMaxLineLength;
		} else {
			throw new IllegalArgumentException("maxLineLength: argument must be a positive integer");
		}
	}
	
	public FixedLineBufferedReader(Reader aReader) {
		
		super(aReader);
		
		 maxLineLength = MAX_LINE_LENGTH;
		
	}
	
	@Override
	public String readLine() throws IOException {

		// A buffer of maxLineLength chars is allocated on every call.
		char[] line = new char[maxLineLength];
		int i = 0;
		int letter = read();

		while(letter != '\n' && letter != '\r' && letter >= 0){

			line[i++] = (char)letter;
			
			// With a limit of 4, abcdefg comes back as abcd then efg. A line exactly the limit
			// long returns before its terminator is read, so the next call returns an empty
			// string.
			if(i >= maxLineLength){
				return new String(line, 0, i);
			}
			
			letter = super.read();

		}
		

		// At end of input, a partial final line is still returned; null comes back only when
		// nothing was read.
		if(letter < 0){
			
			if (i > 0) {
				return new String(line, 0, i);
			}
			return null;
			
		}
		
		boolean stop = false;

		// Skip over any run of line terminators following the line
		while(!stop){
			if(letter == '\n' || letter == '\r'){

				// mark(1) lets reset push back the first non-terminator char so it starts the next
				// line. At end of input the -1 is pushed back too, and the next call returns null.
				mark(1);
				
				letter = read();
				
				if(letter != '\n' && letter != '\r' ){
					
					reset();
					stop = true;
					
				}
				
			}else{
				stop = true;
			}
		}

		return new String(line, 0, i);
		
	}
}
