package com.ibm.cics.server;

import com.ibm.cics.common.EnvironmentConstants;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.DelegateRetrievedData;

import java.io.UnsupportedEncodingException;

/**
 * Wraps a DelegateRetrievedData holding the data, transaction id, terminal id and queue that were
 * retrieved. The string getters decode bytes using the local CCSID.
 */
public class RetrievedData {
    
    /**
     * The local CCSID is read once when the class loads and is used as the charset name for every
     * string conversion below.
     */
    private static final String localCCSID = EnvironmentConstants.env.getLocalCCSID();
    private DelegateRetrievedData delegate;
    
    RetrievedData(byte[] value, String transid, String termid, byte[] queue) {
        delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateRetrievedData(value, transid, termid, queue);
    }
    
    /**
     * A null delegate is ignored and the field stays null. Every accessor then throws
     * NullPointerException.
     */
    RetrievedData(DelegateRetrievedData delegate) {
        if (delegate != null) {
            this.delegate = delegate;
        }
    }
    
    DelegateRetrievedData getDelegate() {
        return delegate;
    }
    
    public byte[] getData() {
        return delegate.getDataAsBytes();
    }
    
    public String getStringData() {
        String value = null;
        try {
            // Decoding uses the local CCSID, not the JVM default charset, so the text matches how
            // the data was encoded in the region.
            value = new String(delegate.getDataAsBytes(), localCCSID);
        }
        catch (UnsupportedEncodingException e) {
            // local encoding not supported, fall back to the delegate's string form
            value = new String(delegate.getDataAsString());
        }
        return value;
    }
    
    public String getTransId() {
        return delegate.getTransId();
    }
    
    public String getTermId() {
        return delegate.getTermId();
    }
    
    public byte[] getQueue() {
        return delegate.getQueueNameAsBytes();
    }
    
    public String getStringQueue() {
        String value = null;
        try {
            // This follows the same local-CCSID decoding and fallback as getStringData, but
            // applied to the queue name bytes.
            value = new String(delegate.getQueueNameAsBytes(), localCCSID);
        }
        catch (UnsupportedEncodingException e) {
            // local encoding not supported, fall back to the delegate's string form
            value = new String(delegate.getQueueNameAsString());
        }
        return value;
    }
    
    /**
     * Sets the value of the data this item holds
     */
    public void setValue(byte[] value) {
        delegate.setData(value);
    }
    
    /**
     * Sets the queue corresponding to this item
     */
    public void setQueueName(byte[] queueName) {
        delegate.setQueueName(queueName);
    }
    
    /**
     * Sets the termid corresponding to this item
     */
    public void setTermid(String termId) {
        delegate.setTermId(termId);
    }
    
    /**
     * Sets the transaction id corresponding to this item
     */
    public void setTransid(String transId) {
        delegate.setTransId(transId);
    }
    
}
