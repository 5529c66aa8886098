/*
 * Supplies the cells of a checkbox table tree of EntryPointTreeItem elements grouped by owning
 * region. After the checkbox and collection ID, the columns run region, type, entry point,
 * operation, platform, application, ACEE Appl and object. Column 0 shows a checkbox image with
 * empty text, and other cells are tinted for errors or disabled leaves. Each per-cell method casts
 * the element to EntryPointTreeItem. Unlike the application-grouped providers, it keeps
 * LabelProvider's inherited listener and dispose handling.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.EntryPointTreeItem;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class EntryPointsTreeByRegionLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {

	/**
	 * Static and shared by all instances; the pale red marks errored rows.
	 */
	protected static final Color ERROR_COLOR = new Color(Display.getDefault(), 255, 170, 170);
	protected static final Color DISABLED_COLOR = Display.getDefault().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND);
	
	private final Image enabledAndCheckedCheckboxImage = ImageFactory.getEnabledAndCheckedCheckboxImage();
	private final Image enabledAndUncheckedCheckboxImage = ImageFactory.getEnabledAndUncheckedCheckboxImage();
	private final Image disabledAndCheckedCheckboxImage = ImageFactory.getDisabledAndCheckedCheckboxImage();
	private final Image disabledAndUncheckedCheckboxImage = ImageFactory.getDisabledAndUncheckedCheckboxImage();

	@Override
	public Color getForeground(Object element, int columnIndex) {
		//Always draw in the default color
		return null;
	}
	
	@Override
	public Color getBackground(Object element, int columnIndex) {
		if (columnIndex == 0) {
			//Respect the default background color behind the checkbox
			return null;
		}
		EntryPointTreeItem entryPointTreeItem = (EntryPointTreeItem) element;
		// All three conditions are needed for the error tint, and it is tested ahead of the
		// disabled tint.
		if (entryPointTreeItem.isEnabled() && entryPointTreeItem.isSelected() && entryPointTreeItem.getError() != null) {
			return ERROR_COLOR;
		}
		// Only leaves whose wrapped entry point is disabled are greyed; rows with children never
		// are.
		if (!entryPointTreeItem.getEntryPoint().isEnabled() && entryPointTreeItem.getChildren().isEmpty()) {
			return DISABLED_COLOR;
		}
		// No error and not disabled
		return null;
	}
	
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return columnIndex == 0 ? getCheckboxImage((EntryPointTreeItem) element) : null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		EntryPointTreeItem item = (EntryPointTreeItem) element;
		switch (columnIndex) {
			// Column 0 returns empty text rather than null, leaving the cell to its checkbox
			// image.
			case 0:
				//Checkboxes
				return "";
			case 1:
				//Collection ID
				return item.getParent() == null ? item.getCollectionID() : "";
			// The region appears only on rows with children, which are the region group rows;
			// leaves show blank.
			case 2:
				//Owning Region
				return !item.getChildren().isEmpty() ? item.getRegion() : "";
			// From type onward every column is filled on all rows, group or leaf, straight from
			// the item.
			case 3:
				//Type
				return item.getType();
			case 4:
				//Entry Point
				return item.getName();
			case 5:
				//Operation
				return item.getOperation();
			case 6:
				//Platform
				return item.getPlatform();
			case 7:
				//Application
				return item.getApplication();
			case 8:
				//ACEE Appl
				return item.getApplOperation();
			case 9:
				//Object
				return item.getObject();
			default:
				return null;
		}
	}

	private Image getCheckboxImage(final EntryPointTreeItem entryPoint) {
		// Four images cover the enabled and selected combinations.
		if (entryPoint.isEnabled()) {
			if (entryPoint.isSelected()) {
				return enabledAndCheckedCheckboxImage;
			} else {
				return enabledAndUncheckedCheckboxImage;
			}
		} else {
			if (entryPoint.isSelected()) {
				return disabledAndCheckedCheckboxImage;
			} else {
				return disabledAndUncheckedCheckboxImage;
			}
		}
	}
}
