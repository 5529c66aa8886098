/*
 * Holds the request and model logic shared by the group membership commands. Subclasses give the
 * end point, the add flag and, through members, which of the group's lists holds the member. The
 * constructor posts GROUPID and ELEMENTID. canApply checks that both are in the model. apply finds
 * them again in the given root and adds the member to that list or removes it.
 */
package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;

import java.util.List;

/** Adds a member (a region or a group) to a CICS group, or takes it out. */
public abstract class CICSGroupMemberModelCommand extends AbstractModelCommand {

	private final CICSGroup group;
	private final IModelElement member;
	private final boolean add;

	protected CICSGroupMemberModelCommand(String endPoint, CICSGroup group, IModelElement member, boolean add) {
		super("POST", endPoint); //$NON-NLS-1$
		this.group = group;
		this.member = member;
		this.add = add;
		setParameter("GROUPID", group.getId()); //$NON-NLS-1$
		setParameter("ELEMENTID", member.getId()); //$NON-NLS-1$
	}

	/** The list of the group that holds such members. */
	protected abstract List<? extends IModelElement> members(CICSGroup target);

	@Override
	public boolean canApply(RootModelElement root) throws CPHModelCommandException {
		find(root, group);
		find(root, member);
		// A group cannot be added to itself. For example, adding group G1 to G1 throws
		// WRONG_ELEMENT with the member's name and the end point. Removal skips this check.
		if (add && group.getId() != null && group.getId().equals(member.getId())) {
			throw new CPHModelCommandException(WRONG_ELEMENT, member.getDisplayName(), getEndPoint());
		}
		return true;
	}

	@SuppressWarnings("unchecked")
	public void apply(RootModelElement root, DAModelElementCreationFactory factory) throws CPHModelCommandException {
		CICSGroup target = find(root, group);
		IModelElement element = find(root, member);
		// The cast lets the wildcard list accept the element. The subclass's list must really hold
		// elements of the member's type.
		List<IModelElement> list = (List<IModelElement>) members(target);
		// Adding a member that is already there leaves the list unchanged. Removing one that is
		// absent also leaves it unchanged.
		if (add && !list.contains(element)) {
			list.add(element);
		} else if (!add) {
			list.remove(element);
		}
		factory.modified(target, root);
	}
}
