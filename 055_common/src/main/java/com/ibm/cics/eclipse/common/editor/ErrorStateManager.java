package com.ibm.cics.eclipse.common.editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;

/**
 * A class to track and display the current errors on controls in an editor
 */
public class ErrorStateManager {

	@SuppressWarnings("unused")
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655EXP " //$NON-NLS-1$
			+ "(c) Copyright Examplesoft Ltd. 2012 " + "All Rights Reserved. " //$NON-NLS-1$ //$NON-NLS-2$
			+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with " //$NON-NLS-1$
			+ "Examplesoft Ltd."; //$NON-NLS-1$

	/** Widget data: Key for the error decoration linked with the widget */
	public static final String ERROR_DECORATION = "ERROR_DECORATION"; //$NON-NLS-1$

	/** Widget data: Key for original image associated with the widget */
	private static final String ORIGINAL_IMAGE = "ORIGINAL_IMAGE"; //$NON-NLS-1$
	/**
	 * The null key holds errors that have no widget. One error can appear in the lists of several
	 * widgets.
	 */
	private Map<Widget, List<IError>> errorsByWidget;

	/**
	 * Constructor: Initialize the error manager.
	 */
	public ErrorStateManager() {
		super();
		this.errorsByWidget = new HashMap<Widget, List<IError>>();
	}

	/**
	 * Add an error to the error manager. 
	 * 
	 * @param error
	 *            error to add
	 */
	public void addError(IError error) {
		// put error into the list for each widget. If it has no widgets, it has a null widget
		if (error.getWidgets() == null || error.getWidgets().isEmpty()){
			addErrorWithoutWidget(error);
		} else {
			// An error linked to several widgets is stored under each of them and decorates each
			// one.
			for (Widget w : error.getWidgets()) {
				addErrorForWidget(w, error);
			}
		}
	}

	/**
	 * Add a "no location" error to the error manager, recorded under a null widget.
	 * 
	 * @param error
	 *            error with no location
	 */
	private void addErrorWithoutWidget(IError error) {
		addErrorForWidget(null, error);
	}

	/**
	 * Add an error to the error list for the widget
	 * 
	 * @param w
	 * @param error
	 */
	private void addErrorForWidget(Widget w, IError error) {
		List<IError> errors = errorsByWidget.get(w);
		if (errors == null) {
			errors = new ArrayList<IError>();
			errorsByWidget.put(w, errors);
		}
		if (w instanceof Control){
			// Every time the error is filed against a Control, that control's description is
			// appended to the error, and the first one becomes the prefix of the full message.
			error.addControlDescription(EditorHelper.getDescription((Control) w));
		}
		errors.add(error);
		if (w != null){
			redecorateWidget(w);
		}
	}

	/**
	 * Remove an error from the error manager. Check whether the error should be removed from each widget. Redecorate
	 * the list of widgets whose errors were removed.
	 * 
	 * @param error
	 *            error to remove
	 */
	public void removeError(IError error) {
		for (Map.Entry<Widget, List<IError>> widgetErrors : this.errorsByWidget.entrySet()) {
			Widget widget = widgetErrors.getKey();
			List<IError> errors = widgetErrors.getValue();
			// Removal matches by identity and keeps empty lists in the map; widgets that lose an
			// error are redecorated.
			if (removeError(errors, error)) {
				if (widget != null) {
					redecorateWidget(widget);
				}
			}
		}
	}

	/**
	 * Redecorate a widget that has a change to it's error state
	 * 
	 * @param widget
	 */
	private void redecorateWidget(final Widget widget) {
		// Decoration is deferred to the UI thread with asyncExec, so it happens after this call
		// returns. The widget may be disposed by then, which is why it is checked in run.
		widget.getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				// if the widget has been disposed, do not decorate it.
				if (!widget.isDisposed()) {
					removeExistingDecoration(widget);
					IError error = getMostSevereErrorForWidget(widget);
					if (error != null) {
						addErrorDecoration(widget, error);
					}
				}
			}
		});
	}

	/**
	 * Remove a decoration from a widget
	 * 
	 * @param widget
	 */
	private void removeExistingDecoration(Widget widget) {
		if (widget instanceof Control) {
			ControlDecoration decoration = (ControlDecoration) widget.getData(ERROR_DECORATION);
			if (decoration != null) {
				decoration.hide();
				decoration.dispose();
			}
		} else if (widget instanceof Item) {
			Image[] originalImage = (Image[]) widget.getData(ORIGINAL_IMAGE);
			if (originalImage != null) {
				((Item) widget).setImage(originalImage[0]);
				widget.setData(ORIGINAL_IMAGE, null);
			}
		}
		// Text and Combo fields also get an error background, which is reset to the default here.
		if (widget instanceof Text) {
			((Text) widget).setBackground(null);
		} else if (widget instanceof Combo) {
			((Combo) widget).setBackground(null);
		}
	}

	/**
	 * Update the decoration for the control
	 * @param error
	 */
	private void addErrorDecoration(Widget widget, IError error) {
		if (widget instanceof Control) {
			Control control = (Control) widget;
			// The decoration is shown at the top-left corner of the control.
			int decoratorPosition = SWT.LEFT | SWT.TOP;
			ControlDecoration decoration = new ControlDecoration(control, decoratorPosition);
			decoration.setImage(error.getOverlayImage());
			decoration.setDescriptionText(error.getWidgetMessage());
			control.setData(ERROR_DECORATION, decoration);
		} else if (widget instanceof Item) {
			Item item = (Item) widget;
			// The current image is saved before the error image replaces it, so
			// removeExistingDecoration can put it back.
			item.setData(ORIGINAL_IMAGE, new Image[] { item.getImage() });
			item.setImage(error.getImage());
		}
		if (widget instanceof Text) {
			((Text) widget).setBackground(EditorHelper.getErrorColor());
		} else if (widget instanceof Combo) {
			((Combo) widget).setBackground(EditorHelper.getErrorColor());
		}
	}

	/**
	 * Remove an error within the list, based on whether the object in the list is the same object as the one to remove
	 * 
	 * @param errorsForWidget
	 * @param error
	 * @return true if the item was removed
	 */
	private static boolean removeError(List<IError> errorsForWidget, IError error) {
		boolean changed = false;
		Iterator<IError> errorsForWidgetIterator = errorsForWidget.iterator();
		while (errorsForWidgetIterator.hasNext()) {
			IError e = errorsForWidgetIterator.next();
			// Every entry that is the same object is removed, so an error added twice to one
			// widget is removed fully.
			if (error == e) {
				errorsForWidgetIterator.remove();
				changed = true;
			}
		}
		return changed;
	}

	/**
	 * Return the most severe error in the entire manager.
	 * 
	 * @return most severe error
	 */
	public IError getMostSevereError() {
		Collection<List<IError>> values = this.errorsByWidget.values();
		return EditorHelper.getMostSevere(values);
	}

	/**
	 * Return the most severe error for a widget
	 * 
	 * @param widget
	 * @return the error, or null if no errors
	 */
	public IError getMostSevereErrorForWidget(Widget widget) {
		List<IError> errors = errorsByWidget.get(widget);
		if (errors == null) {
			// A widget that has never had an error is looked up as an empty list rather than null.
			errors = Collections.emptyList();
		}
		return EditorHelper.getMostSevere(errors);
	}

	/**
	 * Return the most severe error on a composite
	 * 
	 * @param composite
	 * @return the error, or null if no errors
	 */
	public IError getMostSevereErrorOnComposite(Composite composite) {
		return getSeverestErrorRecursive(composite);
	}

	/**
	 * Return the most severe error on a widget and its children
	 * @param widget
	 * @return the error, or null if no errors
	 */
	private IError getSeverestErrorRecursive(Widget widget) {
		// The search walks the composite's children and the items of tables and trees, keeping the
		// most severe error seen, with null meaning none.
		IError mostSevereError = getMostSevereErrorForWidget(widget);
		for (Widget subWidget : getSubwidgets(widget)) {
			mostSevereError = IError.ErrorUtils.getMostSevere(mostSevereError, getSeverestErrorRecursive(subWidget));
		}
		return mostSevereError;
	}

	/**
	 * Get subwidgets of a widget. For a composite, this is the direct children. For a table, this is all items. For a
	 * tree or tree item, this is all items
	 * 
	 * @param widget
	 */
	private List<Widget> getSubwidgets(Widget widget) {
		List<Widget> subWidgets = new ArrayList<Widget>();
		if (widget instanceof Composite) {
			Control[] children = ((Composite) widget).getChildren();
			subWidgets.addAll(Arrays.asList(children));
		}
		if (widget instanceof Table) {
			TableItem[] children = ((Table) widget).getItems();
			subWidgets.addAll(Arrays.asList(children));
		}
		if (widget instanceof Tree) {
			TreeItem[] children = ((Tree) widget).getItems();
			subWidgets.addAll(Arrays.asList(children));
		}
		if (widget instanceof TreeItem) {
			TreeItem[] children = ((TreeItem) widget).getItems();
			subWidgets.addAll(Arrays.asList(children));
		}	
		return subWidgets;
	}

	/**
	 * Return whether the manager has errors
	 * 
	 * @return <code>true</code> if the manager has errors; <code>false</code> otherwise
	 */
	public boolean hasErrors() {
		if (getMostSevereError() != null) {
			return true;
		}
		return false;
	}

	/**
	 * Return whether the manager has errors of at least a specified severity
	 * 
	 * @param severity
	 * @return <code>true</code> if the manager has errors; <code>false</code> otherwise
	 */
	public boolean hasErrors(int severity) {
		IError mostSevereError = getMostSevereError();
		// The check is severity >= the given value, so hasErrors(IError.WARNING) is true for both
		// warnings and severe errors.
		if (mostSevereError != null && mostSevereError.getSeverity() >= severity) {
			return true;
		}
		return false;
	}

	/**
	 * Clear all errors
	 */
	public void clearAllErrors() {
		// Errors are copied out first because removeError walks the map that holds them.
		final List<IError> allErrors = new ArrayList<IError>();
		for (List<IError> errorsForAWidget : this.errorsByWidget.values()) {
			for (IError error : errorsForAWidget) {
				allErrors.add(error);
			}
		}
		for (IError error : allErrors) {
			removeError(error);
		}
	}

}
