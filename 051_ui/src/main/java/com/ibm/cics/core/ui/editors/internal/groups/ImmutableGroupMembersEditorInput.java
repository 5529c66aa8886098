/*
 * Editor input that shows a group's members read-only. Every property id reports not mutable, and
 * updates go through an ImmutableCICSObjectUpdater built for the group. The constructor schedules
 * a background job. That job runs a list job over the given member set, waits for it to finish,
 * and stores the objects it returns under the INCLUDED_GROUPS_ID property.
 */
package com.ibm.cics.core.ui.editors.internal.groups;

import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.editors.AbstractExplorerEditorInput;
import com.ibm.cics.core.ui.editors.ImmutableCICSObjectUpdater;
import com.ibm.cics.core.ui.editors.ListMembersPropertySource;
import com.ibm.cics.core.ui.ops.internal.ActivateCICSObjectListJob;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public class ImmutableGroupMembersEditorInput extends AbstractExplorerEditorInput {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-S97 " + //$NON-NLS-1$
		"(c) Copyright IBM Corp. 2012 All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by"+ //$NON-NLS-1$
		" GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final ICICSObject group;

	public ImmutableGroupMembersEditorInput(ICICSObjectSet<?> membersListFactory, ICICSObject group) {
		super(new ListMembersPropertySource(null, "Members"), //$NON-NLS-1$
			  new ImmutableCICSObjectUpdater(group));

		this.group = group;

		// Scheduled only after group is assigned, because the job's run method reads that field.
		new UpdateGroupMembersEditorInputJob(membersListFactory).schedule();
	}

	/**
	 * Returning false for every id keeps all properties read-only.
	 */
	protected boolean isMutableImpl(Object id) {
		return false;
	}


	private class UpdateGroupMembersEditorInputJob extends Job {

		private final ICICSObjectSet<?> listFactory;

		public UpdateGroupMembersEditorInputJob(ICICSObjectSet<?> listFactory) {
			super("Get group members"); //$NON-NLS-1$
			this.listFactory = listFactory;
		}

		protected IStatus run(IProgressMonitor monitor) {

			ICoreObject coreObject = (ICoreObject)group;

			IPrimaryKey adapter = (IPrimaryKey)coreObject.getAdapter(IPrimaryKey.class);

			coreObject.getCPSM();

			//get the group members
			ActivateCICSObjectListJob listJob = new ActivateCICSObjectListJob(listFactory);
			listJob.schedule();
			try {
				// Blocks this job's thread until the list job ends. If the wait is interrupted,
				// this job ends with CANCEL_STATUS and nothing is stored.
				listJob.join();
			} catch (InterruptedException e) {
				return Status.CANCEL_STATUS;
			}

			// Any severity other than OK, including a warning, is passed back unchanged and leaves
			// the members property unset.
			if (listJob.getResult().getSeverity() != IStatus.OK) {
				return listJob.getResult();
			}

			List<? extends ICICSObject> members = listJob.getCICSObjects();

			// Set from this background thread once the list job has succeeded.
			internalSetPropertyValue(ListMembersPropertySource.INCLUDED_GROUPS_ID, members);

			return Status.OK_STATUS;
		}
	}

}
