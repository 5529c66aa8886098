package com.ibm.cics.wsdl.common;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Wraps the output to the PrintStream such that the target cannot output
 * more than LINE_LENGTH characters before printing a new line.
 * 
 * Text is buffered and written out line by line, where lines are
 * delimited by the EBCDIC newline character x15.
 *
 */
public class WrappingOutputStream extends OutputStream {
  
  private static final String COPYRIGHT = 
    "Licensed Materials - Property of IBM " +
    "5697-E93 (c) Copyright IBM Corp. 2004, 2005 " +
    "All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  private static final String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/common/WrappingOutputStream.java, PIJV, R650, PK73150 1.9.1.3 08/08/14 15:39:37";

  /**
   * Lines longer than 80 bytes are split into 80-byte segments, each followed by a println.
   */
  private static final int LINE_LENGTH = 80;
  
  /** The end of line byte in EBCDIC */
  private static final byte EBCDIC_NL = (byte)0x15;
  
  private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
  
  /** The target in which the lines will eventually be added */
  private PrintStream target = null;

  /**
   * @param target the stream that receives the wrapped output
   */
  public WrappingOutputStream(PrintStream target) {
    this.target = target;
  }
  /**
   * @see java.io.OutputStream#close()
   */
  public void close() {
    // Closing writes any bytes left after the last newline, then flushes the target.
    byte[] rest = buffer.toByteArray();
    buffer.reset();
    int start = 0;
    while (rest.length - start > LINE_LENGTH) {
      target.write(rest, start, LINE_LENGTH);
      target.println();
      start += LINE_LENGTH;
    }
    target.write(rest, start, rest.length - start);
    flush();
  }

  /**
   * @see java.io.OutputStream#flush()
   */
  public void flush() {
    this.target.flush();
  }

  /**
   * @see java.io.OutputStream#write(byte[])
   */
  public void write(byte[] b) {
    write(b, 0, b.length);
  }

  /**
   * @see java.io.OutputStream#write(byte[], int, int)
   */
  public void write(byte[] b, int offset, int length) {
    // Every call rescans the whole buffer, including any tail left from earlier calls, so lines
    // may span several writes.
    buffer.write(b, offset, length);
    
    byte[] newBuf = buffer.toByteArray();
    int currentPointer = 0;
    int endOffset = newBuf.length;
    int startOfLine = currentPointer;
    
    while (currentPointer < endOffset) {
      if (newBuf[currentPointer] == EBCDIC_NL) {
        
        //we have a newline
        int bytesInLine = currentPointer - startOfLine;
        // Example: 170 bytes counted from startOfLine give two 80-byte segments, each with a
        // println, and then 10 bytes.
        while (bytesInLine > LINE_LENGTH) {
          //The line is too long, we need to print in LINE_LENGTH segments
          target.write(newBuf, startOfLine, LINE_LENGTH);
          target.println();
          startOfLine += LINE_LENGTH;
          bytesInLine -= LINE_LENGTH;
        }
        
        target.write(newBuf, startOfLine, bytesInLine);
        //the next line begins with the newline character
        startOfLine = currentPointer;
      }
      currentPointer++;
    }
    
    //remove all written data from buffer
    buffer.reset();
    // Everything from the last newline onwards is kept for the next write.
    buffer.write(newBuf, startOfLine, endOffset - startOfLine);
  }

  /**
   * @see java.io.OutputStream#write(int)
   */
  public void write(int b) {
    // A single-byte write is handled like an array write of length one.
    write(new byte[] { (byte)b }, 0, 1);
  }

}
