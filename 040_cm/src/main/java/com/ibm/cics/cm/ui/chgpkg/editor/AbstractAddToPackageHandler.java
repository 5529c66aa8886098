/*
 * Resolves which change package a command should act on and stores it in targetPackage for
 * subclasses. execute takes the package from the command's package parameter when there is one,
 * and otherwise asks the user to pick one from the current configuration's change packages in a
 * single-choice dialog. Handler listeners are only kept in a list that dispose empties.
 */
package com.ibm.cics.cm.ui.chgpkg.editor;

import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.model.FilterExpression;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.chgpkg.ChangePackageLabelProvider;
import com.ibm.cics.cm.ui.editors.PackageResourcesHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

/**
 * Superclass for handlers which aim to work on Change Package parameters 
 *
 */
public abstract class AbstractAddToPackageHandler implements IHandler {
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Sample Vendor 5697-CIC "
			+ "(c) Copyright Sample Vendor 2012 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
			+ "Schedule Contract with Sample Vendor.";

	/**
	 * Change package parameter name
	 */
	public static final String PACKAGE_PARM_ID =
		"com.ibm.cics.cm.ui.chgpkg.parm.package";

	/**
	 * Configuration parameter name 
	 */
	public static final String CONFIGURATION_PARM_ID = 
		"com.ibm.cics.cm.ui.chgpkg.parm.configuration";

	/**
	 * The logger is named after the package of PackageResourcesHandler rather than this class.
	 */
	protected static final Logger logger =
		Logger.getLogger(PackageResourcesHandler.class.getPackage().getName());

	// Registered handler listeners
	private List<IHandlerListener> listeners = new ArrayList<IHandlerListener>();

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
		listeners.add(handlerListener); 
	}

	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {
		listeners.remove(handlerListener);	
	}

	@Override
	public void dispose() {
		listeners.clear();
	}
	
	/**
	 * Selected target package
	 */
	protected ChangePackage targetPackage = null;

	@Override
	public Object execute(ExecutionEvent event) {
		String cPackage = event.getParameter(PACKAGE_PARM_ID);
		// Get change packages of the current configuration
		IFilteredCollection<ChangePackage> changePackages = 
			ConfigurationManager.getCurrent().getChangePackages();
		// No package parameter means the command was run without a target, so the user picks from
		// every change package in the current configuration.
		if (cPackage == null) {
			// No package parameter given, prompt for one
			Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
			ElementListSelectionDialog dialog =
				new ElementListSelectionDialog(shell, new ChangePackageLabelProvider());
			dialog.setTitle(Messages.getString("ChangePackage.selectDialog.title"));
			dialog.setMessage(Messages.getString("ChangePackage.selectDialog.message"));
			dialog.setElements(changePackages.getResults().toArray());
			dialog.setMultipleSelection(false);
			dialog.open();
			// A cancelled or closed dialog ends the command with targetPackage unchanged.
			if (dialog.getReturnCode() != Window.OK)
				return null;
			Object firstResult = dialog.getFirstResult();
			// Only a ChangePackage result is stored; any other result leaves targetPackage as it
			// was.
			if (firstResult != null && firstResult instanceof ChangePackage)
				targetPackage = (ChangePackage)firstResult;
		} else {
			// Restrict list based on parameter provided id, should only result
			// in one result
			changePackages.addRestrictionField(
				"CPID", FilterExpression.Operator.EQ, cPackage);
			// Zero matches and several matches both count as failure: a warning is logged with the
			// event as its parameter, and nothing is set.
			if (changePackages.size() != 1) {
				logger.logp(Level.WARNING, PackageResourcesHandler.class.getName(),
						"execute", 
						"Package resources handler failed to resolve Change Package : "
						+ cPackage, event);
				return null;
			}
			targetPackage = changePackages.get(0);
		}
		
		// Always returns null; the result of the command is the side effect on targetPackage.
		return null;
	}
}
