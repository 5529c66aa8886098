/*
 * Shows one record's data as a large pie chart with a detail tree beside it, and, unless the model
 * has no header, a wait-analysis figure and a summary line above it. init looks up the Pie model
 * in Chart's registry by the view's secondary id and schedules the view to close if none is found.
 * createPartControl wires actions and listeners, then builds the form and calls setInput when a
 * model exists. While linking is on, selections from the two sheet editors go to setInput, which
 * swaps or creates the model, rebuilds the column mapping and reinitialises the figures.
 * setSelectedChart refreshes both trees from the current model through the shared mapping, and a
 * disconnect closes the view.
 */
package com.ibm.cics.pa.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.pa.model.Chart;
import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.Pie;
import com.ibm.cics.pa.model.WaitAnalysis;
import com.ibm.cics.pa.model.definitions.AbstractChartDefinition;
import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.model.definitions.ColumnContainment;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.model.definitions.PieChartSpecificDefinitions;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.ChartManager;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.editors.PAResourceChangeListener;
import com.ibm.cics.pa.ui.editors.PieEditorItem;
import com.ibm.cics.pa.ui.figures.BigPie;
import com.ibm.cics.pa.ui.figures.PieLine;
import com.ibm.cics.pa.ui.figures.WaitAnalysisFigure;
import com.ibm.cics.pa.ui.remote.PAConnectionListener;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.ImageTransfer;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseWheelListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.ManagedForm;
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.widgets.ColumnLayout;
import org.eclipse.ui.forms.widgets.ColumnLayoutData;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.part.ViewPart;

/**
 * Acts as the selection provider for its own site, always offering the current model's unique
 * record. It repaints when chart colour preferences change and hides itself when the connection is
 * lost.
 */
public class PieView extends ViewPart implements
		ISelectionProvider,
		IChartColorPreferenceDependent,
		PAConnectionListener {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM "
			+ "5655-Y23 "
			+ "(c) Copyright IBM Corp. 2008, 2021 "
			+ "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with "
			+ "IBM Corp.";
	private static final Debug debug = new Debug(PieView.class);
	private FormToolkit toolkit;

	/**
	 * Preference key for the "restrict" checkbox; createMainSection reads it with a default of
	 * false and writes it back on every click.
	 */
	public static final String RESTRICT = "Restrict";
	/**
	 * Preference key for the "include zeros" checkbox; its default when unset is true.
	 */
	public static final String INCLUDE = "Include";

	/**
	 * Listeners told of selection changes by setSelection; addSelectionChangedListener also checks
	 * contains before adding, so a listener is only held once.
	 */
	private Collection<ISelectionChangedListener> listeners = new HashSet<>();
	/**
	 * Current pie model. init sets it, and setInput and setSelectedChart replace it. Most of the
	 * form-building code dereferences it, so that code must only run after init has found a model.
	 */
	private Pie startModel = null;
	IManagedForm managedForm;
	private IResourceChangeListener resourceListener = null;
	protected ScrollingGraphicalViewer graphicalViewer;
	protected ScrollingGraphicalViewer graphicalViewerLine;
	private WaitAnalysisFigure waitFigure;
	private Section waitSection;
	private PieLine headerSection;
	private Section treeSection;

	BigPie bigPie;
	Tree tree;
	private TreeViewer treeViewer;
	private Tree additionalTree;
	private TreeViewer additionalViewer;
	/**
	 * Image shown in the form's title bar by createFormContent.
	 */
	private Image elementImage = Activator.getDefault().getImage("pie");
	private FigureCanvas viewer;
	private FigureCanvas viewerHeader;
	/**
	 * Alias for this view, used by the anonymous key listener on the tree.
	 */
	PieView editorPart = this;
	/**
	 * Column definition to value map. createColumnReference rebuilds it from the provider's column
	 * definitions and the model row, and setSelectedChart tops it up. The content provider and
	 * every label provider hold this same map, so a change shows on the next tree refresh.
	 */
	private Map<ColumnDefinition, Object> mapping = new HashMap<>();
	Button includeButton;
	/**
	 * Chart specification currently shown in the tree; setSelectedChart uses it for the column
	 * titles and the tree root.
	 */
	private ChartSpecification currentDefinition;
	Button restrictButton;
	private PieEditorContentProvider treeContent;
	/**
	 * Smaller font made by setInput when a description is long; released in dispose.
	 */
	private Font smallerFont;

	IAction linkToSelectionAction;
	/**
	 * Mirrors the link toolbar toggle, which also starts checked. When false, workbench selections
	 * are ignored.
	 */
	boolean isLinkedToSelection = true;
	private ISelectionListener selectionListener;
	/**
	 * Record last shown. The selection listener compares by identity to skip reloading the same
	 * object.
	 */
	protected IUniqueRecord existingInput;
	private IPartListener2 partListener;
	private Composite treesColumn;
	/**
	 * Layout data of the upper tree; setSelectedChart resets its height hint before a reflow so
	 * the tree resizes to its new rows.
	 */
	private GridData treeGridDataTop;
	private GridData treeGridDataLower;

	/**
	 * No-op focus listener registered on the sections and figure canvases.
	 */
	FocusListener focusListener = new FocusListener(){

		@Override
		public void focusGained(FocusEvent e) {
		}

		@Override
		public void focusLost(FocusEvent e) {
		}	
	};

	/**
	 * Order matters here. Actions are made before fillActionBar because fillToolBar skips a null
	 * action. The managed form must exist before setInput, which reads its form.
	 */
	@Override
	public void createPartControl(Composite parent) {
		MenuManager menuManager = new MenuManager();
		menuManager.setRemoveAllWhenShown(false);
		Menu popUpMenu = menuManager.createContextMenu(parent);
		parent.setMenu(popUpMenu);
		// Registers the context menu with this view as its selection provider, so menu
		// contributions see the current record.
		getSite().registerContextMenu(menuManager, this);

		makeActions(getViewSite().getWorkbenchWindow());
		fillActionBar(getViewSite().getActionBars());

		addPartListener();
		addSelectionListener();
		managedForm = new ManagedForm(parent);

		parent.addMouseWheelListener(new MouseWheelListener() {

			@Override
			public void mouseScrolled(MouseEvent e) {
				managedForm.getForm().getVerticalBar();
			}
		});
		// The model is null when init found no chart and has already scheduled the view to close;
		// in that case the form stays empty.
		if (getModel() != null){
			createFormContent();
			setInput(getModel());
		}
		// Subscribes to connection events so disconnected can close the view; dispose
		// unsubscribes.
		PAConnectionTracker.getInstance().addPAConnectionTrackerListener(this);
		getSite().getWorkbenchWindow().getWorkbench().getHelpSystem().setHelp(parent,
			this.getHelpContextId());	
		
	}


	/**
	 * @see org.eclipse.ui.part.WorkbenchPart#setFocus()
	 */
	@Override
	public void setFocus() {
		// Focus goes to the first section that exists, in the order wait, header, tree. The wait
		// and header sections stay null for no-header models, and the wait section is also null
		// when its analysis is unreliable.
		if (waitSection != null){
			this.waitSection.setFocus();
		}
		else if (headerSection != null) {
			this.headerSection.setFocus();
		} 
		else if (treeSection != null){
			this.treeSection.setFocus();
		}
	}


	/**
	 * @see org.eclipse.ui.part.WorkbenchPart#dispose()
	 */
	@Override
	public void dispose() {

		// Undoes each registration made in createPartControl and createFormContent before the base
		// class tears the part down.
		PAConnectionTracker.getInstance().removePAConnectionTrackerListener(this);

		if (resourceListener != null) {
			ResourcesPlugin.getWorkspace().removeResourceChangeListener(resourceListener);
		}

		if ((getDataProvider() != null) && (getDataProvider()) != null){
			// Balances the incrementUseCount made in createFormContent.
			getDataProvider().decrementUseCount();
		}
		
		// The font and toolkit own native resources and are released here, once each.
		if (smallerFont != null){
			smallerFont.dispose();
		}
		if (toolkit != null) {
			toolkit.dispose();
		}
		super.dispose();
	}

	/**
	 * Builds the titled, collapsible section that hosts the PieLine summary figure in a draw2d
	 * canvas, and returns the figure, which becomes headerSection.
	 */
	private PieLine createHeaderSection(IManagedForm managedForm, int expanded){
		final ScrolledForm form = managedForm.getForm();  
		FormToolkit toolkit = managedForm.getToolkit();          

		Section section = toolkit.createSection(form.getBody(), Section.TITLE_BAR | expanded);        
		section.setText(Messages.getString("PiePage.Overview")); //$NON-NLS-1$			
		section.setDescription(Messages.getString("PiePage.NO_RECORDED_DATA")); //$NON-NLS-1$

		section.marginWidth = 5;    
		section.marginHeight = 0;     
		section.addExpansionListener(new ExpansionAdapter() {
			@Override
			public void expansionStateChanged(ExpansionEvent e) {
				// Reflows the whole form on expand or collapse so the sections below move up or
				// down.
				form.reflow(false);
			}
		});

		graphicalViewerLine = new ScrollingGraphicalViewer();
		viewerHeader = (FigureCanvas) graphicalViewerLine.createControl(section);
		// The viewport asks for 800 by 105 pixels; the section and form size themselves around
		// this.
		viewerHeader.getViewport().setPreferredSize(new Dimension(800, 105));

		LightweightSystem lws = new LightweightSystem(viewerHeader);
		toolkit.adapt(viewerHeader);
		section.setClient(viewerHeader);

		// The figure gets this view and the start model so it can call back into the view.
		PieLine fig1 = new PieLine(this, graphicalViewerLine, startModel );
		viewerHeader.getViewport().setContents(fig1);
		lws.setContents(fig1);

		/* scroll the form when the wheel is used over the header */
		viewerHeader.addMouseWheelListener(new MouseWheelListener() {

			@Override
			public void mouseScrolled(MouseEvent e) {
				Point origin = form.getOrigin();
				// Each wheel notch moves the form by 3 pixels, so 3 notches up (count 3) lower
				// origin.y by 9 and scroll the form toward its top.
				origin.y -= 3 * e.count;                    	
				form.setOrigin(origin);
			}
		});

		return fig1;

	}

	@Override
	public void init(IViewSite site) throws PartInitException {
		super.init(site);
		// The secondary id is the key under which the chart was registered; a miss, or a view
		// reopened with a stale id, gives null.
		startModel = (Pie) Chart.getReference(site.getSecondaryId());
		if (startModel == null) {
			// Closing is deferred through closeMeAgain rather than done inline during init.
			closeMeAgain(this);
			return;
		}
	}
	
	/**
	 * Hides the given view later. A short-priority background job posts hideView to the UI thread
	 * with asyncExec, so the hide runs after the current call stack has returned.
	 */
	public void closeMeAgain(final ViewPart view) {
		Job job = new Job("") { //$NON-NLS-1$
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						getViewSite().getPage().hideView(view);
					}
				});					
				return Status.OK_STATUS;
			}
		};
		job.setPriority(Job.SHORT);
		job.schedule();
		
	}

	/**
	 * Create the main section on the form.
	 * 
	 * @param managedForm
	 *          The Managed form
	 * @param expanded
	 *          form to be expanded or not
	 * @return the section
	 */
	private Section createMainSection(IManagedForm managedForm, int expanded){ 
		toolkit = managedForm.getToolkit();
		// The description style gives the section its explanatory text; the caller adds the
		// expanded flag.
		Section section = toolkit.createSection(managedForm.getForm().getBody(), Section.DESCRIPTION | expanded);
		section.setDescription(Messages.getString("PiePage.description"));
		Composite client = toolkit.createComposite(section, SWT.WRAP);
		GridLayout layout = new GridLayout();
		// Two grid columns: the pie and its checkboxes on the left, the two trees on the right.
		layout.numColumns = 2;
		layout.marginWidth = 10;
		layout.marginHeight = 2;
		client.setLayout(layout);

		ColumnLayoutData sectionData = new ColumnLayoutData();
		// A hint of -1 (SWT.DEFAULT) lets the section take its natural height.
		sectionData.heightHint = -1;
		section.setLayoutData(sectionData);
		section.setClient(client);

		Composite pieColumn = toolkit.createComposite(client);
		treesColumn = toolkit.createComposite(client);
		pieColumn.setLayout(new GridLayout());
		GridLayout layout2 = new GridLayout();
		layout2.marginWidth = 0;
		layout2.makeColumnsEqualWidth = true;
		layout2.marginHeight = 0;
		layout2.verticalSpacing = 0;
		
		treesColumn.setLayout(layout2);
		GridData treeData = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false);
		treesColumn.setLayoutData(treeData);
		GridData gdColumn1 = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false);
		pieColumn.setLayoutData(gdColumn1);

		graphicalViewer = new ScrollingGraphicalViewer();
		viewer = (FigureCanvas) graphicalViewer.createControl(pieColumn);
		// The pie canvas asks for a 275 by 275 pixel square.
		viewer.getViewport().setPreferredSize(new Dimension(275, 275));
		viewer.addListener(SWT.FocusIn, new Listener(){

			@Override
			public void handleEvent(Event event) {
				// Focus on the pie canvas is passed to the tree, so the Enter and Ctrl+C key
				// handlers on the tree still work after a click on the pie.
				tree.setFocus();
			}
		});
		LightweightSystem lws = new LightweightSystem(viewer);		
		toolkit.paintBordersFor(viewer);
		toolkit.adapt(viewer);

		bigPie = new BigPie(this, graphicalViewer, startModel); 
		viewer.getViewport().setContents(bigPie);
		GridData bigPieLayoutData = new GridData(SWT.BEGINNING, SWT.BEGINNING, true, false);
		bigPieLayoutData.heightHint = -1;
		viewer.setLayoutData(bigPieLayoutData);
		lws.setContents(bigPie);

		restrictButton = toolkit.createButton(pieColumn,Messages.getString("PiePage.RestrictNodes"),SWT.CHECK);
		restrictButton.addSelectionListener(new SelectionListener(){

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// Both handlers repaint from the current model before saving. The checkbox state
				// has already changed by then, so setSelectedChart sees the new value.
				setSelectedChart(getModel());				
				Activator.getDefault().getPluginInstancePreferences().
				putBoolean(RESTRICT, restrictButton.getSelection());
			}

			@Override
			public void widgetSelected(SelectionEvent e) {
				setSelectedChart(getModel());
				Activator.getDefault().getPluginInstancePreferences().
				putBoolean(RESTRICT, restrictButton.getSelection());
			}});		
		// Restores the last restrict choice, defaulting to unchecked.
		restrictButton.setSelection(Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().
				getSymbolicName(),RESTRICT, false, null));
		restrictButton.setLayoutData(new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false));

		includeButton = toolkit.createButton(pieColumn,Messages.getString("PiePage.IncludeZeros"),SWT.CHECK);			
		includeButton.addSelectionListener(new SelectionListener(){
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				setSelectedChart(getModel());
				Activator.getDefault().getPluginInstancePreferences().
				putBoolean(INCLUDE, includeButton.getSelection());
			}

			@Override
			public void widgetSelected(SelectionEvent e) {
				setSelectedChart(getModel());
				Activator.getDefault().getPluginInstancePreferences().
				putBoolean(INCLUDE, includeButton.getSelection());
			}});
		// Restores the last include choice, defaulting to checked.
		includeButton.setSelection(
				Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().
				getSymbolicName(),INCLUDE, true, null));
		includeButton.setLayoutData(new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false));

		tree = toolkit.createTree(treesColumn, SWT.FULL_SELECTION | SWT.BORDER | SWT.V_SCROLL);	
		this.treeGridDataTop = new GridData(SWT.BEGINNING, SWT.TOP, true, false);
		treeGridDataTop.heightHint = -1;
		treeGridDataTop.widthHint = -1;
		tree.setLayoutData(treeGridDataTop);
		// Marks the tree for the toolkit's form-style border painting.
		tree.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TREE_BORDER);

		treeViewer = new TreeViewer(tree);
				
		tree.addKeyListener(new KeyListener(){
			@Override
			public void keyPressed(KeyEvent e) {
				//on detection of the return key
				if(e.keyCode == SWT.CR){
					// Enter acts like a double-click, passing the model's element name and row;
					// doubleClicked is a no-op in this class.
					editorPart.doubleClicked(getModel().getElementName(), getModel().getRow());
				}							
			}
			
			@Override
			public void keyReleased(KeyEvent e) {
				// With Ctrl held, SWT reports C as control character 3, so the switch below
				// matches Ctrl+C.
				int key = e.character;
				if ((e.stateMask & SWT.CTRL) != 0) {
					switch (key) {
					case 3:	//Control-C
						editorPart.copyToClipboard();
						break;
					default:
					}	
				}
			}
		});

		// The tooltips array is indexed with the same i as headers, so it must be at least as
		// long.
		String[] tooltips = ((PieChartSpecificDefinitions)startModel.getChartReference()
				.getSpecificType()).getTooltips();

		String[] headers = ((PieChartSpecificDefinitions)startModel.getChartReference()
				.getSpecificType()).getHeadings();
		treeViewer.setColumnProperties(headers);

		tree.setLinesVisible(true);
		tree.setHeaderVisible(true);

		// Each tree selection change highlights the matching slice, or clears it when
		// getInternalSelection returns null.
		treeViewer.addSelectionChangedListener(new ISelectionChangedListener(){

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				if (bigPie != null){
					bigPie.setSelection(getInternalSelection());
				}
				
			}});

		treeContent = new PieEditorContentProvider(mapping);
		treeViewer.setContentProvider(treeContent);

		// The column count is fixed here from the first chart's headings. resetTreeColumns later
		// only relabels or hides columns, so later definitions must have no more headings than
		// this one. Column 0 is 350 wide, column 1 is 160, and the rest are 85 and right-aligned.
		for (int i = 0; i < headers.length; i++) {
			PieTreeLabelProvider tempTreeLabelProvider = new PieTreeLabelProvider(mapping, i);
			TreeViewerColumn treeViewerColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
			treeViewerColumn.setLabelProvider(tempTreeLabelProvider);
			treeViewerColumn.getColumn().setText(headers[i]);
			treeViewerColumn.getColumn().setToolTipText(tooltips[i]);
			if (i == 0){
				treeViewerColumn.getColumn().setWidth(350);
			}
			else if (i == 1){
				treeViewerColumn.getColumn().setWidth(160);
			}
			else {
				treeViewerColumn.getColumn().setWidth(85);
				treeViewerColumn.getColumn().setAlignment(SWT.RIGHT);
			}
		}
		// NO_RECREATE reuses the tooltip window as the pointer moves between cells.
		ColumnViewerToolTipSupport.enableFor(treeViewer, ToolTip.NO_RECREATE);	

		// Second tree under the main one; setSelectedChart fills it through the model's
		// populateTreeViewer.
		this.additionalTree = toolkit.createTree(treesColumn, SWT.FULL_SELECTION | SWT.BORDER | SWT.V_SCROLL);	
		this.treeGridDataLower = new GridData(SWT.BEGINNING, SWT.TOP, true, false);
		treeGridDataLower.heightHint = -1;
		treeGridDataLower.widthHint = -1;
		this.additionalTree.setLayoutData(treeGridDataLower);
		this.additionalTree.setLinesVisible(true);
		this.additionalTree.setHeaderVisible(true);

		additionalViewer = new TreeViewer(additionalTree);
		return section;
	}


	public Pie getModel() {
		return startModel;
	}

	/**
	 * Hook for the Enter key on the tree; it does nothing here.
	 */
	public void doubleClicked(String elementName, Object[] row) {
	}

	@Override
	public void forceRepaint() {
		// A colour preference change redraws by rebuilding the trees and figures from the current
		// model.
		setSelectedChart(getModel());		
	}

	/**
	 * Copies what the form shows to the clipboard as a picture. An image the size of the form is
	 * filled with copyArea from the form's origin, and its ImageData is offered through
	 * ImageTransfer. The image and clipboard both own OS resources and are disposed once the data
	 * has been handed over.
	 */
	public void copyToClipboard() {
		Clipboard clipboard = new Clipboard(managedForm.getForm().getDisplay());
		Image image = null;
		image = new Image(managedForm.getForm().getDisplay(), 
				managedForm.getForm().getBounds());				

		GC gc = new GC(managedForm.getForm());
		gc.copyArea(image, 0, 0);
		gc.dispose();

		clipboard.setContents(new Object[] { image.getImageData() },
				new ImageTransfer[] { ImageTransfer.getInstance() });

		image.dispose();
		clipboard.dispose();

	}

	/**
	 * @see org.eclipse.jface.viewers.ISelectionProvider#getSelection()
	 */
	@Override
	public ISelection getSelection() {
		// Always the model's unique record, not the tree item; the tree selection is reported only
		// through getInternalSelection.
		return new StructuredSelection(startModel.getUniqueRecord());
	}


	public PieEditorItem getInternalSelection() {
		// Returns the first selected tree item, or null when nothing is selected.
		StructuredSelection sle = (StructuredSelection)treeViewer.getSelection();
		return sle.isEmpty() ? null : (PieEditorItem)sle.getFirstElement();
	}


	/**
	 * Rebuilds both trees and the tree section's titles from the given model. Redraw is suspended
	 * meanwhile so the tree does not flicker. Other classes call this too, with the checkbox
	 * states as filters.
	 */
	public void setSelectedChart(Pie model){
		startModel = model; 
		model.establishVariance();

		if (startModel != null){
			treeSection.setRedraw(false);
			//transfer to top level
			for (ColumnDefinition defn : startModel.getCompleteValues().keySet()){
				if (!mapping.containsKey(defn)){
					mapping.put(defn, startModel.getCompleteValues().get(defn));
				}
			}
			// The lower tree is filled before the upper one is re-rooted; both use the same
			// mapping and checkbox states.
			model.establishVariance().populateTreeViewer(additionalViewer, 
					mapping, includeButton.getSelection(), restrictButton.getSelection());
			currentDefinition = startModel.getChartReference();
			resetTreeColumns(currentDefinition);
			treeContent.includeNonZeroValues(includeButton.getSelection());
			treeContent.restrictToCurrentChart(restrictButton.getSelection());
			// A new root item replaces the old input, and expandAll then shows every level at
			// once.
			treeViewer.setInput(PieEditorItem.createRootFor(currentDefinition, mapping,
					includeButton.getSelection(), restrictButton.getSelection()));
			treeViewer.expandAll();

			// Tells the selection listeners about the record again so dependent views follow the
			// refreshed chart.
			setSelection(getSelection());

			// No-header models have no pie description to show, so their primary label is used
			// instead.
			treeSection.setDescription(startModel.isNoHeader() ? 
					startModel.getPrimaryLabel() : bigPie.getDescription());
			treeSection.setText(currentDefinition.getTitle());
			
			// Resets the height hint, then reflows the form and relays out the tree column so the
			// upper tree takes the height of its new rows.
			treeGridDataTop.heightHint = -1;
			managedForm.reflow(true);
			treesColumn.layout();
			
			treeSection.setRedraw(true);
		}
	}


	/**
	 * Helper method for selection listeners
	 * 
	 * @param selection
	 *          The selection
	 */
	public void setSelection(ISelection selection) {
		// Each listener runs under SafeRunner, so one that throws does not stop the rest from
		// being notified; the empty handleException adds no handling of its own.
		final SelectionChangedEvent event = new SelectionChangedEvent(this, selection);
		for (Iterator<ISelectionChangedListener> it = listeners.iterator(); it.hasNext();) {
			final ISelectionChangedListener finalListener = it.next();
			SafeRunner.run(new ISafeRunnable(){
				@Override
				public void handleException(Throwable exception) {
				}
				@Override
				public void run() throws Exception {
					finalListener.selectionChanged(event);
				}}
					);
		}
	}

	protected String getHelpContextId() {
		// Help context attached to the view's control in createPartControl.
		return "com.ibm.cics.pa.ui.pie_editor";
	}

	/**
	 * Fills the managed form for the current model. It sets a one-column layout, titles and
	 * tooltips, registers the data provider use and a file change listener, binds the global Copy
	 * action, creates the sections, and finally registers this view as the site's selection
	 * provider.
	 */
	protected void createFormContent() {
		final ScrolledForm form = managedForm.getForm();  
		ColumnLayout layout = new ColumnLayout();
		layout.topMargin = 0;
		layout.bottomMargin = 5;
		layout.leftMargin = 10;
		layout.rightMargin = 10;
		layout.horizontalSpacing = 10;
		layout.verticalSpacing = 10;
		// With both column limits at 1, the sections stack vertically in the order they are
		// created.
		layout.maxNumColumns = 1;
		layout.minNumColumns = 1;
		form.getBody().setLayout(layout);

		setTitleToolTip(startModel.getUniqueRecord().getDataKey().getColumnDescriptiveFullReference());

		form.setImage(elementImage);

		String description = MessageFormat.format(Messages.getString("PieEditor.TRAN_DETAIL_FOR"),
				new Object[]{startModel.getUniqueRecord().getDataKey().getFullDescriptiveReference()});

		form.setText(description);

		form.setToolTipText(startModel.getUniqueRecord().getDataKey().getColumnDescriptiveFullReference());

		if (getDataProvider() != null){
			if ((getDataProvider()) != null){
				getDataProvider().incrementUseCount();
			}
			// Watches the provider's file path in the workspace; dispose removes this listener.
			resourceListener = new PAResourceChangeListener(this, new Path(getDataProvider().getFileReference()));
			ResourcesPlugin.getWorkspace().addResourceChangeListener(resourceListener);
		}

		// Routes the workbench Copy command to copyToClipboard while this view is active, so Copy
		// yields a picture of the form.
		getViewSite().getActionBars().setGlobalActionHandler(ActionFactory.COPY.getId(), new Action(){
			@Override
			public String getId() {
				return ActionFactory.COPY.getId();
			}
			
			@Override
			public String getActionDefinitionId() {
				return ActionFactory.COPY.getId();
			}
			
			@Override
			public void run() {
				copyToClipboard();
			}});
		getViewSite().getActionBars().updateActionBars();

		// Header models get the wait section, then the summary line, then the main section, in
		// that stacking order. createWaitAnalysisSection returns null and schedules a close when
		// the analysis is unreliable.
		if(!startModel.isNoHeader()){
			
			waitSection = createWaitAnalysisSection(managedForm, Section.TWISTIE
			| Section.EXPANDED);
			headerSection = createHeaderSection(managedForm, Section.TWISTIE
					| Section.EXPANDED);
			treeSection = createMainSection(managedForm, 0
					| Section.EXPANDED); 
			this.viewerHeader.addFocusListener(focusListener); 
		}
		else {
			treeSection = createMainSection(managedForm, 0
					| Section.EXPANDED);

			// Only the no-header path sets the definition here; otherwise setSelectedChart sets it
			// when it first runs.
			currentDefinition = startModel.getChartReference();
		}
		
		treeSection.addFocusListener(focusListener);
		this.viewer.addFocusListener(focusListener);
		
		managedForm.reflow(true);	
		
		getViewSite().setSelectionProvider(this);

	}

	/**
	 * Returns null when there is no model, so callers can test once instead of guarding getModel.
	 */
	private GenericDataProvider getDataProvider(){
		if (getModel() != null) {
			return getModel().getDataProvider();
		}
		return null;
	}


	/**
	 * Relabels the existing tree columns for a new definition. The base width is 125, plus 62 for
	 * every empty heading. For example, headings of Name, blank, Count and Pct give 187. Empty
	 * headings and columns past the heading count get width 0, and columns after the first get the
	 * computed width, right-aligned.
	 */
	private void resetTreeColumns(ChartSpecification definition) {
		String[] tooltips = ((PieChartSpecificDefinitions)definition.getSpecificType()).getTooltips();

		String[] headers = ((PieChartSpecificDefinitions)definition.getSpecificType()).getHeadings();
		TreeColumn[] baseColumns = treeViewer.getTree().getColumns();

		int defaultWidth = 125;

		for (int i = 0; i < headers.length; i++) {
			if (headers[i].length() == 0) {
				defaultWidth += 62;
			}
		}

		for (int i = headers.length; i < baseColumns.length; i++) {
			baseColumns[i].setWidth(0);
		}

		for (int i = 0; i < headers.length; i++) {
			baseColumns[i].setText(headers[i]);
			baseColumns[i].setToolTipText(tooltips[i]);
			if (headers[i].length() == 0) {
				baseColumns[i].setWidth(0);
			}
			else {
				// Column 0 keeps the width it was given when created (350).
				if (i != 0){
					baseColumns[i].setWidth(defaultWidth);
					baseColumns[i].setAlignment(SWT.RIGHT);
				}
			}
		}
	}

	/**
	 * Rebuilds the mapping from scratch, pairing each column definition with the row value at the
	 * same index. The row must therefore have at least as many entries as there are definitions;
	 * with no model the map stays empty.
	 */
	private void createColumnReference() {

		this.mapping.clear();

		if (getModel() != null){
			ColumnDefinition[] definitions = getModel().getDataProvider().getColumnDefinitions();
			for (int i = 0; i < definitions.length; i++) {
				this.mapping.put(definitions[i], getModel().getRow()[i]);
			}
		}
	}

	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		if (!listeners.contains(listener)){
			listeners.add(listener);
		}
	}

	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.remove(listener);
	}

	/**
	 * @param containment The containment
	 */
	public void adjustTreeSelection(ColumnContainment containment) {
		PieEditorItem sel = ((PieEditorItem)treeViewer.getInput()).findChild(containment);
		if (sel != null) {
			treeViewer.setSelection(new StructuredSelection(sel));
		}
	}

	/**
	 * @param definition The definition
	 */
	public void adjustTreeSelection(ColumnDefinition definition) {
		// Selects the root's child for the column definition; the tree's selection listener then
		// highlights it in the pie.
		treeViewer.setSelection(new StructuredSelection(((PieEditorItem)treeViewer.getInput()).findChild(definition)));
	}

	/**
	 * @see org.eclipse.ui.part.WorkbenchPart#getPartProperty(java.lang.String)
	 */
	@Override
	public String getPartProperty(String key) {
		// Reports the connection category of this view under the IConnectionCategory key; all
		// other keys go to the default lookup.
		if (IConnectionCategory.class.getName().equals(key)) {
			return "com.ibm.cics.pa.connection";
		}
		return super.getPartProperty(key);
	}

	protected void makeActions(IWorkbenchWindow window) {
		// Toggle action: its run copies the checked state into isLinkedToSelection, and its image
		// is the shared link-to-selection icon.
		linkToSelectionAction = new Action(Messages.getString("Button.linkto"), SWT.TOGGLE) 
		{
			public void run() 
			{
				isLinkedToSelection = linkToSelectionAction.isChecked();
			}
			public ImageDescriptor getImageDescriptor() {
				return com.ibm.cics.eclipse.common.Activator.IMGD_LINK_TO_SELECTION;
			}
		};
		linkToSelectionAction.setChecked(true);
	}

	/**
	 * @param actionBars The actionbar
	 */
	protected void fillActionBar(IActionBars actionBars) {
		// The toolbar is the only action bar part filled.
		IToolBarManager toolBar = actionBars.getToolBarManager();
		fillToolBar(toolBar);
	}

	/**
	 * @param toolBar The Toolbar
	 */
	protected void fillToolBar(IToolBarManager toolBar) {
		if (linkToSelectionAction != null) {
			toolBar.add(linkToSelectionAction);
		}
	}

	protected void addSelectionListener() 
	{
		debug.enter("addSelectionListener");
		// The null check makes this safe to call again on every partVisible, since
		// removeSelectionListener clears the field.
		if (selectionListener == null)
		{
			selectionListener = new ISelectionListener()
			{
				public void selectionChanged(IWorkbenchPart part, ISelection selection)
				{
					if (isLinkedToSelection && selection instanceof StructuredSelection)
					{
						Object inputObject = ((StructuredSelection)selection).getFirstElement();
						// Identity comparison, so an equal but distinct record object still causes
						// a reload.
						if (inputObject != existingInput) {
							setInput(inputObject);
						}
					}
				}
			};

			IWorkbenchWindow workbenchWindow = getSite().getWorkbenchWindow();
			// Only selections from these two sheet editor part ids reach the view.
			workbenchWindow.getSelectionService().addSelectionListener("com.ibm.cics.pa.ui.sheeteditor", selectionListener);   //$NON-NLS-1$
			workbenchWindow.getSelectionService().addSelectionListener("com.ibm.cics.pa.ui.sheeteditor_multi", selectionListener);   //$NON-NLS-1$
		}
		debug.exit("addSelectionListener");
	}

	/**
	 * Switches the view to a new input. A Pie is used directly. An IUniqueRecord whose provider
	 * key is one of the two start-time keys gets a new chart built through ChartManager, reusing
	 * the current chart's specification or else a named default. Any other object returns early
	 * and leaves the view unchanged. Afterwards the titles, font, mapping and figures are
	 * refreshed.
	 */
	protected void setInput(Object nextModel) 
	{
		// Selection events can arrive after the form is disposed; these are ignored.
		if (!managedForm.getForm().isDisposed())
		{
			if (nextModel != null){
				if (nextModel instanceof Pie) {
					existingInput = ((Pie)nextModel).getUniqueRecord();
					startModel = (Pie)nextModel;
				} else if ((nextModel instanceof IUniqueRecord) && (((IUniqueRecord)nextModel).getSourceProvider().getDataProviderKey() == DataProviderKey.STARTTIME_APPLID_TRAN)) {
					existingInput = (IUniqueRecord)nextModel;
					// Keeps the current chart type when switching records; the named definition is
					// used only when no model exists yet.
					ChartSpecification defn = startModel != null ? startModel.getChartReference() : AbstractChartDefinition.getByName("HST_RMI_pie");
					
					String id = ChartManager.getInstance().createChart(defn,((IUniqueRecord)nextModel).getSourceProvider(),null,(IUniqueRecord)nextModel,null);
					startModel = (Pie)Chart.getReference(id);					
				} else if ((nextModel instanceof IUniqueRecord) && (((IUniqueRecord)nextModel).getSourceProvider().getDataProviderKey() == DataProviderKey.STARTTIME_APPLICATION)) {
					existingInput = (IUniqueRecord)nextModel;
					ChartSpecification defn = startModel != null ? startModel.getChartReference() : AbstractChartDefinition.getByName("HST_APP_Threadsafe_pie");
					
					String id = ChartManager.getInstance().createChart(defn,((IUniqueRecord)nextModel).getSourceProvider(),null,(IUniqueRecord)nextModel,null);
					startModel = (Pie)Chart.getReference(id);					
				} else {
					return;
				}
				
				// The full descriptive reference becomes content description, tooltip and form
				// title, and the record label becomes the part name only when it has content.
				String description = startModel.getUniqueRecord().getDataKey().getColumnDescriptiveFullReference();
				setContentDescription(description);
				String label = startModel.getUniqueRecord().getLabel().toString();
				if (StringUtil.hasContent(label)){
					setPartName(label);
				}
				setTitleToolTip(description);
				if (managedForm != null) {	
					// A description over 100 characters, say 120, switches the form title to a
					// 10-point copy of its current font so it fits.
					if (description.length() > 100){
						FontData[] fd = managedForm.getForm().getFont().getFontData();
						fd[0].setHeight(10);
						smallerFont = new Font(Display.getDefault(), fd);
						managedForm.getForm().setFont(smallerFont);
					}
					managedForm.getForm().setText(description);
				}
				// The mapping must match the new model's row before the trees or figures are next
				// refreshed.
				createColumnReference(); //refresh mapping
				if (bigPie != null){
					
					// Both the summary line and the wait figure exist only in header mode. The
					// pie's full components are set up only when the wait data is reliable;
					// otherwise the single-component form is used.
					if (headerSection != null && waitFigure != null){
						WaitAnalysis wModel = new WaitAnalysis(startModel);
						if (wModel.isReliable()){
							bigPie.initialiseComponents(startModel);
						}
						headerSection.initialiseFigures(this, startModel, bigPie); //refresh the line if present
						waitFigure.setModel(wModel);
					} else {
						bigPie.initialiseSingleComponent(startModel);
					}
				}

			}
		}

	}

	/**
	 * Removes the listener from both part ids and clears the field so a later addSelectionListener
	 * registers afresh.
	 */
	protected void removeSelectionListener() 
	{
		debug.enter("removeSelectionListener");
		if (selectionListener != null)
		{
			getSite().getWorkbenchWindow().getSelectionService().removeSelectionListener("com.ibm.cics.pa.ui.sheeteditor_multi", selectionListener);   //$NON-NLS-1$
			getSite().getWorkbenchWindow().getSelectionService().removeSelectionListener("com.ibm.cics.pa.ui.sheeteditor", selectionListener);   //$NON-NLS-1$

			selectionListener = null;
		}
		debug.exit("removeSelectionListener");
	}

	/**
	 * Ties the selection listener to visibility. partVisible adds it, partHidden removes it so a
	 * hidden view does not reload, and partClosed removes both listeners. The other callbacks only
	 * fetch the part with restore set to false, which does not re-create it.
	 */
	protected void addPartListener() 
	{
		debug.enter("addPartListener");
		IWorkbenchWindow workbenchWindow = getSite().getWorkbenchWindow();
		partListener = new IPartListener2()
		{
			public void partActivated(IWorkbenchPartReference part)
			{
				part.getPart(false);
			}

			public void partBroughtToTop(IWorkbenchPartReference part)
			{
				part.getPart(false);
			}

			public void partClosed(IWorkbenchPartReference part)
			{
				IWorkbenchPart workbenchPart = part.getPart(false);
				if (workbenchPart == PieView.this)
				{
					removePartListener();
					removeSelectionListener();
				}
			}

			public void partDeactivated(IWorkbenchPartReference part)
			{
			}

			public void partHidden(IWorkbenchPartReference partRef)
			{
				IWorkbenchPart workbenchPart = partRef.getPart(false);
				if (workbenchPart == PieView.this)
				{
					removeSelectionListener();
				}
			}

			public void partInputChanged(IWorkbenchPartReference partRef)
			{
			}

			public void partOpened(IWorkbenchPartReference part)
			{
				part.getPart(false);
			}

			public void partVisible(IWorkbenchPartReference partRef)
			{
				IWorkbenchPart workbenchPart = partRef.getPart(false);
				if (workbenchPart == PieView.this)
				{
					addSelectionListener();
				}
			}
		};

		workbenchWindow.getPartService().addPartListener(partListener);
		debug.exit("addPartListener");
	}

	protected void removePartListener()
	{
		debug.enter("removePartListener");
		getSite().getWorkbenchWindow().getPartService().removePartListener(partListener);
		debug.exit("removePartListener");
	}

	/**
	 * Builds the wait-analysis section only when the analysis of the start model is reliable, and
	 * returns it. Otherwise it shows an insufficient-data message on the status line, schedules
	 * the view to close and returns null.
	 */
	private Section createWaitAnalysisSection(IManagedForm managedForm, int expanded){ 
		Section section = null;
		final WaitAnalysis model = new WaitAnalysis(startModel);
		if (model.isReliable()){
			final ScrolledForm form = managedForm.getForm();  
			FormToolkit toolkit = managedForm.getToolkit();          

			section = toolkit.createSection(form.getBody(), Section.TITLE_BAR | expanded);        
			section.setText(Messages.getString("PiePage.wait.Overview")); //$NON-NLS-1$			
			section.setDescription(Messages.getString("PiePage.NO_RECORDED_DATA")); //$NON-NLS-1$

			section.marginWidth = 5;    
			section.marginHeight = 0; 
			section.setLayout(new GridLayout());
			section.addExpansionListener(new ExpansionAdapter() {
				@Override
				public void expansionStateChanged(ExpansionEvent e) {
					form.reflow(false);
				}
			});

			graphicalViewerLine = new ScrollingGraphicalViewer();
			viewerHeader = (FigureCanvas) graphicalViewerLine.createControl(section);
			// This canvas asks for 800 by 125 pixels, a little taller than the summary line.
			viewerHeader.getViewport().setPreferredSize(new Dimension(800, 125));

			LightweightSystem lws = new LightweightSystem(viewerHeader);
			toolkit.adapt(viewerHeader);
			section.setClient(viewerHeader);
			// Accessible listeners give screen readers a name for the section: first its title,
			// then the model's accessible message.
			section.getAccessible().addAccessibleListener(new AccessibleAdapter(){

				@Override
				public void getName(AccessibleEvent e) {
					e.result = Messages.getString("PiePage.wait.Overview"); //$NON-NLS-1$
				}});			
			//create figure

			waitFigure = new WaitAnalysisFigure(graphicalViewerLine, model);
			section.getAccessible().addAccessibleListener(new AccessibleAdapter(){

				@Override
				public void getName(AccessibleEvent e) {
					e.result = model.getAccessibleMessage();
				}});	
			viewerHeader.getViewport().setContents(waitFigure);
			lws.setContents(waitFigure);
		}
		else {
			//update the status bar
			ViewHelper.setStatusInformationMessage(
					this,
					Messages.getString("PlotView.insufficient.data")); //$NON-NLS-1$
			
			closeMeAgain(this);
		}
		return section; 
	}

	@Override
	public void connected(Era era) {
		//do nothing.
	}

	@Override
	public void disconnected() {
		// Losing the connection closes the view. Like closeMeAgain, it uses a short job that posts
		// hideView to the UI thread, since this notice may arrive off the UI thread.
		Job job = new Job(Messages.getString("Resource.status.disconnected")) { //$NON-NLS-1$
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						getViewSite().getPage().hideView(PieView.this);
					}
				});					
				return Status.OK_STATUS;
			}
		};
		job.setPriority(Job.SHORT);
		job.schedule();
	}

	@Override
	public void disconnecting() {
		//do nothing			
	}
}
