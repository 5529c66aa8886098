/*
 * Shows a plot model as a row of interval columns on a draw2d canvas, with a detail panel beside
 * it that the model's applicable implementation builds and refreshes whenever a column is
 * selected. init looks up the PlotModel by the view's secondary id, and createPartControl then
 * builds the scrolled layout, the figure, the listeners, the toolbar and the menu; without a model
 * the view hides itself asynchronously. Mouse clicks, arrow keys and Home/End all change the
 * selection through the IntervalPlotFigure, and the new selection is passed on to
 * updateDetailSection. A background job resolves the region name for the model's applid, caches it
 * in the static regionMap shared by every instance, and enables the region hyperlink once the name
 * is known. Toolbar and menu actions build an AlertElement from the current element with a table
 * alias and run a workbench command to follow it.
 */
package com.ibm.cics.pa.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ModelUtilities;
import com.ibm.cics.core.model.RegionsModel;
import com.ibm.cics.core.ui.editors.actions.EditCICSObjectHelper;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.eclipse.common.jobs.CancellableRunnable;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IRegion;
import com.ibm.cics.pa.model.AlertElement;
import com.ibm.cics.pa.model.Chart;
import com.ibm.cics.pa.model.Column;
import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.model.IModelChangeListener;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.PlotModel;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.PAContextTracker;
import com.ibm.cics.pa.ui.PluginConstants;
import com.ibm.cics.pa.ui.figures.IIntervalColumnFigure;
import com.ibm.cics.pa.ui.figures.IntervalPlotFigure;
import com.ibm.cics.pa.ui.figures.SingleIntervalFigure;
import com.ibm.cics.pa.ui.handlers.PAContextListener;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.NotEnabledException;
import org.eclipse.core.commands.NotHandledException;
import org.eclipse.core.commands.common.NotDefinedException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.ImageTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseWheelListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPerspectiveListener;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.eclipse.ui.forms.FormColors;
import org.eclipse.ui.forms.IFormColors;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * Listens for model changes (modelStateChanged rebuilds the figure), for PA context events
 * (disconnected closes the view) and for chart colour preference changes (forceRepaint recolours
 * the figure and the labels).
 */
public class PlotView extends ViewPart implements  PAContextListener, IChartColorPreferenceDependent, IModelChangeListener {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$ 
	"5655-Y23 " + //$NON-NLS-1$
	"(c) Copyright IBM Corp. 2013, 2015 " + //$NON-NLS-1$
	"All Rights Reserved. " + //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	
	static final Debug debug = new Debug(PlotView.class);

	/**
	 * Maps an applid to its region name and is shared by all instances. A key holding null means a
	 * lookup is still running, and waitForResponse polls until the value appears. Access through
	 * findExtraInformation is synchronized on the map itself.
	 */
	static Map<String, String> regionMap = new HashMap<String, String>();

	
	/**
	 * One instance is added to the canvas, the region hyperlink and the preferences link, so the
	 * arrow and page keys move or scroll the selection whichever of these has focus.
	 */
	public KeyListener genericKeyListener = new PlotViewKeyListener();	
	/**
	 * Set first in dispose; listeners and findExtraInformation check it before starting new region
	 * lookups.
	 */
	protected boolean isDisposed = false;
	FigureCanvas figureCanvas;
	Composite detailSection;
	
	PlotModel model = null;
	Composite outerComposite;
	Hyperlink defnLink;	
		
	String region = ""; //$NON-NLS-1$
	/**
	 * True while the outer horizontal scroll bar is visible; resize then leaves 35 pixels below
	 * the figure instead of 20.
	 */
	boolean lowerVisible; 

	/**
	 * Dropdown menu for the toolbar action, built on first request and reused until the menu
	 * creator is disposed.
	 */
	Menu menu;
	
	
	private ScrolledComposite outerSC;
	private Composite plotSection;
	private Composite detailColumnComposite;
	private LightweightSystem lws = null;
	private IntervalPlotFigure _figure;
	/**
	 * Controls registered through addPaintedLabel, each with the column whose colour forceRepaint
	 * copies into its foreground.
	 */
	private Map<Control, ColumnDefinition> paintedLabels = new HashMap<Control, ColumnDefinition>();
	private Composite parent;
	private IPerspectiveListener perspectiveListener;
	private Color formColour;
	/**
	 * Set by closeMeAgain so that a later createPartControl builds nothing for a view that is
	 * about to be hidden.
	 */
	private boolean pendingClosure = false;
	/**
	 * Records whether the page showed the perspective with id com.ibm.cics.pa.ui.perspective when
	 * the controls were built; dispose uses it to decide whether to release the model.
	 */
	private boolean wasPAPerspective = true;
	private boolean isInitialised = false;
	private ScrollingGraphicalViewer graphicalViewer;
	
	/**
	 * Group id under which the dropdown menu collects the plot actions.
	 */
	private static final String PLOTS_GROUP = "com.ibm.cics.pa.ui.plots"; //$NON-NLS-1$
	/** 
	 * {@inheritDoc}
	 */
	
	@Override
	public void init(IViewSite site) throws PartInitException {
		debug.enter("init"); //$NON-NLS-1$
		super.init(site);
		// The secondary id is the key under which the chart was registered; a missing entry yields
		// null.
		model = (PlotModel) Chart.getReference(site.getSecondaryId());
		// _figure is normally still null here because getFigure creates it lazily, so this only
		// rebinds a figure that already exists.
		if (_figure != null && model != null) {
			_figure.setModel(model);
		} else if (model == null && site.getSecondaryId() != null) {
			closeMeAgain(this);
		}
		isInitialised = true;
		
		if (model != null) {
			// Registered here so modelStateChanged can rebuild the figure; dispose removes the
			// registration.
			model.addModelChangeListener(this);
		}
		
		debug.exit("init", model);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void createPartControl(Composite parent) {
		debug.enter("createPartControl"); //$NON-NLS-1$
		// After closeMeAgain has run, nothing is built, since the view will be hidden anyway.
		if (!pendingClosure) {
			if (isDisposed || model == null) {
				setContentDescription(Messages.getString("SheetView.noContext")); //$NON-NLS-1$
				closeMeAgain(this);
			} else {				
				this.parent = parent;

				Composite container = new Composite(parent, SWT.NONE);
				container.setLayout(new FillLayout());
				// Only horizontal scrolling is offered; the figure's height follows the view, and
				// the bar scrolls 10 pixels per step and 100 per page.
				outerSC = new ScrolledComposite(container, SWT.H_SCROLL | SWT.BORDER);
				outerSC.setAlwaysShowScrollBars(false);

				outerSC.setLayout(new FillLayout());

				outerSC.setExpandHorizontal(true);
				outerSC.setExpandVertical(true);
				outerSC.setShowFocusedControl(true);
				outerSC.getHorizontalBar().setIncrement(10);
				outerSC.getHorizontalBar().setPageIncrement(100);
				
				// A model with zero elements gets only the no-context message and help id, but the
				// toolbar, menu and listeners below are still set up.
				if (getModel() != null && getModel().getElements().length > 0) {
					setPartName(getModel().getTitle());
					setContentDescription(getModel().getContentDescription());
					
					outerComposite = new Composite(outerSC, SWT.NONE);
					outerSC.setContent(outerComposite);
					
					outerComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					outerComposite.setLayout(new GridLayout(2, false));
					outerComposite.setBackground(ColorConstants.listBackground);
					outerSC.setBackground(ColorConstants.listBackground);
					
					plotSection = new Composite(outerComposite, SWT.NONE);
					plotSection.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true));
					plotSection.setBackground(ColorConstants.listBackground);
					createPlotSection(plotSection);
					// createPlotSection has already added a wheel listener that forwards arrow
					// keys to the implementation, so this one runs after it and repaints the
					// result.
					figureCanvas.addMouseWheelListener(new MouseWheelListener(){
						@Override
						public void mouseScrolled(MouseEvent e) {
							getFigure().repaint();
						}});
					
									
					detailSection= new Composite(outerComposite, SWT.NONE);
					detailSection.setBackground(ColorConstants.listBackground);
					detailSection.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
					// Two columns are used when the model has sub elements, otherwise one; the
					// 5-pixel margin width is set after leanLayout has zeroed it.
					GridLayout lean = leanLayout(new GridLayout(getModel().hasSubElements() ? 2 : 1, false));
					lean.marginWidth = 5;
					detailSection.setLayout(lean);
					
					createDetailSection(detailSection);

					// Any resize of the parent lays out the outer composite first so resize can
					// measure its new preferred size.
					parent.addControlListener(new ControlAdapter(){
						@Override
						public void controlResized(ControlEvent e) {
							outerComposite.layout();
							resize();
						}								
					});

					// Showing or hiding the horizontal bar changes the height left for the figure,
					// so lowerVisible is updated and the layout is recomputed.
					outerSC.getHorizontalBar().addListener(SWT.Show, new Listener() {
						@Override
						public void handleEvent(Event event) {
							lowerVisible = true;
							resize();
						}
					});
					outerSC.getHorizontalBar().addListener(SWT.Hide, new Listener() {
						@Override
						public void handleEvent(Event event) {
							lowerVisible = false;
							resize();
						}
					});
					// dispose marks this listener stale rather than removing it.
					ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionListener);
					// Checked once at creation; dispose compares against it to decide whether the
					// model is still needed.
					wasPAPerspective = "com.ibm.cics.pa.ui.perspective".equals(getSite().getWorkbenchWindow().getActivePage().getPerspective().getId()); //$NON-NLS-1$

					// The figure acts as selection provider, so selection changes in the plot
					// reach the workbench; dispose sets the provider back to null.
					getSite().setSelectionProvider(getFigure());
					resize();
					
					// setInitialSelected returns the SingleIntervalFigure it selected, and the
					// detail panel is filled for it immediately.
					updateDetailSection(getFigure().setInitialSelected());
					
					PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, model.getCheatSheetReference());
				} else {
					setContentDescription(Messages.getString("SheetView.noContext")); //$NON-NLS-1$
					PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.ibm.cics.pa.ui.plotview");
				}
			
				// Both registrations happen on either branch of the element check, and dispose
				// undoes both of them.
				PAContextTracker.getInstance().addPAContextListenerListener(this);
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().addPerspectiveListener(getPerspectiveListener());
				addToolbar(getViewSite().getActionBars().getToolBarManager());
				createMenu(getViewSite().getActionBars());
			}

		}
		debug.exit("createPartControl"); //$NON-NLS-1$
	}
	
	
	private void createPlotSection(Composite parent) {
		debug.enter("createPlotSection"); //$NON-NLS-1$

		// formColour must be set before getFigure is first called, because the figure is built
		// with it and with figureCanvas.
		formColour = new FormColors(Display.getCurrent()).getColor(IFormColors.TB_BG);
		parent.setLayout(new GridLayout());
		graphicalViewer = new ScrollingGraphicalViewer();
		figureCanvas = (FigureCanvas) graphicalViewer.createControl(parent);			
		lws = figureCanvas.getLightweightSystem();
		figureCanvas.getViewport().setLayoutManager(new XYLayout());
		figureCanvas.getViewport().setContentsTracksWidth(true);
		figureCanvas.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// The canvas never scrolls by itself; the outer ScrolledComposite does all scrolling,
		// while resize gives the canvas the full plot width.
		figureCanvas.setVerticalScrollBarVisibility(FigureCanvas.NEVER);
		figureCanvas.setHorizontalScrollBarVisibility(FigureCanvas.NEVER);
		figureCanvas.addMouseWheelListener(new MouseWheelListener(){
			@Override
			public void mouseScrolled(MouseEvent e) {				
				// The wheel is mapped to key presses: a positive count becomes ARROW_UP, zero or
				// negative becomes ARROW_DOWN.
				model.getApplicableImplementation().keyPress(e.count > 0 ? SWT.ARROW_UP : SWT.ARROW_DOWN);
			}
		});
		figureCanvas.addKeyListener(genericKeyListener);
		getFigure().addMouseListener(new MouseListener(){

			@Override
			public void mousePressed(org.eclipse.draw2d.MouseEvent me) {
				// The event point is translated into the figure's own coordinates before the hit
				// test, so the result does not depend on scrolling.
				Point point = new Point(me.x, me.y);
				getFigure().translateToRelative(point);
				IFigure figure = getFigure().findFigureAt(point.x, point.y);
				// Clicking an interval selects it directly; clicking one of its column children
				// selects the parent interval instead.
				if (figure instanceof SingleIntervalFigure) {
					updateDetailSection(getFigure().setSelected(figure));
				} else if (figure instanceof IIntervalColumnFigure) {
					updateDetailSection(getFigure().setSelected(figure.getParent()));
				}
			}

			@Override
			public void mouseReleased(org.eclipse.draw2d.MouseEvent me) {
			}

			@Override
			public void mouseDoubleClicked(org.eclipse.draw2d.MouseEvent me) {
			}
		});

		// Global Copy handler: it copies the canvas pixels into an image the size of
		// outerComposite's client area and places the image data on the clipboard. The GC, image
		// and clipboard are all disposed inside run.
		IAction action = new Action() {
			public String getId() {
				return ActionFactory.COPY.getId();
			}

			@Override
			public String getActionDefinitionId() {
				return ActionFactory.COPY.getId();
			}

			@Override
			public void run() {
				Clipboard clipboard = new Clipboard(figureCanvas.getDisplay());
				Image image = new Image(figureCanvas.getDisplay(), detailSection.getParent().getClientArea());
				GC gc = new GC(figureCanvas);
				gc.copyArea(image, 0, 0);
				gc.dispose();
				ImageTransfer transfer = ImageTransfer.getInstance();
				clipboard.setContents(new Object[] { image.getImageData() }, new Transfer[] { transfer });
				image.dispose();
				clipboard.dispose();
			}
		}; 
		getViewSite().getActionBars().setGlobalActionHandler(
				ActionFactory.COPY.getId(), action);
		getViewSite().getActionBars().updateActionBars();
		
		// Setting doit lets traversal keys such as Tab move focus out of the canvas instead of
		// being consumed.
		figureCanvas.addListener(SWT.Traverse, new Listener() {
			public void handleEvent(Event event) {
				event.doit = true;
			}
		});
		// The focus column is drawn only while the canvas holds focus and is cleared again on
		// FocusOut.
		figureCanvas.addListener(SWT.FocusIn, new Listener() {
			public void handleEvent(Event event) {
				if (getFigure() != null) {
					getFigure().showFocusColumn(true);
				}
			}
		});
		figureCanvas.addListener(SWT.FocusOut, new Listener() {
			public void handleEvent(Event event) {
				if (getFigure() != null) {
					getFigure().showFocusColumn(false);
				}
			}
		});
		// Home and End jump to the first and last interval; Enter and every other key are ignored
		// here.
		figureCanvas.addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent e) {
				switch (e.keyCode) {
				case SWT.HOME:
					getFigure().setSelectFirst();
					break;
				case SWT.END:
					getFigure().setSelectLast();
					break;
				case SWT.CR:
				default:
					break;
				}
			}

			public void keyReleased(KeyEvent e) {
			}
		});

		if (getDataProvider() != null && getDataProvider() != null) {
			// The data provider's use count goes up once per view; dispose lowers it only when it
			// also removes the model.
			getDataProvider().incrementUseCount();
		}
		// The same figure becomes both the viewport contents and the lightweight system contents.
		figureCanvas.getViewport().setContents(getFigure());
		lws.setContents(getFigure());
		getFigure().repaint();
		debug.exit("createPlotSection"); //$NON-NLS-1$
	}

	private void createDetailSection(Composite sectionClient) {
		debug.enter("createDetailSection"); //$NON-NLS-1$
		// The implementation builds the detail widgets under sectionClient and returns the
		// composite that forceRepaint later walks for coloured children.
		detailColumnComposite = model.getApplicableImplementation().createDetailSection(this, parent, sectionClient);
		debug.exit("createDetailSection"); //$NON-NLS-1$
	}
	
	/**
	 * Adds the region hyperlink, the colour preferences link and a spacer, each spanning 4
	 * columns, to the detail column, and then starts the region lookup for the model's applid.
	 */
	public void addStandardAdditional(Composite sectionClient, Composite detailColumnComposite) {
		defnLink = new Hyperlink(detailColumnComposite, SWT.NONE);
		defnLink.setText(MessageFormat.format("", "NNNNNNNN")); //$NON-NLS-1$ //$NON-NLS-2$
		defnLink.setBackground(sectionClient.getBackground());
		defnLink.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 4, 1));
		defnLink.setForeground(ColorConstants.blue);
		defnLink.setToolTipText(Messages.getString("PlotView.CICS.region")); //$NON-NLS-1$
		defnLink.addHyperlinkListener(new HyperlinkAdapter(){
			@Override
			public void linkActivated(HyperlinkEvent e) {			
				// Opens editors for the region name cached in the region field;
				// openEditorForRegion returns null when that field is null.
				Job smeditorJob = openEditorForRegion(region);
				Utilities.scheduleJob(PlotView.this, smeditorJob);
			}
		});
		defnLink.getAccessible().addAccessibleListener(new AccessibleAdapter(){
			@Override
			public void getDescription(AccessibleEvent e) {
				e.result = Messages.getString("PlotView.CICS.region"); //$NON-NLS-1$
			}
			
			@Override
			public void getName(AccessibleEvent e) {
				e.result = Messages.getString("PlotView.CICS.region"); //$NON-NLS-1$
			}
		});
		defnLink.addKeyListener(genericKeyListener);
		defnLink.setUnderlined(true);
		// The link stays disabled until fillInRegion has a non-empty region name; its first text
		// names only the applid.
		defnLink.setEnabled(false);
		defnLink.setText(MessageFormat.format(Messages.getString("PlotView.open.editor1"),  //$NON-NLS-1$
				getModel().getApplid()));
		
		Link l = new Link(detailColumnComposite, SWT.NONE);						
		l.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 4, 1));
		// The preference page id serves both as the page to open and as the only page listed in
		// the dialog.
		final String target = PluginConstants.CICS_PA_COLORS_PREFERENCES_PAGE;
		l.setText(Messages.getString("ChartColorPrefs.7")); //$NON-NLS-1$
		l.addKeyListener(genericKeyListener);
		l.setToolTipText(Messages.getString("ChartColorPrefs.5")); //$NON-NLS-1$
		l.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				PreferencesUtil.createPreferenceDialogOn(
						l.getShell(), target, new String[] {target}, null).open();
			}
		});
		l.getAccessible().addAccessibleListener(new AccessibleAdapter(){
			@Override
			public void getDescription(AccessibleEvent e) {
				e.result = Messages.getString("ChartColorPrefs.5"); //$NON-NLS-1$
			}
			
			@Override
			public void getName(AccessibleEvent e) {
				e.result = Messages.getString("ChartColorPrefs.5"); //$NON-NLS-1$
			}
		});
		
		l.setEnabled(true);
		
		l.setBackground(sectionClient.getBackground());

		Label spacer = new Label(detailColumnComposite, SWT.NONE);
		spacer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 4, 1));
		spacer.setBackground(detailSection.getBackground());

		// Uses the cached name or starts a lookup; with no connection the link simply stays
		// disabled.
		findExtraInformation(getModel().getApplid(), cpsmIsConnected());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setFocus() {
		if (figureCanvas != null) {
			figureCanvas.setFocus();
		}
		// Turns the focus column on immediately, even before the canvas FocusIn event arrives.
		getFigure().showFocusColumn(true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dispose() {
		debug.enter("dispose"); //$NON-NLS-1$
		// Set first so that connection events and lookups that arrive during teardown do nothing
		// more.
		isDisposed = true;
		if (connectionListener != null) {
			connectionListener.makeStale();
		}
		if (model != null) {
			model.removeModelChangeListener(this);
		}
		PAContextTracker.getInstance().removePAContextListenerListener(this);
		getSite().setSelectionProvider(null);
		//we may or may not delete the model.
		//it may still be wanted in the other perspective.
		if (wasPAPerspective || !wasPAPerspective && isInitialised && "com.ibm.cics.pa.ui.perspective".equals(getSite().getWorkbenchWindow().getActivePage().getPerspective().getId())) { //$NON-NLS-1$
			if (getDataProvider() != null) {
				getDataProvider().decrementUseCount();
			}
			if (model != null) {
				model.remove();
			}
		} 
		// getPerspectiveListener returns the same cached instance that was added, so the removal
		// matches the registration.
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().removePerspectiveListener(getPerspectiveListener());
		super.dispose();
		debug.exit("dispose"); //$NON-NLS-1$
	}
	
	private GenericDataProvider getDataProvider() {
		// Returns null when there is no model, so callers guard against it.
		if (model != null) {
			return model.getDataProvider();
		}
		return null;
	}
	
	PlotModel getModel() {
		return model;
	}	

	IntervalPlotFigure getFigure() {
		// The figure is created on first use and only when a model exists; otherwise this returns
		// null. formColour and figureCanvas should already be set, since the constructor takes
		// both.
		if (_figure == null && model != null) {
			_figure = new IntervalPlotFigure(formColour, figureCanvas, getModel());			
		}
		return _figure;
	}

	@Override
	public String getPartProperty(String key) {
		// Reports this view's connection category to anyone who asks for the IConnectionCategory
		// property; every other key goes to the superclass.
		if (IConnectionCategory.class.getName().equals(key)) {
			return "com.ibm.cics.pa.connection"; //$NON-NLS-1$
		}
		return super.getPartProperty(key);
	}
	


	/**
	 * We are disconnected so should close
	 */
	@Override
	public void disconnected() {
		// Losing the PA context hides the view through the same asynchronous path used when the
		// model is missing.
		closeMeAgain(this);
	}
	
	public void findExtraInformation(final String applid, boolean isConnected) {	
		// Fills the region field for applid: from the cache, by waiting on a lookup already in
		// progress, or by starting a new lookup job. When no connection is available, the
		// hyperlink is disabled instead.
		debug.enter("findExtraInformation", applid); //$NON-NLS-1$
		
		synchronized (regionMap) {
			// A key that is present, even with a null value, means a result exists or is being
			// fetched, so this view waits rather than starting a second lookup.
			if (regionMap.containsKey(applid)) {
			region = regionMap.get(applid);
				waitForResponse(applid);
				return;
			}
		}	
		
		if (isConnected && cpsmIsConnected() && !isDisposed) {
			synchronized (regionMap) {
				// A null placeholder is stored before the job starts, so any other view asking for
				// the same applid waits for this lookup.
				regionMap.put(applid, null);
			}
			Job smeditorJob = new Job(Messages.getString("PlotView.job.locating")){ //$NON-NLS-1$ 
				@Override
				protected IStatus run(IProgressMonitor aMonitor) {							
					CancellableRunnable runnable = new CancellableRunnable() {
						@Override
						protected Object performLongWork() throws Exception {
							return findRegionName(applid);
						}
					};
					try {
						// findRegionName returns an empty string when nothing matches, and that
						// value is cached too, so later views do not search again. On an exception
						// the job reports cancel and the entry keeps its null value.
						region = (String) runnable.run(aMonitor);
						regionMap.put(applid, region);
						fillInRegion();
					} catch (Exception e) {
						return Status.CANCEL_STATUS;
					}
					return Status.OK_STATUS;
				}
			};
			// DECORATE priority runs the lookup behind normal jobs; the site progress service ties
			// the job to this view and starts it with no delay.
			smeditorJob.setPriority(Job.DECORATE);
			IWorkbenchSiteProgressService siteService = getSite()
					.getAdapter(IWorkbenchSiteProgressService.class);
			siteService.schedule(smeditorJob, 0, false);
		} else if (defnLink != null && !defnLink.isDisposed()){
			// syncExec puts the widget change on the UI thread, because connection events may
			// arrive on other threads.
			Display.getDefault().syncExec(new Runnable(){
				public void run() {
					defnLink.setEnabled(false);
				}
			});

		}
		debug.exit("findExtraInformation"); //$NON-NLS-1$
	}
	
	private void waitForResponse(final String applid) {
		debug.enter("waitForResponse", applid); //$NON-NLS-1$
		Job waitJob = new Job(Messages.getString("PlotView.job.waiting")) { //$NON-NLS-1$

			@Override
			protected IStatus run(IProgressMonitor aMonitor) {
				// Polls the shared map every 5 seconds until a non-null name appears or the job is
				// cancelled. For example, if the lookup finishes 12 seconds later, the third check
				// sees the value. An empty name also ends the loop, and fillInRegion then disables
				// the link.
				region = regionMap.get(applid);
				while (region == null && !aMonitor.isCanceled()){
					try {
						Thread.sleep(5000);
					} catch (InterruptedException e) {
						debug.error("doOne", e); //$NON-NLS-1$
						return Status.CANCEL_STATUS;
					}
					if (regionMap.containsKey(applid)) {
						region = regionMap.get(applid);
					}
				}
				fillInRegion();
				
				return Status.OK_STATUS;
			
			}

			
		};
		waitJob.setPriority(Job.DECORATE);
		Utilities.scheduleJob(this, waitJob);
		debug.exit("waitForResponse"); //$NON-NLS-1$
	}
	
	void fillInRegion(){
		// Callers run on job threads, so the widget update is posted to the UI thread, and nothing
		// is done if the link has already been disposed.
		Display.getDefault().asyncExec(new Runnable(){
			@Override
			public void run() {
				if (!defnLink.isDisposed()){
					if (StringUtil.hasContent(region)) {
						defnLink.setEnabled(true);
						defnLink.setText(MessageFormat.format(Messages.getString("PlotView.open.editor2"),  //$NON-NLS-1$
								getModel().getApplid(),
								region));
						// The text now includes the region name and gets longer, so the parent is
						// laid out again to fit it.
						defnLink.getParent().layout();
					} else {
						defnLink.setEnabled(false);
					}
				}
			}

		});
	}

	void updateDetailSection(SingleIntervalFigure figure) {
		debug.enter("updateDetailSection"); //$NON-NLS-1$
		// The implementation fills the detail panel for the interval that was selected.
		model.getApplicableImplementation().updateDetailSection(figure);
		debug.exit("updateDetailSection"); //$NON-NLS-1$
	}


	public void activateTransactionIdLink(ISelection selection) {
		// Expects a StructuredSelection whose first element is an Object array holding the
		// transaction id string at index 0. It builds an EQ alert on the sub-column label with the
		// looked-up value, based on the current element.
		if (!selection.isEmpty()) {
			Object first = ((StructuredSelection) selection).getFirstElement();			
			String transaction = (String) ((Object[])first)[0];
			PlotModel.PlotModelElement current = getFigure().getCurrentElement();	
			AlertElement nextAlert = current.createElement(getModel().getSubColumnLabel(), 
				transaction, Comparator.EQ, getModel().getSubColumnLabel().tableLookup(transaction));
			activateHyperLink(nextAlert);
		}
	}
	
	public void activateHyperLink(AlertElement nextAlert) {
		debug.enter("activateHyperLink", nextAlert); //$NON-NLS-1$
		
		if (nextAlert != null) {
			// The alert is stored on the current element before the command runs; the command runs
			// only while it is enabled.
			final String IID = "com.ibm.cics.pa.ui.intervaltracker"; //$NON-NLS-1$
			getCurrentElement().setNextAlert(nextAlert);
			ICommandService commandService =  getSite().getService(ICommandService.class);
			Command command = commandService.getCommand(IID);
			if(command.isEnabled()) {
				try {												
					IHandlerService handlerService = getSite().getService(IHandlerService.class);				
					handlerService.executeCommand(IID, null);					
				} catch (NotDefinedException e) {
					// Every command failure is logged and swallowed, so the view stays open and
					// usable.
					debug.error("activateLink", "Could not find open command: " + IID, e); //$NON-NLS-1$ //$NON-NLS-2$
				} catch (ExecutionException e) {
					debug.error("activateLink", "Failed to execute comand: " + IID, e); //$NON-NLS-1$ //$NON-NLS-2$
				} catch (NotEnabledException e) {
					debug.error("activateLink", "Command not enabled: " + IID, e); //$NON-NLS-1$ //$NON-NLS-2$
				} catch (NotHandledException e) {
					debug.error("activateLink", "Command not handled: " + IID, e); //$NON-NLS-1$ //$NON-NLS-2$
				}
			} 
		} 
		debug.exit("activateHyperLink"); //$NON-NLS-1$
	}

	public void activateSheetViewLink(AlertElement nextAlert) {
		debug.enter("activateHyperLink", nextAlert); //$NON-NLS-1$
		
		if (nextAlert != null) {
			// Same flow as activateHyperLink, but this runs the report command with the id below.
			final String IID = "com.ibm.cics.pa.ui.commands.run_report1"; //$NON-NLS-1$
			getCurrentElement().setNextAlert(nextAlert);
			ICommandService commandService =  getSite().getService(ICommandService.class);
			Command command = commandService.getCommand(IID);
			if(command.isEnabled()) {
				try {												
					IHandlerService handlerService = getSite().getService(IHandlerService.class);				
					handlerService.executeCommand(IID, null);					
				} catch (NotDefinedException e) {
					debug.error("activateLink", "Could not find open command: " + IID, e); //$NON-NLS-1$ //$NON-NLS-2$
				} catch (ExecutionException e) {
					debug.error("activateLink", "Failed to execute comand: " + IID, e); //$NON-NLS-1$ //$NON-NLS-2$
				} catch (NotEnabledException e) {
					debug.error("activateLink", "Command not enabled: " + IID, e); //$NON-NLS-1$ //$NON-NLS-2$
				} catch (NotHandledException e) {
					debug.error("activateLink", "Command not handled: " + IID, e); //$NON-NLS-1$ //$NON-NLS-2$
				}
			} 
		} 
		debug.exit("activateHyperLink"); //$NON-NLS-1$
	}

	/** Hides the given view asynchronously **/
	private void closeMeAgain(final IViewPart view) {
		debug.enter("closeMeAgain"); //$NON-NLS-1$
		// The flag is set immediately, but the hide happens later: a job posts it to the UI
		// thread, so it never runs while the view is still being initialised or built.
		pendingClosure = true;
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
		debug.exit("closeMeAgain"); //$NON-NLS-1$
	}
	
	public void forceRepaint() {
		debug.enter("forceRepaint"); //$NON-NLS-1$
		// Only children that carry a ColumnDefinition as widget data are recoloured, each taking
		// its column's current colour.
		for (Control child : detailColumnComposite.getChildren()) {				
			Object data = child.getData();
			if (data instanceof ColumnDefinition) {
				child.setForeground(Column.getFor((ColumnDefinition) data).getColor());
				child.redraw();
			}
		}	

		getFigure().forceRepaint();
		
		// Labels registered through addPaintedLabel get the same recolouring.
		for (Control label : paintedLabels.keySet()) {
			label.setForeground(Column.getFor(paintedLabels.get(label)).getColor());
		}
		debug.exit("forceRepaint"); //$NON-NLS-1$
	}

	void resize() {
		debug.enter("resize"); //$NON-NLS-1$
		// The ScrolledComposite minimum size comes from outerComposite's preferred size, so
		// content wider than the view scrolls horizontally.
		parent.getParent().layout();
		outerSC.setMinSize(outerComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		outerSC.layout();
		model.getApplicableImplementation().resize(lowerVisible);
		parent.layout();
		int elementCount = getModel().getElements().length;

		// Each element takes 64 pixels of width. For example, 10 elements in a 400-pixel-high
		// parent with the scroll bar showing give a figure of 640 by 365, while the canvas itself
		// is 640 by 400.
		getFigure().setPreferredSize(elementCount * 64, parent.getSize().y - (lowerVisible ? 35 : 20));
		figureCanvas.setSize(elementCount * 64, parent.getSize().y);
		parent.layout();
		debug.exit("resize"); //$NON-NLS-1$
	}
	
	/** 
	 * Finds the region name
	 */
	String findRegionName(String applid) {
		// Returns the name of the first region whose applid equals applid, searching each plex in
		// turn. Each plex is tried first by a direct lookup on the applid and then by the name of
		// each of its managed regions. Returns an empty string when applid is null, when there is
		// no connection or when nothing matches.
		debug.enter("findRegionName", applid); //$NON-NLS-1$
		String regionLabel = ""; //$NON-NLS-1$
		if (applid != null) {
			ICPSM cpsm = ((ICPSM) ConnectionsPlugin.getDefault().getConnectionService()
					.getConnectable("com.ibm.cics.sm.connection")); //$NON-NLS-1$
			if (cpsm.isConnected()) {
				for (ICICSplex cicsplex : cpsm.getCICSplexes()) {
					IRegion region = ModelUtilities.findRegion(cicsplex, applid);
					if (region != null && applid.equals(region.getApplID())) {
						regionLabel = region.getName();
						debug.exit("findRegionName", regionLabel); //$NON-NLS-1$
						return regionLabel;
					}
					IManagedRegion[] regions = cpsm.getManagedRegions(cicsplex);
					for (IManagedRegion iManagedRegion : regions) {
						region = ModelUtilities.findRegion(cicsplex, iManagedRegion.getName());
						if (region != null && applid.equals(region.getApplID())) {
							regionLabel = region.getName();
							debug.exit("findRegionName", regionLabel); //$NON-NLS-1$
							return regionLabel;
						}
					}
				}
			}
		}
		debug.exit("findRegionName", regionLabel); //$NON-NLS-1$
		return ""; //$NON-NLS-1$
	}	
	
	Job openEditorForRegion(final String region) {
		// Returns an unscheduled job, or null when region is null; callers hand the result to
		// Utilities.scheduleJob.
		debug.enter("openEditorFor(IHistoricalApplid)", region); //$NON-NLS-1$
		if (region == null){
			return null;
		}
		Job smeditorJob = new Job(Messages.getString("PlotView.job.locating")){ //$NON-NLS-1$
			@Override
			protected IStatus run(IProgressMonitor aMonitor) {							
				CancellableRunnable runnable = new CancellableRunnable() {
					@Override
					protected Object performLongWork() throws Exception {
						return findRegion(region, aMonitor);
					}
				};
				try {
					// The lookup runs off the UI thread, and the editors are then opened on the UI
					// thread, one for each matching region object.
					final ArrayList<ICICSObject> regions = (ArrayList<ICICSObject>) runnable.run(aMonitor);
					Display.getDefault().syncExec(new Runnable(){
						public void run() {																					
							for (ICICSObject aRegion : regions) {
								try {
									EditCICSObjectHelper.openEditor(aRegion, true);	
									aMonitor.done();
								} catch (Exception ex) {
									// A failure for one region is logged and the loop continues
									// with the others.
									debug.error("openEditorFor(IHistoricalApplid)", ex); //$NON-NLS-1$
								}
							}
						}
					});
				} catch (Exception e) {
					return Status.CANCEL_STATUS;
				}
				return Status.OK_STATUS;
			}
		};
		smeditorJob.setPriority(Job.LONG);
		debug.exit("openEditorForRegion"); //$NON-NLS-1$
		return smeditorJob;
	}	
	
	ArrayList<ICICSObject> findRegion(String region, IProgressMonitor aMonitor) {
		// Collects the object named region from every plex's regions model, so a name that appears
		// in several plexes yields several entries.
		debug.enter("findRegion", region); //$NON-NLS-1$
		ArrayList <ICICSObject> regions = new ArrayList<ICICSObject>();
		ICPSM cpsm = ((ICPSM) ConnectionsPlugin.getDefault().getConnectionService()
				.getConnectable("com.ibm.cics.sm.connection")); //$NON-NLS-1$
		if (cpsm.isConnected()) {
			for (ICICSplex cicsplex : cpsm.getCICSplexes()) {
				RegionsModel regModel = cpsm.getRegions(cicsplex.getName());
				ICICSObject reg = regModel.find(region);	
				if (reg != null) {
					regions.add(reg);
				}				
				// Cancellation is checked after each plex and returns null instead of a partial
				// list; each plex that is finished counts one unit of work.
				if(aMonitor.isCanceled()){
					aMonitor.done();
					return null;
				}					
				aMonitor.internalWorked(1);
			}	
		}
		debug.exit("findRegion", regions); //$NON-NLS-1$
		return regions;
	}	
	
	/** 
	 * Removes all margins and spacing from the given layout
	 */
	public GridLayout leanLayout(GridLayout noMargin) {
		// Sets every margin and spacing to zero and returns the same instance, so it can be used
		// inline; callers may then set single values again.
		noMargin.marginBottom = 0;
		noMargin.marginTop = 0;
		noMargin.marginLeft = 0;
		noMargin.marginRight = 0;
		noMargin.marginWidth = 0;
		noMargin.marginHeight = 0;
		noMargin.verticalSpacing = 0;
		noMargin.horizontalSpacing = 0;
		return noMargin;
	}
	
	private ConnectionServiceListener connectionListener = new ConnectionServiceListener(){
		@Override
		public void event(ConnectionServiceEvent event) {
			// Only events for this connection category matter. A connect starts a lookup, and a
			// disconnect calls findExtraInformation with false, which disables the link unless the
			// applid is already in regionMap.
			if ("com.ibm.cics.sm.connection".equals(event.getConnectionCategoryId())) { //$NON-NLS-1$
				if (event instanceof ConnectionServiceListener.ConnectedEvent) {
					if (!isDisposed){
						findExtraInformation(getModel().getApplid(), true);				
					}
				} else if (event instanceof ConnectionServiceListener.DisconnectedEvent) {
					if (!isDisposed){
						findExtraInformation(getModel().getApplid(), false);
					}
				} 
			}
		}
	};
	
	private boolean cpsmIsConnected() {
		// A missing connectable counts as not connected.
		IConnectable smConnection = ConnectionsPlugin.getDefault().getConnectionService()
				.getConnectable("com.ibm.cics.sm.connection"); //$NON-NLS-1$
		if (smConnection != null && smConnection.isConnected()) {		
			return true;
		} else {
			return false;
		}
	}
	
	private IPerspectiveListener getPerspectiveListener() {
		// Created once and cached, so the add in createPartControl and the remove in dispose use
		// the same instance.
		if (perspectiveListener == null) {
			perspectiveListener = new IPerspectiveListener() {
				@Override
				public void perspectiveChanged(IWorkbenchPage page, IPerspectiveDescriptor perspective, String changeId) {
				}

				@Override
				public void perspectiveActivated(IWorkbenchPage page, IPerspectiveDescriptor perspective) {
					// Only activations on this view's own page matter. A job waits 500 ms before
					// posting resize to the UI thread, so the new perspective's layout can settle
					// first.
					if (page.equals(getSite().getPage())) {
						Job job = new Job("") { //$NON-NLS-1$
							@Override
							protected IStatus run(IProgressMonitor monitor) {								
								try {
									Thread.sleep(500);
								} catch (InterruptedException e) {
									//we've interrupted it.  Don't care.
								}
								Display.getDefault().asyncExec(new Runnable() {									
									@Override
									public void run() {
										resize();										
									}
								});
								return Status.OK_STATUS;
							}				
						};
						job.setPriority(Job.SHORT);
						job.schedule();
					}					
				}
			};
		}
		return perspectiveListener;
	}
	
	public PlotModel.PlotModelElement getCurrentElement() {
		return getFigure().getCurrentElement();
	}

	public void openEditorForRegion() {
		// Uses whatever region name the region field currently holds.
		Job smeditorJob = openEditorForRegion(region);
		Utilities.scheduleJob(this, smeditorJob);
	}
	
	/**
	 * Overridden to make the inherited protected method public; it adds no behaviour.
	 */
	public void setPartName(String text) {
		super.setPartName(text);
	}

	class PlotViewKeyListener implements KeyListener{
		@Override
		public void keyReleased(KeyEvent e) {
			// Left and Right move the selection on key release, and the detail panel follows the
			// newly selected interval.
			if (e.keyCode == SWT.ARROW_LEFT) {
				updateDetailSection(getFigure().moveSelection(false));
			} else if (e.keyCode == SWT.ARROW_RIGHT) {
				updateDetailSection(getFigure().moveSelection(true));
			}
		}
		
		@Override
		public void keyPressed(KeyEvent e) {
			// Page and vertical arrow keys go to the implementation on key press, the same path
			// the mouse wheel uses.
			if (e.keyCode == SWT.PAGE_UP || e.keyCode == SWT.PAGE_DOWN || e.keyCode == SWT.ARROW_UP || e.keyCode == SWT.ARROW_DOWN) {
				model.getApplicableImplementation().keyPress(e.keyCode);					
			}
		}
	}

	@Override
	public void tableSelected(ManifestRecord manifest) {
		//not interested
	}

	private void addToolbar(IToolBarManager toolBarManager) {
		// By default the toolbar button opens the HST014A alias; record types matched below switch
		// it to HST060A or HST010A along with the label key.
		String nextTable = "HST014A"; //$NON-NLS-1$
		String actionText = "PlotModel.hyperlink.DSAApplid"; //$NON-NLS-1$
		if (model.isSMSRecord() || model.isSMTRecord() || model.isDSARecord() || model.isLDGRecord()) {
			nextTable = "HST060A"; //$NON-NLS-1$
			actionText = "ChartDefinition.DISPATCHER_OVERVIEW"; //$NON-NLS-1$
		} else if (model.isDSGRecord()) {
			nextTable = "HST010A"; //$NON-NLS-1$
			actionText = "ChartDefinition.TRAN_MAN_TRACE"; //$NON-NLS-1$
		}
		final String table = nextTable;
		IAction alternativePlotAction = new Action(Messages.getString(actionText), IAction.AS_DROP_DOWN_MENU) {
			public void run() {
				// The alert compares APPLID with EQ against a null value, and the alias selects
				// the table to open.
				AlertElement nextAlert = getCurrentElement().createElement(ColumnDefinition.APPLID, Comparator.EQ, null);
				nextAlert.setAlias(table);
				activateHyperLink(nextAlert);
			}
		};
		alternativePlotAction.setToolTipText(Messages.getString("Visualisation.cycle")); //$NON-NLS-1$
		alternativePlotAction.setImageDescriptor(Activator.getDefault().getImageDescriptor("interval")); //$NON-NLS-1$
		alternativePlotAction.setEnabled(true);
			
		alternativePlotAction.setMenuCreator(new IMenuCreator() {
			@Override
			public void dispose() {
				if (menu != null) {
					menu.dispose();
				}
			}

			@Override
			public Menu getMenu(Control parent) {
				// The menu is built once from createPlotActions and then reused, so it reflects
				// the model as it was on the first request.
				if (menu != null){
					return menu;
				}
				MenuManager manager = new MenuManager();
				manager.add(new Separator(PLOTS_GROUP));
				for (IAction action : createPlotActions()) {
					manager.appendToGroup(PLOTS_GROUP, action);
				}				
				menu = manager.createContextMenu(parent);
				return menu;
			}

			@Override
			public Menu getMenu(Menu parent) {
				// Returning null means the dropdown offers no cascading submenu form.
				return null;
			}
		});
		toolBarManager.add(alternativePlotAction);
	}
	
	private void createMenu(IActionBars actionbars) {
		// Context menu
		if (graphicalViewer != null) {
			// The viewer's context menu is the view's own menu manager, so both show the same
			// actions.
			graphicalViewer.setContextMenu((MenuManager)actionbars.getMenuManager());
		}
		// The manager is cleared before each show and refilled with freshly built actions by the
		// listener below.
		actionbars.getMenuManager().setRemoveAllWhenShown(true);
		actionbars.getMenuManager().addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {				
				for (IAction action : createPlotActions()) {
					manager.add(action);
				}
			}
		});
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public Object getAdapter(Class type) {
		// Exposes the GEF viewer to adapters that ask for GraphicalViewer; every other type goes
		// to the superclass.
		if (type == GraphicalViewer.class) {
			return graphicalViewer;
		}
		return super.getAdapter(type);
	}
	

	protected IAction[] createPlotActions() {
		// Builds five actions, each creating an APPLID EQ alert with a fixed alias on the current
		// element, and then removes at most one of them according to the model's record type.
		List<IAction> actions = new ArrayList<IAction>();
		IAction xmgAlertAction =  new Action(Messages.getString("ChartDefinition.TRAN_MAN_TRACE")) { //$NON-NLS-1$
			public void run() {
				PlotModel.PlotModelElement current = getCurrentElement();	
				AlertElement xmgAlert = current.createElement(ColumnDefinition.APPLID, Comparator.EQ, null);					
				xmgAlert.setAlias("HST010A"); //$NON-NLS-1$
				activateHyperLink(xmgAlert);				
			}
		};
		xmgAlertAction.setToolTipText(Messages.getString("PlotModel.hyperlink.applid")); //$NON-NLS-1$
		actions.add(xmgAlertAction);
		IAction smsAlertAction =  new Action(Messages.getString("ChartDefinition.STORAGE_OVERVIEW")) { //$NON-NLS-1$
			public void run() {
				PlotModel.PlotModelElement current = getCurrentElement();	
				AlertElement smsAlert = current.createElement(ColumnDefinition.APPLID, Comparator.EQ, null);					
				smsAlert.setAlias("HST014A"); //$NON-NLS-1$
				activateHyperLink(smsAlert);				
			}
		};
		smsAlertAction.setToolTipText(Messages.getString("PlotModel.hyperlink.DSAApplid")); //$NON-NLS-1$
		actions.add(smsAlertAction);
		IAction dispAlertAction =  new Action(Messages.getString("ChartDefinition.DISPATCHER_OVERVIEW")) { //$NON-NLS-1$
			public void run() {
				PlotModel.PlotModelElement current = getCurrentElement();	
				AlertElement dispAlert = current.createElement(ColumnDefinition.APPLID, Comparator.EQ, null);					
				dispAlert.setAlias("HST060A"); //$NON-NLS-1$
				activateHyperLink(dispAlert);				
			}
		};
		dispAlertAction.setToolTipText(Messages.getString("ChartDefinition.DISPATCHER_OVERVIEW")); //$NON-NLS-1$
		actions.add(dispAlertAction);
		IAction monitoringAlertAction =  new Action(Messages.getString("ChartDefinition.MONITORING_TRACE")) { //$NON-NLS-1$
			public void run() {
				PlotModel.PlotModelElement current = getCurrentElement();	
				AlertElement monAlert = current.createElement(ColumnDefinition.APPLID, Comparator.EQ, null);					
				monAlert.setAlias("HST081A"); //$NON-NLS-1$
				activateHyperLink(monAlert);				
			}
		};
		monitoringAlertAction.setToolTipText(Messages.getString("ChartDefinition.LOADER_TRACE")); //$NON-NLS-1$
		actions.add(monitoringAlertAction);
		IAction loaderAlertAction =  new Action(Messages.getString("ChartDefinition.LOADER_TRACE")) { //$NON-NLS-1$
			public void run() {
				PlotModel.PlotModelElement current = getCurrentElement();	
				AlertElement loadAlert = current.createElement(ColumnDefinition.APPLID, Comparator.EQ, null);					
				loadAlert.setAlias("HST030A"); //$NON-NLS-1$
				activateHyperLink(loadAlert);				
			}
		};
		loaderAlertAction.setToolTipText(Messages.getString("ChartDefinition.MONITORING_TRACE")); //$NON-NLS-1$
		actions.add(loaderAlertAction);
		
		// XMG, XMC and XMR records drop the first action. Other record types drop the action
		// matching their own type, in the order tested, and a type that matches no branch keeps
		// all five.
		if (!model.isXMGRecord() && !model.isXMCRecord() && !model.isXMRRecord()) {
			if (model.isSMSRecord() || model.isSMTRecord() || model.isDSARecord()) {
				actions.remove(smsAlertAction);
			} else if (model.isDSGRecord()) {
				actions.remove(dispAlertAction);
			} else if (model.isMNGRecord()) {
				actions.remove(monitoringAlertAction);
			} else if (model.isLDGRecord() || model.isLDGDSARecord()) {
				actions.remove(loaderAlertAction);
			} 
		} else {
			actions.remove(xmgAlertAction);
		}
		
		return actions.toArray(new IAction[actions.size()]);
	}	
	
	public void addPaintedLabel(Control lt, ColumnDefinition headlabel) {
		// The same control added twice keeps only its last column.
		paintedLabels.put(lt, headlabel);
	}

	@Override
	public void modelStateChanged() {
		// The figure is rebuilt from the model, the initial selection is refreshed in the detail
		// panel, and then layout and sizing are redone for the new element count.
		getFigure().initialise(getModel());
		updateDetailSection(getFigure().setInitialSelected());
		outerComposite.layout();
		resize();
	}
}
