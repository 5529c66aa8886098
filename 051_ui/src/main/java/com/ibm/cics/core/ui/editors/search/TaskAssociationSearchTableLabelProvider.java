/*
 * Supplies the four table columns for TaskWithAssociation rows: task ID, CICSplex context, region
 * name and association start time, with an icon on the first three. Every element is cast to
 * TaskWithAssociation, so the provider only suits viewers whose elements are those rows.
 */
package com.ibm.cics.core.ui.editors.search;

import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.ITask;
import com.ibm.cics.model.ITaskAssociation;
import com.ibm.cics.sm.comm.IPrimaryKey;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class TaskAssociationSearchTableLabelProvider implements ITableLabelProvider {


	public static final String COLUMN_TYPE_KEY = "COLUMN_TYPE_KEY"; //$NON-NLS-1$
	public static final String CICSPLEX_KEY = "CICSPLEX_KEY"; //$NON-NLS-1$
	
	/**
	 * Both images are fetched once when the provider is created and reused for every row.
	 */
	private Image plexImage = UIPlugin.getImage(UIPlugin.IMGD_CICSPLEX);
	private Image regionImage = UIPlugin.getImage(UIPlugin.IMGD_MANAGED_REGION);

	public Image getColumnImage(Object element, int columnIndex) {
		ITask task = ((TaskAssociationSearchResult.TaskWithAssociation) element).task;
		ITaskAssociation taskAssociation = ((TaskAssociationSearchResult.TaskWithAssociation) element).taskAssociation;
		switch (columnIndex) {
		case 0:
			return UIPlugin.getTableImage(CICSTypes.Task.getResourceTableName()); 
		case 1:
			return plexImage;
		case 2:
			return regionImage;
		default:
			return null;
		}
	}

	public String getColumnText(Object element, int columnIndex) {
		ITask task = ((TaskAssociationSearchResult.TaskWithAssociation) element).task;
		ITaskAssociation taskAssociation = ((TaskAssociationSearchResult.TaskWithAssociation) element).taskAssociation;
		switch (columnIndex) {
		case 0:
			return task.getTaskID();
		case 1: 
			IPrimaryKey iPrimaryKey = (IPrimaryKey) ((ICoreObject)task).getAdapter(IPrimaryKey.class);
	        // The CICSplex column shows the context of the task's primary key, which requires the
	        // task to be an ICoreObject.
	        return iPrimaryKey.getContext();
		case 2:
			return task.getRegionName();
		case 3:
			// The start time is turned into text here, while the sorter orders rows by the
			// separate getStarttm string.
			return String.valueOf(taskAssociation.getStartTime());
		default:
			return null;
		}
	}

	public void dispose() {
	}

	public boolean isLabelProperty(Object element, String property) {
		// Returning false tells viewers that no property change needs a label refresh.
		return false;
	}

	public void addListener(ILabelProviderListener listener) {
	}

	public void removeListener(ILabelProviderListener listener) {
	}

}
