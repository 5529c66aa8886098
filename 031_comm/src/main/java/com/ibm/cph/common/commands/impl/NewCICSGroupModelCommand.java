package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.DAModelFactory;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;

/**
 * Makes a CICS group in a CICSplex; its name must not be taken in the CICSplex. The group takes the
 * ID the deployment server gave it (NewCICSGroupForcedID, from the response), as a new CICSplex
 * does.
 */
public class NewCICSGroupModelCommand extends AbstractModelCommand {

	private static final String FORCED_ID = "NewCICSGroupForcedID"; //$NON-NLS-1$

	private final CICSplex cicsplex;
	private final String name;

	public NewCICSGroupModelCommand(CICSplex cicsplex, String name) {
		super("POST", "Group/Create"); //$NON-NLS-1$ //$NON-NLS-2$
		this.cicsplex = cicsplex;
		// Trimmed once, so the parameter, the check and the model all hold the same name.
		this.name = name == null ? null : name.trim();
		setParameter("CICSPLEXID", cicsplex.getId()); //$NON-NLS-1$
		setParameter("NAME", this.name); //$NON-NLS-1$
	}

	@Override
	public boolean canApply(RootModelElement root) throws CPHModelCommandException {
		checkName(name, "NAME"); //$NON-NLS-1$
		for (CICSGroup group : find(root, cicsplex).getCICSGroups()) {
			// The compare ignores case, so GRP1 and grp1 clash.
			if (name.equalsIgnoreCase(group.getName())) {
				throw new CPHModelCommandException(NAME_IN_USE, name);
			}
		}
		return true;
	}

	/** Takes the ID the server gave the group: the insert of its response. */
	public void setResponse(CPHResponse response) {
		// With no insert, any ID set before stays. With neither, the group keeps the ID the
		// factory gave it.
		if (!response.getInsertList().isEmpty()) {
			setParameter(FORCED_ID, response.getInsertList().get(0));
		}
	}

	public void apply(RootModelElement root, DAModelElementCreationFactory factory) throws CPHModelCommandException {
		// Checks again against the model it changes, so it throws before anything is added.
		canApply(root);
		CICSplex target = find(root, cicsplex);
		CICSGroup group = factory.add(DAModelFactory.eINSTANCE.createCICSGroup(), root);
		// The server's ID replaces the one the factory gave.
		if (getParameter(FORCED_ID) != null) {
			group.setId(getParameter(FORCED_ID));
		}
		group.setName(name);
		group.setCICSplex(target);
		factory.modified(target, root);
	}
}
