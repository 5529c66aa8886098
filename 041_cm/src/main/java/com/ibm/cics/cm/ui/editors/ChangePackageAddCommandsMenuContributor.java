/*
 * Supplies the change-package menu entries that run the add-commands command. For a list, it
 * offers nothing when the connected CM release is below 540.
 */
package com.ibm.cics.cm.ui.editors;

import com.ibm.cics.cm.model.runtime.ConfigurationManager;

import org.eclipse.jface.action.IContributionItem;

public class ChangePackageAddCommandsMenuContributor extends ChangePackageMenuContributor {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2012, 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public ChangePackageAddCommandsMenuContributor() {
		super();
		triggeredCommand = "com.ibm.cics.cm.ui.chgpkg.command.addcmds";
	}

	@Override
	protected IContributionItem[] getContributionItems() {
		// The superclass builds the items first; they are dropped below when the release check
		// fails.
		final IContributionItem[] result = super.getContributionItems();

		// For a list, the command is only offered when the connected CM release
		// is 540 or later.
		if ((isList) && (ConfigurationManager.getCurrent().getConnection().getCMRelease() < 540)) {
			// An empty array adds no menu entry; for example, release 530 with isList true gives
			// none, while release 540 keeps the items.
			return new IContributionItem[0];
		}

		return result;
	}
}
