package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.model.clone.clonemodel.PreCloneRequest;
import com.ibm.cph.common.model.damodel.ICICSRegion;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;

/**
 * Asks the server what a clone of a region would create (its data sets, members and JCL) under
 * the new APPLID and SYSID; changes nothing. The new names must be given and must not be taken.
 */
public class PreCloneModelCommand extends AbstractRequestModelCommand {

	private final PreCloneRequest request;

	public PreCloneModelCommand(PreCloneRequest request) {
		super("POST", "Clone/PreClone", request); //$NON-NLS-1$ //$NON-NLS-2$
		this.request = request;
	}

	/** The two names are the column names of the name transform rules the clone uses. */
	public PreCloneModelCommand(PreCloneRequest request, String sourceName, String targetName) {
		this(request);
	}

	@Override
	public boolean canApply(RootModelElement root) throws CPHModelCommandException {
		// Only checks that the source is in the model.
		find(root, request.getSourceID(), null);
		checkNewNames(root, request.getNewApplid(), request.getNewSysid());
		return true;
	}

	/** The new APPLID and SYSID are given, and no region of the model has that APPLID. */
	static void checkNewNames(RootModelElement root, String applid, String sysid) throws CPHModelCommandException {
		checkName(applid, "APPLID"); //$NON-NLS-1$
		checkName(sysid, "SYSID"); //$NON-NLS-1$
		for (IModelElement element : root.getModelElements()) {
			// Only the APPLID must be unused. The compare trims and ignores case.
			if (element instanceof ICICSRegion && applid.trim().equalsIgnoreCase(((ICICSRegion) element).getApplid())) {
				throw new CPHModelCommandException(NAME_IN_USE, applid);
			}
		}
	}

	public void apply(RootModelElement root, DAModelElementCreationFactory factory) throws CPHModelCommandException {
		// Only checks. Nothing is added to the model.
		canApply(root);
	}
}
