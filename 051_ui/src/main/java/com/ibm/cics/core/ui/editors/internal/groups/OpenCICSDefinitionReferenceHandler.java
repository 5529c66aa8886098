/*
 * Command handler that opens an editor on a CICS definition reference picked from a context menu.
 * execute stores the first selected element in a field and schedules an EditTypedObjectJob,
 * passing this handler as its editor input provider. The job later calls getEditorInput, which
 * resolves the stored reference, builds the editor input and turns lookup failures into an
 * EditCICSObjectException. That field is the only state carried between the two calls, so execute
 * must run first.
 */
package com.ibm.cics.core.ui.editors.internal.groups;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.core.ui.editors.actions.EditCICSObjectException;
import com.ibm.cics.core.ui.editors.actions.EditCICSObjectHelper;
import com.ibm.cics.core.ui.editors.actions.EditTypedObjectJob;
import com.ibm.cics.core.ui.editors.actions.ITypedObjectExplorerEditorInputProvider;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.ICICSObject;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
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
	 * Set by each execute and read by getEditorInput inside the job, so it holds whichever
	 * reference was selected last.
	 */
	private CICSDefinitionReference<?> reference;

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Only the first selected element is used; the casts throw ClassCastException for any
		// other kind of selection or element.
		IStructuredSelection activeMenuSelection = (IStructuredSelection) HandlerUtil.getActiveMenuSelection(event);

		reference = (CICSDefinitionReference<?>)activeMenuSelection.getFirstElement();
		
		EditTypedObjectJob job = new EditTypedObjectJob(this);
		job.schedule();
		
		// Returns at once; the editor opens later, when the scheduled job runs.
		return null;
	}

	@Override
	public TypedObjectExplorerEditorInput getEditorInput() throws EditCICSObjectException {
		// Reads the live object the reference names from its container (the definitions of the
		// group's context) before building the editor input.
		try {
			ICICSObject object = reference.resolve();
			// No match is turned into a CICSActionException, so it goes through the same logging
			// and status path as a failed lookup.
			if (object == null) {
				throw new CICSActionException(NLS.bind(Messages.getString("OpenCICSDefinitionReferenceHandler.notFound"), reference.getDescription())); //$NON-NLS-1$
			}
			return EditCICSObjectHelper.createEditorInput(object, true);
		} catch (CICSActionException ex) {
			DEBUG.warning("getEditorInput", "Error getting the editor input!", ex); //$NON-NLS-1$ //$NON-NLS-2$
			UIPlugin.logWarning(ex.getMessage());
			// The failure is logged and then rethrown with its status, so the job can report why
			// the open failed.
			throw new EditCICSObjectException(ExceptionMessageHelper.getStatus(ex, reference.getCICSType(), IStatus.WARNING));
		}
	}
}
