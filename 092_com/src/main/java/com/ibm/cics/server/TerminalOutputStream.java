/*
 * Writes bytes to a CICS terminal as a java.io.OutputStream, keeping a Cursor in step with the
 * output. Each write wraps the bytes in a buffer: the first three bytes come from cursor.toSBA,
 * then the payload, then a trailing 0x13. The buffer is passed to a delegate through
 * sendDataToDelegate, which maps delegate errors to CICS exceptions. Single-byte writes choose
 * ASCII or EBCDIC handling from the OS architecture detected at class load. In that handling,
 * control codes move the cursor or are dropped instead of being sent.
 */
package com.ibm.cics.server;

import com.ibm.cics.common.EnvironmentConstants;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.terminal.DelegateTerminalOutputStream;
import com.ibm.cics.server.internal.JCICSLateBinding;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An OutputStream representing the stock I/O
 * Class to hold a facility for outputing to the terminal
 */class TerminalOutputStream extends OutputStream {
    /**
     * Shared by every write and advanced after each one. It must be set, through the Terminal
     * constructor or directly, before any write, because every write path reads it.
     */
    Cursor cursor;
    private DelegateTerminalOutputStream delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateTerminalOutputStream();
    /**
     * Set once by the static block below. It selects writeEBCDIC over writeASCII and the newline
     * byte that the bulk write checks.
     */
    private static boolean isArchEsa = false;
    private static byte newLine = 0x0A;

    static {
        String arch = EnvironmentConstants.env.getOsArch();
        // Only these three architecture strings switch the stream to EBCDIC mode. Any other value
        // keeps the ASCII defaults.
        if (arch.equals("390") || arch.equals("s390") || arch.equals("s390x")) {
            isArchEsa = true;
            newLine = 0x15;
        }
    }

    TerminalOutputStream() {
    }

    TerminalOutputStream(Terminal term) {
        cursor = term.getCursor();
    }

    /**
     * close and flush do nothing, because each write sends its data to the delegate straight away.
     */
    public void close() throws java.io.IOException {
    }

    public void flush() throws java.io.IOException {
    }

    public void write(byte[] b) throws java.io.IOException {
        write(b, 0, b.length);
    }

    public void write(byte[] b, int off, final int len) throws java.io.IOException {
        // Adds four bytes around the payload: three at the front and one at the end. For "AB"
        // followed by a newline (len 3) the buffer has 7 bytes: 0–2 from toSBA, 3–5 the payload
        // and 6 set to 0x13.
        byte[] data = new byte[len + 4];
        //create the ESI data
        cursor.toSBA(data);

        System.arraycopy(b, off, data, 3, len);
        data[len + 3] = 0x13;
        try {
            // Passes true for ensureAttributesSet, while the single-byte paths pass false.
            sendDataToDelegate(data, true);

            // Only the last byte is compared with the platform newline. A newline earlier in the
            // buffer does not move the cursor to a new row; the column just advances by len.
            if (b[off + len - 1] == newLine) {
                cursor.incrementRow();
                cursor.setColumn(1);
            } else {
                cursor.increment(len);
            }
        } catch (CicsConditionException ce) {
            throw (new java.io.IOException("An error occurred whilst writing to the Terminal.\nThe original exception was: \n"
                    + ce.getClass().getName()));
        }
    }

    private void sendDataToDelegate(byte[] b, boolean ensureAttributesSet)
            throws InvalidRequestException, LengthErrorException, NotAllocatedException, TerminalException {
        // Binds the current task before the delegate call.
        JCICSLateBinding.bindTaskIfRequired();
        try {
            delegate.send(b, ensureAttributesSet);
        } catch (DelegateError e) {
            // Maps the four known delegate codes to their checked CICS exceptions. NOT_ALLOCATED
            // and TERMINAL are built without a response code.
            switch (e.getCode()) {
                case LENGTH_ERROR:
                    throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
                case INVALID_REQUEST:
                    throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
                case NOT_ALLOCATED:
                    throw new NotAllocatedException(e.getMessage(), e.getResp2(), e);
                case TERMINAL:
                    throw new TerminalException(e.getMessage(), e.getResp2(), e);
                default:
                    // Any other code is passed on as an unchecked error.
                    DelegateErrorHandler.handleUncheckedError(e);
            }
        }
    }


    public void write(int b) throws java.io.IOException {
        if (isArchEsa) {
            writeEBCDIC(b);
        } else {
            writeASCII(b);
        }
    }

    public void writeASCII(int b) throws java.io.IOException {
        // Control bytes are never sent. Backspace, line feed, form feed and carriage return only
        // move the cursor, and the others are ignored.
        switch (b) {
            case 0x00:
            case 0x01:
            case 0x02:
            case 0x03:
            case 0x04:
            case 0x05:
            case 0x06:
            case 0x07:
                break;
            case 0x08:
                //backspace
                cursor.decrement();
                break;
            case 0x09:
                break;
            case 0x0A:
                // Line feed starts the next row at column 1, the same as a trailing newline in the
                // bulk write.
                cursor.incrementRow();
                cursor.setColumn(1);
                break;
            case 0x0B:
                break;
            case 0x0C:
                cursor.setColumn(1);
                cursor.setRow(1);
                break;
            case 0x0D:
                cursor.setColumn(1);
                break;
            case 0x0E:
            case 0x0F:
            case 0x10:
            case 0x11:
            case 0x12:
                break;
            case 0x13:
                break;
            case 0x14:
            case 0x15:
            case 0x16:
            case 0x17:
            case 0x18:
            case 0x19:
            case 0x1A:
            case 0x1B:
            case 0x1C:
            case 0x1D:
            case 0x1E:
            case 0x1F:
            case 0x7F:
                break;

            default: {
                // Builds a 5-byte buffer in the same layout as the bulk write, holding one byte.
                // The cursor advances before the send, so it has already moved if the send fails.
                byte[] data = new byte[5];
                cursor.toSBA(data);
                cursor.increment();
                // Keeps only the low eight bits of the int argument.
                data[3] = (byte) (b & 0xFF);
                data[4] = 0x13;
                try {
                    sendDataToDelegate(data, false);
                } catch (CicsConditionException ce) {
                    throw new java.io.IOException("An error occurred whilst writing to the Terminal.\nThe original exception was: \n"
                            + ce.getClass().getName());
                }
            }
        }
    }

    public void writeEBCDIC(int b) throws java.io.IOException {
        switch (b) {
            case 0x00:
            case 0x01:
            case 0x02:
            case 0x03:
            case 0x04:
            case 0x05:
            case 0x06:
            case 0x07:
            case 0x08:
            case 0x09:
            case 0x0A:
            case 0x0B:
                break;
            case 0x0C:
                cursor.setColumn(1);
                cursor.setRow(1);
                break;
            case 0x0D:
                cursor.setColumn(1);
                break;
            case 0x0E:
            case 0x0F:
            case 0x10:
            case 0x11:
            case 0x12:
            case 0x13:
            case 0x14:
                break;
            // Byte 0x15, the platform newline set in the static block, moves the cursor to column
            // 1 of the next row, and so does 0x25 below.
            case 0x15:
                cursor.incrementRow();
                cursor.setColumn(1);
                break;
            case 0x16:
                // Steps the cursor back one position, as the ASCII backspace does.
                cursor.decrement();
                break;
            case 0x17:
            case 0x18:
            case 0x19:
            case 0x1A:
            case 0x1B:
            case 0x1C:
            case 0x1D:
            case 0x1E:
            case 0x1F:
            case 0x20:
            case 0x21:
                break;
            case 0x22:
                break;
            case 0x23:
            case 0x24:
                break;
            case 0x26:
                break;
            case 0x27:
            case 0x28:
            case 0x29:
            case 0x2A:
            case 0x2B:
            case 0x2C:
            case 0x2D:
            case 0x2E:
            case 0x2F:
            case 0x30:
            case 0x31:
            case 0x32:
            case 0x33:
            case 0x34:
            case 0x35:
            case 0x36:
            case 0x37:
            case 0x38:
            case 0x39:
            case 0x3A:
            case 0x3B:
            case 0x3C:
            case 0x3D:
            case 0x3E:
            case 0x3F:
            // 0xFF is dropped along with the control range.
            case 0xFF:
                break;
            case 0x25:
                cursor.incrementRow();
                cursor.setColumn(1);
                break;
            default: {
                // Same send path as writeASCII's default case: the cursor advances before the
                // send, with ensureAttributesSet false.
                byte[] data = new byte[5];
                cursor.toSBA(data);
                cursor.increment();
                data[3] = (byte) (b & 0xFF);
                data[4] = 0x13;
                try {
                    sendDataToDelegate(data, false);
                } catch (CicsConditionException ce) {
                    throw new java.io.IOException("An error occurred whilst writing to the Terminal.\nThe original exception was: \n"
                            + ce.getClass().getName());
                }
            }
        }
    }
}
