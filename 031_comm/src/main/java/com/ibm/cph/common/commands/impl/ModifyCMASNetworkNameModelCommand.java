/*
 * Passes the network, the EMF feature "name" and the new name to the shared attribute-setting
 * command under the CMASNetwork/Name endpoint.
 */
package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.model.damodel.CMASNetwork;

/** Renames a CMAS network. */
public class ModifyCMASNetworkNameModelCommand extends ModifyAttributeModelCommand {

	public ModifyCMASNetworkNameModelCommand(CMASNetwork network, String name) {
		super("CMASNetwork/Name", network, "name", name); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
