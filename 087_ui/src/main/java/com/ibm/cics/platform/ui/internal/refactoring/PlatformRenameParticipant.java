/*
 * Lets a rename refactoring update the platform model of a project that has the platform bundle
 * nature, by overriding the hooks of ManagementRenameParticipant. initialize accepts an element
 * only when the superclass accepts it and the project has that nature. The current Platform model
 * and its XML file both come from the project's IPlatformProject adapter. The new name is checked
 * against the EMF type of the Platform name attribute and then written into the model.
 * createResource wraps the changed model in a fresh DocumentRoot resource.
 */
package com.ibm.cics.platform.ui.internal.refactoring;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.management.ui.internal.refactoring.ManagementRenameParticipant;
import com.ibm.cics.platform.model.platform.DocumentRoot;
import com.ibm.cics.platform.model.platform.Platform;
import com.ibm.cics.platform.model.platform.PlatformFactory;
import com.ibm.cics.platform.model.platform.PlatformPackage;
import com.ibm.cics.platform.model.platform.util.PlatformResourceFactoryImpl;
import com.ibm.cics.platform.model.platform.util.PlatformValidator;
import com.ibm.cics.platform.ui.internal.Messages;
import com.ibm.cics.platform.ui.project.IPlatformProject;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * A participant to handle the changes resulting from renaming a platform
 */
public class PlatformRenameParticipant extends ManagementRenameParticipant {
	
	final static String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
			"5655-Y04 (c) Copyright IBM Corp. 2012 " + //$NON-NLS-1$
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	
	public final static Debug debug = new Debug(PlatformRenameParticipant.class);
	
	@Override
	protected boolean initialize(Object element) {
		debug.enter("initialize", element); //$NON-NLS-1$
		// The nature check reads project only after super.initialize has returned true. A
		// CoreException from hasNature is swallowed and falls through to return false.
		if (super.initialize(element)) {
			try {
				if (project.hasNature("com.ibm.cics.platform.ui.platformbundlenature")) { //$NON-NLS-1$
					debug.exit("initialize", true); //$NON-NLS-1$
					return true;
				}
			} catch (CoreException e) {
			}
		}
		debug.exit("initialize", false); //$NON-NLS-1$
		return false;
	}

	@Override
	public String getName() {
		return Messages.PlatformRenameParticipant_name;
	}

	@Override
	protected boolean validateNewName() {
		// Checks the new name against the data type of the Platform name attribute. Null
		// diagnostics and context are passed, so only the boolean result is used.
		return PlatformValidator.INSTANCE.validate(PlatformPackage.eINSTANCE.getPlatform_Name().getEAttributeType(), getArguments().getNewName(), null, null);
	}

	/**
	 * The model is cast to Platform, so it must be the object that getCurrentModel returned.
	 */
	@Override
	protected void alterModelForChange(EObject model) {
		((Platform)model).setName(getArguments().getNewName());

	}

	@Override
	protected Resource createResource(EObject model) {
		debug.enter("createResource", model); //$NON-NLS-1$
		// The resource is created with no URI.
		Resource resource = new PlatformResourceFactoryImpl().createResource(null);
		DocumentRoot root = PlatformFactory.eINSTANCE.createDocumentRoot();
		// The Platform is placed under a DocumentRoot, and that root, not the Platform itself,
		// becomes the resource content.
		root.setPlatform((Platform)model);
		resource.getContents().add(root);
		debug.exit("createResource", model); //$NON-NLS-1$
		return resource;
	}

	@Override
	protected EObject getCurrentModel() {
		// getCurrentModel and getCurrentModelFile both use the same adapter, so the model and its
		// file come from one IPlatformProject.
		IPlatformProject platformProject = project.getAdapter(IPlatformProject.class);
		return platformProject.getPlatform();
	}

	@Override
	protected IFile getCurrentModelFile() {
		IPlatformProject platformProject = project.getAdapter(IPlatformProject.class);
		return platformProject.getPlatformXml();
	}

	@Override
	protected String getInvalidNameMessage() {
		return Messages.bind(Messages.PlatformRenameParticipant_invalidNameError, getArguments().getNewName());
	}

	@Override
	protected String getChangeName() {
		return Messages.PlatformRenameParticipant_changeName;
	}
}
