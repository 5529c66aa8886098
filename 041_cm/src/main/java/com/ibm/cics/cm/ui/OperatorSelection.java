package com.ibm.cics.cm.ui;

import com.ibm.cics.cm.model.FilterExpression.Operator;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * The operator of a filter: a drop-down tool item showing the chosen operator, whose menu offers
 * the operators given. Choosing one shows it and hands it to {@link #setOperator(Operator)}.
 */
public abstract class OperatorSelection {

	private final ToolItem selectionItem;

	public OperatorSelection(Composite parent, List<Operator> operators, Operator defaultOperator) {
		final ToolBar toolBar = new ToolBar(parent, SWT.FLAT);
		selectionItem = new ToolItem(toolBar, SWT.DROP_DOWN);
		// The default operator is only shown here and is not passed to setOperator. Only a menu
		// choice calls setOperator.
		show(defaultOperator);
		// A pop-up menu on the shell. The selection listener below positions it by hand under the
		// item.
		final Menu menu = new Menu(parent.getShell(), SWT.POP_UP);
		for (final Operator operator : operators) {
			MenuItem menuItem = new MenuItem(menu, SWT.PUSH);
			menuItem.setText(getDisplayName(operator));
			menuItem.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// Shown before it is reported, so the item already shows the choice when the
					// subclass reacts.
					show(operator);
					setOperator(operator);
				}
			});
		}
		selectionItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Any click on the item opens the menu, whether on the arrow or on the body.
				Rectangle bounds = selectionItem.getBounds();
				// The item's bottom-left corner in display coordinates, so the menu opens just
				// below the item.
				Point location = toolBar.toDisplay(bounds.x, bounds.y + bounds.height);
				menu.setLocation(location);
				menu.setVisible(true);
			}
		});
	}

	private void show(Operator operator) {
		selectionItem.setText(getDisplayName(operator));
		selectionItem.setToolTipText(getDisplayName(operator));
	}

	/** The user chose the operator. */
	protected abstract void setOperator(Operator operator);

	/** @return the operator as it is shown */
	protected String getDisplayName(Operator operator) {
		return operator.getDisplayName();
	}

	/** @return the tool item that shows the chosen operator */
	public ToolItem getSelectionToolBar() {
		return selectionItem;
	}
}
