/*
 * Lets an Eclipse rename refactoring cover projects that have the application binding nature, so
 * that the binding model's name follows the new name. initialize accepts an element only when the
 * inherited check passes and the project has that nature. The other overrides give the inherited
 * participant what it needs: a name check against the model's name data type, the current model
 * and its XML file read through the project's IApplicationBindingProject adapter, the rename
 * applied to the model, and a new resource that holds the renamed model.
 */
package com.ibm.cics.appbinding.ui.internal.refactoring;

import com.ibm.cics.appbinding.core.project.ApplicationBindingProjectNature;
import com.ibm.cics.appbinding.core.project.IApplicationBindingProject;
import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.appbinding.model.appbinding.AppbindingFactory;
import com.ibm.cics.appbinding.model.appbinding.AppbindingPackage;
import com.ibm.cics.appbinding.model.appbinding.DocumentRoot;
import com.ibm.cics.appbinding.model.appbinding.util.AppbindingResourceFactoryImpl;
import com.ibm.cics.appbinding.model.appbinding.util.AppbindingValidator;
import com.ibm.cics.appbinding.ui.internal.Messages;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.management.ui.internal.refactoring.ManagementRenameParticipant;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Rename participant for the application binding definition.
 */
public class ApplicationBindingRenameParticipant extends ManagementRenameParticipant {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Trace helper for this class. Entry and result values are written through it.
	 */
	private static final Debug debug = new Debug(ApplicationBindingRenameParticipant.class);

	@Override
	protected boolean initialize(Object element) {
		debug.enter("initialize", element);
		// The nature is tested only after the inherited initialize accepts the element.
		if (super.initialize(element)) {
			try {
				// hasNature throws CoreException for a project that does not exist or is not open.
				// The catch below then falls through to return false.
				if (project.hasNature(ApplicationBindingProjectNature.APPBINDING_NATURE_ID)) {
					debug.enter("initialize", Boolean.valueOf(true));
					return true;
				}
			} catch (CoreException e) {
				// nature could not be checked, so do not participate
			}
		}
		// Reached when the inherited check fails, when the nature is absent, or when the nature
		// check threw.
		debug.enter("initialize", Boolean.valueOf(false));
		return false;
	}

	@Override
	public String getName() {
		return Messages.ApplicationBindingRenameParticipant_name;
	}

	@Override
	protected boolean validateNewName() {
		// Checks the new name against the data type of the Appbinding name attribute. No
		// diagnostic chain and no context are passed, so only the true/false result counts.
		return AppbindingValidator.INSTANCE.validate(AppbindingPackage.eINSTANCE.getAppbinding_Name().getEAttributeType(), getArguments().getNewName(), null, null);
	}

	/**
	 * The cast assumes the model is an Appbinding, which is what getCurrentModel returns. Any
	 * other type would throw ClassCastException.
	 */
	@Override
	protected void alterModelForChange(EObject model) {
		((Appbinding)model).setName(getArguments().getNewName());
	}

	@Override
	protected Resource createResource(EObject model) {
		debug.enter("createResource", model);
		// The resource is created with a null URI, so it is not tied to a file location.
		Resource resource = new AppbindingResourceFactoryImpl().createResource(null);
		// The Appbinding is wrapped in a DocumentRoot, the EMF root object for XML content, before
		// it is added to the resource.
		DocumentRoot root = AppbindingFactory.eINSTANCE.createDocumentRoot();
		root.setAppbinding((Appbinding)model);
		resource.getContents().add(root);
		debug.exit("createResource", resource);
		return resource;
	}

	@Override
	protected EObject getCurrentModel() {
		// Assumes the project adapts to IApplicationBindingProject. A null adapter would fail on
		// the next line.
		IApplicationBindingProject appbindingProject = project.getAdapter(IApplicationBindingProject.class);
		return appbindingProject.getAppbinding();
	}

	@Override
	protected IFile getCurrentModelFile() {
		IApplicationBindingProject appbindingProject = project.getAdapter(IApplicationBindingProject.class);
		return appbindingProject.getAppbindingXml();
	}

	@Override
	protected String getInvalidNameMessage() {
		// Inserts the proposed name into the error message text.
		return Messages.bind(Messages.ApplicationBindingRenameParticipant_invalidNameError, getArguments().getNewName());
	}

	@Override
	protected String getChangeName() {
		return Messages.ApplicationBindingRenameParticipant_changeName;
	}

}
