/*
 * Runs one system manager action, chosen from plug-in extension configuration, on the selected
 * CICS objects through DefaultActionUIDelegate. When built with the no-argument constructor,
 * setInitializationData walks the enablement expression to collect objectState elements. It
 * resolves the first one whose value names a public static field of SystemManagerActions.
 * Subclasses can pass the action to the protected constructor instead.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.actions.AbstractPerformOperationActionDelegate;
import com.ibm.cics.core.ui.ops.delegates.DefaultActionUIDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.ICICSAction;
import com.ibm.cics.sm.comm.SystemManagerActions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class CICSObjectSimpleActionDelegate extends AbstractPerformOperationActionDelegate<ICICSObject> implements IExecutableExtension {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private static final Logger logger = Logger.getLogger(CICSObjectSimpleActionDelegate.class.getPackage().getName());

	/**
	 * Stays null if no objectState value names a usable SystemManagerActions field.
	 */
	private ICICSAction action;
	
	public CICSObjectSimpleActionDelegate() {
	}
	
	@Override
	protected IOperationUIDelegate<? super ICICSObject> getOperationUIDelegate()
			throws CICSObjectActionException {
		return new DefaultActionUIDelegate(action);
	}

	protected CICSObjectSimpleActionDelegate(ICICSAction action) {
		this.action = action;
	}
	
	public void setInitializationData(IConfigurationElement config,
			String propertyName, Object data) throws CoreException {
		Debug.enter(logger,getClass().getName(), "setInitializationData", this, config, propertyName, data); //$NON-NLS-1$
		
		config.getAttributeNames();
		config.getAttribute("enablesFor"); //$NON-NLS-1$
		// Only the first enablement child is searched, so the extension must declare at least one.
		IConfigurationElement[] enablement = config.getChildren("enablement"); //$NON-NLS-1$
		
		List<IConfigurationElement> objectStates = new ArrayList<IConfigurationElement>();
		collectObjectStates(objectStates, enablement[0]);
		
		// the first object state naming a SystemManagerActions field selects the action
		for (IConfigurationElement objectState : objectStates) {
			try{
				String value = objectState.getAttribute("value");
				// Reflection reads the static field whose name equals the value. A missing field,
				// a null value or an object of another type is logged, and the next state is
				// tried.
				action = (ICICSAction)SystemManagerActions.class.getField(value).get(null);
				break;
			} catch (Exception ex) {
				Debug.warning(logger,getClass().getName(), "setInitializationData", ex); //$NON-NLS-1$
			}
		}
		Debug.exit(logger,getClass().getName(), "setInitializationData", action); //$NON-NLS-1$
	}

	/**
	 * Gathers states depth-first: the root's direct objectState children first, then those under
	 * each nested or, then under each nested and. This order decides which state
	 * setInitializationData picks.
	 */
	public void collectObjectStates(List<IConfigurationElement> states, IConfigurationElement root) {
		states.addAll(Arrays.asList(root.getChildren("objectState")));
		IConfigurationElement[] orChildren = root.getChildren("or");
		for (IConfigurationElement or : orChildren) {
			collectObjectStates(states, or);
		}
		IConfigurationElement[] andChildren = root.getChildren("and");
		for (IConfigurationElement and : andChildren) {
			collectObjectStates(states, and);
		}
	}
	
	@Override
	protected List<? extends ICICSObject> getTargets(ISelection selection) {
		// Every selected element is passed on as a target without any type check.
		return ((IStructuredSelection)selection).toList();
	}
	
}
