/*
 * Loads SIT parameters for one region over the Deployment Assistant connection, keyed by job name
 * and parameter source. It wraps them, together with the region's scoped context, into an editor
 * input. canGetEditorInput allows doGetEditorInput only for a supported source while the DA
 * connection is up.
 */
package com.ibm.cics.cda.ui.commands;

import com.ibm.cics.cda.connectable.DAConnectable;
import com.ibm.cics.cda.model.SITParametersHelper;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.core.ui.editors.SITParametersEditorInputFactory;
import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.core.ui.editors.actions.EditCICSObjectException;
import com.ibm.cics.core.ui.editors.commands.AbstractEditorInputHelper;
import com.ibm.cics.model.ISITParameters;
import com.ibm.cics.model.ISystemParameter;
import com.ibm.cics.sm.comm.IScopedContext;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Retrieves SIT parameters from a running server.
 */
public class DASITParametersEditorInputHelper extends AbstractEditorInputHelper {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y29 (c) Copyright Example Vendor 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	private static Logger logger = Logger.getLogger("com.ibm.cics.cda.ui.commands"); //$NON-NLS-1$

	/**
	 * Selects which parameters are read and is also passed on to the editor input factory.
	 */
	private final ISystemParameter.SourceValue source;

	/**
	 * The key SITParametersHelper uses to find the region's parameters; it also appears in the
	 * error message.
	 */
	private final String jobName;

	private final IScopedContext regionContext;

	/**
	 * @param source The parameter source to load
	 * @param jobName The job name of the region
	 * @param regionContext The scoped context of the region
	 */
	public DASITParametersEditorInputHelper(ISystemParameter.SourceValue source, String jobName, IScopedContext regionContext) {
		this.source = source;
		this.jobName = jobName;
		this.regionContext = regionContext;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean canGetEditorInput() {
		// Both conditions are needed: a supported source with the DA connection down still gives
		// false.
		if (SITParametersHelper.isSupportedSource(source) && DAConnectable.getDefault().isConnected()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * {@inheritDoc}
	 */

	public TypedObjectExplorerEditorInput doGetEditorInput() throws EditCICSObjectException {
		TypedObjectExplorerEditorInput input;
		try {
			ISITParameters typedObject = SITParametersHelper.getSITParameters(jobName, source);
			input = SITParametersEditorInputFactory.createEditorInput(regionContext, typedObject, source);
		} catch (SITParametersHelper.SITParametersConstructionException ex2) {
			// A construction failure is logged at WARNING and turned into an
			// EditCICSObjectException. Its WARNING status names the job and repeats the underlying
			// message, so callers only see the editor's exception type.
			logger.logp(Level.WARNING, this.getClass().getName(), "getEditorInput", ex2.getMessage()); //$NON-NLS-1$
			throw new EditCICSObjectException(new Status(IStatus.WARNING, "com.ibm.cics.cda.ui", NLS.bind( //$NON-NLS-1$
					DAUIMessages.DASITParameters_could_not_retrieve_params, jobName, ex2.getMessage())));
		}
		return input;
	}
}
