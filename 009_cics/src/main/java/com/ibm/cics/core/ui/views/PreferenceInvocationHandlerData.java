/*
 * Plain holder that pairs a persistent preference store, which can be saved, with the store that
 * supplies its defaults. Both fields are public and stay null until a caller assigns them.
 */
package com.ibm.cics.core.ui.views;

import org.eclipse.jface.preference.IPersistentPreferenceStore;
import org.eclipse.jface.preference.IPreferenceStore;

/*
 *  Holds a persistent preference store together with its default store.
 */

public class PreferenceInvocationHandlerData {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	public IPersistentPreferenceStore store;
	public IPreferenceStore defaultStore;

}
