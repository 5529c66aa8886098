package com.ibm.cics.cm.ui.editors;

import com.ibm.cics.cm.model.Configuration;

/**
 * The listener a {@link ConfigurationEditor} registers with its configuration: a change of the
 * configuration refreshes the editor.
 */
class ConfigurationEditorClosure extends Configuration.ConfigurationListener {

	private final ConfigurationEditor editor;

	/**
	 * @param editor the editor to refresh
	 * @param configuration the configuration the listener is registered with (its enclosing instance)
	 * @param target the configuration the listener removes itself from when disposed
	 */
	ConfigurationEditorClosure(ConfigurationEditor editor, Configuration configuration, Configuration target) {
		// Qualified super call: configuration becomes the enclosing instance of the inner listener
		// class, and target goes to its constructor.
		configuration.super(target);
		this.editor = editor;
	}

	@Override
	public void notify(boolean changed, Configuration configuration) {
		// Only the changed flag is passed on. The configuration argument is not used.
		editor.refreshEditor(changed);
	}
}
