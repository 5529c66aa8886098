package com.ibm.cics.cm.ui.editors;

import com.ibm.cics.cm.model.MigrationScheme;

/**
 * The listener a {@link MigrationSchemeEditor} registers with its migration scheme: a change of the
 * scheme refreshes the editor.
 */
class MigrationSchemeEditorClosure extends MigrationScheme.MigrationSchemeListener {

	private final MigrationSchemeEditor editor;

	/**
	 * @param editor the editor to refresh
	 * @param scheme the scheme the listener is registered with (its enclosing instance)
	 * @param target the scheme the listener removes itself from when disposed
	 */
	MigrationSchemeEditorClosure(MigrationSchemeEditor editor, MigrationScheme scheme, MigrationScheme target) {
		// Qualified super call: scheme becomes the enclosing instance of the inner listener class,
		// and target goes to its constructor.
		scheme.super(target);
		this.editor = editor;
	}

	@Override
	public void notify(boolean changed, MigrationScheme scheme) {
		// Only the changed flag is passed on. The scheme argument is not used.
		editor.refreshEditor(changed);
	}
}
