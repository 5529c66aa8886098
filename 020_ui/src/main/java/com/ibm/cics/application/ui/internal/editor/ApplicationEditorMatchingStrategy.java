/*
 * Decides whether an already open editor should be reused for a file being opened, so that an
 * application descriptor and its bundle list share one editor. An equal input always matches.
 * Otherwise both files must be in the same project, and the new file must be the partner of the
 * open one: either an application descriptor whose bundle list path names the open file, or a
 * bundle list when the open file is META-INF/application.xml. Any failure to read a content type
 * or to load the descriptor gives false, so a separate editor opens.
 */
package com.ibm.cics.application.ui.internal.editor;

import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.application.model.application.DocumentRoot;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.content.IContentDescription;
import org.eclipse.core.runtime.content.IContentType;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorMatchingStrategy;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.ide.ResourceUtil;

/**
 * Matches an open application editor with the application descriptor and the bundle list
 * of the same project, so that opening either one reuses the editor already showing the other.
 */
public class ApplicationEditorMatchingStrategy implements IEditorMatchingStrategy {

	static final String COPYRIGHT = 
			"Licensed Materials - Property of Example Corp. " + //$NON-NLS-1$
			"5655-Y04 " + //$NON-NLS-1$ 
			"(c) Copyright Example Corp. 2013, 2015 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	 
	@Override
	public boolean matches(IEditorReference editorRef, IEditorInput input) {
		IFile inputFile = ResourceUtil.getFile(input);
		// Inputs that are not plain workspace files never match any editor.
		if (!(input instanceof IFileEditorInput) || inputFile == null) {
			return false;
		}

		try {
			// The cheap equality check comes first, before any content type lookup or model
			// loading.
			if (input.equals(editorRef.getEditorInput())) {
				return true;
			}

			IFile file = ResourceUtil.getFile(editorRef.getEditorInput());
			if (file == null) {
				return false;
			}
			// Files are only paired within one project.
			if (!inputFile.getProject().equals(file.getProject())) {
				return false;
			}

			if (openingApplicationForOpenBundles(inputFile, file)) {
				return true;
			}
			if (openingBundlesForOpenApplication(inputFile, file)) {
				return true;
			}

			return false;
		} catch (PartInitException e) {
			return false;
		}
	}

	private boolean openingApplicationForOpenBundles(IFile inputFile, IFile editorFile) {
		try {
			// This throws CoreException, for example when the file cannot be read; the outer catch
			// then reports no match.
			IContentDescription inputContentDescription = inputFile.getContentDescription();
			if (inputContentDescription == null) {
				return false;
			}
			IContentType inputContentType = inputContentDescription.getContentType();
			// isKindOf also accepts content types derived from the descriptor type.
			if (inputContentType == null
					|| !inputContentType.isKindOf(Platform.getContentTypeManager().getContentType("com.ibm.cics.application.descriptor.contenttype"))) { //$NON-NLS-1$
				return false;
			}

			// The descriptor is loaded into a new resource set of its own, kept apart from any
			// open editor's model.
			ResourceSet resourceSet = new ResourceSetImpl();
			Resource resource;
			try {
				resource = resourceSet.getResource(URI.createPlatformResourceURI(inputFile.getFullPath().toString(), true), true);
				EList<EObject> contents = resource.getContents();
				if (contents.isEmpty()) {
					return false;
				}
				EObject eObject = contents.get(0);
				if (!(eObject instanceof DocumentRoot)) {
					return false;
				}
				DocumentRoot applicationDocumentRoot = (DocumentRoot) eObject;
				Application application = applicationDocumentRoot.getApplication();
				if (application == null) {
					return false;
				}
				String bundleListPath = application.getBundleListPath();
				if (bundleListPath == null) {
					return false;
				}
				// The stored path is resolved against the project root; "META-INF/bundles.xml" in
				// project "app1" gives /app1/META-INF/bundles.xml, which must equal the open
				// editor's file.
				IFile calculatedFile = inputFile.getProject().getFile(new Path(bundleListPath));
				if (!calculatedFile.equals(editorFile)) {
					return false;
				}
			} catch (Exception e1) {
				// couldn't load or read resource
				return false;
			}
		} catch (CoreException e) {
			return false;
		}
		return true;
	}

	private boolean openingBundlesForOpenApplication(IFile inputFile, IFile editorFile) {
		try {
			IContentDescription inputContentDescription = inputFile.getContentDescription();
			if (inputContentDescription == null) {
				return false;
			}
			IContentType inputContentType = inputContentDescription.getContentType();
			if (inputContentType == null
					|| !inputContentType.isKindOf(Platform.getContentTypeManager().getContentType("com.ibm.cics.management.bundlelist.contenttype"))) { //$NON-NLS-1$
				return false;
			}

			// The bundle list itself is not read, so any bundle list file matches an editor open
			// on the project's META-INF/application.xml, whatever path that descriptor names.
			IFile calculatedFile = inputFile.getProject().getFile(new Path("META-INF/application.xml")); //$NON-NLS-1$
			if (!calculatedFile.equals(editorFile)) {
				return false;
			}
		} catch (CoreException e) {
			return false;
		}
		return true;
	}

}
