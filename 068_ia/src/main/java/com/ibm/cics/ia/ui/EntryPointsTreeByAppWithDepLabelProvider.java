/*
 * Supplies the cells of a checkbox table tree of EntryPointTreeItem elements grouped by
 * application. An extra Entry Type column at index 5 shifts entry point, type, region, ACEE Appl
 * and object to indexes 6 to 10. Column 0 holds only a checkbox image. Other cells get a pale red
 * tint for selected, enabled items with errors, or the widget background colour for disabled
 * leaves. Every per-cell method casts the element to EntryPointTreeItem, and the four checkbox
 * images are loaded once per instance.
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

public class EntryPointsTreeByAppWithDepLabelProvider extends LabelProvider implements ITableColorProvider, ITableLabelProvider {

	/**
	 * Static, so all instances of this provider share one error colour.
	 */
	protected static final Color ERROR_COLOR = new Color(Display.getDefault(), 255, 170, 170);
	protected static final Color DISABLED_COLOR = Display.getDefault().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND);
	
	/**
	 * Each image matches one pairing of enabled state and selection; getCheckboxImage picks among
	 * them.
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
		// The error tint requires the item to be enabled, selected and holding an error. It is
		// checked before the disabled tint, so it takes precedence.
		if (entryPointTreeItem.isEnabled() && entryPointTreeItem.isSelected() && entryPointTreeItem.getError() != null) {
			return ERROR_COLOR;
		}
		// The disabled tint uses the wrapped entry point's flag and applies only to leaves, so
		// group rows keep the default background.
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
			// A row with a non-empty name is labelled dependency or entry point according to its
			// dependency flag. A nameless row with a non-empty type is always labelled dependency.
			// Both tests call equals on the returned string, so getName and getType must not
			// return null here.
			case 5:
				// Entry Type
				if(!item.getName().equals(""))
					return item.getIsDependency() ? Messages.getString("ApplicationCreationWizard.table.column.entryType.dependency") : Messages.getString("ApplicationCreationWizard.table.column.entryType.entryPoint");
				else if (!item.getType().equals(""))
					return Messages.getString("ApplicationCreationWizard.table.column.entryType.dependency");
			case 6:
				//Entry Point
				return item.getName();
			case 7:
				//Type
				return item.getType();
			case 8:
				//Owning Region
				return item.getRegion();
			case 9:
				//ACEE Appl
				return item.getApplOperation();
			case 10:
				//Object
				return item.getObject();
			default:
				return null;
		}
	}

	private Image getCheckboxImage(final EntryPointTreeItem entryPoint) {
		// Enabled selects the active pair of images, and selected selects the checked one of that
		// pair.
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
