package com.ibm.cics.core.ui.actions;

import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.UIPlugin;

import java.util.logging.Logger;

import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.RetargetAction;

/**
 * A retargetable <code>Save</code> action intended for use within an
 * application's menu bar. It tracks the parts of the window it is created for.
 */

public class SaveAction extends RetargetAction {

	 static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " +
    "(c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
	"by GSA ADP Schedule Contract with IBM Corp.";
	
	private static final Logger logger = Logger.getLogger(SaveAction.class.getPackage().getName());
	
	/**
	 * The save action constant (value <code>"org.eclipse.ui.file.save"</code>).
	 */
	public static final String ID = "org.eclipse.ui.file.save"; //$NON-NLS-1$
	
	/**
	 * Constructs a new action and associates it with all parts in the given window.
	 * 
	 * @param window the window
	 */
	public SaveAction(final IWorkbenchWindow window) {
		// The same message key supplies both the label and, below, the tooltip.
		super(ID, Messages.getString("SaveAction.save")); //$NON-NLS-1$
		
		// The null check follows super() because Java requires the superclass constructor to run
		// first.
		if (window == null) {
			throw new IllegalArgumentException();
		}
		setToolTipText(Messages.getString("SaveAction.save")); //$NON-NLS-1$
		// Registering as a part listener is what lets the retarget action follow the active part's
		// save handler.
		window.getPartService().addPartListener(this);
		
		// Using the standard save command ID as the definition ID binds the platform's save key
		// binding to this action.
		setActionDefinitionId(ID);
		setImageDescriptor(UIPlugin.IMGD_SAVE);
		setDisabledImageDescriptor(UIPlugin.IMGD_SAVE_DISABLED);
	}
	
	@Override
	public void partActivated(IWorkbenchPart part) {
		// The superclass call must stay first; it is what retargets the action to the newly active
		// part.
		super.partActivated(part);
		if (Debug.DEBUG_SELECTION) {
			Debug.event(logger, SaveAction.class.getName(),"partActivated", 
					new StringBuilder("Part Activated to Save Action:").append(part.toString()).toString());
		}
	}


}
