/*
 * Tells the workbench whether an open platform editor should be reused for a file that is being
 * opened. It reuses the editor when the inputs are equal. It also reuses it when both files are in
 * the same project and both are linked from that project's platform descriptor. verifyPlatformLink
 * reads the descriptor from disk and checks the file's content type. It then compares the file
 * with the path the descriptor gives for that kind of document.
 */
package com.ibm.cics.platform.ui.internal.editor;

import com.ibm.cics.platform.model.platform.DocumentRoot;
import com.ibm.cics.platform.ui.IPlatformConstants;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.content.IContentDescription;
import org.eclipse.core.runtime.content.IContentType;
import org.eclipse.core.runtime.content.IContentTypeManager;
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

public class PlatformEditorMatchingStrategy implements IEditorMatchingStrategy {

	static final String COPYRIGHT= "Licensed Materials - Property of Example Company 5655-Y04 (c) Copyright Example Company 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Company."; //$NON-NLS-1$


	@Override
	public boolean matches(IEditorReference editorRef, IEditorInput input) {
		IFile inputFile= ResourceUtil.getFile(input);
		// Input that is not a workspace file never matches, so such input always opens in a new
		// editor.
		if (!(input instanceof IFileEditorInput) || inputFile == null) {
			return false;
		}

		try {
			// An identical input needs no descriptor lookup. The editor already shows that file.
			if (input.equals(editorRef.getEditorInput())) {
				return true;
			}

			IFile editorFile= ResourceUtil.getFile(editorRef.getEditorInput());
			// Only the editor's own project descriptor is consulted. A file from another project
			// cannot join this editor even if the two descriptors name similar paths.
			if (editorFile == null || !inputFile.getProject().equals(editorFile.getProject())) {
				return false;
			}

			// Both files must be linked from the platform descriptor of their project
			if (!openingRelatedFile(inputFile, editorFile)) {
				return false;
			}
		}
		catch (PartInitException e) {
			return false;
		}
		return true;
	}


	private boolean openingRelatedFile(IFile inputFile, IFile editorFile) {
		// Because the projects are already equal, this single descriptor serves both files.
		IFile platformFile= getPlatformFile(inputFile);
		if (platformFile == null) {
			return false;
		}

		// Each check loads and parses the descriptor again, so one match test parses it twice.
		if (!verifyPlatformLink(platformFile, inputFile)) {
			return false;
		}
		if (!verifyPlatformLink(platformFile, editorFile)) {
			return false;
		}

		return true;
	}


	private IFile getPlatformFile(IFile file) {
		if (file == null) {
			return null;
		}

		IProject project= file.getProject();
		if (project == null) {
			return null;
		}

		// Project.getFile returns a handle even when no file exists there. A missing descriptor
		// shows up later as a load failure.
		return project.getFile(IPlatformConstants.PLATFORM_XML_PATH);
	}


	private boolean verifyPlatformLink(IFile platformFile, IFile linkedFile) {
		IContentTypeManager contentTypeManager= Platform.getContentTypeManager();
		IContentDescription linkedFileContentDescription= null;
		try {
			// A file that does not exist or is out of sync throws a CoreException here. A file
			// with no recognised content type gives null. Both cases count as unlinked.
			linkedFileContentDescription= linkedFile.getContentDescription();
		}
		catch (CoreException e) {
			// Do nothing
		}
		if (linkedFileContentDescription == null) {
			return false;
		}
		IContentType linkedFileContentType= linkedFileContentDescription.getContentType();

		ResourceSetImpl resourceSet= new ResourceSetImpl();
		// Loads into a new resource set each time, so unsaved editor changes are not seen. A
		// descriptor that is missing or unreadable makes getResource with loading enabled throw an
		// unchecked exception, which is treated as no link.
		Resource resource;
		try {
			resource= resourceSet.getResource(URI.createPlatformResourceURI(platformFile.getFullPath().toString(), true), true);
		}
		catch (RuntimeException e) {
			return false;
		}

		EList<EObject> contents= resource.getContents();
		// An empty resource or a different root type means the descriptor cannot be read as a
		// platform, so no file is linked.
		if (contents.isEmpty()) {
			return false;
		}

		EObject firstObject= contents.get(0);
		if (!(firstObject instanceof DocumentRoot)) {
			return false;
		}
		DocumentRoot root= (DocumentRoot)firstObject;
		com.ibm.cics.platform.model.platform.Platform platform= root.getPlatform();
		if (platform == null) {
			return false;
		}

		if (linkedFileContentType.isKindOf(contentTypeManager.getContentType("com.ibm.cics.platform.descriptor.contenttype"))) { //$NON-NLS-1$
			// A descriptor file is linked only to itself.
			return platformFile.equals(linkedFile);
		}
		else if (linkedFileContentType.isKindOf(contentTypeManager.getContentType("com.ibm.cics.platform.bundlelist.contenttype"))) { //$NON-NLS-1$
			String bundlesPath= platform.getBundleListPath();
			if (bundlesPath != null) {
				// The path is resolved against the project root, not the descriptor's folder. For
				// example, a bundle list path of bundles/list.xml names that file inside the
				// project. A null path means the descriptor declares no such document.
				IFile calculatedFile= platformFile.getProject().getFile(new Path(bundlesPath));
				if (calculatedFile.equals(linkedFile)) {
					return true;
				}
			}
		}
		else if (linkedFileContentType.isKindOf(contentTypeManager.getContentType("com.ibm.cics.platform.deployment.contenttype"))) { //$NON-NLS-1$
			String deploymentPath= platform.getDeploymentPath();
			if (deploymentPath != null) {
				IFile calculatedFile= platformFile.getProject().getFile(new Path(deploymentPath));
				if (calculatedFile.equals(linkedFile)) {
					return true;
				}
			}
		}
		else if (linkedFileContentType.isKindOf(contentTypeManager.getContentType("com.ibm.cics.platform.regions.contenttype"))) { //$NON-NLS-1$
			String regionsPath= platform.getRegionsPath();
			if (regionsPath != null) {
				IFile calculatedFile= platformFile.getProject().getFile(new Path(regionsPath));
				if (calculatedFile.equals(linkedFile)) {
					return true;
				}
			}
		}
		else if (linkedFileContentType.isKindOf(contentTypeManager.getContentType("com.ibm.cics.platform.regiontypes.contenttype"))) { //$NON-NLS-1$
			String regionTypesPath= platform.getRegionTypesPath();
			if (regionTypesPath != null) {
				IFile calculatedFile= platformFile.getProject().getFile(new Path(regionTypesPath));
				if (calculatedFile.equals(linkedFile)) {
					return true;
				}
			}
		}
		else if (linkedFileContentType.isKindOf(contentTypeManager.getContentType("com.ibm.cics.platform.regiontypelinks.contenttype"))) { //$NON-NLS-1$
			String regionTypeLinksPath= platform.getRegionTypeLinksPath();
			if (regionTypeLinksPath != null) {
				IFile calculatedFile= platformFile.getProject().getFile(new Path(regionTypeLinksPath));
				if (calculatedFile.equals(linkedFile)) {
					return true;
				}
			}
		}
		// Files whose content type is none of the six kinds, and files whose declared path
		// resolves elsewhere, are not linked.
		return false;
	}

}
