/*
 * Gives CICS synchronization resources enqueue and dequeue operations on a name given as bytes or
 * as a string, forwarding each call to a delegate. The delegate is either created by the delegate
 * factory or supplied by a subclass. String names are encoded with the local CCSID before the
 * call. Each enqueue and dequeue call first rejects a null or empty name with
 * LengthErrorException. It then translates the delegate's DelegateError codes into checked CICS
 * exceptions, wrapping any unmapped code in a RuntimeException.
 */
package com.ibm.cics.server;

import com.ibm.cics.common.EnvironmentConstants;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.resource.DelegateSynchronizationResource;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

public abstract class SynchronizationResource extends API implements Serializable {
    /**
     * Every operation, including the description accessors, goes through this delegate; it is
     * assigned only in the constructors.
     */
    private DelegateSynchronizationResource delegate;
    private static final long serialVersionUID = -4417976934390189065L;

    public SynchronizationResource() {
        delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateSynchronizationResource();
    }

    /**
     * Lets a subclass supply its own delegate instead of the factory-created one; the value is
     * stored as given.
     */
    protected SynchronizationResource(DelegateSynchronizationResource delegate) {
        this.delegate = delegate;
    }

    protected DelegateSynchronizationResource getDelegate() {
        return delegate;
    }

    protected void dequeue(byte[] name) throws LengthErrorException {
        if (name == null || name.length == 0) {
            throw new LengthErrorException("invalid dequeue address");
        }
        try {
            // The byte form passes 0 as the length argument, while the string form passes the
            // encoded byte count; for example "ABC" in a single-byte CCSID passes 3.
            getDelegate().dequeue(name, 0);
        } catch (DelegateError e) {
            // Only LENGTH_ERROR maps to a checked exception here; any other code, including
            // RESOURCE_UNAVAILABLE, surfaces as a RuntimeException with the DelegateError as its
            // cause.
            switch (e.getCode()) {
            case LENGTH_ERROR:
                throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            default:
                throw new RuntimeException(e.getMessage(), e);
            }
        }
    }

    protected void dequeue(String name) throws LengthErrorException {
        byte[] bytes;
        try {
            // If the JVM does not support the local CCSID name, the platform default charset is
            // used instead, so the bytes sent depend on that JVM's default.
            bytes = name.getBytes(EnvironmentConstants.env.getLocalCCSID());
        } catch (UnsupportedEncodingException e) {
            bytes = name.getBytes();
        }
        // An empty string encodes to zero bytes, so it is rejected here before reaching the
        // delegate.
        if (bytes == null || bytes.length == 0) {
            throw new LengthErrorException("invalid dequeue name");
        }
        try {
            getDelegate().dequeue(bytes, bytes.length);
        } catch (DelegateError e) {
            switch (e.getCode()) {
            case LENGTH_ERROR:
                throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            default:
                throw new RuntimeException(e.getMessage(), e);
            }
        }
    }

    protected void enqueue(byte[] name, boolean wait) throws ResourceUnavailableException, LengthErrorException {
        if (name == null || name.length == 0) {
            throw new LengthErrorException("invalid enqueue address");
        }

        try {
            // The wait flag is passed through unchanged; a RESOURCE_UNAVAILABLE error from the
            // delegate becomes ResourceUnavailableException below.
            getDelegate().enqueue(name, 0, wait);
        } catch (DelegateError e) {
            switch (e.getCode()) {
            case LENGTH_ERROR:
                throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case RESOURCE_UNAVAILABLE:
                throw new ResourceUnavailableException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            default:
                throw new RuntimeException(e.getMessage(), e);
            }
        }
    }

    protected void enqueue(String name, boolean wait) throws ResourceUnavailableException, LengthErrorException {
        byte[] bytes;
        try {
            bytes = name.getBytes(EnvironmentConstants.env.getLocalCCSID());
        } catch (UnsupportedEncodingException e) {
            bytes = name.getBytes();
        }
        if (bytes == null || bytes.length == 0) {
            throw new LengthErrorException("invalid enqueue name");
        }

        try {
            getDelegate().enqueue(bytes, bytes.length, wait);
        } catch (DelegateError e) {
            switch (e.getCode()) {
            case LENGTH_ERROR:
                throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case RESOURCE_UNAVAILABLE:
                throw new ResourceUnavailableException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            default:
                throw new RuntimeException(e.getMessage(), e);
            }
        }
    }

    public String getDescription() {
        return getDelegate().getDescription();
    }

    public void setDescription(String description) {
        getDelegate().setDescription(description);
    }
}
