/*
 * Builds the editor input for a region's SIT parameters from a source, a job name and a scoped
 * context, all fixed at construction. canGetEditorInput acts as the gate: it passes only when
 * SITParametersHelper supports the source and the DA connection is open. doGetEditorInput then
 * fetches the parameters and wraps them for the editor. A construction failure is logged as a
 * warning and rethrown as an EditCICSObjectException.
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

import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

public class DASITParametersEditorInputHelper extends AbstractEditorInputHelper {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2010, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static Logger logger = Logger.getLogger("com.ibm.cics.cda.ui.commands"); //$NON-NLS-1$
	
	/**
	 * These three values are set once by the constructor; jobName locates the parameters, and
	 * regionContext and source shape the editor input.
	 */
	private final ISystemParameter.SourceValue source;
	private final String jobName;
	private final IScopedContext regionContext;

	public DASITParametersEditorInputHelper(ISystemParameter.SourceValue source, String jobName, IScopedContext regionContext) {
		super();
		this.source = source;
		this.jobName = jobName;
		this.regionContext = regionContext;
	}

	@Override
	public boolean canGetEditorInput() {
		// Returns false when either check fails, so an unsupported source and a closed connection
		// are treated the same way.
		if (SITParametersHelper.isSupportedSource(this.source) && DAConnectable.getDefault().isConnected()) {
			return true;
		}
		return false;
	}

	@Override
	public TypedObjectExplorerEditorInput doGetEditorInput() throws EditCICSObjectException {
		try {
			// The parameters are read from the region's job log (found by its job name),
			// then wrapped for the editor within the region's scoped context.
			ISITParameters sitParameters = SITParametersHelper.getSITParameters(this.jobName, this.source);
			return SITParametersEditorInputFactory.createEditorInput(this.regionContext, sitParameters, this.source);
		} catch (SITParametersHelper.SITParametersConstructionException ex) {
			// The log entry is recorded under the method name getEditorInput, not
			// doGetEditorInput.
			logger.logp(Level.WARNING, this.getClass().getName(), "getEditorInput", ex.getMessage()); //$NON-NLS-1$
			// The warning status binds the job name and the cause's message, so the user sees
			// which region's parameters could not be read.
			throw new EditCICSObjectException(new Status(Status.WARNING, "com.ibm.cics.cda.ui", NLS.bind(DAUIMessages.DASITParameters_could_not_retrieve_params, this.jobName, ex.getMessage()))); //$NON-NLS-1$
		}
	}
	
	

}
