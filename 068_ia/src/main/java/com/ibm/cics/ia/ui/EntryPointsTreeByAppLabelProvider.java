/*
 * Supplies the cells of a checkbox table tree of EntryPointTreeItem elements grouped by
 * application. Column 0 shows only a checkbox image and columns 1 to 9 show text. Cells other than
 * the checkbox are tinted for errors or for disabled leaves. The viewer calls getColumnImage,
 * getColumnText and getBackground for each cell, and each casts the element to EntryPointTreeItem,
 * so any other element type throws ClassCastException. The four checkbox images are fetched once
 * per provider instance and reused for every row.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.EntryPointTreeItem;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class EntryPointsTreeByAppLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {

	/**
	 * Static, so every instance shares it; the pale red marks rows whose selected entry point
	 * carries an error.
	 */
	protected static final Color ERROR_COLOR = new Color(Display.getDefault(), 255, 170, 170);
	protected static final Color DISABLED_COLOR = Display.getDefault().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND);
	
	/**
	 * One image per combination of enabled state and selection, chosen in getCheckboxImage.
	 */
	private final Image enabledAndCheckedCheckboxImage = ImageFactory.getEnabledAndCheckedCheckboxImage();
	private final Image enabledAndUncheckedCheckboxImage = ImageFactory.getEnabledAndUncheckedCheckboxImage();
	private final Image disabledAndCheckedCheckboxImage = ImageFactory.getDisabledAndCheckedCheckboxImage();
	private final Image disabledAndUncheckedCheckboxImage = ImageFactory.getDisabledAndUncheckedCheckboxImage();

	@Override
	public void addListener(ILabelProviderListener listener) {
		//Nothing to do
	}
	
	@Override
	public void dispose() {
		//Nothing to do
	}
	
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
		// The error tint needs all three: the item enabled, selected and holding a non-null error.
		// It is tested first, so it wins over the disabled tint when both would apply.
		if (entryPointTreeItem.isEnabled() && entryPointTreeItem.isSelected() && entryPointTreeItem.getError() != null) {
			return ERROR_COLOR;
		}
		// Only leaf rows get the disabled tint, and the test reads the wrapped entry point's
		// enabled flag, not the item's own. For example, a disabled entry point under a group row
		// is grey while the group row keeps the default background.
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
			case 0:
				//Checkboxes
				return null;
			case 1:
				//Collection ID
				return item.getParent() == null ? item.getCollectionID() : "";
			case 2:
				//Platform
				return !item.getChildren().isEmpty() ? item.getPlatform() : "";
			case 3:
				//Application
				return !item.getChildren().isEmpty() ? item.getApplication() : "";
			case 4:
				//Operation
				return !item.getChildren().isEmpty() ? item.getOperation() : "";
			case 5:
				//Entry Point
				return item.getName();
			case 6:
				//Type
				return item.getType();
			case 7:
				//Owning Region
				return item.getRegion();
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
		// Enabled picks the active pair of images and selected picks the checked one, giving four
		// outcomes.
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
