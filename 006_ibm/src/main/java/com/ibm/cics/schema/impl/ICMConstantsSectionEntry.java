package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.ICMLengthException;
import com.ibm.cics.schema.util.ByteArray;
import com.ibm.cics.schema.util.CodePageHelper;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * Represents a constant held in the ICM Constants Section, such as the
 * "Value Prefix" of an attribute.
 * <p>
 *
 * An entry may be assigned a delegate entry that already holds the same bytes,
 * so that there is only 1 physical copy of a particular constant value.
 */
class ICMConstantsSectionEntry {
   
   private final static String COPYRIGHT = 
   		"Licensed Materials - Property of Examplesoft" +
		" 5697-E93" +
		" (c) Copyright Examplesoft Corp. 2004, 2005" +
      		" All Rights Reserved." +
         " US Government Users Restricted Rights -" +
         " Use, duplication or disclosure restricted" +
         " by GSA ADP Schedule Contract with Examplesoft Corp.";   
           
   // SCCS ID (shows up in binary)
   private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMConstantsSectionEntry.java, PIJV, R650, PK73150 1.11.1.3 08/08/14 15:44:24";

   /**
    * The line separator ...
    */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

   /** The actual (java) string encoding of the binary data */
   private String constant = null;

   /** The byte form of the constant */
   private byte[] bytes = null;
   
   /** The Offset where this constant lives */
   private long constantOffset = -1;
   
   /** A delegate constant entry, which simply indicates where the constant lives ... */
   private ICMConstantsSectionEntry delegate = null;
   
   /** The actual offset into the delegate's byte array */
   private int delegateOffset = -1;
   
   /**
    * Constructor for a String constant
    * @param constant The constant, e.g. the namespace prefix
    * @param maxLength The maximum length allowed for the constant
    */
   protected ICMConstantsSectionEntry(String constant, long maxLength)
      throws ICMException {
      this.constant = constant;
      if (constant != null) {
         try {
            // The string is encoded in the current code page, so the length check and stored bytes
            // depend on that code page. For example, a 3-character prefix is 3 bytes in a
            // single-byte code page.
            bytes = constant.getBytes(CodePageHelper.getCurrentCodePage());
         } catch (UnsupportedEncodingException uee) {
            ICMException ex = new ICMException("INTERNAL ERROR: Bad encoding: " + CodePageHelper.getCurrentCodePage());
            ex.initCause(uee);
         } // end bad enocde exception.
         // A maxLength of -1 means no limit. Any other value is a byte limit, not a character
         // limit.
         if (bytes != null && maxLength != -1 && bytes.length > maxLength) {
            // Its too big to represent ... Throw length excpetion.
            throw new ICMLengthException("INTERNAL ERROR: Value '" + constant + "' is " +
               "larger than '" + maxLength + "' bytes and " +
               "therefore cannot be supported.");
         }
      }
   }

   /**
    * Constructor for a byte array constant
    * @param constant The constant bytes
    * @param maxLength The maximum length allowed for the constant
    */
   protected ICMConstantsSectionEntry(byte[] constant, long maxLength)
      throws ICMException {
      // For byte constants, the display string is kept only for dumps and String comparison. The
      // bytes are stored as given.
      this.constant = ByteArray.formatBytesForDisplay(constant);
      if (constant != null) {
         bytes = constant;
         if (maxLength != -1 && bytes.length > maxLength) {
            // Its too big to represent ... Throw length excpetion.
            throw new ICMLengthException("INTERNAL ERROR: Value '" + this.constant + "' is " +
               "larger than '" + maxLength + "' bytes and " +
               "therefore cannot be supported.");
         }
      }
   }
   
   /**
    * Set the offset for the constants entry.
    */
   protected void setOffset(long offset) {
      // A null constant never receives an offset, so getOffset keeps returning -1 for it.
      if (this.constant != null) {
         constantOffset = offset;
      } // end we have something to represent
      return;
   }
   
   /**
    * Get the offset for the constants entry.
    */
   protected long getOffset() {
      if (delegate == null) {
         if (bytes == null) {
            return -1;
         } else {
            return constantOffset;
         }
      } else {
         // A delegated entry shares another entry's bytes. Its offset is its position inside those
         // bytes plus where the delegate lives; for example, 3 + 100 gives 103.
         return delegateOffset + delegate.getOffset();
      }
   }
   
   protected byte[] getBytes() {
      return this.bytes;
   }
   
   protected String getConstant() {
      return constant;
   }
   
   private final static String NOT_SET = "NOT_SET!!!$&*";
   
   /**
    * Assign a delegate constants section entry ... this is for the purpose of minimizing space.
    * @param delegate
    * @param offset (the actual offset into the delegate's byte array!!)
    */
   protected void assignDelegate(ICMConstantsSectionEntry delegate, int offset) {
      this.delegate = delegate;
      this.delegateOffset = offset;
      return;
   }
   
   /**
    * Returns the index of otherBytes within this entry's bytes, or -1 if it is absent or either
    * array is null.
    */
   protected int find(byte[] otherBytes) {
      if (bytes == null || otherBytes == null) {
         return -1;
      } else {
         // The search starts at index 1, so a match beginning at the first byte is never reported.
         for (int i = 1; 
              i <= bytes.length - otherBytes.length;
              i++) {  // Skip the 1st byte ...
              
            boolean matchedAll = true;
            for (int j = 0; j < otherBytes.length; j++ ){
               if (bytes[i+j] != otherBytes[j]) {
                  matchedAll = false;
                  break;
               }
            }
            if (matchedAll) return i;
         }
      }
      return -1;
   }
   
   /**
    * Get the length of the byte representation
    */
   protected int getLength() {
      if (bytes == null) return 0;
      else return bytes.length;
   }
   
   /**
    * Returns the string representation. 
    */
   public String toString() {
      return toString("");
   }
   
   protected String toString(String prefix) {
      StringBuffer sb = new StringBuffer();
      if (delegate == null) {
         sb.append(LINE_SEPARATOR + prefix + "      OFFSET = ");
         sb.append(ByteArray.formatNumForDisplay(constantOffset));
      } else {
         sb.append(LINE_SEPARATOR + prefix + "      DELEGATED OFFSET = ");
         sb.append(ByteArray.formatNumForDisplay(delegateOffset + delegate.getOffset()));
      }
      sb.append(LINE_SEPARATOR + prefix + "      LENGTH = ");
      if (bytes == null) {
         sb.append("0");
      } else {
         sb.append(ByteArray.formatNumForDisplay(bytes.length));
      }
      sb.append(LINE_SEPARATOR + prefix + "      VALUE = ");
      sb.append(constant);
      return sb.toString();
   }
   
   public boolean equals(Object o) {
      // An entry with a null constant is equal to nothing, not even itself.
      if (constant == null) return false;
      if (o instanceof ICMConstantsSectionEntry) {
         ICMConstantsSectionEntry cse = (ICMConstantsSectionEntry)o;
         // Two entries are equal when their bytes match. A String is compared with the display
         // constant instead.
         if (Arrays.equals(bytes, cse.getBytes())) return true;
      } else if (o instanceof String) {
         String s = (String) o;
         if (constant.equals(s)) return true;
      }
      return false;
   }
   
   /** Constant hash code! */
   public int hashCode() {
      // Every entry hashes to 42, so hashing stays consistent with equals for both entry and
      // String comparisons, but all entries share one hash bucket.
      return 42;
   }
}
