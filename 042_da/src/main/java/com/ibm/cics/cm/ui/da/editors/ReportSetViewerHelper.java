package com.ibm.cics.cm.ui.da.editors;

import com.ibm.cics.cm.model.ReportSet;
import com.ibm.cics.cm.ui.da.Messages;
import com.ibm.cics.cm.ui.da.model.Report;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Map;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;

public class ReportSetViewerHelper {
	
	final static String COPYRIGHT = "Licensed Materials - Property of Acme " + "5697-CIC (c) Copyright Acme Corp. 2013, 2015 " //$NON-NLS-1$ //$NON-NLS-2$
			+ "All Rights Reserved. " + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$ //$NON-NLS-2$
			+ "GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$
	
	/** Report containing Report Sets */
	private Report report;
	
	/** Defines the final constant value empty string */
	private static final String EMPTY_STRING = ""; //$NON-NLS-1$
	
	/** Defines the value for the code column */
	private static final String SPECIAL_TAG_CODE = "CODE"; //$NON-NLS-1$
	
	/** Defines the value for the description column */
	private static final String SPECIAL_TAG_DESCRIPTION = "DESC"; //$NON-NLS-1$
	
	/**
	 * Constructor for a new {@link ReportSetViewerHelper}.
	 * 
	 * @param report Report instance
	 */
	public ReportSetViewerHelper(Report report) {
		this.report = report;
	}
	
	/**
	 * Creates the columns in the report set table.
	 * 
	 * @param viewer TableViewer instance
	 */
	protected void createColumns(TableViewer viewer) {
		// Adds one data column per non-null report set, in the map's iteration order, then the
		// code and description columns last.
		for (Map.Entry<Integer, ReportSet> entry : report.getReportSets().entrySet()) {
			ReportSet rs = entry.getValue();
			if (rs != null) {
				// Report set columns pass a null attribute, which tells the label provider to read
				// counts from that report set.
				createColumn(viewer, MessageFormat.format(Messages.getString( // add column for each report set
						"ReportViewer.reportset.column.reportset"), rs.getId()), 85, true, true, null, rs); //$NON-NLS-1$
			}
		}
		// The special tags route the label provider to the row's code and description instead of
		// any report set's attributes.
		createColumn(viewer, Messages.getString("ReportViewer.reportset.column.code"), 60, true, true, SPECIAL_TAG_CODE); //$NON-NLS-1$
		createColumn(viewer, Messages.getString("ReportViewer.reportset.column.description"), 300, true, true, SPECIAL_TAG_DESCRIPTION); //$NON-NLS-1$
	}
	
	/**
	 * Creates a {@link TableViewerColumn} according to the specified parameters.
	 * 
	 * @param viewer TableViewer instance
	 * @param name Column name
	 * @param width Column width
	 * @param resizable Selects whether the column can be resized
	 * @param moveable Selects whether the column can be moved to a different position
	 * @param attr Identifies the record attribute for the column
	 * @return TableViewerColumn
	 */
	private TableViewerColumn createColumn(TableViewer viewer, String name, int width, boolean resizable, 
			boolean moveable, String attr) {
		return createColumn(viewer, name, width, resizable, moveable, attr, null);
	}
	
	/**
	 * Creates a {@link TableViewerColumn} according to the specified parameters.
	 * 
	 * @param viewer TableViewer instance
	 * @param name Column name
	 * @param width Column width
	 * @param resizable Selects whether the column can be resized
	 * @param moveable Selects whether the column can be moved to a different position
	 * @param attr Identifies the record attribute for the column
	 * @param rs ReportSet instance
	 * @return TableViewerColumn
	 */
	private TableViewerColumn createColumn(TableViewer viewer, String name, int width, boolean resizable, 
			boolean moveable, String attr, ReportSet rs) {
		// Each column gets its own label provider, so one column's attribute and report set never
		// leak into another.
		TableViewerColumn col = new TableViewerColumn(viewer, SWT.NONE);
		col.getColumn().setText(name);
		col.getColumn().setWidth(width);
		col.getColumn().setResizable(resizable);
		col.getColumn().setMoveable(moveable);
		col.setLabelProvider(new CustomColumnLabelProvider(attr, rs));
		return col;
	}
	
	/**
	 * Renders a cell from a ReportSet.Tags row; any other row type, or an unknown attribute,
	 * renders as an empty string.
	 */
	private class CustomColumnLabelProvider extends ColumnLabelProvider {
		private String attribute; // special attribute text to be replaced
		private ReportSet rs; // if there is a reportset then get text from reportset attributes
		/**
		 * Constructor for a new CustomColumnLabelProvider.
		 * 
		 * @param attribute
		 * @param rs
		 */
		public CustomColumnLabelProvider(String attribute, ReportSet rs) {
			this.attribute = attribute;
			this.rs = rs;
		}
		
		/**
		 * Gets the text for the row element.
		 * 
		 * @param element Row instance
		 * @return String representation of the row element
		 */
		@Override
		public String getText(Object element) {
			if (element instanceof ReportSet.Tags) {
				ReportSet.Tags t = (ReportSet.Tags) element;
				// A null attribute marks a report set column; if the report set is also null the
				// cell falls through to empty.
				if (attribute == null) { // get String representation
					// if this is a reportset table then render the data values for the table
					if(rs != null) {
						// Attributes are keyed by the tag's string form, so a tag with no entry
						// shows as zero.
						String attr = rs.getAttributes().get(t.toString());
						if(attr == null) {
							attr = "0"; //$NON-NLS-1$
						}
						// Parsing through Integer normalises the text, for example "007" becomes
						// "7"; a non-numeric value throws NumberFormatException.
						return new Integer(attr).toString();
					}
				}
				else if (attribute.equals(SPECIAL_TAG_CODE)) { // get special attribute text
					String code = t.getCode();
					if(code == null) {
						return EMPTY_STRING;
					} else {
						return code;
					}
				} else if(attribute.equals(SPECIAL_TAG_DESCRIPTION)) {
					String description = t.getDescription();
					if(description == null) {
						return EMPTY_STRING;
					} else {
						return description;
					}
				}
			}
			return EMPTY_STRING;
		}
	}
	
	/**
	 * Class to provide the content for the report set table.
	 */
	protected class ReportSetContentProvider implements IStructuredContentProvider {
		/**
		 * Dispose of the Content Provider.
		 */
		public void dispose() {
		}
		
		/**
		 * Notified when the table contents change.
		 */
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}
		
		/**
		 * Gets the table rows from the input data model.
		 * 
		 * @param inputElement ArrayList of rows
		 * @return Array of objects for the table cells
		 */
		public Object[] getElements(Object inputElement) {
			// The viewer input must be an ArrayList; any other input type throws
			// ClassCastException.
			return ((ArrayList<?>) inputElement).toArray();
		}
	}
	
}
