/*
 * Lets a project rename also rename the CICS application inside it. The base participant drives
 * the change, and this subclass accepts only projects with the application nature. It checks the
 * new name against the model's name type and loads the current Application through the project's
 * IApplicationProject adapter. It then sets the new name and wraps the model in a DocumentRoot so
 * it can be written back as a resource.
 */
package com.ibm.cics.application.ui.internal.refactoring;

import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.application.model.application.ApplicationFactory;
import com.ibm.cics.application.model.application.ApplicationPackage;
import com.ibm.cics.application.model.application.DocumentRoot;
import com.ibm.cics.application.model.application.util.ApplicationResourceFactoryImpl;
import com.ibm.cics.application.model.application.util.ApplicationValidator;
import com.ibm.cics.application.ui.internal.Messages;
import com.ibm.cics.application.ui.project.ApplicationProjectNature;
import com.ibm.cics.application.ui.project.IApplicationProject;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.management.ui.internal.refactoring.ManagementRenameParticipant;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Handle renaming of an Application.
 */
public class ApplicationRenameParticipant extends ManagementRenameParticipant {

	@SuppressWarnings("hiding")
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final Debug debug = new Debug(ApplicationRenameParticipant.class);

	@Override
	protected boolean initialize(Object element) {
		debug.enter("initialize", element);
			// The nature is tested only after the superclass accepts the element; a CoreException
			// from hasNature, such as for a closed project, falls through to the false result.
			if (super.initialize(element)) {
				try {
					if (project.hasNature(ApplicationProjectNature.APPLICATION_NATURE_ID)) {
						debug.enter("initialize", true);
						return true;
					}
				} catch (CoreException e) {
					// Nothing we can do here
				}
			}
		debug.enter("initialize", false);
		return false;
	}	
	
	@Override
	public String getName() {
		return Messages.ApplicationRenameParticipant_name; 
	}
	
	@Override
	protected boolean validateNewName() {
		ApplicationValidator entityValidator = ApplicationValidator.INSTANCE;
		EDataType nameDataType = ApplicationPackage.eINSTANCE.getApplication_Name().getEAttributeType();
		// Checks the new name against the EDataType of the Application name attribute; passing
		// null diagnostics and context makes the validator return only its verdict.
		return entityValidator.validate(nameDataType, getArguments().getNewName(), null, null);
	}
	
	@Override
	protected void alterModelForChange(EObject model) {
		((Application)model).setName(getArguments().getNewName());
	}
	
	@Override
	protected Resource createResource(EObject model) {
		debug.enter("createResource", model);
		// The resource is created with a null URI and holds one DocumentRoot around the edited
		// Application, the same shape getApplication reads back as its first root.
		Resource resource = new ApplicationResourceFactoryImpl().createResource(null);
		DocumentRoot root = ApplicationFactory.eINSTANCE.createDocumentRoot();
		root.setApplication((Application)model);
		resource.getContents().add(root);
		debug.exit("createResource", resource);
		return resource;
	}
	
	@Override
	protected EObject getCurrentModel() {
		// Each call resolves the adapter and reparses application.xml, so the model returned is a
		// new copy, or null when the file does not exist.
		IApplicationProject applicationProject = (IApplicationProject) project.getAdapter(IApplicationProject.class);
		return applicationProject.getApplication();
	}

	@Override
	protected IFile getCurrentModelFile() {
		IApplicationProject applicationProject = (IApplicationProject) project.getAdapter(IApplicationProject.class);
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
