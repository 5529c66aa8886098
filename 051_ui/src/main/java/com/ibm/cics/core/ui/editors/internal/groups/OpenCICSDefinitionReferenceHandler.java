package com.ibm.cics.core.ui.editors.internal.groups;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.actions.GetExecutionDelegate;
import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.core.ui.editors.actions.EditCICSObjectException;
import com.ibm.cics.core.ui.editors.actions.EditCICSObjectHelper;
import com.ibm.cics.core.ui.editors.actions.EditTypedObjectJob;
import com.ibm.cics.core.ui.editors.actions.ITypedObjectExplorerEditorInputProvider;
import com.ibm.cics.eclipse.common.ops.ExecutionFailedException;
import com.ibm.cics.model.ICICSObject;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * A command handler for opening an ICICSDefinitionReference
 * 
 */
public class OpenCICSDefinitionReferenceHandler extends AbstractHandler implements ITypedObjectExplorerEditorInputProvider{

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655-Y04 (c) Copyright Northwind Systems 2009, 2012 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with Northwind Systems"; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(OpenCICSDefinitionReferenceHandler.class);

	/**
	 * Set by execute and read later by getEditorInput on the job, so a second execute before the
	 * job runs replaces the reference the first job will open.
	 */
	private CICSDefinitionReference<?> reference;

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		IStructuredSelection activeMenuSelection = (IStructuredSelection) HandlerUtil.getActiveMenuSelection(event);

		// Only the first selected element is opened, and it must be a CICSDefinitionReference or
		// the cast fails.
		reference = (CICSDefinitionReference<?>)activeMenuSelection.getFirstElement();
		
		// The fetch runs in a job rather than on the UI thread; the job calls back into
		// getEditorInput through this provider.
		EditTypedObjectJob job = new EditTypedObjectJob(this);
		job.schedule();
		
		return null;
	}

	@Override
	public TypedObjectExplorerEditorInput getEditorInput() throws EditCICSObjectException {
		ICPSM cpsm = CICSCore.getCPSM();
		// Reads the live object by type and primary key from the current system manager before
		// building the editor input.
		GetExecutionDelegate delegate = new GetExecutionDelegate(reference.getCICSType(), cpsm);
		try {
			delegate.execute(reference.asPrimaryKey());
			ICICSObject object = (ICICSObject)delegate.getCICSObject();
			return EditCICSObjectHelper.createEditorInput(object, true);
		} catch (ExecutionFailedException ex) {
			DEBUG.warning("getEditorInput", "Error getting the editor input!", ex); //$NON-NLS-1$ //$NON-NLS-2$
			UIPlugin.logWarning(ex.getMessage());
			// The failure is logged and then rethrown with its original status, so the job can
			// report why the open failed.
			throw new EditCICSObjectException(ex.getStatus());
		}
	}
}
