package com.ibm.cics.sm.comm.sm.internal;

import java.io.IOException;
import java.io.InputStream;

/**
 * {@link InputStream} that can be used to aid debugging by storing its byte stream as a String
 */
class DebugInputStream extends InputStream {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
    private final InputStream delegate;
    private StringBuffer all;

    /**
     * Instantiates a new debug input stream.
     * 
     * @param inputStream the input stream
     */
    public DebugInputStream(InputStream inputStream) {
        delegate = inputStream;
        all = new StringBuffer();
    }

    /* (non-Javadoc)
     * @see java.io.InputStream#read()
     */
    @Override
    public int read() throws IOException {
        int b = delegate.read();
        // Each byte read is kept as one char, so end of stream (-1) is appended as U+FFFF and
        // multi-byte text is not decoded.
        char ch = (char) b;
        all.append(ch);
        return b;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Returns every byte read so far, including any end-of-stream marker, and grows without
        // limit for the life of the stream.
        return all.toString();
    }
}
