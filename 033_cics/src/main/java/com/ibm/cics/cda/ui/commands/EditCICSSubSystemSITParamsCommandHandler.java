/*
 * Opens SIT parameter editing for a subsystem region. It pairs a DA helper for the region with one
 * disconnected-SM helper for each WUI of the region's CICSplex. isEnabled and execute both resolve
 * the selection to a CICSSubSystem through the platform adapter manager and store it in
 * cicsSubSystem. getHelper reads that field, so it relies on one of them having run first. The
 * source value is read once from the extension data in setInitializationData.
 */
package com.ibm.cics.cda.ui.commands;

import com.ibm.cics.cda.discovery.model.CICSPlexElement;
import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.core.ui.editors.commands.AbstractEditTypedObjectCommandHandler;
import com.ibm.cics.core.ui.editors.commands.DelegatingEditorInputHelper;
import com.ibm.cics.core.ui.editors.commands.IEditorInputHelper;
import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.model.ISystemParameter;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * <p>
 * Handler to provide the editing of MVS subSystem region SIT parameters from
 * DA, together with disconnected SM helpers for each WUI of the region's
 * CICSplex.
 * 
 */
public class EditCICSSubSystemSITParamsCommandHandler extends AbstractEditTypedObjectCommandHandler implements IExecutableExtension{
	
	/**
	 * Which SIT parameter source to edit. It is set from the extension data and stays null until
	 * setInitializationData runs.
	 */
	private ISystemParameter.SourceValue source;
	private CICSSubSystem cicsSubSystem;

	public ISystemParameter.SourceValue getSource() {
		return source;
	}

	public IEditorInputHelper getHelper() {
		CICSPlexElement cicsPlex;
		cicsPlex = cicsSubSystem.getCICSPlex();

		Collection<CICSSubSystem> wuis;
		if (cicsPlex != null) {
			wuis = cicsPlex.getWUIs();
		} else {
			wuis = Collections.emptySet();
		}
		// One slot for the region's DA helper plus one for each WUI. For example, two WUIs give an
		// array of three, and a region with no CICSplex gives an array of one.
		IEditorInputHelper[] helpers = new IEditorInputHelper[wuis.size() + 1];

		int i = 0;
		helpers[i] = new DASITParametersEditorInputHelper(source, cicsSubSystem.getJobName(), (ICICSObjectReference)Platform.getAdapterManager().getAdapter(cicsSubSystem, ICICSObjectReference.class));
		for (CICSSubSystem wui : wuis) {
			// The pre-increment fills slots 1 to n, which leaves slot 0 for the DA helper.
			helpers[++i] = new DisconnectedSMSITParametersHelper(wui, cicsSubSystem, source);
		}

		return new DelegatingEditorInputHelper(helpers);
	}

	public boolean isEnabled() {
		// An empty selection, or one that cannot adapt to CICSSubSystem, disables the handler
		// before the inherited check runs.
		Object object = getFirstElementFromSelection(Object.class);
		
		if (object == null) {
			return false;
		} else {
			cicsSubSystem = (CICSSubSystem)Platform.getAdapterManager().getAdapter(object, CICSSubSystem.class);
		}
		
		if (cicsSubSystem == null) {
			return false;
		}
		return super.isEnabled();
	}
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Assumes the active menu selection is an IStructuredSelection. The subsystem is resolved
		// again here, so super.execute runs with the element the menu was opened on.
		ISelection apps = HandlerUtil.getActiveMenuSelection(event);
		Object selection = (Object) ((IStructuredSelection) apps).getFirstElement();

		cicsSubSystem = (CICSSubSystem)Platform.getAdapterManager().getAdapter(selection, CICSSubSystem.class);
		
		return super.execute(event);
	}

	@Override
	public void setInitializationData(IConfigurationElement config, String propertyName, Object data)
			throws CoreException {
		// The extension data string must exactly name a SourceValue constant, or valueOf throws
		// IllegalArgumentException.
		source = ISystemParameter.SourceValue.valueOf((String)data);
	}

}
