/*
 * Supplies the tree of columns shown in the pie chart editor. A ChartSpecification's pie
 * definitions give the roots: its containments when there are any, otherwise its primary columns.
 * A containment expands to its column references, or to its primary column when it has none. A
 * ColumnDefinition expands through its containment unless the view is restricted to the current
 * chart, and a PieEditorItem supplies its own children. Column lists pass through purgeZeros,
 * which reads the value mapping given at construction.
 */
package com.ibm.cics.pa.ui.views;

import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.model.definitions.ColumnContainment;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.PieChartSpecificDefinitions;
import com.ibm.cics.pa.ui.editors.PieEditorItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class PieEditorContentProvider implements ITreeContentProvider {

	final static String COPYRIGHT = 
	    "Licensed Materials - Property of Example Corp. 5655-Y23 " + //$NON-NLS-1$
	    "(c) Copyright Example Corp. 2009, 2015 All Rights Reserved. " + //$NON-NLS-1$
	    "US Government Users Restricted Rights - " + //$NON-NLS-1$
	    "Use, duplication or disclosure restricted by " + //$NON-NLS-1$
	    "GSA ADP Schedule Contract with Example Corp.";   //$NON-NLS-1$
	
	private Map<ColumnDefinition, Object> mapping;
	private boolean restrictToCurrentChart;
	private boolean includeNonZeroValues;
	
	public PieEditorContentProvider(Map<ColumnDefinition, Object> mapping) {
		this.mapping = mapping;
	}
	
	/**
	 * Any other element, or a column with no containment, yields null, which hasChildren treats as
	 * a leaf.
	 */
	public Object[] getChildren(Object parentElement) {
			
		if (parentElement instanceof ChartSpecification){
			// The specific type is assumed to be PieChartSpecificDefinitions; containment arrays
			// are returned without zero filtering.
			PieChartSpecificDefinitions specifics = (PieChartSpecificDefinitions)((ChartSpecification)parentElement).getSpecificType();

			if (specifics.getContainments().length > 0){
				return specifics.getContainments();
			} else {
				return purgeZeros(specifics.getPrimaryColumns());
			} 
		} else if (parentElement instanceof ColumnDefinition && !restrictToCurrentChart){
			ColumnContainment containment = ColumnContainment.getByColumnDefinition((ColumnDefinition)parentElement);
			if (containment != null)
				return purgeZeros(containment.getColumnRef());
		} else if (parentElement instanceof PieEditorItem) {
			return ((PieEditorItem)parentElement).getChildren();
		} else if (parentElement instanceof ColumnContainment){
			if (((ColumnContainment) parentElement).getColumnRef().length > 0){
				return purgeZeros(((ColumnContainment)parentElement).getColumnRef());
			} else {
				return purgeZeros(new ColumnDefinition[]{((ColumnContainment)parentElement).getPrimary()});
			}	
		}
		
		return null;
	}

	/**
	 * Unless includeNonZeroValues is set, keeps only columns whose mapped value is a nonzero
	 * Number; with A=5, B=0, C="x" and D unmapped, only A survives.
	 */
	private Object[] purgeZeros(ColumnDefinition[] columns){
		
		if (includeNonZeroValues)
			return columns;
		
		List<ColumnDefinition> revisedList = new ArrayList<ColumnDefinition>();
		for (ColumnDefinition column: columns){
			Object value = mapping.get(column);
			if (value != null){
				if (value instanceof Number){
					if (((Number)value).doubleValue() != 0d){
						revisedList.add(column);
					}
				}
			}
		} 
		
		return revisedList.toArray();
	}
	
	public Object getParent(Object element) {
		return null;
	}

	public boolean hasChildren(Object element) {
		Object[] kids = getChildren(element);
		if (kids == null || kids.length <= 0)
			return false;

		return true;
	}

	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	public void restrictToCurrentChart(boolean selection) {
		restrictToCurrentChart = selection;
	}

	public void includeNonZeroValues(boolean selection) {
		includeNonZeroValues = selection;
	}
}
