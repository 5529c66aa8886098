/*
 * Supplies cells for a three-column table of AffCommand rows: transaction name, program name and
 * command text.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.AffCommand;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class AffCommandTableLabelProvider extends LabelProvider implements
		ITableLabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-YB1 (c) Copyright Acme Systems 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$

	/**
	 * Only the transaction and program columns get an icon; the command column and any other index
	 * get none.
	 */
	public Image getColumnImage(final Object element, final int columnIndex) {
		switch (columnIndex) {
		case 0:
			return ImageFactory.getTransactionImage();
		case 1:
			return ImageFactory.getProgramImage();
		default:
			return null;
		}

	}

	/**
	 * Elements must be AffCommand with non-null fields, since each value is trimmed; indexes above
	 * 2 give null.
	 */
	public String getColumnText(final Object element, final int columnIndex) {
		AffCommand affCommand = (AffCommand) element;
		switch (columnIndex) {
		case 0:
			return affCommand.getTransactionName().trim();
		case 1:
			return affCommand.getProgramName().trim();
		case 2:
			return affCommand.getCommand().trim();
		default:
			return null;
		}
	}

}
