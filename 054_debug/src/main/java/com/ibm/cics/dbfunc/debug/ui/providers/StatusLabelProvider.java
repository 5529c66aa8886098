/*
 * Renders status rows for a table: column 0 shows a severity icon and the message, column 1 the
 * timestamp and column 2 the thread ID. Elements that are not StatusTableItem, and any other
 * column, get null for both text and image. Listeners are not kept, and isLabelProperty returns
 * false, so property changes alone never ask the viewer to relabel.
 */
package com.ibm.cics.dbfunc.debug.ui.providers;

import com.ibm.cics.dbfunc.debug.ImageFactory;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class StatusLabelProvider implements ITableLabelProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y22,5655-Y23 (c) Copyright Example Corp. 2010, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Shared by every instance; the pattern gives millisecond precision, for example 14:05:09.007
	 * for the time part.
	 */
	static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
	
	public void addListener(ILabelProviderListener listener) {
		// Listeners are not supported
	}

	public void dispose() {
		// Nothing needed here
	}

	public boolean isLabelProperty(Object element, String property) {
		// Returning false tells the viewer that no property change alters a label.
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
		// Listeners are not supported

	}

	public Image getColumnImage(Object element, int columnIndex) {
		if (element instanceof StatusTableItem) {
			if (columnIndex == 0) {
				StatusTableItem statusTableItem = (StatusTableItem) element;
				// INFO and OK share the information icon; any other severity, such as CANCEL,
				// falls through to no icon.
				if (statusTableItem.getStatus().getSeverity() == IStatus.INFO
						|| statusTableItem.getStatus().getSeverity() == IStatus.OK) {
					return ImageFactory.getInformationImage();
				} else if (statusTableItem.getStatus().getSeverity() == IStatus.ERROR) {
					return ImageFactory.getErrorImage();
				} else if (statusTableItem.getStatus().getSeverity() == IStatus.WARNING) {
					return ImageFactory.getWarningImage();
				} else {
					return null;
				}
			}
		}
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		if (element instanceof StatusTableItem) {
			StatusTableItem statusTableItem = (StatusTableItem) element;
			switch (columnIndex) {
				case 0:
					return statusTableItem.getStatus().getMessage();
				case 1:
					return dateFormat.format(statusTableItem.getDate());
				case 2:
					// The thread ID is shown as a plain decimal number, such as 7.
					return Long.toString(statusTableItem.getThreadId());
			}
		}
		// Reached for non-StatusTableItem elements and for column indexes above 2.
		return null;
	}

}
