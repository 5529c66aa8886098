package com.ibm.cics.gen.api;

/**
 * Information about the language structure field being processed, passed to
 * {@link IBottomUpHelper#processField(IMappingData)}.  Clients can use this
 * interface to interrogate and amend the field.
 * <ul>
 * <li>{@link #getName()} - read only
 * <li>{@link #getOccurrence()} - read only
 * <li>{@link #isArray()} - read only
 * <li>{@link #isArrayEnd()} - read only
 * <li>{@link #isEndOfEntireLanguageStructure()} - read only
 * <li>{@link #isFiller()} - read only
 * <li>{@link #isStructure()} - read only
 * <li>{@link #isStructureEnd()} - read only
 * <li>{@link #setName(String)} - write
 * <li>{@link #setSuppressed(boolean)} - write
 * <li>{@link #isSuppressed()} - read only
 * </ul>
 */
public interface IMappingData {

	/**
	 * The paired flag constants below are just true and false, so isArray() == ARRAY is the same
	 * test as isArray(). getOccurrence returns NOT_AN_ARRAY, which is -1, for a field that is not
	 * an array. Compare against it before using the result as an index, or a lookup at -1 will
	 * fail. Only setName and setSuppressed change the field; every other member only reports the
	 * assistant's view of it.
	 */
	static String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) "+ //$NON-NLS-1$  
    "Copyright IBM Corp. 2007 All Rights Reserved. US Government Users Restricted Rights - Use, " +  //$NON-NLS-1$ 
    "duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";  //$NON-NLS-1$ 
  
  /**
   * The @(#) prefix marks this as an identification string that the what utility can locate.
   */
  final static String SCCSID =
		"@(#) PIJV/WSDL/com/ibm/cics/gen/api/IMappingData.java, PIJV, R650, PK73150 1.4.1.4 08/08/27 10:15:29";          
	/**
	 * Suppressed field flag as true
	 * @see #isSuppressed()
	 */
	final static boolean SUPPRESSED = true;
	/**
	 * Suppressed field flag as false
	 * @see #isSuppressed()
	 */
	final static boolean NOT_SUPPRESSED = false;
	/**
	 * Structure field flag as true
	 * @see #isStructure()
	 */
	final static boolean STRUCTURE = true;
	/**
	 * Structure field flag as false
	 * @see #isStructure()
	 */
	final static boolean NON_STRUCTURE = false;
	/**
	 * End of structure field flag as true
	 * @see #isStructureEnd()
	 */
	final static boolean END_OF_STRUCTURE = true;
	/**
	 * End of structure field flag as false
	 * @see #isStructureEnd()
	 */
	final static boolean NON_END_OF_STRUCTURE = false;
	/**
	 * Array field flag as true
	 * @see #isArray()
	 */
	final static boolean ARRAY = true;
	/**
	 * Array field flag as false
	 * @see #isArray()
	 */
	final static boolean NON_ARRAY = false;
	/**
	 * End of array field flag as true
	 * @see #isArrayEnd()
	 */
	final static boolean END_OF_ARRAY = true;
	/**
	 * End of array field flag as false
	 * @see #isArrayEnd()
	 */
	final static boolean NON_END_OF_ARRAY = false;
	/**
	 * End of entire language structure field flag as true
	 * @see #isEndOfEntireLanguageStructure()
	 */
	final static boolean END_OF_ENTIRE_LANGUAGE_STRUCTURE = true;
	/**
	 * End of entire language structure field flag as false
	 * @see #isEndOfEntireLanguageStructure()
	 */
	final static boolean NON_END_OF_ENTIRE_LANGUAGE_STRUCTURE = false;
	/**
	 * Occurrence value for a field that is not an array
	 * @see #getOccurrence()
	 */
	final static int NOT_AN_ARRAY = -1;

	/**
	 * Filler field flag as true
	 * @see #isFiller()
	 */
	final static boolean FILLER = true;
	/**
	 * Filler field flag as false
	 * @see #isFiller()
	 */
	final static boolean NON_FILLER = false;
	
	/**
	 * Returns the name that the assistant has decided should be applied to the
	 * field of the language structure.
	 * 
	 */
    public String getName();
    
    /**
     * Sets the name to be applied to the field of the language structure.
     * @param name the field name
     */
    public void setName(String name);
	/**
	 * Returns true if the assistant has decided that the field should be suppressed,
	 * or false otherwise.
	 * 
	 */
    public boolean isSuppressed();
    /**
	 * Method to set the field as suppressed, or not suppressed.  
	 * If the suppressed attribute is true, this generated field will not be 
	 * included in the generated language structure.
     * @param suppressed desired state of the suppression attribute
     */
    public void setSuppressed(boolean suppressed);
	/**
	 * Returns true if the field represents a structure, or false if not.
	 */
	public boolean isStructure();
    /**
	 * Returns true if the processing has completed the processing of a structure,
	 * or false if processing the current field is not the end of a structure. 
	 */
	public boolean isStructureEnd();
    /**
	 * Returns true if the field represents an array, or false if not, and should be
     * considered an element amongst other elements of the same name.
	 */
	public boolean isArray();
    /**
	 * Returns true if the processing has completed the processing of an array,
	 * or false if processing the current field is not the end of an array 
	 */
	public boolean isArrayEnd();
	/**
	 * Returns true if processing has completed for top level structure
	 * @return true if processing has completed for top level structure
	 */
    public boolean isEndOfEntireLanguageStructure();
    
    /**
	 * Returns the index of the occurrence of the array element amongst similar
	 * elements, or {@link #NOT_AN_ARRAY} if not an array 
     * @return index of the occurrence of the array element amongst similar elements
	 */
	public int getOccurrence();
	
	/**
	 * Returns true if a field is a filler field
	 * @return isFiller
	 */
	public boolean isFiller();
}
