/*
 * Shows an editable, ordered table of transformation variables, each with a name, a source value
 * and a target value, plus add, remove, move-up and move-down links. The variables are held in one
 * lazily created list. Every change edits that list and then calls refreshViewer, which hands the
 * viewer a fresh array copy of it. checkButtons runs after each action and on each selection
 * change. It enables the remove, up and down links from the selected row indices. The add link is
 * always enabled.
 */
package com.ibm.cics.cm.ui.composites;

import com.ibm.cics.cm.model.TransformationVariable;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.dialogs.AddTransformationVariableDialog;
import com.ibm.cics.cm.utilities.ListeningArrayList;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.ImageHyperlink;

public class TransformationVariablesComposite extends Composite {

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5697-CIC (c) Copyright Sample Vendor 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

	/**
	 * Public so that owning pages can reach these widgets directly.
	 */
	public Button openEditor;
	public TableViewer viewer;

	/**
	 * Created on first use by getTransformationVariables; setInput refills this same instance and
	 * never replaces it.
	 */
	private ListeningArrayList<TransformationVariable> vars;
	private ImageHyperlink remove;
	private ImageHyperlink up;
	private ImageHyperlink down;

	public TransformationVariablesComposite(Composite parent, int style) {
		super(parent, style);

		this.setLayout(new GridLayout(1, false));

		Label transformationVariableDescription = new Label(this, SWT.WRAP);
		transformationVariableDescription
				.setText(Messages.getString("MigrationSchemeWizardPage.field.transformationvariables.description"));
		GridData rd = new GridData(SWT.FILL, SWT.TOP, true, false);
		// The small width hint stops the wrapping label from asking for its full text width, so it
		// wraps to whatever width the layout gives it.
		rd.widthHint = 100;
		transformationVariableDescription.setLayoutData(rd);

		// Scheme table composite, to show all the transformation variables
		Table table = new Table(this, SWT.FULL_SELECTION | SWT.MULTI | SWT.BORDER);
		viewer = new TableViewer(table);

		TableColumn nameColumn = new TableColumn(table, SWT.NONE);
		nameColumn.setText(Messages.getString("MigrationScheme.columnHeading.name")); //$NON-NLS-1$
		nameColumn.setWidth(120);

		TableColumn sourceColumn = new TableColumn(table, SWT.NONE);
		sourceColumn.setText(Messages.getString("MigrationScheme.columnHeading.sourceValue")); //$NON-NLS-1$
		sourceColumn.setWidth(120);

		TableColumn targetColumn = new TableColumn(table, SWT.NONE);
		targetColumn.setText(Messages.getString("MigrationScheme.columnHeading.targetValue")); //$NON-NLS-1$
		targetColumn.setWidth(120);

		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		// Gives the table a modest preferred height while still letting it grow with the
		// composite.
		gd.heightHint = 60;
		table.setLayoutData(gd);
		table.setLayout(new GridLayout());
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		// Set the content provider and the label provider separately
		addLabelProvider(viewer);
		// Both providers must be set before refreshViewer first calls setInput.
		addContentProvider(viewer);

		Composite buttons = new Composite(this, 0);
		buttons.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		// One column for each of the four links, so they sit on a single row at the right.
		GridLayout gl = new GridLayout(4, false);
		gl.marginWidth = 0;
		buttons.setLayout(gl);

		ImageHyperlink add = new ImageHyperlink(buttons, 0);
		add.setImage(UIActivator.getImage(UIActivator.IMGD_ADD));
		add.setToolTipText(Messages.getString("MigrationSchemeEditor.XVar.add"));
		add.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		add.addHyperlinkListener(new IHyperlinkListener() {

			@Override
			public void linkExited(HyperlinkEvent e) {
			}

			@Override
			public void linkEntered(HyperlinkEvent e) {
			}

			@Override
			public void linkActivated(HyperlinkEvent e) {
				// open dialog to add variable
				Shell parent = PlatformUI
						.getWorkbench()
						.getActiveWorkbenchWindow()
						.getShell();

				// The dialog is given the live list of current variables.
				AddTransformationVariableDialog dialog = new AddTransformationVariableDialog(
						parent, getTransformationVariables());

				if (dialog.open() == Dialog.OK) {
					TransformationVariable var = dialog.getTransformationVariable();
					// A cancelled dialog or a null result leaves the list unchanged, but the
					// selection and link states below are still reset.
					if (var != null) {
						// add to list and viewer
						getTransformationVariables().add(var);
						refreshViewer();
					}
				}

				// Set selection to the last one
				int count = viewer.getTable().getItemCount();
				if (count > 0) {
					viewer.getTable().setSelection(count - 1);
				}

				// refresh the buttons
				checkButtons(viewer.getSelection(), viewer);
				// grab the focus
				viewer.getTable().setFocus();
			}

		});

		remove = new ImageHyperlink(buttons, 0);
		remove.setImage(UIActivator.getImage(UIActivator.IMGD_DELETE));
		remove.setToolTipText(Messages.getString("MigrationSchemeEditor.XVar.remove"));
		remove.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		remove.addHyperlinkListener(new IHyperlinkListener() {

			@Override
			public void linkExited(HyperlinkEvent e) {
			}

			@Override
			public void linkEntered(HyperlinkEvent e) {
			}

			@Override
			public void linkActivated(HyperlinkEvent e) {
				ISelection selection = viewer.getSelection();
				if (selection instanceof StructuredSelection) {
					StructuredSelection structured = (StructuredSelection) selection;
					if (!structured.isEmpty()) {
						for (Object obj : structured.toArray()) {
							if (obj instanceof TransformationVariable) {
								// List.remove(Object) removes the first equal element, so removal
								// depends on TransformationVariable equality.
								vars.remove(obj);
							}
						}
						refreshViewer();
					}
				}

				// Set selection to the last one
				int count = viewer.getTable().getItemCount();
				if (count > 0) {
					viewer.getTable().setSelection(count - 1);
				}

				// refresh the buttons
				checkButtons(viewer.getSelection(), viewer);
				// grab the focus
				viewer.getTable().setFocus();
			}
		});

		up = new ImageHyperlink(buttons, 0);
		up.setImage(UIActivator.getImage(UIActivator.IMGD_ARROW_UP));
		up.setToolTipText(Messages.getString("MigrationSchemeEditor.XVar.up"));
		up.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		up.addHyperlinkListener(new IHyperlinkListener() {

			@Override
			public void linkExited(HyperlinkEvent e) {
			}

			@Override
			public void linkEntered(HyperlinkEvent e) {
			}

			@Override
			public void linkActivated(HyperlinkEvent e) {
				ISelection selection = viewer.getSelection();
				if (selection instanceof StructuredSelection) {
					StructuredSelection structured = (StructuredSelection) selection;
					if (!structured.isEmpty()) {
						for (Object obj : structured.toArray()) {
							if (obj instanceof TransformationVariable) {
								// Each selected variable moves one place up in turn, and one
								// already at index 0 stays where it is; for example, with [A,B,C]
								// and B and C selected, B gives [B,A,C] and then C gives [B,C,A].
								int currentIndex = vars.indexOf(obj);
								if (currentIndex != 0) {
									vars.remove(obj);
									vars.add(
											currentIndex - 1, (TransformationVariable) obj);
								}
							}
						}
						refreshViewer();
					}
				}

				// refresh the buttons
				checkButtons(selection, viewer);

			}

		});

		down = new ImageHyperlink(buttons, 0);
		down.setImage(UIActivator.getImage(UIActivator.IMGD_ARROW_DOWN));
		down.setToolTipText(Messages.getString("MigrationSchemeEditor.XVar.down"));
		down.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		down.addHyperlinkListener(new IHyperlinkListener() {

			@Override
			public void linkExited(HyperlinkEvent e) {
			}

			@Override
			public void linkEntered(HyperlinkEvent e) {
			}

			@Override
			public void linkActivated(HyperlinkEvent e) {
				ISelection selection = viewer.getSelection();
				if (selection instanceof StructuredSelection) {
					StructuredSelection structured = (StructuredSelection) selection;
					if (!structured.isEmpty()) {
						Object[] objs = structured.toArray();
						// work our way upwards through the selection list
						for (int i = objs.length - 1; i > -1; i--) {
							Object obj = objs[i];
							if (obj instanceof TransformationVariable) {
								int currentIndex = vars.indexOf(obj);
								// The last item cannot move down, so it is left in place.
								if (currentIndex != vars.size() - 1) {
									vars.remove(obj);
									vars.add(
											currentIndex + 1, (TransformationVariable) obj);
								}
							}
						}
						refreshViewer();
					}
				}

				// refresh the buttons
				checkButtons(selection, viewer);
			}
		});

		viewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				if (event.getSource() instanceof TableViewer) {
					checkButtons(event.getSelection(), (TableViewer) event
							.getSource());
				}
			}
		});

		// A null selection disables remove, up and down until a row is chosen.
		checkButtons(null, viewer);
	}

	/**
	 * Columns 0, 1 and 2 show the name, source value and target value; any other column, or any
	 * element that is not a TransformationVariable, gets null text and no image.
	 */
	private void addLabelProvider(TableViewer viewer) {
		viewer.setLabelProvider(new ITableLabelProvider() {

			@Override
			public Image getColumnImage(Object element, int columnIndex) {
				return null;
			}

			@Override
			public String getColumnText(Object element, int columnIndex) {
				TransformationVariable item = null;
				if (element instanceof TransformationVariable) {
					item = (TransformationVariable) element;
					if (columnIndex == 0) {
						return item.getName();
					} else if (columnIndex == 1) {
						return item.getSourceValue();
					} else if (columnIndex == 2) {
						return item.getTargetValue();
					} else {
						return null;
					}
				} else {
					return null;
				}
			}

			@Override
			public void addListener(ILabelProviderListener listener) {
			}

			@Override
			public void dispose() {
			}

			@Override
			public boolean isLabelProperty(Object element, String property) {
				return false;
			}

			@Override
			public void removeListener(ILabelProviderListener listener) {
			}
		});
	}

	private void addContentProvider(TableViewer viewer) {
		viewer.setContentProvider(new IStructuredContentProvider() {

			@Override
			public Object[] getElements(Object inputElement) {
				// Expects the viewer input to be an Object[], as refreshViewer supplies; any other
				// input type throws ClassCastException here.
				return (Object[]) inputElement;
			}

			@Override
			public void dispose() {
			}

			@Override
			public void inputChanged(Viewer viewer, Object oldInput,
					Object newInput) {
			}
		});
	}

	/**
	 * Returns the live list rather than a copy, so a caller's edits change the data, but the table
	 * shows them only after the next refreshViewer.
	 */
	public ArrayList<TransformationVariable> getTransformationVariables() {
		if (vars != null) {
			return vars;
		}
		vars = new ListeningArrayList<TransformationVariable>();
		return vars;
	}

	/**
	 * Replaces the contents of the existing list, not the list itself, so references obtained
	 * earlier stay valid; the argument must not be null, because addAll would throw on it.
	 */
	public void setInput(ArrayList<TransformationVariable> vars) {
		getTransformationVariables().clear();
		getTransformationVariables().addAll(vars);
		refreshViewer();
	}

	/**
	 * Reads the field directly, so the list must already exist; the array copy means later list
	 * edits never reach the table until this method runs again.
	 */
	private void refreshViewer() {
		// reset the input with a fresh array of the current variables
		viewer.setInput(vars.toArray());
		viewer.refresh();
	}

	/**
	 * Up is enabled only when at least two rows exist and the first selected index is above 0, and
	 * down only when the last selected index is below count - 1; for example, with 3 rows and rows
	 * {0,2} selected, both stay off, while with row {1} selected both turn on.
	 */
	public void checkButtons(ISelection selection, TableViewer viewer) {
		// disable everything, then work out which buttons should
		// be enabled
		remove.setEnabled(false);
		up.setEnabled(false);
		down.setEnabled(false);
		if (selection != null && selection instanceof StructuredSelection) {
			StructuredSelection structured = (StructuredSelection) selection;
			if (!structured.isEmpty()) {
				remove.setEnabled(true);
				// how many items in the viewer
				int count = viewer.getTable().getItemCount();
				// which are selected?
				int[] index = viewer.getTable().getSelectionIndices();
				up.setEnabled(count > 1 && index[0] > 0);
				down.setEnabled(count > 1
						&& index[index.length - 1] < count - 1);
			}
		}
		// repaint the buttons to show their new state
		remove.redraw();
		// Calling redraw and then update repaints each link at once, so its new enabled state
		// shows without waiting for the event loop.
		remove.update();
		up.redraw();
		up.update();
		down.redraw();
		down.update();
	}

}
