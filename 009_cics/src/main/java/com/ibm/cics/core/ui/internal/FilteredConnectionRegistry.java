package com.ibm.cics.core.ui.internal;

import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.eclipse.common.AdaptableActivityHelper;

/**
 * Provides a wrapper around a connection registry {@link ConnectionRegistry}.
 * This wrapper restricts the type of connection descriptors which can be obtained
 * from this registry so that only the ones which are not restricted by the activity service
 * can be found.
 */
public class FilteredConnectionRegistry {

	private final ConnectionRegistry connectionRegistry;

	public FilteredConnectionRegistry(ConnectionRegistry connectionRegistry) {
		this.connectionRegistry = connectionRegistry;
	}

	/**
	 * Performs filtering on the {@link ConnectionRegistry#find(String)} method
	 */ 
	public IConnectionDescriptor find(String connectionId) {
		// A descriptor that the activity service restricts is reported as not found, so callers
		// cannot tell it apart from an unknown ID.
		IConnectionDescriptor newValue = connectionRegistry.find(connectionId);
		if (newValue != null) {
			if (AdaptableActivityHelper.restrictUseOf(newValue)) { 
				newValue = null;
			}
		}
		return newValue;
	}

	/**
	 * Performs filtering on the {@link ConnectionRegistry#getConnections()} method
	 */
    public IConnectionDescriptor[] getConnections() {
		IConnectionDescriptor[] descriptors = connectionRegistry.getConnections(); 	 
    	// The result is cast back to the descriptor array type, which assumes restrictArray
    	// returns an array of the same runtime type.
    	return (IConnectionDescriptor[]) AdaptableActivityHelper.restrictArray(descriptors);       
    }

    /**
     * Does not filter the category
     */
	public IConnectionCategory findCategory(Class connectionType) {
		// Categories are passed through unfiltered, so a category can be returned even when all of
		// its descriptors are restricted.
		return connectionRegistry.findCategory(connectionType);
	}
	
}
