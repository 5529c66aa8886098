package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.model.damodel.IAddressSpace;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the server for the status of address spaces (answered by a ping response holding each
 * one's status); a command holds as many IDs as fit in one request.
 */
public class PingElementsModelCommand extends AbstractModelCommand {

	/** The longest list of IDs one command sends. */
	static final int MAXIMUM_LENGTH = 2048;

	/** The longest ID that can be pinged. */
	static final int MAXIMUM_ID_LENGTH = 64;

	public enum AddModelElementsRCs {
		OK, NOT_AN_ADDRESSSPACE, ELEMENTID_TOO_LONG, NOT_ENOUGH_SPACE
	}

	private final List<String> elementIDs = new ArrayList<String>();
	private int length;

	public PingElementsModelCommand() {
		super("POST", "Ping"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** Asks the server to look again even where it knows the status already. */
	public void setForceUpdate(boolean forceUpdate) {
		setParameter("FORCEUPDATE", Boolean.toString(forceUpdate)); //$NON-NLS-1$
	}

	public AddModelElementsRCs addModelElement(IModelElement element) {
		if (!(element instanceof IAddressSpace)) {
			return AddModelElementsRCs.NOT_AN_ADDRESSSPACE;
		}
		String id = element.getId();
		// A null ID counts as too long.
		if (id == null || id.length() > MAXIMUM_ID_LENGTH) {
			return AddModelElementsRCs.ELEMENTID_TOO_LONG;
		}
		// Each ID takes its length plus one for a comma. With 64-character IDs, 31 fit (31 × 65 =
		// 2015), and a 32nd would reach 2080.
		if (length + id.length() + 1 > MAXIMUM_LENGTH) {
			return AddModelElementsRCs.NOT_ENOUGH_SPACE;
		}
		elementIDs.add(id);
		length += id.length() + 1;
		// Rebuilt on each add, so the parameter always lists every ID taken so far.
		setParameter("ELEMENTIDS", String.join(",", elementIDs)); //$NON-NLS-1$ //$NON-NLS-2$
		return AddModelElementsRCs.OK;
	}

	@Override
	public boolean canApply(RootModelElement root) {
		// A command with no IDs cannot apply.
		return !elementIDs.isEmpty();
	}

	/**
	 * The model is not changed. The statuses come back in the ping response.
	 */
	public void apply(RootModelElement root, DAModelElementCreationFactory factory) {
	}
}
