package com.ibm.cics.server;

import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.resource.DelegateResource;

import java.io.Serializable;

/**
 * Superclass for all the resource classes.
 */
public abstract class Resource extends API implements Serializable {

    /*
     * (non-Javadoc)
     *
     * @see java.io.Serializable#serialVersionUID
     */
    private static final long serialVersionUID = -4417976934390189065L;

    /**
     * Wraps a DelegateResource that is returned by the DelegateFactory.
     */
    private DelegateResource delegate;

    /**
     * Constructs a <code>Resource</code> object
     */
    public Resource() {
        /*
         * Create the delegate this Resource will use.
         */
        delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateResource();
    }

    /**
     * Constructs a <code>Resource</code> object with the given DelegateResource.
     * @param newDelegate The DelegateResource to use within this object
     */
    protected Resource(DelegateResource newDelegate) {
        // The delegate is stored as given and is not checked for null, so a null delegate fails on
        // first use.
        delegate = newDelegate;
    }

    /**
     * Gets the description of the resource
     * @return the description of the resource.
     */
    public String getDescription() {
        return delegate.getDescription();
    }

    /**
     * Gets the name of the resource.
     * @return the name of the resource.
     */
    public String getName() {
        return delegate.getName();
    }

    /**
     * Sets the description of the resource
     * @param description the description of the resource
     */
    public void setDescription(String description) {
        delegate.setDescription(description);
    }

    /**
     * Sets the name of the resource
     * @param name of the resource (cannot be null)
     * @throws NullPointerException if name is null
     */
    public void setName(String name) throws NullPointerException {
        // Only name is checked here; a null description is passed straight to the delegate.
        if (name == null) {
            throw new NullPointerException("null resource name");
        }
        delegate.setName(name);
    }

    /**
     * Returns the delegate that performs operations for this Resource.
     *
     * @return DelegateResource
     */
    protected DelegateResource getDelegate() {
        // Subclasses cast this to a more specific delegate type, so the delegate given at
        // construction must match what the subclass expects.
        return delegate;
    }
}
