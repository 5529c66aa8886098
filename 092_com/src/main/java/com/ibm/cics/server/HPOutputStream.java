package com.ibm.cics.server;

import com.ibm.cics.common.EnvironmentConstants;
import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.DelegateHPOutputWriter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

/**
 * An {@link OutputStream} which writes its output to the CESO TDQ.
 * All output going to the {@link OutputStream} is buffered until a linefeed is
 * written or until the buffer is full, at which point the buffer is written to the TDQ
 * with a task prefix.
 * 
 */
@InjectLogging(isEnabled = false)
class HPOutputStream extends OutputStream
{

    /**
     *Cached DelegateHPOutputWriter object
     */
    private static volatile DelegateHPOutputWriter writer;

    /**
     *The TDQ to which all System.out messages are to be sent.
     */
    private static final String systemOutTDQ = "CESO";

    /**
     *The actual record length used for TDQ writes.
     */
    private static final int TDQRecordLength = 105;

    /**
     *Whether or not to flush an empty line. Set when a write consists of a single linefeed.
     */
    private boolean displayBlankLine = false;

    /**
     *The character set in which the buffered data is read.
     */
    private static final String ASCII_cp = "8859_1";

    /**
     *The system's file encoding, used to encode the record written to the TDQ.
     */
    private static final String FILE_ENCODING;

    static {
      // The encoding is read once at class load and is shared by every stream.
      FILE_ENCODING = EnvironmentConstants.env.getFileEncoding();
    }

    /**
     *The ASCII LineFeed character. This is used to determine where line breaks are.
     */
    private static final byte ASCII_LF = (byte)'\n';

    /**
     *The raw data buffer. This is where all raw data is stored until it is time for it
     *to be sent to the TDQ.
     */
    private byte[] dataBuffer = new byte[TDQRecordLength];

    /**
     *The current pointer into the {@link HPOutputStream#dataBuffer} at which new bytes should be added.
     */
    private int dataBufferOffset = 0;

    /**
     *Zero-filled byte array which is used to blank out the data buffer after a flush.
     */
    private byte[] blankBuffer = new byte[TDQRecordLength];

    /**
     * Log object for tracing
     */
    private static final Logger cicsLog = LoggerFactory.getLogger(HPOutputStream.class);


    /**
     * Called when output through this stream has been concluded.
     * <b>NB:</b> In this implementation, this method does not write anything
     * to the TDQ.
     */
    @InjectLogging
    public void close() throws IOException
    {
        // Bytes still in the buffer are not written here; they reach the TDQ only through flush, a
        // linefeed or a full buffer.
        cicsLog.logEntry("close");
        // do nothing.
        cicsLog.logExit("close");
    }

    /**
     * Write the buffered output, or a blank line if one is pending, to the TDQ
     * and reset the buffer.
     */
    @InjectLogging
    public void flush() throws IOException
    {
        cicsLog.logEntry("flush");
        //if we have data to flush or a blank line to display then flush it.
        if(dataBufferOffset > 0 || displayBlankLine) {
            //reset the display blank line flag to false.
            displayBlankLine = false;
            // Any failure while building or writing the record goes to System.err and is
            // swallowed, so flush does not throw. The buffer is still reset afterwards, so a
            // failed record is dropped.
            try {
                //The buffered data is read in ASCII_cp and written out in FILE_ENCODING
                //into a byte array, which is then written to the CESO TDQ.
                ByteArrayInputStream input;
                BufferedWriter bufferedWriter;
                BufferedReader bufferedReader;
                ByteArrayOutputStream byteOut;
                String taskPrefix;
                try {
                    //Build the prefix from the terminal name and the transaction name.
                    Task thisTask = Task.getTask();
                    // If the principal facility is not a terminal, the cast throws. The catch
                    // below then uses a fixed run of spaces as the prefix.
                    TerminalPrincipalFacility tpf = (TerminalPrincipalFacility)thisTask.getPrincipalFacility();
                    taskPrefix = tpf.getName() + thisTask.getTransactionName() + " ";
                } catch(Exception exc) {
                    //if the principal facility is not a terminal, use spaces instead.
                    taskPrefix = "         ";
                }
                //Extra spaces in place of the timestamp.
                final String formatDate = "               ";
                taskPrefix = taskPrefix + formatDate;
                bufferedReader = null;
                if(dataBufferOffset > 0) {
                    //read the whole data buffer in ASCII_cp
                    input = new ByteArrayInputStream(dataBuffer);
                    // ISO 8859-1 maps each byte to exactly one char. The whole dataBuffer is
                    // decoded, not just the first dataBufferOffset bytes, and the bytes past the
                    // offset are zero after each reset.
                    bufferedReader = new BufferedReader(new InputStreamReader(input, ASCII_cp));
                }
                // This is only an initial capacity; the stream grows if the encoding needs more
                // bytes.
                byteOut = new ByteArrayOutputStream(taskPrefix.length()+TDQRecordLength);
                bufferedWriter = new BufferedWriter(new OutputStreamWriter(byteOut, FILE_ENCODING));
    
                //write out the prefix
                {
                    bufferedWriter.write(taskPrefix.toCharArray(),0,taskPrefix.length());
                }
                if(dataBufferOffset > 0){
                    // This is ten times the record length, while the reader yields at most
                    // TDQRecordLength chars in total, so one read usually drains it.
                    char[] charBuffer = new char[TDQRecordLength*10];
                    if(bufferedReader != null) {
                        int readLen;
                        while ((readLen = bufferedReader.read(charBuffer)) != -1) {
                            bufferedWriter.write(charBuffer,0,readLen);
                        }
                        bufferedReader.close();
                    }
                }
                //don't forget to flush!
                bufferedWriter.flush();
                //grab the delegate writer for the CESO TDQ
                DelegateHPOutputWriter outputWriter = getWriter();
                // The bytes are taken from byteOut before bufferedWriter is closed, so closing it
                // afterwards has no effect on the record.
                outputWriter.write(systemOutTDQ,byteOut.toByteArray(),null,false);
                bufferedWriter.close();
            } catch(Exception exc) {
                //don't return anything from this method, just print the exception to stderr.
                System.err.println("Exception: " + exc + "\n raised during write to TDQ " + systemOutTDQ + ".");
            }
            //Reset the data buffer & data offset to their default configurations.
            System.arraycopy(blankBuffer,0,dataBuffer,0,TDQRecordLength);
            // Together with the zero fill above, this makes the next record start empty.
            dataBufferOffset = 0;
        }
        cicsLog.logExit("flush");
    }

    /**
     * Writes the bytes to the TDQ.
     *
     * @param bytes the bytes to write
     * @throws IOException
     */
    public void write(byte[] bytes) throws IOException
    {
        // A null array throws NullPointerException here.
        write(bytes, 0, bytes.length);
    }

    /**
     * Overloaded write method. Insert the new bytes into the current data buffer
     * at the appropriate position. If a linefeed is read then the buffer is flushed (ie
     * the bytes after the linefeed move into the next buffer and will be flushed later).
     * If the data buffer reaches TDQRecordLength bytes then it is also flushed.
     *
     * @param bytes the bytes to write
     * @param offset the index of the first byte to write
     * @param length the num bytes to write
     *
     * @throws IOException
     */
    @InjectLogging
    public void write(byte[] bytes, int offset, int length) throws IOException
    {
        // Offset and length are boxed only when entry tracing is on.
        if(cicsLog.shouldTrace(LogType.ENTRY)) {
          cicsLog.logEntry("write", new Object [] {bytes, new Integer(offset), new Integer(length)});
        }
        // blen is the full array length, not offset + length, so it is len that actually ends the
        // loop.
        int blen = bytes.length;
        int off = offset;
        int len = length;
        //A write of a single linefeed sets the blank line flag and flushes.
        //The flush will set the field to false.
        if(len == 1 && bytes[off] == ASCII_LF) {
            //we just need to flush
            displayBlankLine = true;
            // Bytes already buffered are written as the line, and no extra empty record follows.
            // An empty record appears only when nothing is pending.
            flush();
        } else {
            //Look for the first linefeed in this set of bytes.
            int lfPos = index(ASCII_LF, bytes, off, len);
            // Worked example with an empty buffer and "ab\ncd" (off 0, len 5): lfPos is 2, so "ab"
            // is copied and flushed and the linefeed is skipped. "cd" then stays buffered until
            // the next linefeed, a full buffer or an explicit flush.
            while(off < blen && len > 0) {
                //Copy either all remaining bytes or as many as fit into the buffer.
                int copyBytes = ((len + dataBufferOffset) < TDQRecordLength) ? len : TDQRecordLength - dataBufferOffset;
                //Do not copy past the next linefeed.
                if( lfPos != -1 && copyBytes > (lfPos - off) ){
                    // The copy stops before the linefeed, so the linefeed byte is never stored.
                    copyBytes = (lfPos - off);
                }
                System.arraycopy(bytes, off, dataBuffer, dataBufferOffset, copyBytes);
                //inc the offset
                dataBufferOffset += copyBytes;
                //if the buffer is now full flush it and reset it to 0 
                if(dataBufferOffset == TDQRecordLength ) {
                    // A line longer than TDQRecordLength bytes is split across several records. If
                    // the buffer fills exactly at a linefeed, the flush below finds it empty and
                    // writes nothing.
                    flush();
                }
                //record the index of the first byte to be written next time around
                off += copyBytes;
                //record the number of bytes left here
                len -= copyBytes;
                //if the linefeed has been reached, flush the buffer and skip the linefeed.
                if(lfPos != -1 && lfPos <= off) {
                    // With consecutive linefeeds inside one write, this flush sees an empty buffer
                    // and the blank-line flag unset, so the empty line is dropped. Only a lone
                    // one-byte "\n" write produces a blank record.
                    flush();
                    off++;
                    len--;
                    //look for the next linefeed in the remaining bytes.
                    lfPos = index(ASCII_LF, bytes, lfPos+1, len);
                }
            }
        }
        cicsLog.logExit("write");
    }

    /**
     * Finds the index of the inside array at which the byte searchFor is located.
     * The index returned will be >= fromOffset and < fromOffset + forLen.
     *
     * @param searchFor the byte we are looking for
     * @param inHere the array it is located in
     * @param fromOffset the lowest index that can be searched in
     * @param forLen the amount of data to search through
     * @return int the index of the first instance of that byte inside 'inHere', or -1
     */
    private static int index(byte searchFor, byte[] inHere, int fromOffset, int forLen)
    {
        // Returns -1 when forLen is zero or negative, and it scans only indexes fromOffset through
        // fromOffset + forLen - 1.
        int index = -1;
        int i = fromOffset;
        while( index == -1 && i < (fromOffset + forLen)) {
            if(inHere[i] == searchFor){
                index = i;
            } else {
                i++;
            }
        }
        return index;
    }

    /**
     * Writes a single byte to the TDQ.
     *
     * @param b byte to write
     * @throws IOException
     */
    public void write(int b) throws IOException
    {
        byte[] singleByte = new byte[1];
        singleByte[0] = (byte) b;
        // This goes through the same path, so write('\n') takes the blank-line branch.
        write(singleByte,0,1);
    }

    /**
     *Get the DelegateHPOutputWriter from cache
     *
     *@return DelegateHPOutputWriter
     */
    private static DelegateHPOutputWriter getWriter()
    {
      // Double-checked locking: the volatile field publishes the writer to all threads, and the
      // second check ensures only one writer is created.
      if(writer == null){
        synchronized(HPOutputStream.class) {
          if(writer == null){
            writer = DelegateFactoryLoader.getDelegateFactory().createDelegateHPOutputWriter();
          }
        }
      }
      return writer;
    }
}
