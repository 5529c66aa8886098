/*
 * Shows one pie record as a form page with three parts: a header band (PieLine), a tree of the
 * record's column values and a large pie figure (BigPie), plus two checkboxes whose state is saved
 * in the plug-in preference store. createFormContent(IManagedForm) stores the form and, when a
 * model exists, builds everything: it maps each column definition to its row value, registers a
 * workspace resource listener and takes a use count on the data provider, then builds both
 * sections and wires the copy action and context menus. setSelectedChart fills the tree for a
 * chosen chart definition using that mapping and the checkbox states. updateInput tears the page
 * down and rebuilds it for a new chart, and dispose releases the listener and use count. The page
 * is also its own selection provider, combining the tree selection, the record and the header's
 * selected pie.
 */
package com.ibm.cics.pa.ui.editors;

import com.ibm.cics.pa.model.Chart;
import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.Pie;
import com.ibm.cics.pa.model.definitions.ChartDefinition;
import com.ibm.cics.pa.model.definitions.ColumnContainment;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.PieChartSpecificDefinitions;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.figures.BigPie;
import com.ibm.cics.pa.ui.views.PieEditorContentProvider;
import com.ibm.cics.pa.ui.views.PieTreeLabelProvider;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.ImageTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.widgets.ColumnLayout;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * A page that displays information around a single pie record.  This page is
 * divided in three parts:
 * -PieLine, this is the graphic band that shows information about this record.
 * -Tree, a structured expression of all the data in this record, presented via 
 * a pie shaped infographic.
 * -BigPie, the infographic itself.
 */
@SuppressWarnings("restriction")
public class PiePage extends FormPage implements ISelectionProvider {
	
	/**
	 * Preference key holding the state of the restrict checkbox between sessions.
	 */
	public static final String RESTRICT = "Restrict";
	
	/**
	 * Preference key holding the state of the exclude-zeros checkbox between sessions.
	 */
	public static final String EXCLUDE = "Exclude";
	
	/**
	 * Listeners notified by setSelection; an ArrayList does not reject duplicates, so a listener
	 * added twice is notified twice.
	 */
	private List<ISelectionChangedListener> listeners = new ArrayList<ISelectionChangedListener>();
	/**
	 * The record being shown; updateInput replaces it, and while it is null
	 * createFormContent(IManagedForm) builds no content.
	 */
	private Pie startModel = null;
	private IManagedForm managedForm;
	/**
	 * Non-null only while registered with the workspace; dispose and updateInput use it to decide
	 * whether a use count must be released.
	 */
	private IResourceChangeListener resourceListener = null;
	protected ScrollingGraphicalViewer graphicalViewer;
	protected ScrollingGraphicalViewer graphicalViewerLine;
	private PieLine headerSection;
	private Section treeSection;
	private BigPie bigPie;
	
	/*
	 * The table
	 */
	private Tree tree;

	private TreeViewer treeViewer;
	private Image elementImage = Activator.getDefault().getImage("pie");
	private FigureCanvas viewer;
	private FigureCanvas viewerHeader;
	/**
	 * Refers to the page from inside anonymous listeners, where this would mean the listener.
	 */
	private PiePage editorPart = this;

	/**
	 * Pairs each column definition with the row value at the same index; createColumnReference
	 * fills it, and the content provider, every label provider and the tree root all read this
	 * same map.
	 */
	private Map<ColumnDefinition, Object> mapping = new HashMap<ColumnDefinition, Object> ();
	private Button excludeButton;
	/**
	 * Last definition passed to setSelectedChart; the checkbox handlers and forceRepaint reuse it
	 * to redraw.
	 */
	private ChartDefinition currentDefinition;
	private Button restrictButton;
	private PieEditorContentProvider treeContent;
	
	/**
	 * The title's placeholder is filled with an empty string here; the real record description is
	 * set on the form in createFormContent.
	 */
	public PiePage(PieEditor editor, Pie model) {
		super(editor, "com.ibm.cics.pa.ui.view_pie", MessageFormat.format(
				Messages.getString("PieEditor.TRAN_DETAIL_FOR"), "")); //$NON-NLS-1$ //$NON-NLS-2$
		startModel = model;		
	}
	
	protected void createFormContent(IManagedForm managedForm) {
		/* store away the form reference for later */
		this.managedForm = managedForm;
		// setSelection(getSelection()) must follow createFormContent because getSelection reads
		// treeViewer and headerSection, which only exist afterwards.
		if (startModel != null) {
			createFormContent();
			setSelection(getSelection());
		}
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getPartControl(),
				getHelpContextId());
	}

	protected String getHelpContextId() {
		return "com.ibm.cics.pa.ui.pie_editor";
	}

	/*
	 * Set up the page screen for use
	 */
	protected void createFormContent() {

		// Runs before the sections are built so that the providers created in createMainSection
		// see a filled map; on a rebuild, entries for the same definitions are overwritten.
		createColumnReference();
		
		/* we need the ScrolledForm to create our toolbar */
		ScrolledForm form = managedForm.getForm();
		
		// Setting both the minimum and maximum column count to 1 stacks the two sections
		// vertically, full width.
		ColumnLayout layout = new ColumnLayout();
		layout.topMargin = 0;
		layout.bottomMargin = 5;
		layout.leftMargin = 10;
		layout.rightMargin = 10;
		layout.horizontalSpacing = 10;
		layout.verticalSpacing = 10;
		layout.maxNumColumns = 1;
		layout.minNumColumns = 1;
		
		form.getBody().setLayout(layout);
		
		setTitleToolTip(getModel().getUniqueRecord().getDataKey()
				.getColumnDescriptiveFullReference());
		form.setImage(elementImage);
		String description = MessageFormat.format(Messages
				.getString("PieEditor.TRAN_DETAIL_FOR"), getModel()
				.getUniqueRecord().getDataKey().getFullDescriptiveReference());
		form.setText(description);
		form.setToolTipText(getModel().getUniqueRecord().getDataKey()
				.getColumnDescriptiveFullReference());

		// The use count is taken only in this branch, the same branch that sets resourceListener,
		// so the non-null check in dispose and updateInput releases exactly the count taken here.
		if (getDataProvider() != null) {
			if (getDataProvider() instanceof GenericDataProvider) {
				((GenericDataProvider) getDataProvider()).incrementUseCount();
			}
			
			// create a resource change listener to listen for changes to
			// the whole model file.
			resourceListener = new PAResourceChangeListener(this,
					(getDataProvider()).getIFile().getLocation());
			ResourcesPlugin.getWorkspace().addResourceChangeListener(
					resourceListener);

		}
		
		// The main section is built before setBigPie is called, because createMainSection is what
		// creates bigPie.
		headerSection = createHeaderSection(managedForm, ExpandableComposite.TWISTIE
				| ExpandableComposite.EXPANDED);
		treeSection = createMainSection(managedForm, ExpandableComposite.TWISTIE
				| ExpandableComposite.EXPANDED);
		
		headerSection.setBigPie(bigPie);

		/* For using the CTRL+c key combination. */
		getEditorSite().getActionBars().setGlobalActionHandler(
				ActionFactory.COPY.getId(), new PiePage.CopyAction());
		getEditorSite().getActionBars().updateActionBars();
		
		managedForm.reflow(true);
		// One MenuManager serves the tree, the pie canvas and the header canvas, so all three show
		// the same registered menu.
		MenuManager menuManager = new MenuManager();
		Menu popUpMenu = menuManager.createContextMenu(tree);
		tree.setMenu(popUpMenu);

		popUpMenu = menuManager.createContextMenu(viewer);
		viewer.setMenu(popUpMenu);

		popUpMenu = menuManager.createContextMenu(viewerHeader);
		viewerHeader.setMenu(popUpMenu);

		// registration below is required to be able to add our own actions to
		// the menu.
		getSite().registerContextMenu(menuManager, (PieEditor) getEditor());
		getSite().setSelectionProvider((PieEditor) getEditor());

	}
	
	/*
	 * The section containing the overview bar (pie lines).
	 */
	private PieLine createHeaderSection(final IManagedForm managedForm, int flags) {
		final ScrolledForm form = managedForm.getForm();
		FormToolkit toolkit = managedForm.getToolkit();
		Section section = toolkit.createSection(form.getBody(),
				ExpandableComposite.TITLE_BAR | flags);
		section.setText(Messages.getString("PiePage.Overview"));
		section.setDescription(Messages.getString("PiePage.NO_RECORDED_DATA"));
		section.marginWidth = 5;
		section.marginHeight = 0;

		section.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(false);
			}
		});

		graphicalViewerLine = new ScrollingGraphicalViewer();
		viewerHeader = (FigureCanvas) graphicalViewerLine
				.createControl(section);
		{
			// The header band is fixed at 750 by 75.
			viewerHeader.getViewport().setPreferredSize(new Dimension(750, 75));
			viewerHeader.getViewport().setMaximumSize(new Dimension(750, 75));
		}
		LightweightSystem lightweightSystem = new LightweightSystem(viewerHeader);
		toolkit.adapt(viewerHeader);
		section.setClient(viewerHeader);

		// The header line receives the same pie model as the big pie, and its figure becomes both
		// the viewport and lightweight system contents.
		PieLine headerLine = new PieLine(this,
				graphicalViewerLine, startModel);
		viewerHeader.getViewport().setContents(headerLine);
		lightweightSystem.setContents(headerLine);
		
		return headerLine;
	}

	private Section createMainSection(IManagedForm managedForm, int flags) {
		FormToolkit toolkit = managedForm.getToolkit();
		Section section = toolkit.createSection(managedForm.getForm().getBody(),
				Section.TITLE_BAR | Section.DESCRIPTION | flags);
		section.setDescription(Messages
				.getString("PiePage.description")); //$NON-NLS-1$
		section.marginWidth = 10;
		section.marginHeight = 5;
		Composite client = toolkit.createComposite(section,
				SWT.WRAP);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.marginWidth = 2;
		layout.marginHeight = 2;
		client.setLayout(layout);
		GridData gd = new GridData(GridData.FILL_BOTH);
		gd.heightHint = 310;
		gd.widthHint = 450;
		toolkit.paintBordersFor(client);
		section.setClient(client);
		
		tree = toolkit.createTree(client, SWT.FULL_SELECTION);
		tree.setLayoutData(gd);
		tree.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TREE_BORDER);

		treeViewer = new TreeViewer(tree);
		
        tree.addKeyListener(new KeyListener(){
			// Pressing Enter forwards the model's element name and row to doubleClicked.
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					editorPart.doubleClicked(getModel()
							.getElementName(), getModel().getRow());
				}
				
			}

			public void keyReleased(KeyEvent e) {
				// With Ctrl held, SWT reports the C key as the control character 0x03, so this
				// matches Ctrl+C typed in the tree.
				int key = e.character;
				if ((e.stateMask & SWT.CTRL) != 0) {
					switch (key) {
					case 0x03: /* CTRL+C */
						editorPart.copyToClipboard();
						break;
					default:
						break;
					}
				}
			}
		});
		
		// Columns are created once here from the starting chart's headings; resetTreeColumns later
		// only relabels, resizes or hides them. tooltips must be at least as long as headers.
		String[] tooltips = ((PieChartSpecificDefinitions)startModel.getChartReference().getSpecificType()).getTooltips();
		String[] headers = ((PieChartSpecificDefinitions)startModel.getChartReference().getSpecificType()).getHeadings();
		
		treeViewer.setColumnProperties(headers);

		tree.setLinesVisible(false);
		tree.setHeaderVisible(true);
		
		// Any tree selection change re-broadcasts the page's combined selection to the page's
		// listeners.
		treeViewer.addSelectionChangedListener( new ISelectionChangedListener(){

			public void selectionChanged(SelectionChangedEvent event) {
		        setSelection(getSelection());
			}			
		});

		treeContent = new PieEditorContentProvider(mapping);
		treeViewer.setContentProvider(treeContent);

		// One column and one label provider per heading, each provider given its column index; for
		// example, with four headings the widths are 225, 75 right-aligned, 65 centred, and 65
		// centred.
		for ( int i = 0; i < headers.length; i++){
			PieTreeLabelProvider tempTreeLabelProvider = new PieTreeLabelProvider(
					treeViewer, mapping, i);

			TreeViewerColumn treeViewerColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
			treeViewerColumn.setLabelProvider(tempTreeLabelProvider);
        	treeViewerColumn.getColumn().setText(headers[i]);
        	treeViewerColumn.getColumn().setToolTipText(tooltips[i]);
        	if ( i == 0){
        		treeViewerColumn.getColumn().setWidth(225);
        	} else if ( i == 1 ){
        		treeViewerColumn.getColumn().setWidth(75);
            	treeViewerColumn.getColumn().setAlignment(SWT.RIGHT);
        	} else {
            	treeViewerColumn.getColumn().setWidth(65);
            	treeViewerColumn.getColumn().setAlignment(SWT.CENTER);
        	}
		}

		graphicalViewer = new ScrollingGraphicalViewer();
		viewer = (FigureCanvas) graphicalViewer.createControl(client);
		viewer.getViewport().setPreferredSize(new Dimension(275, 275));
		viewer.getViewport().setMaximumSize(new Dimension(750, 750));
		
    	/* focus given to the pie canvas is passed on to the tree */
        viewer.addListener(SWT.FocusIn, new Listener() {
			public void handleEvent(Event event) {
				tree.setFocus();
			}
		});
		
		// The pie canvas sits in the second grid column, beside the tree.
		LightweightSystem lightweightSystem = new LightweightSystem(viewer);
		toolkit.paintBordersFor(viewer);
		toolkit.adapt(viewer);
		
		// bigPie is built here and later handed to the header section, which is why this section
		// must be created first.
		bigPie = new BigPie(managedForm, this, graphicalViewer, startModel);
		
		viewer.getViewport().setContents(bigPie);
		lightweightSystem.setContents(bigPie);
		
		// The two-column grid puts tree and pie on the first row; each empty label fills the left
		// cell so that each checkbox lines up under the pie.
		toolkit.createLabel(client, ""); //$NON-NLS-1$
		restrictButton = toolkit.createButton(client,
				Messages.getString("PiePage.RestrictNodes"), SWT.CHECK); //$NON-NLS-1$
		// Both handlers redraw the current chart first and then save the new checkbox state under
		// RESTRICT.
		restrictButton.addSelectionListener(new SelectionListener(){

			public void widgetDefaultSelected(SelectionEvent e) {
				setSelectedChart(currentDefinition);
				Activator.getDefault().getPreferenceStore().setValue(RESTRICT, restrictButton.getSelection());
			}

			public void widgetSelected(SelectionEvent e) {
				setSelectedChart(currentDefinition);
				Activator.getDefault().getPreferenceStore().setValue(RESTRICT, restrictButton.getSelection());
			}
		});
		
		// The saved preference restores the checkbox state; setting it from code raises no
		// selection event, so nothing is redrawn here.
		restrictButton.setSelection(Activator.getDefault().getPreferenceStore().getBoolean(RESTRICT));
		
		toolkit.createLabel(client, ""); //$NON-NLS-1$
		excludeButton = toolkit.createButton(client,
				Messages.getString("PiePage.ExcludeZeros"), SWT.CHECK); //$NON-NLS-1$
		// Same pattern as the restrict checkbox, saved under EXCLUDE.
		excludeButton.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
				setSelectedChart(currentDefinition);
				Activator.getDefault().getPreferenceStore().setValue(EXCLUDE, excludeButton.getSelection());
			}

			public void widgetSelected(SelectionEvent e) {
				setSelectedChart(currentDefinition);
				Activator.getDefault().getPreferenceStore().setValue(EXCLUDE, excludeButton.getSelection());
			}
		});
		
		excludeButton.setSelection(Activator.getDefault().getPreferenceStore().getBoolean(EXCLUDE));
		
		toolkit.createLabel(client, ""); //$NON-NLS-1$
		
		return section;
	}

	/*
	 * Get the current page (graph) to the system Clipboard (for use in MS
	 * Word, for example)
	 */
	public void copyToClipboard() {
		Clipboard clipboard = new Clipboard(managedForm.getForm().getDisplay());
		Image image = null;

		// The image is sized to the whole form's bounds, and copyArea copies from the form's
		// top-left corner, so the header, tree and pie are captured together.
		image = new Image(managedForm.getForm().getDisplay(), managedForm
				.getForm().getBounds());

		GC gc = new GC(managedForm.getForm());
		gc.copyArea(image, 0, 0);
		gc.dispose();

		// getImageData yields data independent of the Image, so disposing the image and clipboard
		// afterwards releases their system resources without losing the copied content.
		clipboard.setContents(new Object[] { image.getImageData() },
				new Transfer[] { ImageTransfer.getInstance() });

		image.dispose();
		clipboard.dispose();
	}

	public GenericDataProvider getDataProvider() {
		// Returns null when there is no model.
		if (getModel() != null) {
			return getModel().getDataProvider();
		}
		return null;
	}

	public Pie getModel() {
		return startModel;
	}
	
	/* this is the action that responds to CTRL+C and copies the image in the
	 * current graph to the clipboard.  
	 */
	public class CopyAction extends Action implements IAction {
		/* Overridden method provides the id of the action */
		public String getId() {
			// The workbench copy id is returned both as the action id and as the command id, which
			// binds this action to the standard Copy key.
			return ActionFactory.COPY.getId();
		}

		/* Overridden. Provide the CTRL+C combination */
		public String getActionDefinitionId() {
			return ActionFactory.COPY.getId();
		}

		/* Overridden. Perform the copy operation. */
		public void run() {
			copyToClipboard();
		}
	}

	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.add(listener);
		
	}

	public void removeSelectionChangedListener(
			ISelectionChangedListener listener) {
		listeners.remove(listener);		
	}

	/**
	 * Returns the current selection for this provider.
	 * @return the current selection
	 */    
	public ISelection getSelection() {
		// Order is fixed: selected tree items first, then the unique record, then the header's
		// selected pie. The cast assumes the tree viewer returns a StructuredSelection.
		List <Object> elements = new ArrayList<Object>();
	
		elements.addAll( ((StructuredSelection)treeViewer.getSelection()).toList());
		
		elements.add(startModel.getUniqueRecord());
		elements.add(headerSection.getSelectedPie());
		
		StructuredSelection selection = new StructuredSelection( elements );
		
		return selection;
	}

	/**
	 * Sets the current selection for this selection provider.
	 *
	 * @param selection the new selection
	 */
	public void setSelection(final ISelection selection) {
		// The given selection is not stored anywhere; it is only sent to each listener, and
		// getSelection always rebuilds its result from the widgets.
		final SelectionChangedEvent event = new SelectionChangedEvent(this, selection);

		/* Inform all interested parties that the selection has been changed */
		for (final ISelectionChangedListener listener : listeners) {

			// Each listener runs under SafeRunner, so an exception from one listener does not stop
			// the rest; the empty handleException discards such exceptions.
			ISafeRunnable runnable = new ISafeRunnable() {

				/* Overridden */
				public void run() throws Exception {
					listener.selectionChanged(event);
				}

				/*
				 * Overridden. Provide the ability to catch all exceptions that
				 * may occur during the calling of all the listeners
				 */
				public void handleException(Throwable exception) {
				}
			};
			
			SafeRunner.run(runnable);
		}
	}

	public IUniqueRecord getUniqueRecord() {
		return getModel().getUniqueRecord();
	}
	
	public void updateInput(Chart reference) {
		// Rebuilds the whole form for the new chart, in place of the old chart's sections, listener
		// and use count. This requires a pie and relies on createFormContent having run once so
		// managedForm is set.
		if (resourceListener != null) {
			ResourcesPlugin.getWorkspace().removeResourceChangeListener(resourceListener);
			// Clearing the field means that if the new model has no data provider, dispose will
			// not release a count that is no longer held.
			resourceListener = null;
			getDataProvider().decrementUseCount();
		}
		// Disposing every body child removes both sections before createFormContent builds them
		// again on the same form.
		for (Control control : managedForm.getForm().getBody().getChildren()) {
			control.dispose();
		}
		startModel = (Pie) reference;
		createFormContent();
	}

	/**
	 * Receives the element name and row when Enter is pressed in the tree; its body is empty here.
	 */
	public void doubleClicked(String elementName, Object[] row) {
	}
	
	public void dispose() {
		// Releases the listener and the use count taken in createFormContent.
		if (resourceListener != null) {
			ResourcesPlugin.getWorkspace().removeResourceChangeListener(resourceListener);
			getDataProvider().decrementUseCount();
		}
		super.dispose();
	}
	
	public void forceRepaint() {
		// Rebuilds the tree and section text using the last selected chart definition.
		setSelectedChart(currentDefinition);
	}

	/*
	 * This is done so context menus can be added to the graph
	 */
	public Object getAdapter(Class adapter) {
		// Only the main pie viewer is returned for GraphicalViewer, not the header's viewer.
		if (adapter == GraphicalViewer.class)
			return graphicalViewer;
		return super.getAdapter(adapter);
	}
	
	public void setFocus() {
		// headerSection is null until createFormContent has run, so focus requests before then are
		// ignored.
		if ( headerSection != null ){
			headerSection.setFocus();
		}
	}
	
	private void createColumnReference(){
		// Pairs definition i with row value i; the row must have at least as many values as there
		// are definitions, or the index goes out of bounds.
		ColumnDefinition[] definitions = getModel().getDataProvider().getColumnDefinitions();
		
		for ( int i = 0; i < definitions.length; i++){
			mapping.put(definitions[i], getModel().getRow()[i]);
		}
		
	}
	
	// select a chart to display in the graph
	public void setSelectedChart(ChartDefinition definition) {

		if (startModel != null) {
			
			// Redraw is turned off while the columns, provider flags and input change, so the
			// intermediate states are not painted.
			treeSection.setRedraw(false);
			
			currentDefinition = definition;
			
			resetTreeColumns(definition);
			
			
			// The provider flags are set before setInput so that the new root is read with the
			// current checkbox states.
			treeContent.excludeZeroValues(excludeButton.getSelection());
			treeContent.restrictToCurrentChart(restrictButton.getSelection());
			
			// The root item is built from the definition, the shared mapping and the same two
			// checkbox states.
			treeViewer.setInput(PieEditorItem.createRootFor(currentDefinition, mapping, excludeButton.getSelection(), restrictButton.getSelection()));
			
			treeViewer.expandAll();

			treeSection.setRedraw(true);
			tree.pack();
			// Listeners receive an empty selection here rather than the combined one from
			// getSelection.
			setSelection(new StructuredSelection());

			// The description comes from bigPie, and the title is the chart title followed by a
			// localized suffix.
			treeSection.setDescription(bigPie.getDescription());
			treeSection.setText(definition.getTitle() + Messages.getString("PiePage.avgs")); //$NON-NLS-1$

			managedForm.reflow(true);

		}

	}
	
	/*
	 * Select the tree element for the given containment
	 */
	public void adjustTreeSelection(ColumnContainment containment){
		// Requires setSelectedChart to have run, because the input must be the PieEditorItem root
		// that findChild searches.
		treeViewer.setSelection( new StructuredSelection(
				((PieEditorItem)treeViewer.getInput()).findChild(
						containment)));
	}
	
	/*
	 * Select the tree element for the given column definition
	 */
	public void adjustTreeSelection(ColumnDefinition definition){
		treeViewer.setSelection( new StructuredSelection(
				((PieEditorItem)treeViewer.getInput()).findChild(
						definition)));
	}
	
	/*
	 * Reset the tree as needed.  This is largely a UI concern to adjust column widths.
	 */
	private void resetTreeColumns(ChartDefinition definition){
		// Columns are never added here, so headers must not outnumber the columns created in
		// createMainSection.
		String[] tooltips = ((PieChartSpecificDefinitions)definition.getSpecificType()).getTooltips();
		String[] headers = ((PieChartSpecificDefinitions)definition.getSpecificType()).getHeadings();
		
		TreeColumn[] baseColumns = treeViewer.getTree().getColumns();
		
		/*
		 * hide the last column if there are more columns than headings
		 */
		if ( baseColumns.length > headers.length  ){
			// Only the last column is hidden; for example, with 5 columns and 4 headings, column 4
			// gets width 0.
			baseColumns[baseColumns.length - 1].setWidth(0);			
		}
		
		for ( int i = 0; i < headers.length; i++){
			baseColumns[i].setText(headers[i]);
			baseColumns[i].setToolTipText(tooltips[i]);
			// An empty heading hides its column by setting its width to 0.
			if (headers[i].length() == 0) {
				baseColumns[i].setWidth(0);
			} else {
				// Column 0 keeps whatever width it already has.
				if (i == 0) {
				} else if (i == 1) {
					baseColumns[i].setAlignment(SWT.RIGHT);
					baseColumns[i].setWidth(75);
				} else if ( i < baseColumns.length - 2) /* the last two columns are centred */ {
					baseColumns[i].setAlignment(SWT.RIGHT);
					baseColumns[i].setWidth(65);
				} else {
					baseColumns[i].setWidth(65);
					baseColumns[i].setAlignment( SWT.CENTER );					
				}
			}
		}
	}
	
	public ScrolledForm getHeaderSection(){
		// Returns the whole ScrolledForm of the managed form, not the PieLine held in
		// headerSection.
		return managedForm.getForm();
	}

	public Tree getTree() {
		return tree;
	}
}
