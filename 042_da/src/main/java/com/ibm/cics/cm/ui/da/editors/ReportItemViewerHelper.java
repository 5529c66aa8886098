/*
 * Builds the columns of a tree that lists report items and produces the text of each cell; a
 * report item can expand into child rows of attribute name and value pairs. createColumns adds
 * fifteen columns. Each column's key is either a report item tag or a special tag whose text the
 * label provider computes from several attributes, the report's data sources or a category table.
 * The content provider takes an ArrayList of report items as input and derives each item's
 * children from its verify and difference attributes, read as numbered name and value pairs. The
 * report given to the constructor is used only to find the data source behind an item for the
 * collection type column.
 */
package com.ibm.cics.cm.ui.da.editors;

import com.ibm.cics.cm.model.DataSource;
import com.ibm.cics.cm.model.ReportItem;
import com.ibm.cics.cm.model.ReportItemAttribute;
import com.ibm.cics.cm.ui.da.Messages;
import com.ibm.cics.cm.ui.da.model.Report;
import com.ibm.cics.cm.ui.da.model.ReportCategories;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;

public class ReportItemViewerHelper {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private Report report;
	private final static String EMPTY_STRING = "";
	/**
	 * Special tags are not attribute names: the label provider recognises them and builds the cell
	 * text itself.
	 */
	private final static String SPECIAL_TAG_REPORT_ITEM = "REPORT_ITEM";
	private final static String SPECIAL_TAG_CODE = "CODE";
	private final static String SPECIAL_TAG_CONDITION = "CONDITION";
	private final static String SPECIAL_TAG_COLLECTION_TYPE = "COLLECTION_TYPE";

	public ReportItemViewerHelper(Report report) {
		this.report = report;
	}

	protected void createColumns(TreeViewer viewer, ReportCategories.Catagories cat) {

		// The first, unnamed column always shows an empty cell, and so do the vv and rasgndef
		// columns, whose key is empty. Only the condition column receives the category table.
		createColumn(viewer, "", 25, true, true, SPECIAL_TAG_REPORT_ITEM);
		createColumn(viewer, Messages.getString("ReportViewer.reportitem.column.ID"), 25, true, true, ReportItem.Tags.ID.toString());
		createColumn(viewer, Messages.getString("ReportViewer.reportitem.column.name"), 90, true, true, ReportItem.Tags.OBJNAME.toString());
		createColumn(viewer, Messages.getString("ReportViewer.reportitem.column.type"), 90, true, true, ReportItem.Tags.OBJTYPE.toString());
		createColumn(viewer, Messages.getString("ReportViewer.reportitem.column.group"), 90, true, true, ReportItem.Tags.OBJGROUP.toString());
		createColumn(viewer, Messages.getString("ReportViewer.reportitem.column.list"), 90, true, true, ReportItem.Tags.RESDESC.toString());
		createColumn(viewer, Messages.getString("ReportViewer.reportitem.column.code"), 60, true, true, SPECIAL_TAG_CODE);
		createColumn(viewer, Messages.getString("ReportViewer.reportitem.column.condition"), 130, true, true, SPECIAL_TAG_CONDITION, cat);
		createColumn(viewer, Messages.getString("ReportViewer.reportitem.column.local"), 80, true, true, ReportItem.Tags.LOCAL.toString());
		createColumn(viewer, Messages.getString("ReportViewer.reportitem.column.enabled"), 90, true, true, ReportItem.Tags.ENABLED.toString());
		createColumn(viewer, Messages.getString("ReportViewer.reportitem.column.vv"), 30, true, true, "");
		createColumn(viewer, Messages.getString("ReportViewer.reportitem.column.checksum"), 90, true, true, ReportItem.Tags.CRC01.toString());
		createColumn(viewer, Messages.getString("ReportViewer.reportitem.column.collection_type"), 130, true, true, SPECIAL_TAG_COLLECTION_TYPE);
		createColumn(viewer, Messages.getString("ReportViewer.reportitem.column.rasgndef"), 85, true, true, "");
		createColumn(viewer, Messages.getString("ReportViewer.reportitem.column.group_seq"), 50, true, true, ReportItem.Tags.GRPSEQ.toString());

	}

	private TreeViewerColumn createColumn(TreeViewer viewer, String name, int width, boolean resizable, boolean moveable, String attr) {
		return createColumn(viewer, name, width, resizable, moveable, attr, null);
	}

	private TreeViewerColumn createColumn(TreeViewer viewer, String name, int width, boolean resizable, boolean moveable, String attr, ReportCategories.Catagories cat) {

		final TreeViewerColumn col = new TreeViewerColumn(viewer, SWT.NONE);
		col.getColumn().setText(name);
		col.getColumn().setWidth(width);
		col.getColumn().setResizable(resizable);
		col.getColumn().setMoveable(moveable);
		col.setLabelProvider(new CustomColumnLabelProvider(attr, cat));
		return col;
	}

	private class CustomColumnLabelProvider extends ColumnLabelProvider {

		private String attribute;
		private ReportCategories.Catagories cat;

		public CustomColumnLabelProvider(String attribute, ReportCategories.Catagories cat) {
			super();
			this.attribute = attribute;
			this.cat = cat;
		}

		@Override
		public String getText(Object element) {
			if (element instanceof ReportItem && attribute != null) {
				ReportItem item = (ReportItem) element;
				HashMap<String, String> attr = item.getAttributes();

				if (attribute.equals(SPECIAL_TAG_REPORT_ITEM)) {
					return EMPTY_STRING;
				}

				if (attribute.equals(EMPTY_STRING)) {
					return EMPTY_STRING;
				}

				if (attribute.equals(SPECIAL_TAG_CODE)) {
					// The code is the classification followed by the subclassification; for
					// example, 09 and 02 give 0902.
					return attr.get(ReportItem.Tags.CLASSIFICATION.toString()) + attr.get(ReportItem.Tags.SUBCLASSIFICATION.toString());
				}

				// The item's id is the key into the report's data source map, and the TYPE
				// attribute of that data source is turned into display text.
				if (attribute.equals(SPECIAL_TAG_COLLECTION_TYPE)) {
					// use the id attribute to lookup the parent datasource
					return DataSource.getCollectionType(report.getDataSources().get(item.getId()).getAttributes().get(DataSource.Tags.TYPE.toString()));
				}

				if (attribute.equals(SPECIAL_TAG_CONDITION)) {
					// When neither branch below returns, control falls through to the ordinary
					// lookup at the end. This happens for a code not starting with 09 when no
					// category table was given, or for a 09 code whose item has no verify
					// attributes. That lookup shows a CONDITION attribute if the item has one and
					// otherwise an empty cell.
					String classCode = attr.get(ReportItem.Tags.CLASSIFICATION.toString()) + attr.get(ReportItem.Tags.SUBCLASSIFICATION.toString());

					// if the class is not 09, lookup the short description when the Catagories object is known
					if (!classCode.startsWith("09")) {
						if (cat != null) {
							return cat.getCodeShort(classCode);
						}

						// otherwise code is 09 - use the message id from the verify table
					} else {
						ReportItem.ReportVerify ver = item.getReportVerify();
						if (ver != null) {
							HashMap<String, String> verAttr = ver.getAttributes();
							if (verAttr != null) {
								String msgid = verAttr.get(ReportItem.Tags.MSGID.toString());
								if (msgid != null) {
									return msgid;
								} else {
									return EMPTY_STRING;
								}
							}
						}
					}
				}

				if (attribute.equals(ReportItem.Tags.LOCAL.toString())) {
					String local = attr.get(attribute);
					// YES and NO are replaced by localised local and remote labels; any other
					// value is shown unchanged.
					if (local.equals("YES")) {
						return Messages.getString("ReportViewer.reportitem.value.local");
					} else if (local.equals("NO")) {
						return Messages.getString("ReportViewer.reportitem.value.remote");
					} else {
						return local;
					}
				}

				if (attribute.equals(ReportItem.Tags.ENABLED.toString())) {
					String enabled = attr.get(attribute);
					// YES and NO become localised enabled and disabled labels; other values pass
					// through unchanged.
					if (enabled.equals("YES")) {
						return Messages.getString("ReportViewer.reportitem.value.enabled");
					} else if (enabled.equals("NO")) {
						return Messages.getString("ReportViewer.reportitem.value.disabled");
					} else {
						return enabled;
					}
				}

				if (attribute.equals(ReportItem.Tags.GRPSEQ.toString())) {
					String value = attr.get(attribute);
					if (value != null) {
						// Parsing and printing again drops leading zeros, so a group sequence of
						// "007" shows as 7; a non-numeric value throws NumberFormatException.
						return new Integer(value).toString();
					} else {
						return EMPTY_STRING;
					}

				} else {
					String value = attr.get(attribute);
					if (value != null) {
						return value;
					}
				}
			}
			// Child rows use four columns: name shows a fixed attribute label, type shows the
			// attribute name, group shows a fixed value label and list shows the value. Every
			// other column is empty for them.
			if (element instanceof ReportItemAttribute) {
				ReportItemAttribute item = (ReportItemAttribute) element;
				if (attribute.equals(ReportItem.Tags.OBJNAME.toString())) {
					return Messages.getString("ReportViewer.attribute");
				}
				if (attribute.equals(ReportItem.Tags.OBJTYPE.toString())) {
					return item.getAttribute();
				}
				if (attribute.equals(ReportItem.Tags.OBJGROUP.toString())) {
					return Messages.getString("ReportViewer.value");
				}
				if (attribute.equals(ReportItem.Tags.RESDESC.toString())) {
					return item.getValue();
				}
			}
			return (EMPTY_STRING);
		}
	}

	protected class ReportItemContentProvider implements ITreeContentProvider {

		public void dispose() {
			// nothing
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			// nothing
		}

		public Object[] getElements(Object inputElement) {
			// The viewer input must be an ArrayList, and its order is the order of the top-level
			// rows.
			return ((ArrayList<?>) inputElement).toArray();
		}

		public Object[] getChildren(Object parentElement) {
			if (parentElement instanceof ReportItem) {
				ReportItem item = (ReportItem) parentElement;
				ReportItem.ReportVerify ver = item.getReportVerify();
				ReportItem.ReportDifferences diff = item.getReportDifferences();

				// This test is the same as the one in hasChildren; the two must change together so
				// the expand marker matches what is returned here.
				if ((ver != null && ver.getAttributes().size() > 0) || (diff != null && diff.getAttributes().size() > 0)) {
					// there are either verify or difference attributes - we need to
					// aggregate them in order to display them in the UI
					LinkedHashMap<String, String> attr = new LinkedHashMap<String, String>();
					// Insertion order is kept, and a difference attribute with the same key as a
					// verify attribute replaces its value.
					if (ver != null)
						attr.putAll(ver.getAttributes());
					if (diff != null)
						attr.putAll(diff.getAttributes());

					ArrayList<ReportItemAttribute> children = new ArrayList<ReportItemAttribute>();
					int i = 0;
					// Pairs are read by index, with keys made of the ATTR or VALUE tag text
					// followed by 0, 1, 2 and so on. Reading stops at the first index with no
					// name, and an index that has a name but no value is skipped without stopping.
					// For example, names at indexes 0, 1 and 2 with values only at 0 and 2 give
					// two children, and the loop ends at index 3.
					while (true) {
						String key = attr.get(ReportItem.Tags.ATTR.toString() + i);
						if (key == null)
							return children.toArray();
						String value = attr.get(ReportItem.Tags.VALUE.toString() + i);
						if (value != null) {
							children.add(new ReportItemAttribute(key, value));
						}
						i++;
					}
				}
			}
			// Items without verify or difference attributes, and elements that are not report
			// items, get null rather than an empty array.
			return null;
		}

		public Object getParent(Object element) {
			//nothing
			return null;
		}

		/**
		 * This can return true while getChildren returns no children, when the merged attributes
		 * hold no name at index 0.
		 */
		public boolean hasChildren(Object element) {
			if (element instanceof ReportItem) {
				ReportItem item = (ReportItem) element;
				ReportItem.ReportVerify ver = item.getReportVerify();
				ReportItem.ReportDifferences diff = item.getReportDifferences();

				if ((ver != null && ver.getAttributes().size() > 0) || (diff != null && diff.getAttributes().size() > 0)) {
					// this report item has either verify or difference attributes
					// and will have children
					return true;
				}
			}
			return false;
		}
	}
}
