/*
 * Holds an ordered list of migration paths and shows it in a four-column table, with add, remove,
 * up and down links beneath it. Every edit changes the owned ListeningArrayList first and then
 * calls refreshViewer, which hands the viewer an array snapshot of that list, so the table changes
 * only on such a refresh. After each edit, and on every selection change, checkButtons enables or
 * disables remove, up and down from the current selection. Callers load data with setInput and
 * read the live list with getMigrationPaths.
 */
package com.ibm.cics.cm.ui.composites;

import com.ibm.cics.cm.model.MigrationPath;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.dialogs.AddMigrationPathDialog;
import com.ibm.cics.cm.utilities.ListeningArrayList;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.MessageDialog;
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

/**
 * This {@link Composite} allows the user to edit Migration Paths for a Migration Scheme.
 *
 */
public class MigrationPathsComposite extends Composite {
	/**
	 * Standard Copyright statement to be included in each source file.
	 */
	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users "  //$NON-NLS-1$  
			+ "Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$ 
			+ "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$


	public Button openEditor;
	/** The {@link TableViewer} which displays the Migration Paths */
	public TableViewer viewer;
	/**
	 * Created lazily by getMigrationPaths; the handlers and refreshViewer use this same list, so
	 * its order is the order of the rows in the table.
	 */
	private ListeningArrayList<MigrationPath> paths;
	private ImageHyperlink remove;
	private ImageHyperlink up;
	private ImageHyperlink down;
	

	
	
	/**
	 * This composite enables the user to edit Migration Paths for a Migration Scheme.
	 * 
	 * @param parent
	 * @param style
	 */
	public MigrationPathsComposite(Composite parent, int style) {
		super(parent, style);
		setLayout(new GridLayout(1, false));
		
		Label migrationPathDescription = new Label(this,SWT.WRAP); 
		migrationPathDescription.setText(Messages.getString("MigrationSchemeWizardPage.field.migrationpaths.description"));
		GridData rd = new GridData(SWT.FILL, SWT.TOP,true,false);	
		// A width hint on a wrapping label stops its preferred width from growing to the full
		// length of the text, so it wraps to the width the layout gives it.
		rd.widthHint = 100;
		migrationPathDescription.setLayoutData(rd);
		
		// table
		Table table = new Table (this, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
		// The table above is created with SWT.MULTI, so remove, up and down each work on a
		// selection of several rows at once.
		viewer = new TableViewer(table);
		TableColumn sourceColumn = new TableColumn (table, SWT.NONE);
	    sourceColumn.setText(Messages.getString("MigrationScheme.columnHeading.source"));
	    sourceColumn.setWidth(120);
	    TableColumn targetColumn = new TableColumn (table, SWT.NONE);
	    targetColumn.setText(Messages.getString("MigrationScheme.columnHeading.target"));
	    targetColumn.setWidth(120);
	    TableColumn ruleColumn = new TableColumn (table, SWT.NONE);
	    ruleColumn.setText(Messages.getString("MigrationScheme.columnHeading.rule"));
	    ruleColumn.setWidth(120);
	    TableColumn deleteAtSourceColumn = new TableColumn (table, SWT.NONE);
	    deleteAtSourceColumn.setText(Messages.getString("MigrationScheme.columnHeading.deleteAtSource"));
	    deleteAtSourceColumn.setWidth(120);
	    GridData gd = new GridData(SWT.FILL, SWT.FILL, true,true);
		// A small height hint lets the table start short while FILL and grab still let it expand
		// when there is room.
		gd.heightHint = 60;
		table.setLayoutData(gd);
		table.setLayout(new GridLayout());
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		// The label provider must match the four columns created above, because it picks the text
		// by column index.
		addLabelProvider(viewer);
		addContentProvider(viewer);
		// end table
		
		// buttons
		Composite buttons = new Composite(this, SWT.NONE);
		buttons.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		// Four columns place the add, remove, up and down links in one row.
		GridLayout gl = new GridLayout(4, false);
		gl.marginWidth = 0;
		buttons.setLayout(gl);

		ImageHyperlink add = new ImageHyperlink(buttons,SWT.NONE);
		add.setImage(UIActivator.getImage(UIActivator.IMGD_ADD));
		add.setToolTipText(Messages.getString("MigrationSchemeEditor.path.add"));
		GridData displayGd = new GridData(SWT.RIGHT, SWT.TOP, false, false);
		add.setLayoutData(displayGd);
		add.addHyperlinkListener(new IHyperlinkListener(){

			@Override
			public void linkActivated(HyperlinkEvent e) {
				Shell parent = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
				// The dialog receives the current list along with the parent shell.
				AddMigrationPathDialog dialog = new AddMigrationPathDialog(parent,getMigrationPaths());
				if (dialog.open() == MessageDialog.OK) {
					MigrationPath path = dialog.getMigrationPath();
					// A new path goes to the end of the list, so the last row selected below is
					// the one just added.
					if (path != null) {
						getMigrationPaths().add(path);						
						refreshViewer();
					}
				}
				// Table.setSelection sends no selection event, so checkButtons is called by hand
				// right after it; this also runs when the dialog was cancelled.
				int count = viewer.getTable().getItemCount();
				if (count > 0) {
					viewer.getTable().setSelection(count -1);
				}
				checkButtons(viewer.getSelection(),viewer);
				viewer.getTable().setFocus();
			}

			@Override
			public void linkEntered(HyperlinkEvent e) {
				// do nothing			
			}

			@Override
			public void linkExited(HyperlinkEvent e) {
				// do nothing			
			}
		});

		remove = new ImageHyperlink(buttons,SWT.NONE);
		remove.setImage(UIActivator.getImage(UIActivator.IMGD_DELETE));
		remove.setToolTipText(Messages.getString("MigrationSchemeEditor.path.remove"));
		remove.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		remove.addHyperlinkListener(new IHyperlinkListener(){
			@Override
			public void linkExited(HyperlinkEvent e) {
				// do nothing
			}

			@Override
			public void linkEntered(HyperlinkEvent e) {
				// do nothing
			}

			@Override
			public void linkActivated(HyperlinkEvent e) {
				ISelection selection = viewer.getSelection();
				if (selection instanceof StructuredSelection) {
					StructuredSelection structured = (StructuredSelection)selection;
					if (!structured.isEmpty()){
						// Removes every selected MigrationPath and then refreshes once, because
						// the viewer input is a snapshot that only refreshViewer replaces.
						for (Object obj : structured.toArray()) {
							if (obj instanceof MigrationPath) {
								paths.remove(obj);		
							}	
						}
						refreshViewer();		
					}
				}
				// Selecting the last remaining row after a removal leaves the buttons with a
				// target; when the table is empty, checkButtons sees an empty selection and
				// disables all three.
				int count = viewer.getTable().getItemCount();
				if (count > 0) {
					viewer.getTable().setSelection(count -1);
				}
				checkButtons(viewer.getSelection(),viewer);
				viewer.getTable().setFocus();
			}
		});

		up = new ImageHyperlink(buttons,SWT.NONE);
		up.setImage(UIActivator.getImage(UIActivator.IMGD_ARROW_UP));
		up.setToolTipText(Messages.getString("MigrationSchemeEditor.path.up"));
		up.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		up.addHyperlinkListener(new IHyperlinkListener(){
			@Override
			public void linkExited(HyperlinkEvent e) {
				// do nothing
			}

			@Override
			public void linkEntered(HyperlinkEvent e) {
				// do nothing
			}

			@Override
			public void linkActivated(HyperlinkEvent e) {
				ISelection selection = viewer.getSelection();
				if (selection instanceof StructuredSelection) {
					StructuredSelection structured = (StructuredSelection)selection;
					if (!structured.isEmpty()){
						// Items are moved in the order the selection returns them. For example,
						// with [A,B,C] and a selection listing B then C: B moves to index 0,
						// giving [B,A,C], then C moves from 2 to 1, giving [B,C,A].
						for (Object obj : structured.toArray()) {
							if (obj instanceof MigrationPath) {
								int currentIndex = paths.indexOf(obj);
								// The top row cannot move further up and is left where it is.
								if (currentIndex != 0) {
									paths.remove(obj);
									paths.add(currentIndex-1, (MigrationPath)obj);
									
								}
							}

						}
						refreshViewer();		
					}
				}
				// Passes the selection captured before the move; checkButtons reads the row
				// positions from the table itself.
				checkButtons(selection, viewer);
			}
		});

		down = new ImageHyperlink(buttons,SWT.NONE);
		down.setImage(UIActivator.getImage(UIActivator.IMGD_ARROW_DOWN));
		down.setToolTipText(Messages.getString("MigrationSchemeEditor.path.down"));
		down.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		down.addHyperlinkListener(new IHyperlinkListener(){
			@Override
			public void linkExited(HyperlinkEvent e) {
				// do nothing
				
			}

			@Override
			public void linkEntered(HyperlinkEvent e) {
				// do nothing
				
			}

			@Override
			public void linkActivated(HyperlinkEvent e) {
				ISelection selection = viewer.getSelection();
				if (selection instanceof StructuredSelection) {
					StructuredSelection structured = (StructuredSelection)selection;
					if (!structured.isEmpty()){
						Object objs[] = structured.toArray();
						// Walks the selection from the end so the lower items move first. For
						// example, with [A,B,C] and A,B selected: B moves to the last index,
						// giving [A,C,B], then A moves to 1, giving [C,A,B].
						for (int i=objs.length-1; i>-1;i--) {
							Object obj = objs[i];
							if (obj instanceof MigrationPath) {
								int currentIndex = paths.indexOf(obj);
								// The bottom row cannot move further down and is left where it is.
								if (currentIndex != paths.size()-1) {
									paths.remove(obj);
									paths.add(currentIndex+1, (MigrationPath)obj);									
								}
							}
							
						}
						refreshViewer();
					}
				}
				checkButtons(selection, viewer);
			}
		});

		// Keeps the links in step with selections the user makes in the table.
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				if (event.getSource() instanceof TableViewer) {
					checkButtons(event.getSelection(),(TableViewer)event.getSource());		
				}				
			}
		});
		// A null selection disables remove, up and down until a row is selected.
		checkButtons(null, viewer);
	}


	
	/**
	 * Adds the Label provider to the given {@link TableViewer}
	 * 
	 * @param viewer
	 */
	private void addLabelProvider(TableViewer viewer) {
		viewer.setLabelProvider(new ITableLabelProvider() {

			@Override
			public void removeListener(ILabelProviderListener listener) {
				// do nothing				
			}

			@Override
			public boolean isLabelProperty(Object element, String property) {
				return false;
			}

			@Override
			public void dispose() {
				// do nothing				
			}

			@Override
			public void addListener(ILabelProviderListener listener) {
				// do nothing			
			}

			@Override
			public String getColumnText(Object element, int columnIndex) {
				MigrationPath item = null;
				if (element instanceof MigrationPath) {
					item = (MigrationPath) element;
					// Column indexes follow the order in which the columns were created: source,
					// target, rule, delete at source. Any other index, and any element that is not
					// a MigrationPath, yields null.
					if (columnIndex == 0) {
						return item.getSource();
					} else if (columnIndex == 1) {
						return item.getTarget();
					} else if (columnIndex == 2) {
						return item.getRule();			
					} else if (columnIndex == 3) {
						if (item.getDeleteAtSource()){
							return "Yes";
						} else {
							return "No";
						}
					} else {
						return null;
					}
				}
				return null;
			}

			@Override
			public Image getColumnImage(Object element, int columnIndex) {
				return null;
			}

		});		
	}

	/**
	 * Adds the Content provider to the given {@link TableViewer}
	 * 
	 * @param viewer
	 */
	private void addContentProvider(TableViewer viewer) {
		viewer.setContentProvider(new IStructuredContentProvider() {

			@Override
			public void dispose() {
				// do nothing
			}

			@Override
			public void inputChanged(Viewer viewer, Object oldInput,
					Object newInput) {
				// do nothing
			}

			@Override
			public Object[] getElements(Object inputElement) {
				// The input is always the Object[] that refreshViewer passes, so the elements are
				// used without conversion.
				return (Object[]) inputElement;
			}
		});

	}

	/**
	 * Returns the migration paths, creating the list on first use.
	 */
	public ArrayList<MigrationPath> getMigrationPaths() {
		// Returns the live list itself, so additions made through it show up in the table only
		// after the next refresh triggered by this class.
		if (paths != null) {
			return paths;
		} else {
			paths = new ListeningArrayList<MigrationPath>();
			return paths;
		}
	}
	
	public void setInput(ArrayList<MigrationPath> paths) {
		// Copies the given elements into the owned list instead of keeping a reference to the
		// caller's list, then shows them.
		getMigrationPaths().clear();
		getMigrationPaths().addAll(paths);
		refreshViewer();
	}

	private void refreshViewer() {
		// setInput is given a new array each time, so the table shows the list as it is at this
		// moment.
		this.viewer.setInput(paths.toArray());
		this.viewer.refresh();	
	}
	
	public void checkButtons(ISelection selection, TableViewer viewer) {
		// Starting with all three disabled covers a null, empty or non-structured selection.
		remove.setEnabled(false);
		up.setEnabled(false);
		down.setEnabled(false);
		
		if (selection != null && selection instanceof StructuredSelection) {
			StructuredSelection structured = (StructuredSelection)selection;
			if (!structured.isEmpty()){
				remove.setEnabled(true);
				int count = viewer.getTable().getItemCount();
				int[] index = viewer.getTable().getSelectionIndices();
				// up needs more than one row and a first selected index above 0; down needs a last
				// selected index below the last row. For example, with 3 rows and indices [0,1]
				// selected, up is disabled and down is enabled.
				up.setEnabled(count > 1 && index[0] > 0);
				down.setEnabled(count > 1 && index[index.length-1] < count -1);
			}
		}		
		// Redraw and update repaint the links at once, so their enabled state is visible right
		// after the change.
		remove.redraw();
		remove.update();
		up.redraw();
		up.update();
		down.redraw();
		down.update();
	}
	
}
