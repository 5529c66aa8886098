package com.ibm.cics.server;

import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.resource.DelegateRemotableResource;
import com.ibm.cics.delegate.resource.DelegateResource;

/**
 * This class is the superclass for all resources which may have a system id.
 */
public abstract class RemotableResource extends Resource {


    /*
     * (non-Javadoc)
     *
     * @see java.io.Serializable#serialVersionUID
     */
    private static final long serialVersionUID = -4417976934390189065L;

    /**
     * Constructs a <code>RemotableResource</code> object
     */
    public RemotableResource() {
    // Create the delegate this Resource will use.
        super(DelegateFactoryLoader.getDelegateFactory().createDelegateRemotableResource());
    }

    /**
     * Constructs a <code>RemotableResource</code> object with the given DelegateResource.
     * @param delegate The DelegateResource to use within this object
     */
    protected RemotableResource(DelegateResource delegate) {
        super(delegate);
    }

    /**
     * Get the SysId of the resource.
     * @return the SysId of the resource
     * @see #setSysId
     */
    public String getSysId() {
        // The cast holds only while the delegate is a DelegateRemotableResource; a subclass that
        // passes another delegate type to the protected constructor will get ClassCastException
        // here.
        return ((DelegateRemotableResource)getDelegate()).getSysId();
    }

    /**
     * Set the SysId of the resource.
     *
     * @param sysId of the new system
     *
     * @throws NullPointerException if sysid is null
     * @throws InvalidSystemIdException if sysid is empty
     */
    public void setSysId(String sysId) throws NullPointerException, InvalidSystemIdException {
        try {
            ((DelegateRemotableResource)getDelegate()).setSysId(sysId);
        } catch (DelegateError err) {
            // Delegate error codes are mapped to the checked and unchecked exceptions this method
            // declares; any other code goes to the generic handler.
            switch (err.getCode()) {
                case NULL_SYSTEM_ID:
                    throw new NullPointerException("null sysId");
                case EMPTY_SYSTEM_ID:
                    // An empty sysId is reported with a resp2 value of 0.
                    throw new InvalidSystemIdException("empty sysId", 0);
                default:
                    DelegateErrorHandler.handleUncheckedError(err);
                    break;
            }
        }
    }

}
