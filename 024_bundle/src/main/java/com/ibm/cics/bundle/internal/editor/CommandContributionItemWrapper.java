/*
 * Wraps a CommandContributionItem as a ContributionItem and passes most calls (fill, dispose,
 * update, visibility, parent, command, id) straight to the wrapped item. Only isEnabled adds its
 * own rule: the item is enabled only when it was built with blnGetManifest set to true and the
 * wrapped command is enabled. Wrappers made with the one-argument constructor are therefore always
 * disabled.
 */
package com.ibm.cics.bundle.internal.editor;

import org.eclipse.core.commands.ParameterizedCommand;
import org.eclipse.jface.action.ContributionItem;
import org.eclipse.jface.action.IContributionManager;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.menus.CommandContributionItem;

public class CommandContributionItemWrapper extends ContributionItem {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	protected CommandContributionItem commandContributionItem;

	/**
	 * Defaults to false, so the one-argument constructor creates an item that is never enabled.
	 */
	protected boolean blnGetManifest;

	protected int MODE_FORCE_TEXT = CommandContributionItem.MODE_FORCE_TEXT;

	protected int STYLE_CHECK = 32;

	protected int STYLE_PULLDOWN = 4;

	protected int STYLE_RADIO = 16;

	/**
	 * Creates a wrapper for the given command contribution item
	 * 
	 * @param commandContributionItem
	 */
	public CommandContributionItemWrapper(CommandContributionItem commandContributionItem) {
		this.commandContributionItem = commandContributionItem;
	}

	/**
	 * Creates a wrapper for the given command contribution item
	 * 
	 * @param commandContributionItem
	 * @param blnGetManifest
	 */
	public CommandContributionItemWrapper(CommandContributionItem commandContributionItem, boolean blnGetManifest) {
		// Passes the wrapped item's id up, so the superclass and getId agree.
		super(commandContributionItem.getId());
		this.commandContributionItem = commandContributionItem;
		this.blnGetManifest = blnGetManifest;
	}

	public void dispose() {
		commandContributionItem.dispose();
	}

	public void fill(Composite parent) {
		commandContributionItem.fill(parent);
	}

	public void fill(Menu parent, int index) {
		commandContributionItem.fill(parent, index);
	}

	public void fill(ToolBar parent, int index) {
		commandContributionItem.fill(parent, index);
	}

	public ParameterizedCommand getCommand() {
		return commandContributionItem.getCommand();
	}

	public boolean isVisible() {
		return commandContributionItem.isVisible();
	}

	public void setParent(IContributionManager parent) {
		commandContributionItem.setParent(parent);
	}

	public boolean isEnabled() {
		// Enabled only for the Get Manifest item while the wrapped command is enabled
		if (blnGetManifest) {
			if (commandContributionItem.isEnabled()) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public void update(String id) {
		commandContributionItem.update(id);
	}

	@Override
	public void update() {
		commandContributionItem.update();
	}

	/**
	 * The id always comes from the wrapped item, whatever was passed to the superclass.
	 */
	public String getId() {
		return commandContributionItem.getId();
	}

}
