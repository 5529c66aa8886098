/*
 * Edits an ordered list of migration paths in a four-column table, with add, remove, up and down
 * links beneath it. The paths list is the single record of the data. Every handler changes the
 * list first and then calls refreshViewer, which hands the viewer a fresh array copy. checkButtons
 * enables or disables remove, up and down from the current selection. It runs after each action
 * and whenever the selection changes, because selecting rows from code does not raise selection
 * events.
 */
package com.ibm.cics.cm.ui.composites;

import com.ibm.cics.cm.model.MigrationPath;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.dialogs.AddMigrationPathDialog;
import com.ibm.cics.cm.utilities.ListeningArrayList;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.Window;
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

public class MigrationPathsComposite extends Composite {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC (c) Copyright Example Corp 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public Button openEditor;
	public TableViewer viewer;
	/**
	 * Created lazily by getMigrationPaths; the remove, up and down handlers use the field
	 * directly, which works because rows can only be selected after refreshViewer has run on a
	 * non-null list.
	 */
	private ListeningArrayList<MigrationPath> paths;
	private ImageHyperlink remove;
	private ImageHyperlink up;
	private ImageHyperlink down;

	public MigrationPathsComposite(Composite parent, int style) {
		super(parent, style);

		this.setLayout(new GridLayout(1, false));

		Label migrationPathDescription = new Label(this, SWT.WRAP);
		migrationPathDescription.setText(Messages
				.getString("MigrationSchemeWizardPage.field.migrationpaths.description")); //$NON-NLS-1$
		GridData rd = new GridData(SWT.FILL, SWT.TOP, true, false);
		rd.widthHint = 100;
		migrationPathDescription.setLayoutData(rd);

		Table table = new Table(this, SWT.MULTI | SWT.BORDER
				| SWT.FULL_SELECTION);
		viewer = new TableViewer(table);
		TableColumn sourceColumn = new TableColumn(table, SWT.NONE);
		sourceColumn.setText(Messages
				.getString("MigrationScheme.columnHeading.source")); //$NON-NLS-1$
		sourceColumn.setWidth(120);
		TableColumn targetColumn = new TableColumn(table, SWT.NONE);
		targetColumn.setText(Messages
				.getString("MigrationScheme.columnHeading.target")); //$NON-NLS-1$
		targetColumn.setWidth(120);
		TableColumn ruleColumn = new TableColumn(table, SWT.NONE);
		ruleColumn.setText(Messages
				.getString("MigrationScheme.columnHeading.rule")); //$NON-NLS-1$
		ruleColumn.setWidth(120);
		TableColumn deleteAtSourceColumn = new TableColumn(table, SWT.NONE);
		deleteAtSourceColumn.setText(Messages
				.getString("MigrationScheme.columnHeading.deleteAtSource")); //$NON-NLS-1$
		deleteAtSourceColumn.setWidth(120);
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd.heightHint = 60;
		table.setLayoutData(gd);
		GridLayout gl2 = new GridLayout();
		table.setLayout(gl2);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		// The label provider maps columns 0 to 3 to source, target, rule and delete-at-source,
		// matching the order the columns were created above.
		addLabelProvider(viewer);
		addContentProvider(viewer);

		Composite buttons = new Composite(this, SWT.NONE);
		buttons.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false,
				false));
		GridLayout gl1 = new GridLayout(4, false);
		gl1.marginWidth = 0;

		buttons.setLayout(gl1);

		final ImageHyperlink add = new ImageHyperlink(buttons, SWT.NONE);
		add.setImage(UIActivator.getImage(UIActivator.IMGD_ADD));
		add.setToolTipText(Messages
				.getString("MigrationSchemeEditor.path.add")); //$NON-NLS-1$
		add.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false,
				false));
		add.addHyperlinkListener(new IHyperlinkListener() {

			public void linkActivated(HyperlinkEvent e) {

				// get shell
				Shell parent = PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell();
				// The dialog receives the current list before the new path is added.
				AddMigrationPathDialog dialog = new AddMigrationPathDialog(
						parent, getMigrationPaths());

				if (dialog.open() == Window.OK) {
					MigrationPath path = dialog.getMigrationPath();
					if (path != null) {
						// A null path from an OK dialog is ignored, leaving the list unchanged.
						getMigrationPaths().add(path);
						refreshViewer();
					}
				}

				// highlight one item in viewer
				int count = viewer.getTable().getItemCount();
				if (count > 0) {
					viewer.getTable().setSelection(count - 1);
				}

				// Table.setSelection raises no selection event, so buttons are updated here by
				// hand.
				checkButtons(viewer.getSelection(), viewer);

				viewer.getTable().setFocus();
			}

			public void linkEntered(HyperlinkEvent e) {
			}

			public void linkExited(HyperlinkEvent e) {
			}
		});

		remove = new ImageHyperlink(buttons, SWT.NONE);
		remove.setImage(UIActivator.getImage(UIActivator.IMGD_DELETE));
		remove.setToolTipText(Messages
				.getString("MigrationSchemeEditor.path.remove")); //$NON-NLS-1$
		remove.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false,
				false));
		remove.addHyperlinkListener(new IHyperlinkListener() {
			public void linkExited(HyperlinkEvent e) {
			}

			public void linkEntered(HyperlinkEvent e) {
			}

			public void linkActivated(HyperlinkEvent e) {
				ISelection selection = viewer.getSelection();
				if (selection instanceof StructuredSelection) {
					StructuredSelection structured = (StructuredSelection) selection;
					if (!structured.isEmpty()) {
						// iterate through selected objects and remove them
						for (Object obj : structured.toArray()) {
							if (obj instanceof MigrationPath) {
								// Removal goes by element in the list, and refreshViewer
								// afterwards rebuilds the table from what remains.
								paths.remove(obj);
							}
						}
						refreshViewer();
					}
				}

				// highlight one item in viewer
				int count = viewer.getTable().getItemCount();
				if (count > 0) {
					viewer.getTable().setSelection(count - 1);
				}

				checkButtons(viewer.getSelection(), viewer);

				viewer.getTable().setFocus();
			}
		});

		up = new ImageHyperlink(buttons, SWT.NONE);
		up.setImage(UIActivator.getImage(UIActivator.IMGD_ARROW_UP));
		up.setToolTipText(Messages
				.getString("MigrationSchemeEditor.path.up")); //$NON-NLS-1$
		up.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false,
				false));

		up.addHyperlinkListener(new IHyperlinkListener() {
			public void linkExited(HyperlinkEvent e) {
			}

			public void linkEntered(HyperlinkEvent e) {
			}

			public void linkActivated(HyperlinkEvent e) {
				ISelection selection = viewer.getSelection();
				if (selection instanceof StructuredSelection) {
					StructuredSelection structured = (StructuredSelection) selection;
					if (!structured.isEmpty()) {
						// iterate through selected objects and move them up
						for (Object obj : structured.toArray()) {
							if (obj instanceof MigrationPath) {
								// Each selected path moves one place toward the top unless it is
								// already first, taken in the order the selection returns them.
								// For example, [A, B, C] with B then C selected becomes [B, A, C]
								// and then [B, C, A].
								int currentIndex = paths.indexOf(obj);
								if (currentIndex != 0) {
									paths.remove(obj);
									paths.add(currentIndex - 1, (MigrationPath) obj);
								}
							}
						}
						refreshViewer();
					}
				}

				checkButtons(selection, viewer);
			}
		});

		down = new ImageHyperlink(buttons, SWT.NONE);
		down.setImage(UIActivator.getImage(UIActivator.IMGD_ARROW_DOWN));
		down.setToolTipText(Messages
				.getString("MigrationSchemeEditor.path.down")); //$NON-NLS-1$
		down.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false,
				false));

		down.addHyperlinkListener(new IHyperlinkListener() {
			public void linkExited(HyperlinkEvent e) {
			}

			public void linkEntered(HyperlinkEvent e) {
			}

			public void linkActivated(HyperlinkEvent e) {
				ISelection selection = viewer.getSelection();
				if (selection instanceof StructuredSelection) {
					StructuredSelection structured = (StructuredSelection) selection;
					if (!structured.isEmpty()) {
						// iterate backwards through selected objects and move them down
						Object[] objs = structured.toArray();
						for (int i = objs.length - 1; i > -1; i--) {
							Object obj = objs[i];
							if (obj instanceof MigrationPath) {
								int currentIndex = paths.indexOf(obj);
								if (currentIndex != paths.size() - 1) {
									paths.remove(obj);
									paths.add(currentIndex + 1, (MigrationPath) obj);
								}
							}

						}
						refreshViewer();
					}
				}

				checkButtons(selection, viewer);
			}
		});

		// The viewer is taken from the event source here, and it shadows the field of the same
		// name.
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {

				if (event.getSource() instanceof TableViewer) {
					TableViewer viewer = (TableViewer) event.getSource();
					checkButtons(event.getSelection(), viewer);
				}

			}
		});

		// All three links exist by this point, so this initial call can safely disable remove, up
		// and down while nothing is selected.
		checkButtons(null, viewer);
	}

	private void addLabelProvider(TableViewer viewer) {
		viewer.setLabelProvider(new ITableLabelProvider() {
			public String getColumnText(Object element, int columnIndex) {

				MigrationPath item = null;

				if (element instanceof MigrationPath) {
					item = (MigrationPath) element;
				} else {
					return null;
				}

				// Column 3 shows Yes or No from getDeleteAtSource; any other index, or a non-path
				// element, yields null and an empty cell.
				if (columnIndex == 0) {
					return item.getSource();
				} else if (columnIndex == 1) {
					return item.getTarget();
				} else if (columnIndex == 2) {
					return item.getRule();
				} else if (columnIndex == 3 && item.getDeleteAtSource()) {
					return "Yes"; //$NON-NLS-1$
				} else if (columnIndex == 3 && !item.getDeleteAtSource()) {
					return "No"; //$NON-NLS-1$
				} else {
					return null;
				}
			}

			public boolean isLabelProperty(Object element, String property) {
				return false;
			}

			public Image getColumnImage(Object element, int columnIndex) {
				return null;
			}

			@Override
			public void dispose() {

			}

			@Override
			public void addListener(ILabelProviderListener listener) {

			}

			@Override
			public void removeListener(ILabelProviderListener listener) {

			}
		});

	}

	private void addContentProvider(TableViewer viewer) {
		viewer.setContentProvider(new IStructuredContentProvider() {

			public Object[] getElements(Object inputElement) {
				// The input is always the Object array built in refreshViewer, so the cast returns
				// it directly.
				return (Object[]) (inputElement);
			}

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}

			public void dispose() {
			}
		});
	}

	/**
	 * Lazy creation means callers always get a list, even before setInput.
	 */
	public ArrayList<MigrationPath> getMigrationPaths() {
		if (paths != null) {
			return paths;
		} else {
			paths = new ListeningArrayList<MigrationPath>();
			return paths;
		}
	}

	public void setInput(ArrayList<MigrationPath> paths) {
		// The caller's paths are copied into the composite's own list, so later edits change this
		// list and not the argument.
		getMigrationPaths().clear();
		getMigrationPaths().addAll(paths);
		refreshViewer();
	}

	private void refreshViewer() {
		// A new array copy is handed over each time so the viewer shows the list's current order.
		viewer.setInput(paths.toArray());
		viewer.refresh();
	}

	public void checkButtons(ISelection selection, TableViewer viewer) {

		remove.setEnabled(false);
		up.setEnabled(false);
		down.setEnabled(false);

		// Starts from all three disabled, then enables remove for any non-empty selection.
		if (selection != null && selection instanceof StructuredSelection) {
			StructuredSelection structured = (StructuredSelection) selection;
			if (!structured.isEmpty()) {
				remove.setEnabled(true);

				int count = viewer.getTable().getItemCount();
				int[] index = viewer.getTable().getSelectionIndices();

				// Up needs a selected row below the first, and down needs one above the last,
				// judged from the first and last selection indices. For example, with 3 rows and
				// only index 1 selected, both are enabled; with indices 0 and 2 selected, neither
				// is.
				up.setEnabled(count > 1 && index[0] > 0);
				down.setEnabled(count > 1
						&& index[index.length - 1] < count - 1);
			}
		}
		// Each link is redrawn and updated so its enabled state repaints at once.
		remove.redraw();
		remove.update();
		up.redraw();
		up.update();
		down.redraw();
		down.update();
	}

}
