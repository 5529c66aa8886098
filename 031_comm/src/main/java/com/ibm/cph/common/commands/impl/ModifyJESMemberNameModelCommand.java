package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.model.damodel.IModelElement;

/** Sets the JES member name of an MVS image or an address space. */
public class ModifyJESMemberNameModelCommand extends ModifyAttributeModelCommand {

	/**
	 * Any model element is taken here. The attribute key keeps its JESMemberName capitals.
	 */
	public ModifyJESMemberNameModelCommand(IModelElement element, String name) {
		super("Element/JESMemberName", element, "JESMemberName", name); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
