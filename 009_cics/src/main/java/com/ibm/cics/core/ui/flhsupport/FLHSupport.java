package com.ibm.cics.core.ui.flhsupport;

import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.UIPlugin;

import java.util.logging.Logger;

import org.eclipse.ui.PlatformUI;

/**
 * Static entry points for showing help and for synchronizing the help view
 * with the properties view.
 */
public class FLHSupport { 
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009, 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Shows the help for the specified context id using the workbench help system.
	 * 
	 * @param helpContextId
	 */
	public static void showHelp(String helpContextId) {
		PlatformUI.getWorkbench().getHelpSystem().displayHelp(helpContextId);
	}

	private static final Logger logger = Logger.getLogger(FLHSupport.class.getPackage().getName());

	/**
	 * Asks the synchronization instance to show the help for helpContextId in the
	 * help view, if synchronization is enabled.
	 *  
	 * @param helpContextId
	 */
	public static void requestSynchronizeShownHelp(String helpContextId) {
		if( Debug.DEBUG_SELECTION ){
			Debug.event(logger, FLHSupport.class.getName(), "requestSynchronizeShownHelp", //$NON-NLS-1$ 
					"helpContextId =" + helpContextId + " synchronizationInstance=" + synchronizationInstance); //$NON-NLS-1$ //$NON-NLS-2$ 
		}
		// This tests the session flag, not the preference; the two agree because toggleEnabled()
		// and the static block update both.
		if( synchronizationInstance.isEnabled() ){
			synchronizationInstance.requestWorkbenchHelpSystemDisplayHelp( helpContextId );			
		}
	}
	
	/**
	 * Preference key holding whether help synchronization is turned on.
	 */
	private static final String PREFERENCE_FLHSUPPORT_IS_SYNCHRONIZED = "FLHSupport.isSynchronized"; //$NON-NLS-1$
	
	/**
	 * @return whether the Feature is turned on or off.
	 */
	public static boolean isEnabled(){
		// With no stored value and no registered default, getBoolean gives false, so
		// synchronization stays off until the command toggles it.
		boolean enabled = UIPlugin.getDefault().getPreferenceStore().getBoolean(PREFERENCE_FLHSUPPORT_IS_SYNCHRONIZED);
		if( Debug.DEBUG_SELECTION ){
			Debug.event(logger, FLHSupport.class.getName(), "isEnabled", //$NON-NLS-1$ 
					"isEnabled =" + enabled + " synchronizationInstance=" + synchronizationInstance); //$NON-NLS-1$ //$NON-NLS-2$		
		}
		return enabled;
	}
	
	/**
	 * Toggle the isEnabled() value to the opposite value. 
	 * @return isEnabled new value.
	 */
	static boolean toggleEnabled(){
		boolean oldEnabledValue = isEnabled();
		boolean newEnabledValue = !oldEnabledValue;
		if( Debug.DEBUG_SELECTION ){
			Debug.event(logger, FLHSupport.class.getName(), "toggleEnabled", //$NON-NLS-1$  
					"newEnabledValue =" + newEnabledValue + " synchronizationInstance=" + synchronizationInstance); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// The preference is written first because it is what isEnabled() and the command's checked
		// state read back; the session flag below only mirrors it.
		UIPlugin.getDefault().getPreferenceStore().setValue(PREFERENCE_FLHSUPPORT_IS_SYNCHRONIZED, newEnabledValue);
		if( synchronizationInstance != null ){
			// module state variable:
			synchronizationInstance.setEnabled( newEnabledValue );
		}
		return newEnabledValue;
	}
	
	/**
	 * Creating the instance registers the tree and part listeners, so this runs during class
	 * initialization and needs an active workbench page.
	 */
	static FLHelpSynchronization synchronizationInstance = new FLHelpSynchronization();
	
	/**
	 * Upon plugin loading we need to set whether there is to be a listener correctly.
	 * So set the stored preference after the var defined above is initted.
	 */
	static{
		// This must stay textually after the field above; static initializers run in source order,
		// and earlier the field would still be null.
		synchronizationInstance.setEnabled( FLHSupport.isEnabled() );
	}
}
