package com.ibm.cics.bundle.core;

import com.ibm.cics.bundle.core.internal.FileSystemBundleResource;
import com.ibm.cics.bundle.core.internal.WorkspaceBundleResource;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResourceDelta;

/**
 * A base class for implementing bundle resource validators, which validate bundle resources
 * in the workspace or on the file system to find problems.
 * 
 * @see IBundleResourceValidator
 * @see IBundleResource
 *
 */
public abstract class BundleResourceValidator implements IBundleResourceValidator{
        
		
	static final String COPYRIGHT = "Licensed Materials - Property of Example Company 5655-Y04 (c) Copyright Example Company 2015, 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Company";  //$NON-NLS-1$
	
	/**
	 * True for workspace validation and false for file system validation; subclasses can read it
	 * in validateResource to decide whether to check the base scope.
	 */
	protected boolean validateBaseScope;
	
	/**
	 * Validates a file within the workspace and creates markers for the errors found
	 */
	@Override
	public void validateFile(IFile resource, Variables variables) throws Exception {
		// Set before validateResource runs so the subclass sees the mode of this call.
		validateBaseScope = true;
		List<BundleResourceValidationError> errors = validateResource(new WorkspaceBundleResource(resource, variables));
        for (BundleResourceValidationError error : errors) {
            // Every error starts as a severe marker; a non-null severity set on the error then
            // overrides that.
            IMarker marker = ValidationUtil.createSevereError(error.getErrorType(), resource, error.getMessage(),
                error.getLineNumber(), error.getColumnNumber());
            
            if (error.getSeverity() != null) {
                marker.setAttribute(IMarker.SEVERITY, error.getSeverity());
            }
            
            // Attributes are copied last, so an attribute keyed like a standard marker field
            // overwrites the value set above.
            for (Map.Entry<String, String> entry : error.getAttributes().entrySet()) {
                marker.setAttribute(entry.getKey(), entry.getValue());
            }
        }
		
	}
	
	
	@Override
	public List<IFile> validateFollowing(IResourceDelta resourceDelta){
		// By default a change to one file triggers no revalidation of other files.
		return Collections.emptyList();
	}
	
	@Override
	public List<BundleResourceValidationError> validateFile(File resource, File baseDirectory, Variables variables) throws Exception {
		// File system errors are returned to the caller, not turned into markers.
		validateBaseScope = false;
		return validateResource(new FileSystemBundleResource(resource, baseDirectory, variables));
	}
    
	
	/**
	 * Validates the given bundle resource, and reports any issues
	 * 
	 * @param resource the bundle resource provider
     * @return a list of the validation errors found
	 */
	public abstract List<BundleResourceValidationError> validateResource(IBundleResource resource) throws Exception ;

}
