/*
 * Keeps QueryCache in step with query XML files in open workspace projects that have the PA
 * nature. After each POST_CHANGE event, resourceChanged finds each such project's part of the
 * delta, and analyseDelta walks it depth first, handing every node to XMLFileVisitor. Added or
 * changed XML files are read and passed to updateReference, while removed ones are dropped from
 * the cache by their full path string. Errors while reading a project or file are logged and the
 * walk carries on.
 */
package com.ibm.cics.pa.ui.builder;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.ui.QueryCache;

import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;

public class ResourceChangeListener implements IResourceChangeListener {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " 
		+ "5655-Y23 (c) Copyright Example Corp. 2010, 2015 All Rights Reserved. US Government Users "
		+ "Restricted Rights - Use, duplication or disclosure restricted by GSA "
		+ "ADP Schedule Contract with Example Corp.";

	final static Logger logger = Logger.getLogger(ResourceChangeListener.class.getPackage().getName());

	public void resourceChanged(IResourceChangeEvent event) {
		Debug.enter(logger, getClass().getName(), "resourceChanged");
		// Only POST_CHANGE events are handled; their delta describes changes that have already
		// been applied to the workspace.
		if (event.getType() == IResourceChangeEvent.POST_CHANGE) {
			IResourceDelta rootDelta = event.getDelta();

			// only projects with the PA nature are scanned for query XML changes
			for (IProject project : ResourcesPlugin.getWorkspace().getRoot().getProjects()){
				if (project.isAccessible()) {
					try {
						// findMember returns null for a project untouched by this change, and
						// analyseDelta then does nothing.
						if (project.hasNature("com.ibm.cics.pa.ui.panature"))
							analyseDelta(rootDelta.findMember(project.getFullPath()));
					} catch (CoreException e) {
						Debug.error(logger, getClass().getName(), "resourceChanged", e);
					}
				}
			}
		}
		Debug.exit(logger, getClass().getName(), "resourceChanged");
	}
	
	private void analyseDelta(IResourceDelta delta) {
		Debug.enter(logger, getClass().getName(), "analyseDelta", delta);
		if (delta != null){
			// Children are processed before their parent, and each node is passed to the visitor
			// directly rather than through accept, so every affected node is visited exactly once.
			for (IResourceDelta childDelta : delta.getAffectedChildren(IResourceDelta.ADDED
					| IResourceDelta.REMOVED | IResourceDelta.CHANGED)){
				analyseDelta(childDelta);
			}
			try {
				// The visitor's boolean result is ignored here because the recursion above already
				// covers the children.
				new XMLFileVisitor().visit(delta);
			}catch (CoreException e){
				Debug.error(logger, getClass().getName(), "analyseDelta", e);
			}
		}
		Debug.exit(logger, getClass().getName(), "analyseDelta");
	}
	class XMLFileVisitor implements IResourceDeltaVisitor {

		public boolean visit(IResourceDelta delta) throws CoreException {
			Debug.enter(logger, getClass().getName(), "visit");
			IResource resource = delta.getResource();
			// Delta kinds other than these three leave the cache untouched.
			switch (delta.getKind()) {
			case IResourceDelta.ADDED:
				// handle added resource
				checkXML(resource);
				break;
			case IResourceDelta.REMOVED:
				// handle removed resource
				removeXML(resource);
				break;
			case IResourceDelta.CHANGED:
				// handle changed resource
				checkXML(resource);
				break;
			}
			Debug.exit(logger, getClass().getName(), "visit", true);
			return true;
		}
	}
	
	void checkXML(IResource resource) {
		Debug.enter(logger, getClass().getName(), "checkXML");
		// The extension test ignores case, so both "q1.xml" and "q1.XML" are treated as queries;
		// the accessibility check skips resources that no longer exist.
		if ( resource instanceof IFile
				&& "xml".equalsIgnoreCase(resource.getFileExtension())
				&& resource.isAccessible()) {
			try {
				// If reading the file throws a CoreException it is logged and the cache entry for
				// this file is not updated.
				QueryCache.getInstance().updateReference(((IFile) resource).getContents(), (IFile)resource);
			} catch (CoreException e) {
				Debug.error(logger, getClass().getName(), "checkXML", e);
			}
		}
		Debug.exit(logger, getClass().getName(), "checkXML");
	}

	void removeXML(IResource resource) {
		Debug.enter(logger, getClass().getName(), "removeXML");
		// a removed resource is no longer accessible, so only its type and extension are checked
		if ( resource instanceof IFile
				&& "xml".equalsIgnoreCase(resource.getFileExtension())) {
			// The cache key is the workspace full path string, for example "/Proj/queries/q1.xml",
			// including the project name.
			QueryCache.getInstance().removeReference(((IFile) resource).getFullPath().toString());
		}
		Debug.exit(logger, getClass().getName(), "removeXML");
	}
}
