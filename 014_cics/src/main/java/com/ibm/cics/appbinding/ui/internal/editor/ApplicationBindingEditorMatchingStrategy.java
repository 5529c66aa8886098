/*
 * Decides whether an editor that is already open should be reused when the workbench opens a file,
 * so that a descriptor, its bundle list and its deployment file in one project go to one editor.
 * matches accepts an identical input at once. Otherwise, for two files in the same project, it
 * tries six directional checks in turn and returns on the first that succeeds. Each check first
 * confirms the content type of the file being opened, then compares paths. Where the link between
 * files is stored in the descriptor, it loads the descriptor model with EMF.
 */
package com.ibm.cics.appbinding.ui.internal.editor;

import com.ibm.cics.appbinding.core.IApplicationBindingConstants;
import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.appbinding.model.appbinding.DocumentRoot;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.content.IContentDescription;
import org.eclipse.core.runtime.content.IContentType;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorMatchingStrategy;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.ide.ResourceUtil;

public class ApplicationBindingEditorMatchingStrategy implements IEditorMatchingStrategy {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Acme " +
			"5655-Y04 " +
			"(c) Copyright Acme 2013, 2015 " +
			"All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
			"GSA ADP Schedule Contract with Acme"; //$NON-NLS-1$

	/**
	 * The workbench calls this for each open editor that could take the input; returning true
	 * makes it activate that editor instead of opening a new one. Inputs that are not file inputs,
	 * or that have no workspace file, always yield false.
	 */
	public boolean matches(IEditorReference editorRef, IEditorInput input) {
		IFile inputFile = ResourceUtil.getFile(input);
		if (input instanceof IFileEditorInput && inputFile != null) {
			try {
				// The open editor already has this same input, so it is reused without any project
				// or content checks.
				if (input.equals(editorRef.getEditorInput())) {
					return true;
				}
				
				IFile editorFile = ResourceUtil.getFile(editorRef.getEditorInput());
				// Cross-file matching applies only within one project, because every stored path
				// below is resolved against the input file's project.
				if (editorFile != null && inputFile.getProject().equals(editorFile.getProject())) {
					
					// The first check that succeeds ends the search. Every check returns false
					// rather than throwing on unreadable or unexpected files.
					if (openingAppbindingForOpenBundles(inputFile, editorFile)) {
						return true;
					}
					
					if (openingBundlesForOpenAppbinding(inputFile, editorFile)) {
						return true;
					}
					
					if (openingDeploymentForOpenAppbinding(inputFile, editorFile)) {
						return true;
					}
					
					if (openingBundlesForOpenDeployment(inputFile, editorFile)) {
						return true;
					}
					
					if (openingAppbindingForOpenDeployment(inputFile, editorFile)) {
						return true;
					}
					
					if (openingDeploymentForOpenBundles(inputFile, editorFile)) {
						return true;
					}
					
				}
						
				
			} catch (PartInitException e) {
			}
		}
		
		// Reached when the input is not a workspace file, when it belongs to another project or
		// fits none of the pairings, or when the open editor's input could not be restored
		// (PartInitException).
		return false;
	}
	
	/**
	 * Covers opening a descriptor while its bundle list is open. It returns true when the bundle
	 * list path read from the descriptor, resolved in the input's project, is the open editor's
	 * file. For example, a stored path of bundles/list.xml in project P matches only an editor on
	 * /P/bundles/list.xml.
	 */
	private boolean openingAppbindingForOpenBundles(IFile inputFile, IFile editorFile) {
		try {
			IContentDescription inputContentDescription = inputFile.getContentDescription();
			if (inputContentDescription == null) {
				return false;
			}
			IContentType inputContentType = inputContentDescription.getContentType();
			if (inputContentType == null) {
				return false;
			}
			// isKindOf also accepts content types that are derived from the descriptor type.
			if (!inputContentType.isKindOf(Platform.getContentTypeManager().getContentType("com.ibm.cics.appbinding.descriptor.contenttype"))) { //$NON-NLS-1$
				return false;
			}
			
			// A fresh resource set is created on each call, so the descriptor is parsed from the
			// workspace file every time, not taken from any editor's in-memory model.
			ResourceSetImpl resourceSet = new ResourceSetImpl();
			try {
				// Loading with demand-load set to true throws on missing or malformed files; the
				// surrounding catch turns that into false.
				Resource resource = resourceSet.getResource(URI.createPlatformResourceURI(inputFile.getFullPath().toString(), true), true);
				
				EList<EObject> contents = resource.getContents();
				if (contents.isEmpty()) {
					return false;
				}
				EObject firstObject = contents.get(0);
				// The model's root wrapper must come first; any other content means the file
				// cannot be used as a descriptor.
				if (!(firstObject instanceof DocumentRoot)) {
					return false;
				}
				
				DocumentRoot root = (DocumentRoot) firstObject;

				Appbinding appbinding = root.getAppbinding();
				if (appbinding == null) {
					return false;
				}
				
				String bundleListPath = appbinding.getBundleListPath();
				if (bundleListPath == null) {
					return false;
				}
				
				// The stored path is treated as relative to the project that holds the descriptor.
				IFile calculatedFile = inputFile.getProject().getFile(new Path(bundleListPath));
				if (!calculatedFile.equals(editorFile)) {
					return false;
				}
				
				return true;
			
			} catch (Exception e) {
				
			}
						
			
		} catch (CoreException e) {
		}
		
		// This is also the result for a CoreException from reading the content description, for
		// example when the file does not exist or is out of sync.
		return false;
	}
	
	/**
	 * Covers opening a bundle list while the project's descriptor is open. No model is loaded; the
	 * open file only has to sit at META-INF/appbinding.xml in the same project.
	 */
	private boolean openingBundlesForOpenAppbinding(IFile inputFile, IFile editorFile) {
		try {
			IContentDescription inputContentDescription = inputFile.getContentDescription();
			if (inputContentDescription == null) {
				return false;
			}
			IContentType inputContentType = inputContentDescription.getContentType();
			if (inputContentType == null) {
				return false;
			}
			if (!inputContentType.isKindOf(Platform.getContentTypeManager().getContentType("com.ibm.cics.management.bundlelist.contenttype"))) { //$NON-NLS-1$
				return false;
			}
			
			IFile calculatedFile = inputFile.getProject().getFile(new Path("META-INF/appbinding.xml")); //$NON-NLS-1$
			if (!calculatedFile.equals(editorFile)) {
				return false;
			}
			
			return true;		
		} catch (CoreException e) {
		}
		
		return false;
	}
	
	/**
	 * Covers opening a deployment file while the descriptor is open. It uses the same
	 * fixed-location test as the bundle list case, with the deployment content type.
	 */
	private boolean openingDeploymentForOpenAppbinding(IFile inputFile, IFile editorFile) {
		try {
			IContentDescription inputContentDescription = inputFile.getContentDescription();
			if (inputContentDescription == null) {
				return false;
			}
			IContentType inputContentType = inputContentDescription.getContentType();
			if (inputContentType == null) {
				return false;
			}
			if (!inputContentType.isKindOf(Platform.getContentTypeManager().getContentType("com.ibm.cics.appbinding.deployment.contenttype"))) { //$NON-NLS-1$
				return false;
			}
			
			IFile calculatedFile = inputFile.getProject().getFile(new Path("META-INF/appbinding.xml")); //$NON-NLS-1$
			if (!calculatedFile.equals(editorFile)) {
				return false;
			}
			
			return true;		
		} catch (CoreException e) {
		}
		
		return false;
	}
	
	/**
	 * Mirrors openingAppbindingForOpenBundles but follows the descriptor's deployment path instead
	 * of its bundle list path.
	 */
	private boolean openingAppbindingForOpenDeployment(IFile inputFile, IFile editorFile) {
		try {
			IContentDescription inputContentDescription = inputFile.getContentDescription();
			if (inputContentDescription == null) {
				return false;
			}
			IContentType inputContentType = inputContentDescription.getContentType();
			if (inputContentType == null) {
				return false;
			}
			if (!inputContentType.isKindOf(Platform.getContentTypeManager().getContentType("com.ibm.cics.appbinding.descriptor.contenttype"))) { //$NON-NLS-1$
				return false;
			}
			
			ResourceSetImpl resourceSet = new ResourceSetImpl();
			try {
				Resource resource = resourceSet.getResource(URI.createPlatformResourceURI(inputFile.getFullPath().toString(), true), true);
				
				EList<EObject> contents = resource.getContents();
				if (contents.isEmpty()) {
					return false;
				}
				EObject firstObject = contents.get(0);
				if (!(firstObject instanceof DocumentRoot)) {
					return false;
				}
				
				DocumentRoot root = (DocumentRoot) firstObject;

				Appbinding appbinding = root.getAppbinding();
				if (appbinding == null) {
					return false;
				}
				
				String deploymentPath = appbinding.getDeploymentPath();
				if (deploymentPath == null) {
					return false;
				}
				
				IFile calculatedFile = inputFile.getProject().getFile(new Path(deploymentPath));
				if (!calculatedFile.equals(editorFile)) {
					return false;
				}
				
				return true;
			
			} catch (Exception e) {
				
			}
						
			
		} catch (CoreException e) {
		}
		
		return false;
	}
	
	/**
	 * Covers opening a bundle list while a deployment file is open. Neither file names the other,
	 * so the link is taken from the project's descriptor, which must name the open file as its
	 * deployment and the input file as its bundle list.
	 */
	private boolean openingBundlesForOpenDeployment(IFile inputFile, IFile editorFile) {
		try {
			IContentDescription inputContentDescription = inputFile.getContentDescription();
			if (inputContentDescription == null) {
				return false;
			}
			IContentType inputContentType = inputContentDescription.getContentType();
			if (inputContentType == null) {
				return false;
			}
			if (!inputContentType.isKindOf(Platform.getContentTypeManager().getContentType("com.ibm.cics.appbinding.bundlelist.contenttype"))) { //$NON-NLS-1$
				return false;
			}
			
			ResourceSetImpl resourceSet = new ResourceSetImpl();
			try {
				// The descriptor is read from its fixed location in the project, not from either
				// of the two editor files.
				IFile appbindingFile = inputFile.getProject().getFile(IApplicationBindingConstants.APPBINDING_XML_PATH);
				Resource appbindingResource = resourceSet.getResource(URI.createPlatformResourceURI(appbindingFile.getFullPath().toString(), true), true);
				
				EList<EObject> contents = appbindingResource.getContents();
				if (contents.isEmpty()) {
					return false;
				}
				EObject firstObject = contents.get(0);
				if (!(firstObject instanceof DocumentRoot)) {
					return false;
				}
				
				DocumentRoot root = (DocumentRoot) firstObject;

				Appbinding appbinding = root.getAppbinding();
				if (appbinding == null) {
					return false;
				}
				
				String deploymentPath = appbinding.getDeploymentPath();
				if (deploymentPath == null) {
					return false;
				}
				
				IPath deploymentPathPath = new Path(deploymentPath);
				// The paths are compared as project-relative paths. For example, a stored
				// deployment path of deploy/dep.xml matches an open file whose project-relative
				// path is deploy/dep.xml.
				if (!deploymentPathPath.equals(editorFile.getProjectRelativePath())) {
					return false;
				}
				
				String bundleListPath = appbinding.getBundleListPath();
				if (bundleListPath == null) {
					return false;
				}
				
				IPath bundleListPathPath = new Path(bundleListPath);
				// Both stored paths must match, so a descriptor that names only one of the two
				// files gives false.
				if (!bundleListPathPath.equals(inputFile.getProjectRelativePath())) {
					return false;
				}
				
				return true;
			
			} catch (Exception e) {
				
			}
						
			
		} catch (CoreException e) {
		}
		
		return false;
	}
	
	/**
	 * The reverse of openingBundlesForOpenDeployment: the input must be the descriptor's
	 * deployment file and the open editor must be its bundle list.
	 */
	private boolean openingDeploymentForOpenBundles(IFile inputFile, IFile editorFile) {
		try {
			IContentDescription inputContentDescription = inputFile.getContentDescription();
			if (inputContentDescription == null) {
				return false;
			}
			IContentType inputContentType = inputContentDescription.getContentType();
			if (inputContentType == null) {
				return false;
			}
			if (!inputContentType.isKindOf(Platform.getContentTypeManager().getContentType("com.ibm.cics.appbinding.deployment.contenttype"))) { //$NON-NLS-1$
				return false;
			}
			
			ResourceSetImpl resourceSet = new ResourceSetImpl();
			try {
				IFile appbindingFile = inputFile.getProject().getFile(IApplicationBindingConstants.APPBINDING_XML_PATH);
				Resource appbindingResource = resourceSet.getResource(URI.createPlatformResourceURI(appbindingFile.getFullPath().toString(), true), true);
				
				EList<EObject> contents = appbindingResource.getContents();
				if (contents.isEmpty()) {
					return false;
				}
				EObject firstObject = contents.get(0);
				if (!(firstObject instanceof DocumentRoot)) {
					return false;
				}
				
				DocumentRoot root = (DocumentRoot) firstObject;

				Appbinding appbinding = root.getAppbinding();
				if (appbinding == null) {
					return false;
				}
				
				String deploymentPath = appbinding.getDeploymentPath();
				if (deploymentPath == null) {
					return false;
				}
				
				IPath deploymentPathPath = new Path(deploymentPath);
				if (!deploymentPathPath.equals(inputFile.getProjectRelativePath())) {
					return false;
				}
				
				String bundleListPath = appbinding.getBundleListPath();
				if (bundleListPath == null) {
					return false;
				}
				
				IPath bundleListPathPath = new Path(bundleListPath);
				if (!bundleListPathPath.equals(editorFile.getProjectRelativePath())) {
					return false;
				}
				
				return true;
			
			} catch (Exception e) {
				
			}
						
			
		} catch (CoreException e) {
		}
		
		return false;
	}

}
