/*
 * Holds a workspace resource from a CICS bundle project, or from a Maven or Gradle project,
 * together with settings gathered before bundle parts are written: overwrite permission, entry
 * point operation, JVM profile and pipeline source URLs, and WSBIND and WSDL source paths with
 * their destination names. The constructor rejects any resource whose project has neither nature,
 * so every instance refers to an accepted project. The context string is the resource's full
 * workspace path. Equality and hash code rest on the resource alone, so none of the setter-held
 * settings affect identity.
 */
package com.ibm.cics.sm.comm.bundle;

import com.ibm.cics.bundle.core.BundleHelper;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.sm.comm.IContext;

import java.net.URL;
import java.text.MessageFormat;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;

public abstract class BundleContext implements IContext {

	static final String COPYRIGHT = "PID @PID###@ Copyright IBM Corp. 2012, 2024."; //$NON-NLS-1$

	private static final Debug debug = new Debug(BundleContext.class);

	// the context path (may be null)
	private IPath location = null;

	// the context resource
	private IResource resource = null;

	private boolean allowOverwrite = false;

	/**
	 * These fields stay null or false until their setters are called, and their getters then
	 * return those defaults.
	 */
	private boolean isSelectedWsdl;
	private String entryPointOperation;
	private URL jvmprofileSource;
	private URL pipelineConfigurationFileSource;
	private String wsbindSourceFilePath;
	private String wsbindDestFileName;
	private String wsdlSourceFilePath;
	private String wsdlDestFileName;

	public BundleContext(IResource resource) {
		super();

		// A null resource fails here with a NullPointerException, before the nature check runs.
		IPath myLocation = resource.getFullPath();
		IProject project = resource.getProject();

		// A project is rejected only when it lacks both the bundle nature and the Maven or Gradle
		// nature; either one is enough to pass.
		if (!hasBundleNature(resource) && !BundleHelper.hasMavenOrGradleNature(resource.getProject())) {
			// The warning is logged with the resource and its project before the message naming
			// the project is thrown.
			debug.warning("BundleContext", resource, project); //$NON-NLS-1$
			throw new IllegalArgumentException(MessageFormat.format(Messages.BundleContext_notBundleProject,
					project.getName()));
		}

		// The fields are assigned only after the check, so a rejected resource never reaches them.
		this.resource = resource;
		this.location = myLocation;
	}

	/**
	 * Returns the context (not necessarily a URI)
	 * 
	 * @return a context String
	 */
	public String getContext() {

		// Gives the resource's full workspace path as set in the constructor, and null only if
		// that path was null.
		return (location != null) ? location.toString() : null;
	}

	public String toString() {
		// The runtime subclass name is used, so a subclass named Foo over /proj/part gives
		// "Foo[/proj/part]".
		return new StringBuilder(this.getClass().getName()).append("[").append(getContext()).append("]").toString(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public IResource getResource() {
		return resource;
	}

	public static boolean hasBundleNature(IResource resource) {
		try {
			// getNature returns null when the project lacks the nature, so null maps to false.
			if (resource.getProject().getNature("com.ibm.cics.bundle.ui.bundlenature") == null) { //$NON-NLS-1$
				return false;
			}
			return true;
		} catch (CoreException e) {
			// A CoreException, for example from a closed or missing project, is logged and treated
			// as having no bundle nature.
			debug.event("hasBundleNature", resource); //$NON-NLS-1$
			// couldn't find project - let exception be thrown elsewhere
			return false;
		}
	}

	public void setEntryPointOperation(String entryPointOperation) {
		this.entryPointOperation = entryPointOperation;

	}

	public String getEntryPointOperation() {
		return entryPointOperation;
	}

	public void setAllowOverwrite(boolean allowOverwrite) {
		this.allowOverwrite = allowOverwrite;
	}

	public boolean isAllowOverwrite() {
		return allowOverwrite;
	}
	
	public void setJvmprofileInfo(URL source_location){
		this.jvmprofileSource = source_location;
	}
	
	public URL getJvmprofileSource(){
		return jvmprofileSource; 
	}
	
	public void setPipelineInfo(URL source_location) {
		this.pipelineConfigurationFileSource = source_location;
	}
	
	public URL getPipelineConfigurationFileSource() {
		return pipelineConfigurationFileSource;
	}
	
	/**
	 * The source path and destination name are set together, so they are always read as a pair.
	 */
	public void setWsbindInfo(String wsbindSrcFilePath, String wsbindDestName){
		this.wsbindSourceFilePath = wsbindSrcFilePath;
		this.wsbindDestFileName = wsbindDestName;
	}
	
	public String getWsbindSourceFilePath(){
		return wsbindSourceFilePath;
	}
	
	public String getWsbindDestFileName(){
		return wsbindDestFileName;
	}
	
	public void setWsdlInfo(String wsdlSrcFilePath, String wsdlDestName){
		this.wsdlSourceFilePath = wsdlSrcFilePath;
		this.wsdlDestFileName = wsdlDestName;
	}
	
	public String getWsdlFilePath(){
		return wsdlSourceFilePath;
	}
	
	public String getWsdlDestFileName(){
		return wsdlDestFileName;
	}
	
	public void setSelectedWsdl(boolean isSelectedWsdl) {
		this.isSelectedWsdl = isSelectedWsdl;		
	}
	
	public boolean isSelectedWsdl() {
		return isSelectedWsdl;
	}

	/**
	 * Equality uses only the resource, and hashCode is derived from the resource as well, so equal
	 * contexts land in the same hash bucket.
	 */
	public boolean equals(Object obj) {
		// Any subclass counts, so two different subclasses over the same resource are equal; a
		// null argument fails instanceof and gives false.
		if (obj instanceof BundleContext) {
			if (resource.equals(((BundleContext) obj).resource))
				return true;
		}
		return false;
	}

	public int hashCode() {
		// Matches equals, so contexts over the same resource share a hash code.
		return resource.hashCode();
	}
}
