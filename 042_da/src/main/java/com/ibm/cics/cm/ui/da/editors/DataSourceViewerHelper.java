/*
 * Builds the columns of a table that lists data sources and produces the text of each cell.
 * createColumns adds sixteen fixed-width columns, and each column carries a key that its label
 * provider resolves against the data source. A plain tag reads the data source's own attributes, a
 * tag prefixed with the target-region or CCM-region tag reads that region's attributes, and an
 * empty key leaves the column blank. The content provider supplies the rows as the values of a
 * HashMap given as the viewer input.
 */
package com.ibm.cics.cm.ui.da.editors;

import com.ibm.cics.cm.model.DataSource;
import com.ibm.cics.cm.ui.da.Messages;

import java.util.HashMap;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;

public class DataSourceViewerHelper {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private final static String EMPTY_STRING = "";

	/**
	 * The order of these calls is the display order of the columns, and every column is resizable
	 * and movable. The context and scope columns pass an empty key, so their cells are always
	 * empty.
	 */
	protected void createColumns(TableViewer viewer) {

		createColumn(viewer, Messages.getString("ReportViewer.datasource.column.ID"), 40, true, true, DataSource.Tags.ID.toString());
		createColumn(viewer, Messages.getString("ReportViewer.datasource.column.date"), 90, true, true, DataSource.Tags.DATE.toString());
		createColumn(viewer, Messages.getString("ReportViewer.datasource.column.time"), 75, true, true, DataSource.Tags.TIME.toString());
		createColumn(viewer, Messages.getString("ReportViewer.datasource.column.records"), 80, true, true, DataSource.Tags.RECORD_COUNT.toString());
		createColumn(viewer, Messages.getString("ReportViewer.datasource.column.collection_type"), 130, true, true, DataSource.Tags.TYPE.toString());
		createColumn(viewer, Messages.getString("ReportViewer.datasource.column.report_set"), 90, true, true, DataSource.Tags.REPORT_SET_ID.toString());
		createColumn(viewer, Messages.getString("ReportViewer.datasource.column.smf_id"), 75, true, true, DataSource.Tags.SMFID.toString());
		createColumn(viewer, Messages.getString("ReportViewer.datasource.column.tr.context"), 90, true, true, "");
		createColumn(viewer, Messages.getString("ReportViewer.datasource.column.tr.scope"), 90, true, true, "");
		// The key is the region tag text followed by the attribute tag text; the label provider
		// strips the prefix again to find the attribute in that region.
		createColumn(viewer, Messages.getString("ReportViewer.datasource.column.tr.appl_id"), 90, true, true, DataSource.Tags.TARGET_REGION.toString() + DataSource.Tags.APPL_ID.toString());
		createColumn(viewer, Messages.getString("ReportViewer.datasource.column.tr.sys_id"), 90, true, true, DataSource.Tags.TARGET_REGION.toString() + DataSource.Tags.SYS_ID.toString());
		createColumn(viewer, Messages.getString("ReportViewer.datasource.column.ccm.region"), 90, true, true, DataSource.Tags.CCM_REGION.toString() + DataSource.Tags.JOB_NAME.toString());
		createColumn(viewer, Messages.getString("ReportViewer.datasource.column.ccm.appl_id"), 95, true, true, DataSource.Tags.CCM_REGION.toString() + DataSource.Tags.APPL_ID.toString());
		createColumn(viewer, Messages.getString("ReportViewer.datasource.column.ccm.sys_id"), 90, true, true, DataSource.Tags.CCM_REGION.toString() + DataSource.Tags.SYS_ID.toString());
		createColumn(viewer, Messages.getString("ReportViewer.datasource.column.ccm.cts_vrm"), 90, true, true, DataSource.Tags.CCM_REGION.toString() + DataSource.Tags.CTS_VRM.toString());
		createColumn(viewer, Messages.getString("ReportViewer.datasource.column.ccm.ccm_vrm"), 90, true, true, DataSource.Tags.CCM_REGION.toString() + DataSource.Tags.CCM_VRM.toString());
	}

	/**
	 * Each column gets its own label provider holding its key, so a cell's text depends only on
	 * its column and its row element.
	 */
	private TableViewerColumn createColumn(TableViewer viewer, String name, int width, boolean resizable, boolean moveable, String attr) {

		final TableViewerColumn col = new TableViewerColumn(viewer, SWT.NONE);
		col.getColumn().setText(name);
		col.getColumn().setWidth(width);
		col.getColumn().setResizable(resizable);
		col.getColumn().setMoveable(moveable);
		col.setLabelProvider(new CustomColumnLabelProvider(attr));
		return col;
	}

	private class CustomColumnLabelProvider extends ColumnLabelProvider {

		private String attribute;

		public CustomColumnLabelProvider(String attribute) {
			super();
			this.attribute = attribute;
		}

		@Override
		public String getText(Object element) {
			// An element that is not a DataSource, or a provider with a null key, gives an empty
			// cell.
			if (element instanceof DataSource && attribute != null) {
				DataSource item = (DataSource) element;
				HashMap<String, String> attr = item.getAttributes();
				if (attribute.equals(EMPTY_STRING)) {
					return EMPTY_STRING;
				}

				// The target-region prefix is tested first, then the CCM-region prefix, then the
				// data source's own attributes. For the key built from TARGET_REGION and APPL_ID,
				// the substring after the TARGET_REGION length is the APPL_ID text, which is
				// looked up in the target region's attribute map.
				if (attribute.startsWith(DataSource.Tags.TARGET_REGION.toString())) {
					// extract the rest of the string, it will be used to look up
					String key = attribute.substring(DataSource.Tags.TARGET_REGION.toString().length());

					String value = item.getTargetRegion().getAttributes().get(key);
					if (value != null) {
						return value;
					} else {
						return EMPTY_STRING;
					}
				}

				if (attribute.startsWith(DataSource.Tags.CCM_REGION.toString())) {
					// extract the rest of the string, it will be used to look up
					String key = attribute.substring(DataSource.Tags.CCM_REGION.toString().length());

					String value = item.getCCMRegion().getAttributes().get(key);
					if (value != null) {
						return value;
					} else {
						return EMPTY_STRING;
					}
				}

				String value = attr.get(attribute);
				if (value != null) {
					// Parsing the record count and printing it again drops leading zeros, so
					// "0042" shows as 42; a non-numeric value makes the Integer constructor throw
					// NumberFormatException.
					if (attribute.equals(DataSource.Tags.RECORD_COUNT.toString()))
						return new Integer(value).toString();

					// The stored collection type value is shown as the text
					// DataSource.getCollectionType returns for it, not as stored.
					if (attribute.equals(DataSource.Tags.TYPE.toString()))
						return DataSource.getCollectionType(value);

					return value;
				}

			}
			return EMPTY_STRING;
		}
	}

	protected class DataSourceContentProvider implements IStructuredContentProvider {

		public void dispose() {
			// nothing
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			// nothing
		}

		/**
		 * The viewer input must be a HashMap; rows follow its iteration order, not the order in
		 * which entries were added.
		 */
		@SuppressWarnings("rawtypes")
		public Object[] getElements(Object inputElement) {
			return ((HashMap) inputElement).values().toArray();
		}
	}

}
