package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMAttributeEntry;
import com.ibm.cics.schema.ICMDataElementEntry;
import com.ibm.cics.schema.ICMEntry;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.util.ByteArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Concrete implementation of ICMAttributeEntry - see that interface for method documentation.
 */

public class ICMAttributeEntryImpl extends ICMEntryImpl implements ICMAttributeEntry {

   private final static String COPYRIGHT = 
   		"Licensed Materials - Property of Examplesoft" +
		" 5697-E93" +
		" (c) Copyright Examplesoft Corp. 2005, 2007" +
      	" All Rights Reserved." +
         " US Government Users Restricted Rights -" +
         " Use, duplication or disclosure restricted" +
         " by GSA ADP Schedule Contract with Examplesoft Corp.";
 
  // SCCS ID (shows up in binary)
  private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMAttributeEntryImpl.java, PIJV, R650, PK73150 1.12.1.3 08/08/14 15:44:23";

       /** The attribute Local Name */
   private String localName;
   
   /** The attribute NameSpace */
   private String nameSpace;
       
   /** Is this attribute optional? */
   private boolean optional = false;
   
   /** The Data Element Entry for this attribute */
   private ICMDataElementEntry dataElement = null;
    
   /** The next ICMAttributeEntry (in the logical order in a start tag */
   private ICMAttributeEntryImpl nextAttribute = null;

   /** The Constants Section Entry associated with this attribute's prefix */
   private ICMConstantsSectionEntry prefix = null;
   
   /** The offset into the structure that corresponds to the Existence Byte */
   private long offsetOfExistenceByte = -1;
   
   /** Is the nameSpace relevant */
   private boolean nameSpaceRelevant = false;

   /** Is the atribute fixed */
   private boolean fixed = false;
   
   /** Is the atribute implied */
   private boolean implied = false;
   
   /** Is the element nillable */
   private boolean nillable = false;
   
   /** Is this a contentType definition */
   private boolean contentType = false;

   /** The flags byte */
   private byte flagsByte = (byte)0;
   
   // Constants defining lengths for the ICMAttributeEntry header
   
   /** Length of the ICM Flags bytes field */
   private static final int ICM_FLAGS_BYTES_LENGTH        = 1;
   
   //  Constants for lengths for ICMAttributeEntry
   private static final int LENGTH_OF_PREFIX_VALUE        = 1;
   /**
    * The prefix offset field is written last in the record, after the existence byte offset, even
    * though it is listed first here.
    */
   private static final int LENGTH_OF_OFFSET_OF_PREFIX    = 8;
   private static final int LENGTH_OF_OFFSET_OF_EXISTENCE_BYTE  = 4;
   /**
    * Zero length, so the variable length buffer write adds no bytes. It is kept only so that the
    * layout shows the field.
    */
   private static final int LENGTH_OF_VARIABLE_LENGTH_BUFFER    = 0;
   /**
    * Adds up to 16 bytes: flags 1, prefix length 1, padding 2, prefix offset 8, existence byte
    * offset 4 and variable buffer 0. With the 24-byte extended header this gives the 40 in
    * LENGTH_OF_ATTRIBUTE_ENTRY.
    */
   private static final int LENGTH_OF_ATTR_FIELDS         = ICM_FLAGS_BYTES_LENGTH  + 
                                                            LENGTH_OF_PREFIX_VALUE  + 
                                                            2 + // two pad bytes
                                                            LENGTH_OF_OFFSET_OF_PREFIX    +
                                                            LENGTH_OF_OFFSET_OF_EXISTENCE_BYTE +
                                                            LENGTH_OF_VARIABLE_LENGTH_BUFFER ;

   /** The Length of the Record */
  private static final int LENGTH_OF_ATTRIBUTE_ENTRY = 40;

  /** For formatting the header ... */
  private static final byte[] binaryType = {0x09};
               
  /**
   * Constructor 
   * @param csh                       The holder from which to create the constant section entry
   * @param localName                 The attribute name (no prefix)
   * @param nameSpace                 The attribute namespace
   * @param optional                  Is the attribute optional?
   * @param implied                   Is the attribute implied?
   * @param prefix                    Either the nameSpace literal, or the resolved prefix (per namespace binding)
   * @param offsetOfExistenceByte     The offset from the start of structure of the byte that indicates validity of this attribute
   * @param nameSpaceRelevant         Does the Schema declare it to be nameSpaceRelevant?
   * @param fixed                     Is it a fixed attribute?
   * @param nillable                  Is it a nillable attribute?
   * @param contentType               Is it a contentType attribute?
   * @param mappingLevel              The logical level of the containing node's children
   */
   public ICMAttributeEntryImpl(ICMConstantsSectionHolder csh,
                                String localName,
                                String nameSpace,
                                boolean optional,
                                boolean implied,
                                String prefix,
                                long offsetOfExistenceByte,
                                boolean nameSpaceRelevant,
                                boolean fixed,
                                boolean nillable,
                                boolean contentType,
                                int mappingLevel)
                                throws ICMException {

      // Type code 9 matches the 0x09 record type written by buildByteArray and the type shown by
      // toString; the three must stay in step.
      super(9, csh, mappingLevel, null, false);
      // All fields are assigned,...
      this.localName = localName;
      this.nameSpace = nameSpace;
      this.optional = optional;
      this.implied = implied;
      this.nillable = nillable;
      this.contentType = contentType;
      this.offsetOfExistenceByte = offsetOfExistenceByte;
      this.nameSpaceRelevant = nameSpaceRelevant;
      this.fixed = fixed;
      // set the flags byte bits...
      if (optional) flagsByte |= 0x80;
      if (nillable) flagsByte |= 0x40;
      if (fixed) flagsByte |= 0x20;
      if (implied) flagsByte |= 0x10;
      if (contentType) flagsByte |= 8;
      // Note prefix's max length is 255
      this.prefix = csh.createConstant(prefix, 255L);
      // mark it hidden
      this.setHidden(true);
   }
    
   /**
    * Overrides parent ... builds the binary array
    */
   protected void buildByteArray() throws IOException, ICMException {

      // The bytes must be written in exactly this order and with these widths, because readers
      // locate each field by its position within the 40-byte record.
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      buildExtendedByteArrayHeader(baos, binaryType, LENGTH_OF_ATTRIBUTE_ENTRY, null);
      baos.write(ByteArray.numToByteArray(flagsByte,ICM_FLAGS_BYTES_LENGTH));
      // The prefix length occupies one byte, so it must not exceed 255. The constructor enforces
      // this limit.
      baos.write(ByteArray.numToByteArray(prefix.getLength(),LENGTH_OF_PREFIX_VALUE));
      baos.write(0); // Pad byte 1 of 2
      baos.write(0); // Pad byte 2 of 2
      // The existence byte offset is truncated to 4 bytes, so it must fit in that width even
      // though it is held as a long.
      baos.write(ByteArray.numToByteArray(offsetOfExistenceByte,LENGTH_OF_OFFSET_OF_EXISTENCE_BYTE));
      // This is the location of the prefix bytes in the constants section. It is -1 when the
      // prefix constant has no bytes, and a delegated constant gives the delegate's offset plus
      // its own.
      baos.write(ByteArray.numToByteArray(prefix.getOffset(),LENGTH_OF_OFFSET_OF_PREFIX));
      baos.write(ByteArray.numToByteArray(0L,LENGTH_OF_VARIABLE_LENGTH_BUFFER));
      setBinaryData(baos.toByteArray());
   }
      

   /** 
    * Returns the String representation of this entry. 
    */
   public String toString() {
       StringBuffer sb = new StringBuffer();
       // Uses the same type code and record length as buildByteArray, so the dump describes the
       // record that is actually written.
       extendedEntryPrefixToString(sb, 9, LENGTH_OF_ATTRIBUTE_ENTRY, null);
       sb.append("    FLAGS BYTE: " + LINE_SEPARATOR);
       sb.append("        OPTIONAL = " + this.optional + LINE_SEPARATOR);
       sb.append("        NILLABLE = " + this.nillable + LINE_SEPARATOR);
       sb.append("        FIXED = " + this.fixed + LINE_SEPARATOR);
       sb.append("        IMPLIED = " + this.implied + LINE_SEPARATOR);
       sb.append("        CONTENT-TYPE = " + this.contentType + LINE_SEPARATOR);
       sb.append("    LENGTH OF PREFIX = " + prefix.getLength() + LINE_SEPARATOR);
       sb.append("    OFFSET WITHIN STRUCTURE OF EXISTENCE BYTE = " + this.offsetOfExistenceByte + LINE_SEPARATOR);
       sb.append("    OFFSET OF VALUE PREFIX = " + prefix.toString() + LINE_SEPARATOR);
       sb.append("    VARIABLE LENGTH BUFFER SPACE LENGTH = " + LENGTH_OF_VARIABLE_LENGTH_BUFFER + LINE_SEPARATOR);
       return sb.toString();
   }
 
   /** {@inheritDoc} */
   public ICMDataElementEntry getDataElement() {
      return dataElement;
   }

   /** {@inheritDoc} */
   public boolean isOptional() {
      return implied;
   }
   
   /** {@inheritDoc} */
   public String getNameSpace() {
      return nameSpace;
   }
   
   /** {@inheritDoc} */
   public String getLocalName() {
      return localName;
   }
   
   // ---------------------------------------------------------------------
   // Non Interface, but important "internal" methods.           
   // ---------------------------------------------------------------------
   
    /**
     * Optionally assigns the data Element 
     * @param dataElement the dataElement to assign
     */
    protected void setDataElement(ICMDataElementEntry dataElement) {
       this.dataElement = dataElement;
    }
    
   /**
    * Sets the next attribute in the chain
    */
    protected void setNextAttribute(ICMAttributeEntryImpl nextAttribute) {
        // Attributes of one start tag form a singly linked chain in their logical order. Null
        // marks the last attribute.
        this.nextAttribute = nextAttribute;
    }

    /**
     * Is the namespace relevant?
     */
    public boolean isNameSpaceRelevant() {
       return nameSpaceRelevant;
    }

    /** {@inheritDoc} */
    public ICMEntry getLogicalNextEntry() {
      // The logical successor of an attribute is its data element. It stays null until
      // setDataElement is called.
      return this.dataElement;
    }

    /** 
     * @return the next Attribute in the chain.
     */
     protected ICMAttributeEntryImpl getNextAttributeInChain() {
        return this.nextAttribute;
     }

  /** {@inheritDoc}  */
  public boolean isNillable() {
    return nillable;
  }

  /** {@inheritDoc}  */
  public boolean isContentType() {
    return false;
  }

}
