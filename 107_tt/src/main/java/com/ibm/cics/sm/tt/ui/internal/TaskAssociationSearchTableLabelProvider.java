/*
 * Supplies icons and text for the task association search table, casting each row element to
 * TaskWithAssociation. Columns 0 to 2 show the task ID, the CICSplex context and the region name,
 * each with the matching type icon; column 3 shows the association's start time without an icon,
 * and other columns get null. The listener, dispose and property methods do nothing, since the
 * provider holds no images or state of its own.
 */
package com.ibm.cics.sm.tt.ui.internal;

import com.ibm.cics.core.model.CICSplexType;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.RegionType;
import com.ibm.cics.core.model.TaskType;
import com.ibm.cics.model.ITask;
import com.ibm.cics.model.ITaskAssociation;
import com.ibm.cics.model.ui.ModelUIPlugin;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.tt.search.TaskSearchResult.TaskWithAssociation;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * A label provider for the task association search table
 * 
 */
public class TaskAssociationSearchTableLabelProvider implements ITableLabelProvider {

	/**
	 * The type of row
	 */
	public static final String COLUMN_TYPE_KEY = "COLUMN_TYPE_KEY"; //$NON-NLS-1$
	/**
	 * The cics plex
	 */
	public static final String CICSPLEX_KEY = "CICSPLEX_KEY"; //$NON-NLS-1$

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		switch (columnIndex) {
		case 0:
			return ModelUIPlugin.getTypeImage(TaskType.getInstance());
		case 1:
			return ModelUIPlugin.getTypeImage(CICSplexType.getInstance());
		case 2:
			return ModelUIPlugin.getTypeImage(RegionType.getInstance());
		default:
			return null;
		}
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {

		// Columns 0 to 2 read only the task and column 3 only the association, so each row needs a
		// non-null value for whichever it displays.
		ITask task = ((TaskWithAssociation) element).task;
		ITaskAssociation taskAssociation = ((TaskWithAssociation) element).taskAssociation;
		switch (columnIndex) {
		case 0:
			return task.getTaskID();
		case 1:
      // The CICSplex name is the context of the task's primary key, reached through the core
      // object's adapter, so the task must also be an ICoreObject.
      IPrimaryKey iPrimaryKey = (IPrimaryKey) ((ICoreObject) task).getAdapter(IPrimaryKey.class);
			return iPrimaryKey.getContext();
		case 2:
			return task.getRegionName();
		case 3:
			return taskAssociation.getStartTime().toString();

		default:
			return null;
		}
	}

	@Override
	public void addListener(ILabelProviderListener listener) {
		/* Nothing to add */
	}

	@Override
	public void dispose() {
		/* Nothing to dispose */
	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		// Returning false means no property change ever forces a row to be relabelled.
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {
		/* Nothing to remove */
	}

}
