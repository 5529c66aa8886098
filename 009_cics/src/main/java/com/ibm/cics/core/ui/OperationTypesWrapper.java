package com.ibm.cics.core.ui;

import com.ibm.cics.core.model.EqualityHelper;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.ICICSResource;
import com.ibm.cics.model.IProgram;
import com.ibm.cics.model.IURIMap;

/**
 * Wrapper pairing an {@link IApplication} with an {@link IProgram} or
 * {@link IURIMap} resource that has an operation. It provides access to the
 * operation, application, platform, major version, minor version and micro
 * version attributes of the wrapped resource.
 */
public class OperationTypesWrapper {
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
	/**
	 * Only IProgram and IURIMap resources are recognised by the getters below; any other type gets
	 * null or -1.
	 */
	private final ICICSResource cicsResourceWithOperation;
	private final IApplication application;

	/**
	 * Constructor for OperationTypesWrapper.
	 * @param application
	 * @param aCicsResourceWithOperation
	 */
	public OperationTypesWrapper(IApplication application, ICICSResource aCicsResourceWithOperation ) {
		// Neither argument is checked, so either may be null; equals and hashCode allow for that.
		this.cicsResourceWithOperation = aCicsResourceWithOperation;
		this.application = application;
	}
	/**
	 * @return the cicsResourceWithOperation
	 */
	public ICICSResource getCicsResourceWithOperation() {
		return cicsResourceWithOperation;
	}
	
	/**
	 * Get the operation name
	 * @return operation or null if one is not available or supported by the model object.
	 */
	public String getOperationName(){
		// Each getter checks IProgram before IURIMap, so an object implementing both is read as a
		// program.
		if (cicsResourceWithOperation instanceof IProgram){
			return ((IProgram)cicsResourceWithOperation).getOperationName();
		}
		else if (cicsResourceWithOperation instanceof IURIMap){
			return ((IURIMap)cicsResourceWithOperation).getOperationName();
		}
		else{
			// Null is returned for any other resource type, and also when the wrapped resource is
			// null.
			return null;
		}
	}
	/**
	 * @return the {@link IApplication}
	 */
	public IApplication getApplication(){
		return application;
	}
	/**
	 * Gets the application name from the associated program or URI map resource.
	 * @return the application name
	 */
	public String getApplicationName(){
		if (cicsResourceWithOperation instanceof IProgram){
			return ((IProgram)cicsResourceWithOperation).getApplicationName();
		}
		else if (cicsResourceWithOperation instanceof IURIMap){
			return ((IURIMap)cicsResourceWithOperation).getApplicationName();
		}
		else{
			return null;
		}
	}
	/**
	 * Gets the platform name from the associated program or URI map resource.
	 * @return the platform name
	 */
	public String getPlatformName() {
		if (cicsResourceWithOperation instanceof IProgram){
			return ((IProgram)cicsResourceWithOperation).getPlatformName();
		}
		else if (cicsResourceWithOperation instanceof IURIMap){
			return ((IURIMap)cicsResourceWithOperation).getPlatformName();
		}
		else{
			return null;
		}
	}
	/**
	 * Gets the major version from the associated program or URI map resource.
	 * @return the major version
	 */
	public Long getMajorVersion() {
		if (cicsResourceWithOperation instanceof IProgram){
			return ((IProgram)cicsResourceWithOperation).getMajorVersion();
		}
		else if (cicsResourceWithOperation instanceof IURIMap){
			return ((IURIMap)cicsResourceWithOperation).getMajorVersion();
		}
		else{
			// -1 marks a resource that is neither a program nor a URI map; the same value is used
			// for the minor and micro versions.
			return -1l;
		}
	}
	/**
	 * Gets the minor version from the associated program or URI map resource.
	 * @return the minor version
	 */
	public Long getMinorVersion() {
		if (cicsResourceWithOperation instanceof IProgram){
			return ((IProgram)cicsResourceWithOperation).getMinorVersion();
		}
		else if (cicsResourceWithOperation instanceof IURIMap){
			return ((IURIMap)cicsResourceWithOperation).getMinorVersion();
		}
		else{
			return -1l;
		}
	}
	/**
	 * Gets the micro version from the associated program or URI map resource.
	 * @return the micro version
	 */
	public Long getMicroVersion() {
		if (cicsResourceWithOperation instanceof IProgram){
			return ((IProgram)cicsResourceWithOperation).getMicroVersion();
		}
		else if (cicsResourceWithOperation instanceof IURIMap){
			return ((IURIMap)cicsResourceWithOperation).getMicroVersion();
		}
		else{
			return -1l;
		}
	}
	
    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashes both fields in a fixed order, treating null as 0, so it stays consistent with the
        // null handling in equals.
        result = prime * result + ((application == null) ? 0 : application.hashCode());
        result = prime * result + ((cicsResourceWithOperation == null) ? 0 : cicsResourceWithOperation.hashCode());
        return result;
    }
    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class comparison, so a subclass instance never equals a plain wrapper, which keeps
        // equals symmetric.
        if (getClass() != obj.getClass())
            return false;
        OperationTypesWrapper other = (OperationTypesWrapper) obj;
        if (application == null) {
            if (other.application != null)
                return false;
        } else if (!EqualityHelper.equals(application, other.application))
            return false;
        if (cicsResourceWithOperation == null) {
            if (other.cicsResourceWithOperation != null)
                return false;
        } else if (! EqualityHelper.equals(cicsResourceWithOperation, other.cicsResourceWithOperation))
            return false;
        return true;
    }
    

}
