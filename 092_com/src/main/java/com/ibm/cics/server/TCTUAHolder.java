package com.ibm.cics.server;

import com.ibm.cics.common.EnvironmentConstants;
import com.ibm.cics.delegate.DelegateDataHolder;
import com.ibm.cics.delegate.DelegateFactoryLoader;

import java.io.UnsupportedEncodingException;

/**
 * This class is used for accessing the contents of a Terminal Control Table
 * User Area (TCTUA).
 */
public class TCTUAHolder implements IHolder {

    private DelegateDataHolder delegate;

    @Override
    public byte[] getValue() {
        return delegate.getValue();
    }

    protected void setValue(byte[] data) {
        delegate.setValue(data);
    }

    /**
     * Returns the content of the TCTUA as a string, decoded using the local
     * CCSID (or the platform default if that encoding is unsupported).
     * 
     * @return String representation of the TCTUA.
     */
    @Override
    public String getStringValue() {
        try {
            // The same CCSID is used for decoding here and for encoding elsewhere in this package,
            // so text round-trips in the local code page.
            return new String(delegate.getValue(), EnvironmentConstants.env.getLocalCCSID());
        } catch (UnsupportedEncodingException e) {
            return new String(delegate.getValue());
        }
    }

    public TCTUAHolder() {
        // The no-argument form stores null as the initial value.
        this(null);
    }

    public TCTUAHolder(byte[] value) {
        // The delegate is created before the value is set, so every holder has a delegate once
        // constructed. Reads and writes all go through it.
        delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateDataHolder();
        delegate.setValue(value);
    }

    protected DelegateDataHolder getDelegate() {
        return delegate;
    }
}
