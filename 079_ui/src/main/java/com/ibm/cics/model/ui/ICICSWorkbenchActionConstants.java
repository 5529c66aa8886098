package com.ibm.cics.model.ui;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.ui.IWorkbenchActionConstants;

/**
 * Action constants.  These define/mirror the default set of action bars in a local 
 * menu in workbench Actions, in the order they should appear.
 */
public class ICICSWorkbenchActionConstants {

	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/** new */
	public static final String MB_NEW = "new"; //$NON-NLS-1$
	
	/** open */
	public static final String MB_OPEN = "open"; //$NON-NLS-1$

	/** actions */
	public static final String MB_ACTIONS = "actions"; //$NON-NLS-1$
	
	/** viewActions */
	public static final String MB_VIEWACTIONS = "viewActions"; //$NON-NLS-1$
	
	/** commonActions */
	public static final String MB_COMMONACTIONS = "commonActions"; //$NON-NLS-1$
	
	/** clipboard */
	public static final String MB_CLIPBOARD = "clipboard"; //$NON-NLS-1$

	/** enableActions */
	public static final String MB_ENABLEACTIONS = "enableActions"; //$NON-NLS-1$
	
	/** availableActions */
	public static final String MB_AVAILABLEACTIONS = "availableActions"; //$NON-NLS-1$
	
	/** discardAction */
	public static final String MB_DISCARDACTION = "discardAction"; //$NON-NLS-1$
	
	/** cancreatecicsdef context ID */
	public static final String CANCREATE_CICSDEF_CTX_ID = "com.ibm.cics.explorer.cancreatecicsdef.context"; //$NON-NLS-1$

	/** cancreatecpsmdef context ID */
	public static final String CANCREATE_CPSMDEF_CTX_ID = "com.ibm.cics.explorer.cancreatecpsmdef.context"; //$NON-NLS-1$

	/** extra actions */
	public static final String MB_EXTRAACTIONS1 = "extraActions1"; //$NON-NLS-1$

	/** extra actions */
	public static final String MB_EXTRAACTIONS2 = "extraActions2"; //$NON-NLS-1$

	/** extra actions */
	public static final String MB_EXTRAACTIONS3 = "extraActions3"; //$NON-NLS-1$

	/**
	 * @return A list of the menu separator names in the order they appear in the menu.
	 */
	public static List<String> getMenuSeparatorNames() {
		// A new list on every call, so callers may change it without affecting others.
		List<String> separators = new ArrayList<String>();
		
		// Order here is the order of the groups in the menu; inserting or moving a name moves
		// every group after it.
		separators.add(MB_NEW);
		separators.add(MB_OPEN);
		
		//CICS specific
		separators.add(MB_CLIPBOARD);
		separators.add(MB_VIEWACTIONS);
		separators.add(MB_ACTIONS);
		separators.add(MB_COMMONACTIONS);

		// Extra groups come after the common actions and before the fixed provider groups.
		separators.add(MB_EXTRAACTIONS1);
		separators.add(MB_EXTRAACTIONS2);
		separators.add(MB_EXTRAACTIONS3);
				
		//fixed positions for provider actions
		separators.add(MB_ENABLEACTIONS);  //enable
		separators.add(MB_AVAILABLEACTIONS); //available
		separators.add(MB_DISCARDACTION); //discard

		// Additions stays last, so contributions by other plug-ins appear below all of these
		// groups.
		separators.add(IWorkbenchActionConstants.MB_ADDITIONS);
		
		return separators;
		
	}
}
