/*
 * Base command handler that, when executed, resolves a change package from the current
 * configuration manager's packages and stores it in the protected targetPackage field. The package
 * parameter of the event chooses the route: absent means the user picks one from a
 * single-selection list, empty means the user creates one through the new change package wizard,
 * and any other value is matched against the CPID field. execute always returns null, so the
 * resolved package is left in targetPackage rather than returned. Handler listeners are kept in a
 * list until dispose clears it.
 */
package com.ibm.cics.cm.ui.editors;

import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.model.FilterExpression;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.chgpkg.ChangePackageLabelProvider;
import com.ibm.cics.cm.ui.wizards.NewChangePackageWizard;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;
import org.eclipse.ui.handlers.HandlerUtil;

public abstract class AbstractAddToPackageHandler implements IHandler {
		
	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor " + //$NON-NLS-1$
		"5697-CIC " + //$NON-NLS-1$
		"(c) Copyright Example Vendor 2012, 2013 " + //$NON-NLS-1$
		"All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - " + //$NON-NLS-1$
		"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
		"GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	
	/**
	 * Command parameter ids; execute reads only PACKAGE_PARM_ID, and whether it is absent, empty
	 * or an id selects the resolution route.
	 */
	public static final String PACKAGE_PARM_ID = "com.ibm.cics.cm.ui.chgpkg.parm.package";
	public static final String CONFIGURATION_PARM_ID = "com.ibm.cics.cm.ui.chgpkg.parm.configuration";
	
	protected static final Logger logger = Logger.getLogger(PackageResourcesHandler.class.getPackage().getName());
	
	private List<IHandlerListener> listeners;
	
	public AbstractAddToPackageHandler(){
		listeners = new ArrayList<IHandlerListener>();
	}	

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#addHandlerListener(org.eclipse.core.commands.IHandlerListener)
	 */
	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
		listeners.add(handlerListener);

	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#removeHandlerListener(org.eclipse.core.commands.IHandlerListener)
	 */
	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {
		listeners.remove(handlerListener);
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#dispose()
	 */
	@Override
	public void dispose() {
		listeners.clear();
	}

	/**
	 * Holds the package from the latest execute. The selection and id routes assign it only on
	 * success, so a cancelled dialog, a non-package selection or a failed id lookup leaves the
	 * earlier value in place.
	 */
	protected ChangePackage targetPackage = null;
	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	@Override
	public Object execute(ExecutionEvent event) {
	
		String chgPkgId = event.getParameter(AbstractAddToPackageHandler.PACKAGE_PARM_ID);
		
		//Find our current Configuration and get the list of change packages
		IFilteredCollection<ChangePackage> chgpkgs;		
		// Fetched before branching because both the selection list and the id lookup work from
		// this collection.
		chgpkgs = ConfigurationManager.getCurrent().getChangePackages();
		
		
		if(chgPkgId == null){
			//One to be selected by the user
			
			//Trigger the selection dialog with all available change packages
			Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
			
			ChangePackageLabelProvider tmpLabelProvider = new ChangePackageLabelProvider();
			ElementListSelectionDialog dialog = new ElementListSelectionDialog(
						shell,  tmpLabelProvider);
										
			dialog.setTitle(Messages.getString("ChangePackage.selectDialog.title")); 
		    dialog.setMessage(Messages.getString("ChangePackage.selectDialog.message")); 
		    dialog.setElements(chgpkgs.getResults().toArray());
		    dialog.setMultipleSelection(false);
		    // open blocks until the modal dialog closes, so the return code checked next reflects
		    // the user's choice.
		    dialog.open();
		    
		    // Cancel or close returns at once without touching targetPackage.
		    if (dialog.getReturnCode() != Window.OK)
		    	return null;
		    
		    //We have a selection
		    Object newPackage = dialog.getFirstResult();
		    
		    // Multiple selection was turned off above, so the first result is the whole choice.
		    if(newPackage != null && newPackage instanceof ChangePackage)
		    	targetPackage = (ChangePackage) newPackage;
		    
		}else if(chgPkgId.equals("")){
			//One to be created from the user

			//Create Change Package wizard dialog with a NEW option
			NewChangePackageWizard wiz = new NewChangePackageWizard();
			WizardDialog dialog = new WizardDialog(
					HandlerUtil.getActiveWorkbenchWindow(event).getShell(), wiz);
			dialog.create();
			dialog.open();
			// The wizard's result is stored whether or not the dialog finished, so targetPackage
			// holds whatever getNewChangePackage returns.
			targetPackage = wiz.getNewChangePackage();
			
		}else{
			//A specified change package
			chgpkgs.addRestrictionField("CPID", FilterExpression.Operator.EQ, chgPkgId); //$NON-NLS-1$
			// Exactly one match is required: an id that matches no package gives size 0 and one
			// that matches two gives size 2, and both cases log a warning and return with
			// targetPackage unchanged.
			if(chgpkgs.size() == 1){
				targetPackage = chgpkgs.get(0);
			}else{
			   logger.logp(Level.WARNING, PackageResourcesHandler.class.getName(), "execute", "Package resources handler failed to resolve Change Package : " + chgPkgId, event); //$NON-NLS-1$ //$NON-NLS-2$
			   return null;
			}
		}
		
		return null;
	}

}
