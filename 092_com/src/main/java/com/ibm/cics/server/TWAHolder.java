package com.ibm.cics.server;

import com.ibm.cics.common.EnvironmentConstants;

import java.io.UnsupportedEncodingException;

/**
 * The TWAHolder is used to provide a mechanism for passing the TWA
 * to and from the CICS Java server.
 * {@link com.ibm.cics.server.IHolder}
 */
public class TWAHolder implements IHolder 
{
    //
    // The TWA bits...
    //
    private byte [] value;
    
    /** method getValue().
     *<br><br>The TWA is returned as an array of bytes, suitable
     * for direct reading and writing.<br><br>
     * @return byte[] containing a sequence of bytes from the
     * TWA. 
     */
    @Override
    public byte [] getValue() {
        return value;
    }

    /** method getStringValue().
     * <br><br>
     * The TWA is returned as a String containing the same values as
     * the bytes found in the TWA.
     * @return String containing a String equivalent of the TWA contained
     * within this TWAHolder. Note that this TWA is converted from bytes
     * to String using the local CCSID.
     * <br><br>
     */
    @Override
    public String getStringValue() {
        try {
            // The bytes are decoded with the local CCSID, falling back to the platform default if
            // that charset is unsupported. A null value throws a NullPointerException.
            return new String(value,EnvironmentConstants.env.getLocalCCSID());
        } catch (UnsupportedEncodingException uee) {
            return new String(value);
        }   
    }

    /** 
     * The default constructor.
     */
    public TWAHolder() 
    {
        // The holder starts empty with a null value, so getStringValue fails until a value is set.
        this(null);
    }
    
    /**
     * Initializes the TWAHolder with known values.
     * @param value byte[] to set as the TWA value.
     */
    public TWAHolder(byte [] value) 
    {
        // The array is stored by reference, not copied, so later changes to the caller's array
        // show through this holder.
        this.value = value;
    }
    
    public void setValue(byte [] newValue) {
        // This also stores the caller's array by reference, not a copy.
        this.value = newValue;
    }
}
