/*
 * Wraps FileOutputStream so that an IOException from write, flush or close is reported through
 * Logging and then rethrown unchanged. A per-stream flag limits reporting to the first failure, so
 * one bad file yields one message however many later calls also fail.
 */
package com.ibm.cics.wsdl.common;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File output stream that logs the first I/O error it encounters.
 */
public class ErrorReportingFileOutputStream extends FileOutputStream {

    private static final String COPYRIGHT = "Licensed Materials - Property of Placeholder Software " + //$NON-NLS-1$
                                            "5697-E93 (c) Copyright Placeholder Software 2007 " + //$NON-NLS-1$
                                            "All Rights Reserved. US Government Users Restricted " + //$NON-NLS-1$
                                            "Rights - Use, duplication or disclosure restricted " + //$NON-NLS-1$
                                            "by GSA ADP Schedule Contract with Placeholder Software."; //$NON-NLS-1$
    
    private static final String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/common/ErrorReportingFileOutputStream.java, PIJV, R650, PK73150 1.2 08/08/14 15:39:31"; //$NON-NLS-1$

    private String filename = null;
    private boolean exceptionThrown = false;
    
    /**
     * The superclass opens the file before filename is stored, so a FileNotFoundException from
     * opening goes straight to the caller without being logged here.
     */
    public ErrorReportingFileOutputStream(final String filename) throws FileNotFoundException {
        super(filename);
        this.filename = filename;
    }
    
    /**
     * Each override follows the same pattern: delegate to the superclass, and on IOException log
     * and then rethrow, so callers still see the failure.
     */
    public void close() throws IOException {
        try {
            super.close();
        } catch (IOException ioe) {
            logError(ioe);
            throw ioe;
        }
    }

    public void flush() throws IOException {
        try {
            super.flush();
        } catch (IOException ioe) {
            logError(ioe);
            throw ioe;
        }
    }

    public void write(final byte[] b, final int off, final int len) throws IOException {
        try {
            super.write(b, off, len);
        } catch (IOException ioe) {
            logError(ioe);
            throw ioe;
        }
    }

    public void write(final byte[] b) throws IOException {
        try {
            super.write(b);
        } catch (IOException ioe) {
            logError(ioe);
            throw ioe;
        }
    }

    public void write(final int b) throws IOException {
        try {
            super.write(b);
        } catch (IOException ioe) {
            logError(ioe);
            throw ioe;
        }
    }

    /**
     * exceptionThrown is set before logging, so any later error on this stream is rethrown without
     * a message. The message carries the file name and the exception's localized text, and
     * handleExc then receives the exception itself.
     */
    private void logError(final Exception e) {
        // Only write one message
        if (!exceptionThrown) {
            exceptionThrown = true;
            Logging.writeMessage(12, "DFHPI9556E", new Object[] { filename, e.getLocalizedMessage() }); //$NON-NLS-1$
            Logging.handleExc(e);
        }
    }
}
