/*
 * Takes part in renaming a project that has the application nature, and updates the name stored in
 * its application model to match. It accepts an element only when the inherited checks pass and
 * the project has that nature. The inherited participant then drives the change through the hooks
 * below. These fetch the current model and its file, check and apply the new name, wrap the model
 * for saving, and supply the change name and error text.
 */
package com.ibm.cics.application.ui.internal.refactoring;

import com.ibm.cics.application.core.project.ApplicationProjectNature;
import com.ibm.cics.application.core.project.IApplicationProject;
import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.application.model.application.ApplicationFactory;
import com.ibm.cics.application.model.application.ApplicationPackage;
import com.ibm.cics.application.model.application.DocumentRoot;
import com.ibm.cics.application.model.application.util.ApplicationResourceFactoryImpl;
import com.ibm.cics.application.model.application.util.ApplicationValidator;
import com.ibm.cics.application.ui.internal.Messages;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.management.ui.internal.refactoring.ManagementRenameParticipant;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Handles renaming of Application Projects from the Eclipse IDE
 */
public class ApplicationRenameParticipant extends ManagementRenameParticipant {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Debug debug = new Debug(ApplicationRenameParticipant.class);

	/**
	 * Examine the element to decide whether we can rename it or not
	 */
	@Override
	protected boolean initialize(Object element) {
		// The nature check reads the inherited project field, so it runs only after the superclass
		// has accepted the element. A CoreException from that lookup falls through to the false
		// result, so the participant declines instead of failing.
		debug.enter("initialize",element);
		if (super.initialize(element)) {
			try {
				if (project.hasNature(ApplicationProjectNature.APPLICATION_NATURE_ID)) {
					debug.enter("initialize",true);
					return true;
				}
			} catch (CoreException e) {
				//Ignore
			}
		}
		debug.enter("initialize",false);
		return false;
	}

	@Override
	public String getName() {
		return Messages.ApplicationRenameParticipant_name;
	}

	@Override
	protected boolean validateNewName() {
		// Checks the new name against the data type of the application name attribute. Because no
		// diagnostic chain or context is passed, only the true or false result comes back.
		return ApplicationValidator.INSTANCE.validate(ApplicationPackage.eINSTANCE.getApplication_Name().getEAttributeType(), getArguments().getNewName(), null, null);
	}

	@Override
	protected void alterModelForChange(EObject model) {
		((Application)model).setName(getArguments().getNewName());
	}

	@Override
	protected Resource createResource(EObject model) {
		debug.enter("createResource", model);
		// The model is placed under a new document root inside a fresh resource created with no
		// URI, so the resource holds the document root with the application beneath it.
		Resource resource = new ApplicationResourceFactoryImpl().createResource(null);
		DocumentRoot documentRoot = ApplicationFactory.eINSTANCE.createDocumentRoot();
		documentRoot.setApplication((Application)model);
		resource.getContents().add(documentRoot);
		debug.exit("createResource", resource);
		return resource;
	}

	@Override
	protected EObject getCurrentModel() {
		// Both the model and its file come from the project adapted to IApplicationProject.
		IApplicationProject applicationProject = project.getAdapter(IApplicationProject.class);
		return applicationProject.getApplication();
	}

	@Override
	protected IFile getCurrentModelFile() {
		IApplicationProject applicationProject = project.getAdapter(IApplicationProject.class);
		return applicationProject.getApplicationXml();
	}

	@Override
	protected String getInvalidNameMessage() {
		return Messages.bind(Messages.ApplicationRenameParticipant_invalidNameError, getArguments().getNewName());
	}

	@Override
	protected String getChangeName() {
		return Messages.ApplicationRenameParticipant_changeName;
	}
}
