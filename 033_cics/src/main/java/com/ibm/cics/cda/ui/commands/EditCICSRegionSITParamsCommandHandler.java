/*
 * Opens the SIT parameters editor for a selected CICS region, with the parameter source fixed by
 * the extension's initialization data. isEnabled resolves the selection to an ICICSRegion and
 * caches it in a field, and getHelper and execute work from that cached region. execute falls back
 * to the active menu selection when nothing is cached. getHelper wraps a CICSPlex SM helper, added
 * only for a managed region with a managing CICSplex, and then a DA connection helper into a
 * DelegatingEditorInputHelper.
 */
package com.ibm.cics.cda.ui.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.editors.commands.AbstractEditTypedObjectCommandHandler;
import com.ibm.cics.core.ui.editors.commands.DelegatingEditorInputHelper;
import com.ibm.cics.core.ui.editors.commands.IEditorInputHelper;
import com.ibm.cics.model.IRegion;
import com.ibm.cics.model.ISystemParameter;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.ICICSRegion;
import com.ibm.cph.common.model.damodel.IManagedCICSRegion;
import com.ibm.cph.common.model.damodel.UnmanagedCICSRegion;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

public class EditCICSRegionSITParamsCommandHandler extends AbstractEditTypedObjectCommandHandler
	implements
		IExecutableExtension {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y29 (c) Copyright Example Vendor 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * Set by setInitializationData and null until the extension framework calls it.
	 */
	private ISystemParameter.SourceValue source;

	private static Debug DEBUG = new Debug(EditCICSRegionSITParamsCommandHandler.class);

	public EditCICSRegionSITParamsCommandHandler() {
		super();
	}
	
	/**
	 * Shared by isEnabled, getHelper and execute. It holds the region from the latest isEnabled or
	 * execute, so getHelper depends on one of them having run first.
	 */
	ICICSRegion cicsSubSystem;
	
	public ISystemParameter.SourceValue getSource() {
		return source;
	}

	@Override
	public boolean isEnabled() {
		Object object = getFirstElementFromSelection(Object.class);
		// Cleared first so that a region from an earlier selection cannot enable the command.
		cicsSubSystem = null;	
			if (object == null){
				return false;
			} else if (object instanceof ICICSRegion) {
				cicsSubSystem = (ICICSRegion) object;
			} else if (object != null && Platform.getAdapterManager().hasAdapter(object, ICICSRegion.class.getName())) {
				cicsSubSystem = (ICICSRegion) Platform.getAdapterManager().getAdapter(object, ICICSRegion.class.getName());
			}
		if (cicsSubSystem == null) return false;
		return super.isEnabled();
	}
	
	public IEditorInputHelper getHelper() {
		DEBUG.enter("getHelper", cicsSubSystem); //$NON-NLS-1$
		boolean hasCICSplex = false;
		if (cicsSubSystem instanceof IManagedCICSRegion) {		
			CICSplex cicsPlex = ((IManagedCICSRegion) cicsSubSystem).getManagingCICSplex();
			if (cicsPlex != null) {
				hasCICSplex = true;
			}
		}
		List<IEditorInputHelper> helpers = new ArrayList<IEditorInputHelper>();
		IScopedContext context;
		// Managed regions are addressed by CICSplex and MAS name, and other regions by applid.
		if (cicsSubSystem instanceof IManagedCICSRegion) {
			context = CICSObjectReferenceUtils.getRegionContext((IManagedCICSRegion)cicsSubSystem);
		}
		else {
			context = CICSObjectReferenceUtils.getRegionContext((UnmanagedCICSRegion)cicsSubSystem);
		}
		// The CICSPlex SM helper goes before the DA helper. A managed region with a CICSplex gets
		// two helpers, and any other region gets only the DA one.
		if(hasCICSplex){	
			helpers.add(new DisconnectedSMSITParametersHelper((IManagedCICSRegion) cicsSubSystem, source));
		}
		helpers.add(new DASITParametersEditorInputHelper(source, cicsSubSystem.getJobName(), context));
		DelegatingEditorInputHelper helper = new DelegatingEditorInputHelper(
				helpers.toArray(new IEditorInputHelper[0]));

		DEBUG.exit("getHelper", helper); //$NON-NLS-1$
		return helper;

	}
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// When no region has been cached, the first element of the active menu selection is used,
		// and an IRegion is adapted through the typed adapter manager call.
		if (cicsSubSystem == null) {
			Object object = ((IStructuredSelection) HandlerUtil.getActiveMenuSelection(event)).getFirstElement();
			if (object instanceof ICICSRegion) {
				cicsSubSystem = (ICICSRegion) object;
			} else if (object instanceof IRegion) {
				cicsSubSystem = Platform.getAdapterManager().getAdapter(object, ICICSRegion.class);
			}
		}
		// Without a region nothing runs and null is returned.
		if (cicsSubSystem != null){
			return super.execute(event);
		} else{
			return null;
		}
		
	}

	public void setInitializationData(IConfigurationElement config, String propertyName, Object data) throws CoreException {
		// The data string must match a SourceValue constant name exactly, or valueOf throws
		// IllegalArgumentException.
		source = ISystemParameter.SourceValue.valueOf((String)data);		
	}
}
