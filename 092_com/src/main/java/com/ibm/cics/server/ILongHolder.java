package com.ibm.cics.server;

/**
 * Interface implemented by classes that can be used as OUTPUTHOLDER arguments 
 * to the INVOKE SERVICE or INVOKE OPERATION commands, for Long data type
 */
public interface ILongHolder {
	static final String COPYRIGHT = "example";
	/**
	 * Return the contents of the object.
	 * 
	 *  @return long containing object data
	 */
	public long getValue();
	/**
	 * Set the contents of the object.
	 * 
	 *  @param newValue a long containing the new object data
	 */
	public void setValue(long newValue);
}
