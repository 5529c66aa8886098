/*
 * Adapts workspace files with the extension cpa, matched without regard to case, to the deferred
 * workbench adapter by wrapping the file in a FileReference and returning the root tree element of
 * the provider that RemoteConnectionProvider finds.
 */
package com.ibm.cics.pa.ui.remote;

import com.ibm.cics.pa.model.FileReference;
import com.ibm.cics.pa.model.GenericDataProvider;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;

public class IFiletoRemoteModelAdapterFactory implements IAdapterFactory {
	private static final Class[] ADAPTER_TYPES = new Class[] {IDeferredWorkbenchAdapter.class};
		  public Object getAdapter(Object adaptableObject, Class adapterType) {	    
		    if (adaptableObject instanceof IFile && "cpa".equalsIgnoreCase(((IFile)adaptableObject).getFileExtension())) { //$NON-NLS-1$
		    	FileReference fileReference = new FileReference((IFile)adaptableObject);
		    	GenericDataProvider rcp = RemoteConnectionProvider.getReference(fileReference, null);
		    	if (rcp != null) {
		    		return rcp.getRootTreeElement();
		    	} 
		     }
		    // Null means no adapter: other objects, other extensions, or no provider found.
		    return null;
		  }
		  
		  public Class[] getAdapterList() {
		    return ADAPTER_TYPES;
		  }

}
