package com.ibm.cics.zos.ui.editor.jcl;

import org.eclipse.jface.util.PropertyChangeEvent;

/**
 * A JCL scanner that reads its colours and rules from the preferences and reads them again when they change.
 */
public interface Reloadable {

	void load();

	/**
	 * The event names the changed preference, so only affected parts need reloading.
	 */
	void reload(PropertyChangeEvent event);
}
