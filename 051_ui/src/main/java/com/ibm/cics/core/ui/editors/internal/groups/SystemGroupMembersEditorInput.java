package com.ibm.cics.core.ui.editors.internal.groups;

import com.ibm.cics.core.ui.editors.AbstractExplorerEditorInput;
import com.ibm.cics.core.ui.editors.IUpdateProvider;
import com.ibm.cics.core.ui.editors.MultiListMembersPropertySource;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.ICICSObjectSet;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;

/**
 * The members of a system group as the members page edits them: one list per kind of entry (the
 * keys of the given sets, e.g. Group-SystemEntries), read from the sets in the background, each
 * with the list as read kept under its key plus ".original". Saving sets the ".original" lists to
 * what was saved.
 */
public class SystemGroupMembersEditorInput extends AbstractExplorerEditorInput {

	private static final String ORIGINAL = ".original"; //$NON-NLS-1$

	public SystemGroupMembersEditorInput(final Map<String, ICICSObjectSet<?>> entrySets, IUpdateProvider updateProvider) {
		// The property ids are the keys of the sets, in the map's iteration order.
		super(new MultiListMembersPropertySource("Members", entrySets.keySet().toArray(new String[entrySets.size()])), updateProvider); //$NON-NLS-1$
		// The members are read in the background, so opening the editor does not wait on the sets.
		new Job("Get system group members") { //$NON-NLS-1$
			protected IStatus run(IProgressMonitor monitor) {
				final Map<String, Object> members = new LinkedHashMap<String, Object>();
				for (Map.Entry<String, ICICSObjectSet<?>> entrySet : entrySets.entrySet()) {
					try {
						members.put(entrySet.getKey(), entrySet.getValue().get());
					} catch (CICSActionException e) {
						// One failing set ends the job before any value is set. No list is shown
						// then, not even those already read.
						return new Status(IStatus.ERROR, "com.ibm.cics.core.ui.editors", e.getMessage(), e); //$NON-NLS-1$
					}
				}
				// the editor's bindings follow the values, so they are set on the display thread
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						for (Map.Entry<String, Object> entry : members.entrySet()) {
							internalSetPropertyValue(entry.getKey(), entry.getValue());
						}
					}
				});
				return Status.OK_STATUS;
			}
		}.schedule();
	}

	protected boolean isMutableImpl(Object id) {
		return true;
	}

	@Override
	public void setPropertyValue(Object id, Object value) {
		// The ".original" lists go straight to internalSetPropertyValue. Every other id goes
		// through the superclass.
		if (String.valueOf(id).endsWith(ORIGINAL)) {
			internalSetPropertyValue(id, value);
		} else {
			super.setPropertyValue(id, value);
		}
	}
}
