/*
 * Binds a group of SWT radio buttons to the undoable-control framework as a single control. Each
 * button is tagged with a group id and gets the shared selection, focus and traversal listeners.
 * Clicks are reverted and re-applied through setSelected, which records the button left and the
 * button chosen, queues notices and calls controlChanged. Arrow keys move focus within the group
 * in widget-tree order, wrapping at the ends. Other traversals are recorded so that the selection
 * event they trigger can be told apart from a click.
 */
package com.ibm.cics.core.ui.editors.binding;

import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.eclipse.common.editor.FormEditorConstants;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class RadioButtonBehaviour extends UndoableControl implements FormEditorConstants {

	public Button[] radioButtons;

	/**
	 * The group's buttons in widget-tree order; null until the first arrow key builds it.
	 */
	public Button[] linearTabOrder = null;

	/**
	 * Event time of the last non-arrow traversal seen by traversalListener. A selection event with
	 * the same time came from that traversal.
	 */
	private int ourTraverseTime;

	/**
	 * Traversal detail of that same event, used to move focus past the button in the same
	 * direction.
	 */
	private int ourTraverseDetail;

	/**
	 * Last button deselected by setSelected; it becomes the undo target.
	 */
	private Button currentUndoButton;

	/**
	 * Last button selected by setSelected; it becomes the redo target and the error control.
	 */
	private Button selectedButton;

	/**
	 * Time set through setTraverseTime. A selection event with this time keeps the group's current
	 * choice instead of taking the clicked button.
	 */
	private int traverseTime;

	private TraverseListener traversalListener;

	private KeyAdapter keyListener;

	private String groupID;

	public RadioButtonBehaviour(final Button[] radioButtonsArray, UndoableControlOperationExecutor executor) {
		super(executor);
		this.radioButtons = radioButtonsArray;
		setEnabled(enabled);
		// buildLinearTabOrderRecursive compares the id by identity, so only buttons carrying this
		// exact String instance count as members, even if another group's id has the same text.
		groupID = String.valueOf(System.currentTimeMillis());
		for (Button radioButton : radioButtonsArray) {
			radioButton.setData("RADIO_BUTTON_KEY", groupID);
		}
		SelectionListener selectionListener = new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				if (enabled) {
					e.doit = false;
					Button clickedButton = (Button) e.widget;
					// SWT has already toggled the clicked button, so each branch first reverts
					// that toggle. In this branch the selection came from tab traversal, so
					// nothing is chosen and focus moves on past the button.
					if (ourTraverseTime == e.time) {
						clickedButton.setSelection(!clickedButton.getSelection());
						if (ourTraverseDetail == SWT.TRAVERSE_TAB_NEXT) {
							EditorHelper.setFocusAfter(clickedButton);
						} else if (ourTraverseDetail == SWT.TRAVERSE_TAB_PREVIOUS) {
							EditorHelper.setFocusBefore(clickedButton);
						}
					} else {
						// The event time matches setTraverseTime, so the group's selected button
						// is re-applied and focused, and the clicked button is ignored.
						if (traverseTime == e.time) {
							clickedButton.setSelection(!clickedButton.getSelection());
							for (Button radioButton : radioButtonsArray) {
								if (radioButton.getSelection()) {
									setSelected(radioButton);
									radioButton.setFocus();
								}
							}
							return;
						}
						// Ordinary click: revert the toggle, then select through setSelected so
						// the change is recorded.
						clickedButton.setSelection(!clickedButton.getSelection());
						setSelected(clickedButton);
					}

				}
			}

		};

		traversalListener = new TraverseListener() {

			public void keyTraversed(TraverseEvent e) {
				// Down and right arrows move focus forward, up and left arrows move it back
				Object control = e.getSource();
				// Consuming arrow keys stops SWT from doing its own traversal in addition to
				// setFocus.
				e.doit = false;
				if (((e.keyCode == SWT.ARROW_DOWN) || (e.keyCode == SWT.ARROW_RIGHT)) && (control instanceof Button)) {
					setFocus((Button) control, false);
				} else if (((e.keyCode == SWT.ARROW_LEFT) || (e.keyCode == SWT.ARROW_UP)) && (control instanceof Button)) {
					setFocus((Button) control, true);
				} else {
					e.doit = true;
					// Recorded so the selection listener can recognise a selection event raised by
					// this traversal.
					ourTraverseDetail = e.detail;
					ourTraverseTime = e.time;
					notifyTraverseEvent(e);
				}
			}
		};

		for (Button radioButton : radioButtons) {
			radioButton.addSelectionListener(selectionListener);

			radioButton.addFocusListener(new FocusAdapter() {

				public void focusGained(FocusEvent e) {
					if (enabled) {
						notifyFocusGained(e);
					}
				}

				public void focusLost(FocusEvent e) {
					if (enabled) {
						notifyFocusLost(e);
					}
				}

			});

			radioButton.addTraverseListener(traversalListener);

			Text text = (Text) radioButton.getData("ASSOCIATED_TEXT");
			if (text != null) {
				// The text is not a Button, so every traversal from it takes the else branch: it
				// is allowed, recorded and forwarded.
				text.addTraverseListener(traversalListener);
			}

		}
	}

	/**
	 * Deselects every other selected button and selects the target, changing only buttons whose
	 * state differs. Example: A is selected and B is chosen, giving currentUndoButton A and
	 * selectedButton B, with A queued as deselected and B as selected. Choosing the current button
	 * changes nothing and skips controlChanged; passing null deselects all buttons.
	 */
	public void setSelected(Button buttonToSelect) {
		boolean stateChanged = false;
		for (int i = 0; i < radioButtons.length; i++) {
			if (radioButtons[i] != buttonToSelect) {
				// deselect the radio button
				if (radioButtons[i].getSelection()) {
					currentUndoButton = radioButtons[i];
					radioButtons[i].setSelection(false);
					controlDeselected(radioButtons[i]);
					stateChanged = true;
				}
			} else {
				if (!radioButtons[i].getSelection()) {
					radioButtons[i].setSelection(true);
					selectedButton = radioButtons[i];
					controlSelected(radioButtons[i]);
					stateChanged = true;
				}
			}
		}

		if (stateChanged) {
			controlChanged();
		}

	}

	@Override
	protected void changeControlEnablement(boolean enabled) {
		this.enabled = enabled;
		for (int i = 0; i < radioButtons.length; i++) {
			Button radioButton = radioButtons[i];
			radioButton.setEnabled(enabled);

			Label label = (Label) radioButton.getData("ASSOCIATED_LABEL");
			if (label != null) {
				label.setEnabled(enabled);
			}
		}
	}

	@Override
	protected IUndoableControlOperation getUndoableOperation() {
		return new RadioButtonUndoableOperation();
	}

	private class RadioButtonUndoableOperation implements IUndoableControlOperation {

		private Button undoSelection;

		private Button redoSelection;

		/**
		 * Captures the pair left by the latest setSelected, so it must be built after the change.
		 */
		private RadioButtonUndoableOperation() {
			undoSelection = currentUndoButton;
			redoSelection = selectedButton;
		}

		public void redo() {
			setSelected(redoSelection);
		}

		public void undo() {
			setSelected(undoSelection);
		}

		public String getLabel() {
			return (getName() != null ? getName() : "RadioButtonBehaviour");
		}

	}

	protected Control getErrorControl() {
		// Falls back to the first button before anything has been selected, so the array must not
		// be empty.
		return (selectedButton != null ? selectedButton : radioButtons[0]);
	}

	public void setTraverseTime(int traverseTime) {
		this.traverseTime = traverseTime;
	}

	private void setFocus(Button aButton, boolean reverse) {
		if (this.linearTabOrder == null) {
			buildLinearTabOrder();
		}

		int i = 0;
		// If aButton is not in the list, i ends at length; reverse then gives the last button and
		// forward wraps to the first. Example with three buttons: forward from index 2 gives 3,
		// which wraps to 0; reverse from 0 gives -1, which wraps to 2.
		while (i < linearTabOrder.length && linearTabOrder[i] != aButton) {
			i++;
		}
		if (reverse) {
			if (--i < 0) {
				i = linearTabOrder.length - 1;
			}
		} else {
			if (++i > linearTabOrder.length - 1) {
				i = 0;
			}
		}
		linearTabOrder[i].setFocus();
	}

	protected void buildLinearTabOrder() {
		linearTabOrder = new Button[radioButtons.length];
		// Scans depth-first from the shell in child order, so focus order follows the widget tree
		// rather than the array.
		buildLinearTabOrderRecursive(radioButtons[0].getShell(), 0);
	}

	private int buildLinearTabOrderRecursive(Composite parent, int buttonsFound) {
		for (Control child : parent.getChildren()) {
			// Stops once every group member has been found. The returned count lets callers
			// continue filling from that slot.
			if (buttonsFound == radioButtons.length) {
				return buttonsFound;
			}
			if (child instanceof Composite) {
				buttonsFound = buildLinearTabOrderRecursive((Composite) child, buttonsFound);
			} else if ((child instanceof Button) && (child.getData("RADIO_BUTTON_KEY") == groupID)) {
				linearTabOrder[buttonsFound++] = (Button) child;
			}
		}
		return buttonsFound;
	}

}
