package com.ibm.cics.eclipse.common.editor;

import com.ibm.cics.eclipse.common.Activator;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.PlatformUI;

/**
 * An action that displays the help for a help context id.
 */
public class HelpAction extends Action {
	

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655EXP " //$NON-NLS-1$
			+ "(c) Copyright Examplesoft Ltd. 2012 " + "All Rights Reserved. " //$NON-NLS-1$ //$NON-NLS-2$
			+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with " //$NON-NLS-1$
			+ "Examplesoft Ltd."; //$NON-NLS-1$
	
	/**
	 * The help context id is fixed when the action is created; run shows help through the
	 * workbench help system for that id.
	 */
	private final String helpId;

	/**
	 * @param helpId
	 *            the help context id to display
	 */
	public HelpAction(String helpId) {
		super();
		this.helpId = helpId;
		setToolTipText(Messages.getString("EditorPage.help")); //$NON-NLS-1$
		setImageDescriptor(Activator.IMGD_HELP);
	}
	
	@Override
	public void run() {
		PlatformUI.getWorkbench().getHelpSystem().displayHelp(helpId);
	}
}
