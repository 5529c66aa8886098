/*
 * Supplies the text, tooltip and image for one column of the pie tree. Each instance is fixed to
 * one column index and one map of column values. PieEditorItem rows take their text from the item
 * itself. In column 2, a containment with no column references instead shows the count value
 * mapped for its primary column, wrapped in bracket strings. Tooltips and icons are produced only
 * for column 0.
 */
package com.ibm.cics.pa.ui.views;

import com.ibm.cics.pa.model.Column;
import com.ibm.cics.pa.model.definitions.ColumnAssociationMapper;
import com.ibm.cics.pa.model.definitions.ColumnContainment;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.editors.PieEditorItem;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;

import java.util.Map;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * <p>A label provider for the report pie tree viewer.</p>
 */
public class PieTreeLabelProvider extends ColumnLabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y23 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private int column;
	private Map<ColumnDefinition, Object> mapping;
	/**
	 * Loaded once when the class is initialised and shared by every instance, so all chart rows
	 * show the same image object.
	 */
	private static Image chartIcon = Activator.getDefault().getImage("pie");
	
	/**
	 * The map is read only by getText in column 2; column is the index this provider answers for.
	 */
	public PieTreeLabelProvider(Map<ColumnDefinition, Object> map, int column) {
		this.mapping = map;
		this.column = column;
	}
	
	/**
	 * @see org.eclipse.jface.viewers.ColumnLabelProvider#getText(java.lang.Object)
	 */
	public String getText(Object element) {
		// Defaults to an empty string, so an element matching no branch gives a blank cell rather
		// than null.
		String text = "";
		if (element instanceof PieEditorItem) {
			text = ((PieEditorItem)element).getColumnValue(column);
		}
		else if (column == 2) {
			ColumnDefinition idCount = null;
			
			// Only a containment whose column reference array is empty gets a count definition;
			// any other element leaves idCount null and the cell blank.
			if (element instanceof ColumnContainment && ((ColumnContainment)element).getColumnRef().length == 0) {
				idCount = ColumnAssociationMapper.getTimeToCount(((ColumnContainment)element).getPrimary());
			}
			
			// If the mapping holds, say, 42 for the count definition, the text becomes the inner
			// bracket string, then 42 as rendered by getAsString, then the outer bracket string;
			// with no mapped value the cell stays blank.
			if (idCount != null && mapping.get(idCount) != null) {
				text = new StringBuilder(String.valueOf(Messages.getString("CSVDataExtract.InnerBracket"))).append(DataTypeUtilities.getAsString(mapping.get(idCount))).append(Messages.getString("CSVDataExtract.OuterBracket")).toString();
			}
		}
		
		return text;
	}
	
	/**
	 * @see org.eclipse.jface.viewers.ColumnLabelProvider#getToolTipText(java.lang.Object)
	 */
	@Override
	public String getToolTipText(Object element) {
		if (column == 0 && element instanceof PieEditorItem && ((PieEditorItem)element).getColumnDefinition() != null) {
			return ((PieEditorItem)element).getColumnDefinition().getTooltip(null);
		}
		else {
			return null;
		}
	}
	
	/**
	 * @see org.eclipse.jface.viewers.ColumnLabelProvider#getImage(java.lang.Object)
	 */
	@Override
	public Image getImage(Object element) {
		// A column definition takes precedence over a chart definition; an item with neither gets
		// no image.
		if (column == 0 && element instanceof PieEditorItem) {
			if (((PieEditorItem)element).getColumnDefinition() != null) {
				return Column.getFor(((PieEditorItem)element).getColumnDefinition()).getImage();
			}
			else if (((PieEditorItem)element).getChartDefinition() != null) {
				return chartIcon;
			}
		}
		
		return null;
	}

}
