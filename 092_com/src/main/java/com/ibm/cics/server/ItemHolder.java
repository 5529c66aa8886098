package com.ibm.cics.server;

import com.ibm.cics.common.EnvironmentConstants;
import com.ibm.cics.delegate.DelegateDataHolder;
import com.ibm.cics.delegate.DelegateFactoryLoader;

import java.io.UnsupportedEncodingException;

/**
 * This class will store the data returned from a read of Temporary Storage data
 * 
 * 
 */
public class ItemHolder implements IHolder {

    /**
     * Obtain the data stored in Temporary Storage by an <CODE>Item.read()</CODE>
     * 
     * @return the data read using a <CODE>Item.read()</CODE>
     */
    
    public byte[] getValue() {
        // Returns the delegate's bytes with no decoding; getStringValue builds its text from the
        // same value.
        return delegate.getValue();
    }

    /**
     * Obtain the data stored in Temporary Storage by an <CODE>Item.read()</CODE> as a String.
     * 
     * @return the data read using a <CODE>Item.read()</CODE> returned as a java.lang.String
     */
    
    public String getStringValue() {
        
        // If the delegate returns null, the String constructor throws NullPointerException, which
        // neither branch catches.
        try {
            // The charset name comes from getLocalCCSID(). If the JVM does not recognise that
            // name, the platform default is used instead, which can decode the same bytes
            // differently.
            return new String(delegate.getValue(), EnvironmentConstants.env.getLocalCCSID());
        }
        catch (UnsupportedEncodingException e) {
            // Fall back to the platform default charset
            return new String(delegate.getValue());
        }
    }

    /**
     * The internal, delegate object that we use to handle natural byte array data.
     */
    private DelegateDataHolder delegate = DelegateFactoryLoader.getDelegateFactory()
      .createDelegateDataHolder();

    /**
     * Sets the holder's byte array value to bytes.
     * 
     * 
     * @param bytes
     *            or byte[]
     */
    public void setValue(byte[] bytes) {

        // Later getValue and getStringValue calls both read back through this same delegate.
        delegate.setValue(bytes);

    }

    /**
     * Obtain the delegate object. DO NOT assume that this package will always exist, or any of the
     * methods found in it. <b> Use it at your own risk and expect it to go away!!! </b>
     * 
     * @return the internal delegate object
     */
     DelegateDataHolder getDelegate() {

        // Returns the field itself, not a new object, so changes made through it are seen by
        // getValue, getStringValue and setValue.
        return delegate;
    }
}
