/*
 * Holds deployment settings for one workspace resource whose project is a bundle project. The
 * constructor checks the project's nature, then records the resource and its full workspace path;
 * it rejects any other resource with IllegalArgumentException. The remaining fields are
 * independent values that callers set and read through setter and getter pairs. The class keeps no
 * call order among them, and any value left unset reads as null or false. Equality and hashing use
 * only the resource.
 */
package com.ibm.cics.sm.comm.bundle;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.sm.comm.IContext;

import java.net.URL;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;

public abstract class BundleContext
implements IContext
{
	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM " +
		"5655-Y04 " +
		"(c) Copyright IBM Corp. 2012, 2013 " +
		"All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with IBM Corp.";

	private final static Debug debug = new Debug(BundleContext.class);
	
	/**
	 * Only the constructor assigns location and resource; every other field can be changed at any
	 * time through its setter.
	 */
	private IPath location = null;
	private IResource resource = null;
	private boolean allowOverwrite = false;
	private boolean isSelectedWsdl;
	private String entryPointOperation; 
	private URL jvmprofileSource;
	private URL pipelineConfigurationFileSource;
	private String wsbindSourceFilePath;
	private String wsbindDestFileName;
	private String wsdlSourceFilePath;		    
	private String wsdlDestFileName;
	
	public BundleContext(IResource resource) {
		IPath myLocation = resource.getFullPath();
		IProject project = resource.getProject();
		// If the check fails, nothing is assigned. A warning is logged and the exception names the
		// project, not the resource.
		if (hasBundleNature(resource)) {
			this.resource = resource;
			this.location = myLocation;
		} else {
			debug.warning("BundleContext", resource, project);
			throw new IllegalArgumentException("Project " + project + " is not a CICS Bundle project");
		}
	}
		
    public String getContext()
    {
        // For a resource at /MyBundle/res, this returns "/MyBundle/res".
        return location != null ? location.toString() : null;
    }
    
    public String toString()
    {
        // Produces the runtime subclass's fully qualified name followed by the path in brackets,
        // e.g. pkg.Sub[/MyBundle].
        return getClass().getName() + "[" + getContext() + "]";
    }

    public IResource getResource() { return resource; }

    /** Determine whether the resource's project has the CICS Bundle project nature.
     * @param resource IResource 
     * @return boolean 'true' if the resource has the nature of a CICS Bundle project
     */
    public static boolean hasBundleNature(IResource resource) {
        try {
            // getNature returns null when the project lacks the nature. A CoreException, which
            // Eclipse raises for a missing or closed project, is logged as an event and also
            // counts as no nature.
            if (resource.getProject().getNature("com.ibm.cics.bundle.ui.bundlenature") == null) {
                return false;
            }
        } catch (CoreException e) {
            debug.event("hasBundleNature",resource);
            return false;
        }
        return true;
    }
    
    public void setEntryPointOperation (String entryPointOper) {
    	this.entryPointOperation = entryPointOper;
    }
    
    public String getEntryPointOperation() {
    	return this.entryPointOperation;
    }
    
    public void setAllowOverwrite (boolean allowoverwrite) {
    	this.allowOverwrite = allowoverwrite;
    }
    
    public boolean isAllowOverwrite () {
    	return this.allowOverwrite;
    }
    
    public void setJvmprofileInfo (URL source_location) {
    	this.jvmprofileSource = source_location;
    }
    
    public URL getJvmprofileSource() {
    	return this.jvmprofileSource;
    }
    
    public void setPipelineInfo (URL source_location) {
       	this.pipelineConfigurationFileSource = source_location;
    }
    
    public URL getPipelineConfigurationFileSource() {
    	return this.pipelineConfigurationFileSource;
    }
    
    /**
     * The source path and destination name are always replaced together, so a pair never mixes
     * values from two calls.
     */
    public void setWsbindInfo (String wsbindSrcFilePath, String wsbindDestName) {
    	this.wsbindSourceFilePath = wsbindSrcFilePath;
    	this.wsbindDestFileName = wsbindDestName;
    }
    
    public String getWsbindSourceFilePath() {
    	return this.wsbindSourceFilePath;
    }

    public String getWsbindDestFileName() {
    	return this.wsbindDestFileName;
    }
    
    public void setWsdlInfo (String wsdlSrcFilePath, String wsdlDestName) {
    	this.wsdlSourceFilePath = wsdlSrcFilePath;
    	this.wsdlDestFileName = wsdlDestName;
    }
    
    /**
     * Returns the WSDL source path stored by setWsdlInfo.
     */
    public String getWsdlFilePath() {
    	return this.wsdlSourceFilePath;
    }

    public String getWsdlDestFileName() {
    	return this.wsdlDestFileName;
    }
    
	public void setSelectedWsdl(boolean isSelectedWsdl) {
		this.isSelectedWsdl = isSelectedWsdl;
	}

	public boolean isSelectedWsdl() {
		return isSelectedWsdl;
	}
    
    /**
     * Equality depends only on the resource, so two contexts for one resource are equal even when
     * their other settings differ; hashCode is derived from the resource to match.
     */
    public boolean equals (Object obj) {
    	// A null argument fails instanceof and gives false. Instances of different subclasses are
    	// equal when they hold an equal resource.
    	if ((obj instanceof BundleContext) && (this.resource.equals(((BundleContext)obj).resource))) {
    		return true;
    	} else {
    		return false;
    	}
    }

    public int hashCode () {
    	return this.resource.hashCode();
    }
}
