package com.ibm.cics.eclipse.common.editor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

/**
 * Message Controller class.  A controller is responsible for
 * handling errors and status messages relating to controls on the UI.
 */
public class MessageController implements IMessageController, FormEditorConstants {

	/** The errors for control. */
	protected Map<Control, List<IError>> errorsForControl = new HashMap<Control, List<IError>>();

	/** The errors for table item. */
	private Map<Item, List<IError>> errorsForTableItem = new HashMap<Item, List<IError>>();
	
	public void clearError(IError anError) {
		for (Widget widget : anError.getWidgets()) {
			if (widget instanceof Item) {
				List<IError> itemErrors = errorsForTableItem.get((Item) widget);
				if (itemErrors != null) {
					itemErrors.remove(anError);
					if (itemErrors.isEmpty()) {
						errorsForTableItem.remove((Item) widget);
					}
				}
			}
		}
		for (Control aControl : getControls(anError)) {
			// Only controls decorated by recordError need the decoration removed, but the error
			// list below is cleaned either way.
			ControlDecoration decoration = (ControlDecoration) aControl.getData("ERROR_DECORATION");
			if (decoration != null) {
				decoration.dispose();
				Rectangle damagedRectangle = null;
				Composite logicalParent = (Composite)aControl.getData("LOGICAL_PARENT");
				if (logicalParent == null) {
					logicalParent = aControl.getParent();
					damagedRectangle = new Rectangle(aControl.getLocation().x,aControl.getLocation().y,16,16);
				} else {
					// With a logical parent, the direct parent's location is used, so the
					// repainted area lies beside the enclosing parent rather than the control
					// itself.
					damagedRectangle = new Rectangle(aControl.getParent().getLocation().x, aControl.getParent().getLocation().y, 16, 16);
				}
				
				// Repaint the strip left of the control where the 16-pixel decoration sat, for
				// example a control at (100,40) repaints x 84 to 100 and y 32 to 56; false leaves
				// child controls unrepainted.
				logicalParent.redraw(damagedRectangle.x-16, damagedRectangle.y-8,16,24,false);
				aControl.setData("ERROR_DECORATION", null);
			}
			// Remove the 'anError' from the list of errors for this control (if present)
			List<IError> errors = errorsForControl.get(aControl);
			if (errors != null) {
				errors.remove(anError);
				if (errors.isEmpty()) {
					// Dropping empty lists keeps hasErrors true only while some control still
					// holds an error.
					errorsForControl.remove(aControl);
				}
			}					
		}
	}

	public void clearSevereError(Control aControl) {
		// Get any error for this control
		IError error = (IError) aControl.getData("ERROR");
		if (error != null) {
			aControl.setData("ERROR",null);
			clearError(error);
			// Resets the background that recordSevereError may have set to the error colour.
			if (aControl instanceof Text ) {
				((Text)aControl).setBackground(null);
			} else if (aControl instanceof Combo) {
				((Combo)aControl).setBackground(null);
			}
		}
	}

	/**
	 * Table items carry their severe error under the same "ERROR" key as controls.
	 */
	public void clearSevereError(TableItem aTableItem) {
		IError error = (IError) aTableItem.getData("ERROR");
		if (error != null) {
			aTableItem.setData("ERROR",null);
			clearError(error);
		}
	}

	public boolean hasErrors() {
		return !errorsForControl.isEmpty() || !errorsForTableItem.isEmpty();
	}

	public boolean hasErrors(int severity) {
		List<List<IError>> allErrors = new ArrayList<List<IError>>(errorsForControl.values());
		allErrors.addAll(errorsForTableItem.values());
		for (List<IError> errors : allErrors) {
			for (IError error : errors) {
				if (error.getSeverity() >= severity) {
					return true;
				}
			}
		}
		return false;
	}

	/** The controls among the widgets of the error */
	private static List<Control> getControls(IError anError) {
		List<Control> controls = new ArrayList<Control>();
		for (Widget widget : anError.getWidgets()) {
			if (widget instanceof Control) {
				controls.add((Control) widget);
			}
		}
		return controls;
	}

	public void recordError(IError anError) {
		// Descriptions are kept in the same order as getControls.
		List<Control> controls = getControls(anError);
		List<String> controlDescriptions = new ArrayList<String>(controls.size());
		for (Control aControl : controls) {
			controlDescriptions.add(EditorHelper.getDescription(aControl));
			ControlDecoration decoration = (ControlDecoration) aControl.getData("ERROR_DECORATION");
			// A control already decorated keeps the first error's image and text; the new error is
			// still added to its list.
			if (decoration == null) {
				decoration = new ControlDecoration(aControl, SWT.LEFT | SWT.TOP);
				decoration.setImage(anError.getOverlayImage());
				decoration.setDescriptionText(anError.getWidgetMessage());
				aControl.setData("ERROR_DECORATION", decoration);
			}
			// Add this 'anError' to the list of errors for this control, creating the list if needed
			List<IError> errors = errorsForControl.get(aControl);
			if (errors == null) {
				errors = new ArrayList<IError>();
				errorsForControl.put(aControl, errors);
			}
			errors.add(anError);
		}
		// Add this 'anError' to the list of errors for each table item, creating the list if needed
		for (Widget widget : anError.getWidgets()) {
			if (widget instanceof Item) {
				List<IError> itemErrors = errorsForTableItem.get((Item) widget);
				if (itemErrors == null) {
					itemErrors = new ArrayList<IError>();
					errorsForTableItem.put((Item) widget, itemErrors);
				}
				itemErrors.add(anError);
			}
		}
		// Tell the error object the list of control descriptions
		anError.addControlDescriptions(controlDescriptions);
	}

	public void recordSevereError(Control aControl, String errorMessage) {

		IError error = new SevereError(errorMessage, aControl);
		// Clear any existing error for this control
		clearSevereError(aControl);
		// Tag this control as having an severe error
		aControl.setData("ERROR", error);
		// Show the error
		recordError(error);

		// Disabled controls keep their background, though the decoration is still shown.
		if (aControl.isEnabled()) {
			// Flag the error on the UI
			if (aControl instanceof Text) {
				((Text) aControl).setBackground(EditorHelper.getErrorColor());
			} else if (aControl instanceof Combo) {
				// Combo backgrounds are left unchanged
			}
		}
	}

	public void recordSevereError(TableItem aTableItem, String errorMessage) {
		IError error = new SevereError(errorMessage, aTableItem);
		// Clear any existing error for this table item
		clearSevereError(aTableItem);
		aTableItem.setData("ERROR", error);
		recordError(error);
	}

	public void recordSevereErrors(List<Control> controls, String errorMessage) {
		errorMessage.toString();
	}

	public void setStatusMessage(String statusMessage) {
		statusMessage.toString();
	}
}
