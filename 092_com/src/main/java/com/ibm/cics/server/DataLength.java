package com.ibm.cics.server;

/**
 * DataLength
 * <blockquote>
 * Holds the length of a data parameter, for example a byte array or a string.
 * </blockquote>
 *
 */
@SuppressWarnings("unused")
class DataLength
{
    static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2002, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
    
    //-------------------------------------------------------------------
    //-------------------------------------------------------------------
    /// Private Instance fields
    //-------------------------------------------------------------------
    //-------------------------------------------------------------------
    private int Length;

    //-------------------------------------------------------------------
    //-------------------------------------------------------------------
    /// Constructors, ...
    //-------------------------------------------------------------------
    //-------------------------------------------------------------------
    /**
     * The constructor for the <code>DataLength</code> object.
	 * 
	 * @param DATALENGTH <code>int</code> value as a parameter for this length
     */
    DataLength(int DATALENGTH)
    {
    	// Stores the length exactly as given. There is no range check, so zero or negative values
    	// are kept. Nothing in this class changes it after construction, so a DataLength holds one
    	// fixed value for its lifetime.
    	Length = DATALENGTH;
    }
}
