/*
 * Base tree variance for a pie. populateTreeViewer resets the given viewer, installs a content
 * provider over the mapping and builds one column per heading from getHeaders. The tree is left
 * hidden and without input; subclasses override getHeaders and, after the base call, set the
 * input, show the tree and expand it. With this class's empty headings, no columns are created.
 */
package com.ibm.cics.pa.ui.views.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.pa.model.Pie;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.editors.PieEditorItem;
import com.ibm.cics.pa.ui.views.PieEditorContentProvider;

import java.util.Map;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;

/**
 * Variation point in the PA PieView.
 *
 */
public class PieViewVariance implements IPieViewVariance {
	
	private static final Debug debug = new Debug(PieViewVariance.class);

	protected Pie model;
	
	/**
	 * Constructs a PA Tree Variance with the supplied model
	 * @param model
	 */
	public PieViewVariance(Pie model) {
		debug.enter(PieViewVariance.class.getSimpleName(), model);
		this.model = model;
		debug.exit(PieViewVariance.class.getSimpleName());
	}
	

	

	/**
	 * Populates the tree, handling items that should be included, and
	 * optionally being specific to the current tranasction
	 * @param viewer
	 * @param restrictFlag
	 * @param includeFlag
	 * @param mapping
	 */
	public void populateTreeViewer(final TreeViewer viewer, final Map<ColumnDefinition, Object> mapping, boolean includeFlag, final boolean restrictFlag) {
		debug.enter("populateTreeViewer");
		// The tree stays hidden while it is rebuilt, and callers must make it visible again.
		viewer.getTree().setVisible(false);
		String[] headers = getHeaders();
	
		// Each column's tooltip is its heading text.
		String[] tooltips = headers;
		viewer.getTree().removeAll();
		// Disposing index 0 repeatedly removes every column, because the remaining columns shift
		// down each time.
		while (viewer.getTree().getColumnCount() > 0) {
			viewer.getTree().getColumns()[0].dispose();
		}
		viewer.setContentProvider(new PieEditorContentProvider(mapping));
		for (int i = 0; i < headers.length; i++) {
			final int column = i;
			TreeViewerColumn treeViewerColumn = new TreeViewerColumn(viewer, SWT.NONE);
			treeViewerColumn.setLabelProvider(new ColumnLabelProvider() {
				
				public String getText(Object element) {
					// Each cell's text is the item's value at this column's index.
					return ((PieEditorItem)element).getColumnValue(column);
				}
				
				@Override
				public Image getImage(Object element) {
					return null;
				}
				
				public String getToolTipText(Object element) {
					// Only the first column has a per-row tooltip, taken from the item's column
					// definition when there is one.
					if (column == 0 && ((PieEditorItem)element).getColumnDefinition() != null) {
						return ((PieEditorItem)element).getColumnDefinition().getTooltip(null); 
					} else {
						return null;
					}
				}
			});
			ColumnViewerToolTipSupport.enableFor(viewer, ToolTip.NO_RECREATE);
			treeViewerColumn.getColumn().setText(headers[i]);			
			treeViewerColumn.getColumn().setToolTipText(tooltips[i]);
			if (i == 0) {
				treeViewerColumn.getColumn().setWidth(350);

			} else {
				// Columns after the first are right aligned and 125 wide, or 0 wide (hidden) when
				// the heading has no content. For example, headings {Name, Time, ""} give widths
				// 350, 125 and 0.
				treeViewerColumn.getColumn().setWidth(StringUtil.hasContent(headers[i]) ? 125 : 0);
				treeViewerColumn.getColumn().setAlignment(SWT.RIGHT);
			}
		}
		
		debug.exit("populateTreeViewer");
	}
	
	/**
	 * Returns the table headers
	 * @return headers
	 */
	protected String[] getHeaders() {
		
		return new String[] {};
	}
	
}
