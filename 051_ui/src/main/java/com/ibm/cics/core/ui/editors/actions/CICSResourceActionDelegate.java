/*
 * Wraps one ICICSAction so the inherited delegate logic can run it. The action comes from one of
 * three places: a constructor argument, a public static field of SystemManagerActions named by a
 * constructor string, or the extension configuration passed to setInitializationData by the
 * platform. getAction and getName both read that single action field, so whichever of these paths
 * ran last decides what they return.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.sm.comm.ICICSAction;
import com.ibm.cics.sm.comm.SystemManagerActions;

import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;

public class CICSResourceActionDelegate extends AbstractCICSResourceActionDelegate implements IExecutableExtension {

	private IConfigurationElement configurationElement;
	private ICICSAction action;
	private static final Logger logger = Logger.getLogger(CICSResourceActionDelegate.class.getPackage().getName());
	
	public CICSResourceActionDelegate() {
	}
	
	public CICSResourceActionDelegate(ICICSAction cicsAction) {
		this.action = cicsAction;
	}
	
	public CICSResourceActionDelegate(String actionName) {
		try {
			// Reflection reads the static field with exactly this name. A missing field, or a
			// value that is not an ICICSAction, is logged as a warning and leaves action null.
			action = (ICICSAction)
			SystemManagerActions.class.getField(actionName).get(null);
		} catch (Exception ex) {
			Debug.warning(logger, getClass().getName(), "CICSResourceActionDelegate", ex);
		}
	}
	
	public void setInitializationData(IConfigurationElement config,
			String propertyName, Object data) throws CoreException {
		Debug.enter(logger, getClass().getName(), "setInitializationData", this, config, propertyName, data);
		
		this.configurationElement = config;
	
		configurationElement.getAttributeNames();
		configurationElement.getAttribute("enablesFor");
		IConfigurationElement[] enablement = configurationElement.getChildren("enablement");
		// Expects the configuration element to have at least one enablement child holding at least
		// one objectState child. Only the first of each is read, and its value attribute must name
		// a SystemManagerActions field.
		IConfigurationElement[] objectState = enablement[0].getChildren("objectState");
		String value = objectState[0].getAttribute("value");
		
		try {
			this.action = (ICICSAction)
					SystemManagerActions.class.getField(value).get(null);
		} catch (Exception ex) {
			Debug.warning(logger, getClass().getName(), "setInitializationData", ex);
		}

		Debug.exit(logger, getClass().getName(), "setInitializationData", this.action);
	}
	
		
	/**
	 * return the action which this delegate represents.
	 * 
	 */
	public ICICSAction getAction() {
		return action;
	}

	/**
	 * return the name of this delegate
	 */
	public String getName() {
		return action.getActionName();
	}
	
}
