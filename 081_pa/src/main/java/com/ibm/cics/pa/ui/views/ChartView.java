/*
 * Eclipse workbench view that draws a histogram figure for a GraphModel found by the view's
 * secondary id. The view has a toolbar strip with a legend button and extra figure buttons, a
 * vertical zoom scale, and a scrolling GEF canvas. init finds the model and titles the tab.
 * createPartControl builds the widgets, raises the data provider's use count, and calls initialise
 * to size and install the lazily built figure; dispose lowers the count and removes the model
 * unless the view is a duplicate. Selection goes through setSelection into the figure, the status
 * line and registered listeners. refresh rebuilds the figure when the provider holds more rows
 * than lastCount, then restores selection and focus.
 */
package com.ibm.cics.pa.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.dbfunc.ui.ScrollLimitManager;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.pa.model.Chart;
import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.model.Column;
import com.ibm.cics.pa.model.DataKeyElement;
import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.model.GraphModel;
import com.ibm.cics.pa.model.Histogram;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.TreeElement;
import com.ibm.cics.pa.model.definitions.CategorisationHelper;
import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.HistogramChartSpecificDefinitions;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.ChartManager;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.editors.PAResourceChangeListener;
import com.ibm.cics.pa.ui.figures.ChartSelectable;
import com.ibm.cics.pa.ui.figures.CombinedLineHistogram;
import com.ibm.cics.pa.ui.figures.CommonHistogram;
import com.ibm.cics.pa.ui.remote.DBQueryFactoryCustomer;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;
import com.ibm.cics.pa.ui.remote.RemoteEditorInput;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.MouseWheelHelper;
import org.eclipse.gef.editparts.ScalableRootEditPart;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.FileTransfer;
import org.eclipse.swt.dnd.ImageTransfer;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseWheelListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Scale;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.part.ViewPart;

/**
 * The view that renders histogram {@link Chart}s.
 * 
 * @see ViewPart
 * @see Chart
 */
public class ChartView extends ViewPart implements MouseWheelHelper, ISelectionProvider, ISelectionChangedListener, DBQueryFactoryCustomer, IChartColorPreferenceDependent {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y23 (c) Copyright Example Corp. 2008, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Shared by the Debug enter/exit/event calls and the severe log entries in this view.
	 */
	private static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$

	/**
	 * Also returned by getHelpContextId, so the view id doubles as the help context id.
	 */
	public static final String ID = "com.ibm.cics.pa.ui.charteditor"; //$NON-NLS-1$

	/** 
	 * True if the current running platform is Linux 
	 */
	public static final boolean isLinux = System.getProperty("os.name").equals("Linux"); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * The GEF canvas
	 */
	protected FigureCanvas viewer;
	/**
	 * Its control is the FigureCanvas held in viewer; getAdapter hands it out for GraphicalViewer
	 * requests.
	 */
	protected GraphicalViewer graphicalViewer;

	/**
	 * The last Command passed to upDateCommand; disconnected cancels it.
	 */
	private Command currentEngine;

	/**
	 * Created only if the connection tracker reports a connection when the part control is built;
	 * otherwise it stays null and getScrollLimitManager returns null.
	 */
	ScrollLimitManager scrollLimitManager;

	/**
	 * The chart model
	 */
	protected GraphModel model = null;

	/**
	 * The legend image.
	 */
	public Image legendImage = Activator.getDefault().getImage("legend"); //$NON-NLS-1$

	/**
	 * The counter icon
	 */
	public Image counterIcon = Activator.getDefault().getImage("count"); //$NON-NLS-1$

	/**
	 * The up arrow icon
	 */
	public Image upArrow = Activator.getDefault().getImage("upArrow"); //$NON-NLS-1$

	/**
	 * Zoom slider with range 0..50; a position p maps to zoom 51 - p, so the initial 50 gives zoom
	 * 1 and 0 gives zoom 51.
	 */
	protected Scale scale;
	/**
	 * Outer one-column grid holding viewerParent and, when the scroll limit is reached, the scroll
	 * limit composite beneath it.
	 */
	Composite container;

	/**
	 * Pixel size of the legend and extra buttons and the height of the toolbar strip.
	 */
	public final int iconSize = ChartView.isLinux ? 32 : 20;

	/**
	 * Notified in order by setSelection; a listener added twice is notified twice.
	 */
	private List<ISelectionChangedListener> listeners = new ArrayList<ISelectionChangedListener>();
	/**
	 * Built on demand by getFigure and set back to null by refresh so the next getFigure call
	 * rebuilds it.
	 */
	private CommonHistogram figure;
	Canvas basicSWT = null;
	Button legendButton = null;
	/**
	 * Registered only when the data provider has a file reference, and removed again in dispose.
	 */
	private IResourceChangeListener resourceListener = null;
	/**
	 * Icon shown beside the status text when exactly one item is selected.
	 */
	private Image elementImage = Activator.getDefault().getImage(Activator.IMGD_TRAN);

	/**
	 * When true, initialise does nothing and dispose leaves the provider use count and the model
	 * alone.
	 */
	private boolean duplicate = false;

	/**
	 * The composite passed to createPartControl; refresh suspends its redraw and lays it out
	 * again.
	 */
	Composite originalParent;

	/**
	 * Form-layout composite that places the toolbar strip on top, the scale on the left and the
	 * canvas on the right.
	 */
	Composite viewerParent;

	/**
	 * Row count of the data provider at the last initialise; refresh rebuilds only when the
	 * provider has more rows than this.
	 */
	private int lastCount = 0;

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ISelectionProvider#addSelectionChangedListener(org.eclipse.jface.viewers.ISelectionChangedListener)
	 */
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.add(listener);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ISelectionProvider#removeSelectionChangedListener(org.eclipse.jface.viewers.ISelectionChangedListener)
	 */
	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.remove(listener);
	}

	/**
	 * The user has double clicked on a bar.  This is the equivalent to a drill down (if a drill down chart is available for the current definition).
	 * 
	 * @param uniqueRecord record referred to
	 */
	public void barNodeDoubleClicked(IUniqueRecord uniqueRecord) {
		Debug.enter(logger, this.getClass().getName(), "barNodeDoubleClicked"); //$NON-NLS-1$

		// Null when no follow-on chart is defined for this chart, in which case nothing is opened.
		ChartSpecification chart = CategorisationHelper.getNextChartFor(getModel().getChartReference());

		// The descriptive reference for the clicked row names the new chart; it is computed before
		// the null check and so runs for every double-click.
		String shortRef = DataKeyElement.createDataKey(getDataProvider(), uniqueRecord.getRow()).getFullDescriptiveReference();
		if (chart != null) {
			String id = ChartManager.getInstance().createChart(chart, getDataProvider(), shortRef, uniqueRecord, null);
			// An empty id from createChart means the chart could not be built for this data and is
			// logged as incompatible.
			if (id.length() > 0) {
				try {
					// Only a PIE chart gets a view opened here, using the new chart id as the
					// secondary id; other types are created but no view is shown.
					switch (chart.getType()) {
					case PIE:
						getSite().getPage().showView("com.ibm.cics.pa.ui.pie_editor", id, IWorkbenchPage.VIEW_ACTIVATE); //$NON-NLS-1$
						break;
					default:
						break;
					}
				}
				catch (PartInitException e) {
					// Failure to open the view is logged and not rethrown.
					logger.logp(Level.SEVERE, ChartView.class.getName(), "barNodeDoubleClicked", "unable to open editor", e);
				}
			}
			else {
				logger.logp(Level.SEVERE, ChartView.class.getName(), "barNodeDoubleClicked", Messages.getString("ChartEditor.message.incompatible")); //$NON-NLS-1$
			}
		}
		Debug.exit(logger, this.getClass().getName(), "barNodeDoubleClicked"); //$NON-NLS-1$
	}

	@Override
	public void init(IViewSite site) throws PartInitException {
		super.init(site);

		// The model is registered under the secondary id; if none is found the title stays
		// unchanged and createPartControl builds no chart widgets.
		model = (GraphModel) Chart.getReference(site.getSecondaryId());

		if (model != null) {
			String title = ""; //$NON-NLS-1$
			// Title prefix is the connection name for remote input and the root source name
			// otherwise, e.g. "CONN1 " followed by the chart title.
			if (model.getDataProvider() instanceof RemoteEditorInput) {
				title += ((RemoteEditorInput) model.getDataProvider()).getRemoteConnectionProvider().getConnectionName() + " "; //$NON-NLS-1$
			}
			else {
				title += model.getDataProvider().getRootSource().getName() + " "; //$NON-NLS-1$
			}
			title += model.getChartReference().getTitle();
			setPartName(title);

			// Compact histograms show the line image on the view tab.
			if (isCompact()) {
				// Set the icon for the view tab to be a chart icon
				setTitleImage(Activator.getDefault().getImage("line")); //$NON-NLS-1$
			}
		}
	}

	/*
	 * From the interface.
	 */
	public void createPartControl(final Composite parent) {
		// Kept so refresh can suspend redraw and lay out the same composite later.
		originalParent = parent;

		// Without a model only the help id and the selection provider are set up.
		if (getModel() != null) {

			container = new Composite(parent, SWT.NONE);
			// Zero margin and spacing let viewerParent fill the view and the scroll limit
			// composite stack tightly beneath it.
			GridLayout gridLayout = new GridLayout(1, true);
			gridLayout.marginHeight = 0;
			gridLayout.verticalSpacing = 0;
			container.setLayout(gridLayout);

			viewerParent = new Composite(container, SWT.NONE);
			viewerParent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

			// Same title rule as init, applied again when the controls are built.
			String title = ""; //$NON-NLS-1$
			if (model.getDataProvider() instanceof RemoteEditorInput) {
				title += ((RemoteEditorInput) model.getDataProvider()).getRemoteConnectionProvider().getConnectionName() + " "; //$NON-NLS-1$
			}
			else {
				title += model.getDataProvider().getRootSource().getName() + " "; //$NON-NLS-1$
			}
			title += model.getChartReference().getTitle();
			setPartName(title);

			setContentDescription(getDataProvider().getAbridgedReference());

			viewerParent.setLayout(new FormLayout());

			// SWT components
			basicSWT = new Canvas(viewerParent, SWT.DOUBLE_BUFFERED);

			// Image-only button at the top-left of the toolbar strip that opens the column legend
			// menu.
			legendButton = new Button(basicSWT, SWT.PUSH);
			legendButton.setImage(legendImage);
			legendButton.setBounds(0, 0, iconSize, iconSize);
			// Gives screen readers a name, since the button has no text.
			legendButton.getAccessible().addAccessibleListener(new AccessibleAdapter() {
				@Override
				public void getName(AccessibleEvent e) {
					e.result = Messages.getString("ChartEditor.Legend");					 //$NON-NLS-1$
				}
			});
			legendButton.setToolTipText(Messages.getString("ChartEditor.Legend")); //$NON-NLS-1$

			// Menu lists the primary column definitions then the secondary ones; for non-histogram
			// specifications it stays empty.
			final Menu menu = new Menu(parent.getShell(), SWT.POP_UP);
			if (getModel().getChartReference().getSpecificType() instanceof HistogramChartSpecificDefinitions) {
				for (ColumnDefinition column : ((HistogramChartSpecificDefinitions) getModel().getChartReference().getSpecificType()).getPrimaryReqts()) {
					MenuItem menuItem = new MenuItem(menu, SWT.PUSH);
					menuItem.setData(column);
					menuItem.setText(column.getLabel(null));
				}
				for (ColumnDefinition column : ((HistogramChartSpecificDefinitions) getModel().getChartReference().getSpecificType()).getSecondaryReqts()) {
					MenuItem menuItem = new MenuItem(menu, SWT.PUSH);
					menuItem.setData(column);
					menuItem.setText(column.getLabel(null));
				}
			}
			// Opens the legend menu just below the button, converting its bottom-left corner to
			// display coordinates.
			legendButton.addSelectionListener(new SelectionListener() {
				public void widgetDefaultSelected(SelectionEvent e) {

				}

				public void widgetSelected(SelectionEvent e) {
					Rectangle rect = legendButton.getBounds();
					Point pt = new Point(rect.x, rect.y + rect.height);
					pt = basicSWT.toDisplay(pt);
					menu.setLocation(pt.x, pt.y);
					menu.setVisible(true);
					// Images are set on each opening from the Column currently found for each
					// definition.
					for (MenuItem menuItem : menu.getItems()) {
						menuItem.setImage(Column.getFor((ColumnDefinition) menuItem.getData()).getImage());
					}
				}
			});

			// set some form data up to override the row height for the basic component
			FormData data;
			// Toolbar strip spans the full width at the top, with its bottom fixed iconSize pixels
			// below the top edge.
			data = new FormData();
			data.height = iconSize;
			data.right = new FormAttachment(100);
			data.left = new FormAttachment(0);
			data.top = new FormAttachment(0);

			data.bottom = new FormAttachment(0, 100, iconSize);
			basicSWT.setLayoutData(data);
			basicSWT.setBackground(ColorConstants.white);
			basicSWT.pack();


			// Canvas sits below the toolbar strip and 40 pixels in from the left, leaving room for
			// the scale.
			data = new FormData();
			data.bottom = new FormAttachment(100, 0);
			data.top = new FormAttachment(basicSWT, 0);
			data.left = new FormAttachment(0, 40);
			data.right = new FormAttachment(100, 0);

			graphicalViewer = new ScrollingGraphicalViewer();
			viewer = (FigureCanvas) graphicalViewer.createControl(viewerParent);

			// The figure stretches to the canvas width; vertical scrolling is hidden because
			// height is driven by the zoom scale.
			viewer.getViewport().setContentsTracksWidth(true);

			viewer.setLayoutData(data);

			viewer.setVerticalScrollBarVisibility(FigureCanvas.NEVER);

			// This must follow the canvas creation above, because getFigure walks viewer's
			// children. Buttons start at x=50 and step by iconSize, e.g. with 20 px icons at 50,
			// 70, 90.
			Button[] buttons = getFigure().getAdditionalButtons(basicSWT);
			if (buttons != null && buttons.length > 0) {
				for (int i = 0; i < buttons.length; i++) {
					int n = iconSize * i;
					buttons[i].setBounds(50 + n, 0, iconSize, iconSize);
				}
			}

			data = new FormData();
			// Starts at 50, the maximum, which handleMouseWheelScrolled maps to zoom 1.
			scale = new Scale(viewerParent, SWT.VERTICAL);
			scale.setMaximum(50);
			scale.setMinimum(0);
			scale.setIncrement(1);
			scale.setPageIncrement(5);
			scale.setSelection(50);
			data.bottom = new FormAttachment(100, 0);
			data.top = new FormAttachment(basicSWT, 0);
			data.left = new FormAttachment(0, 0);
			data.right = new FormAttachment(viewer, 0);
			scale.setLayoutData(data);
			// Initial height of half the shell height; the form attachments below the toolbar
			// decide the final size.
			scale.setSize(25, getSite().getShell().getBounds().height / 2);
			scale.setBackground(ColorConstants.white);

			// Any selection or wheel event on the scale re-applies the zoom from its current
			// position.
			scale.addSelectionListener(new SelectionListener() {
				public void widgetDefaultSelected(SelectionEvent e) {
					handleMouseWheelScrolled(null);
				}

				public void widgetSelected(SelectionEvent e) {
					handleMouseWheelScrolled(null);
				}
			});

			scale.addMouseWheelListener(new MouseWheelListener() {
				public void mouseScrolled(MouseEvent e) {
					handleMouseWheelScrolled(null);
				}
			});

			scale.setToolTipText(Messages.getString("ChartEditor.Resize")); //$NON-NLS-1$
			// Allowing traversal lets Tab move focus out of the scale.
			scale.addListener(SWT.Traverse, new Listener() {
				public void handleEvent(Event event) {
					event.doit = true;
				}
			});

			// Tab order goes from the toolbar strip to the canvas.
			viewerParent.setTabList(new Control[] {basicSWT, viewer});

			// Wheel on the canvas moves the scale against e.count and re-applies zoom, e.g. scale
			// 50 with count 3 becomes 47, giving zoom 4.
			viewer.addMouseWheelListener(new MouseWheelListener() {

				public void mouseScrolled(MouseEvent e) {
					scale.setSelection(scale.getSelection() - e.count);
					handleMouseWheelScrolled(null);
					scale.redraw();

				}
			});

			// Registering with the site lets menu contributions target this chart, with
			// graphicalViewer as the selection provider.
			MenuManager menuManager = new MenuManager();
			Menu popUpMenu = menuManager.createContextMenu(graphicalViewer.getControl());
			this.viewer.setMenu(popUpMenu);
			getSite().registerContextMenu(menuManager, graphicalViewer);

			// Routes the workbench Select All command to selectAll.
			IAction action = new Action() {

				@Override
				public String getId() {

					return ActionFactory.SELECT_ALL.getId();
				}

				@Override
				public String getActionDefinitionId() {
					return ActionFactory.SELECT_ALL.getId();
				}

				@Override
				public void run() {
					selectAll();
				}

			};
			getViewSite().getActionBars().setGlobalActionHandler(ActionFactory.SELECT_ALL.getId(), action);

			// Routes the workbench Copy command to copyToClipboard.
			action = new Action() {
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
					ChartView.this.copyToClipboard();
				}
			};
			getViewSite().getActionBars().setGlobalActionHandler(ActionFactory.COPY.getId(), action);

			getViewSite().getActionBars().updateActionBars();

			// Lets Tab traversal leave the canvas.
			viewer.addListener(SWT.Traverse, new Listener() {

				public void handleEvent(Event event) {
					event.doit = true;
				}
			});

			// The focus column highlight is shown only while the canvas has keyboard focus.
			viewer.addListener(SWT.FocusIn, new Listener() {
				public void handleEvent(Event event) {
					if (getFigure() != null) {
						getFigure().showFocusColumn(true);
					}
				}
			});
			viewer.addListener(SWT.FocusOut, new Listener() {
				public void handleEvent(Event event) {
					if (getFigure() != null) {
						getFigure().showFocusColumn(false);
					}
				}
			});
			viewer.addKeyListener(new KeyListener() {
				public void keyPressed(KeyEvent e) {
					// Enter on the focus column acts like a double-click on that bar.
					if (e.keyCode == SWT.CR) {
						ChartSelectable column = getFigure().getFocusColumn();
						if (column != null) {
							barNodeDoubleClicked(column.getUniqueRecord());
						}
					}
					else {
						// Up/Page Up lowers the scale by one unless at its minimum, and zoom
						// becomes max + 1 - position, e.g. 50 to 49 gives zoom 2; Down/Page Down
						// raises it unless at the maximum.
						switch (e.keyCode) {
						case SWT.ARROW_UP:
						case SWT.PAGE_UP:
							int newSetting = scale.getSelection();
							if (scale.getSelection() > scale.getMinimum())
								newSetting--;
							scale.setSelection(newSetting);
							getFigure().setZoom(scale.getMaximum() + 1 - newSetting);
							break;

						case SWT.ARROW_DOWN:
						case SWT.PAGE_DOWN:
							newSetting = scale.getSelection();
							if (scale.getSelection() < scale.getMaximum())
								newSetting++;
							scale.setSelection(newSetting);
							getFigure().setZoom(scale.getMaximum() + 1 - newSetting);
							break;
						default:
							break;
						}
					}
				}

				public void keyReleased(KeyEvent e) {
					// With Control held SWT reports control characters, so 1 is Ctrl+A (select
					// all) and 3 is Ctrl+C (copy); any other Ctrl key goes to the figure's
					// ctrlMode.
					if ((e.stateMask & SWT.CONTROL) != 0) {
						switch (e.character) {
						case 1:
							selectAll();
							break;
						case 3:
							copyToClipboard();
							break;
						default:
							getFigure().ctrlMode(e.keyCode);
							break;
						}
					}
					else if ((e.stateMask & SWT.SHIFT) != 0) {
						char character = e.character;
						getFigure().shiftMode(e.keyCode);
					}
					else {
						getFigure().noModifierMode(e.keyCode);
					}
				}
			});

			parent.layout(true);

			// Balanced by the decrement in dispose unless the view is a duplicate.
			if (getDataProvider() != null) {
				getDataProvider().incrementUseCount();
			}

			if (PAConnectionTracker.getInstance().isConnected()) {
				// On reaching the limit the container is laid out again to show the limit
				// composite; dispose tears it down only while parent is alive and relays out
				// without it.
				scrollLimitManager = new ScrollLimitManager(container, Messages.getString("Records"), this) {
					@Override
					public void scrollLimitReached(Command command) {
						super.scrollLimitReached(command);
						container.layout(new Control[] {viewerParent, scrollLimitManager.scrollLimitComposite});
					}

					@Override
					public void dispose() {
						if (!parent.isDisposed()) {
							super.dispose();
							container.layout(new Control[] {viewerParent});
						}
					}
				};
			}
			// Watches the root source's file path in the workspace so file changes reach this
			// view.
			if (getDataProvider().getFileReference() != null) {
				resourceListener = new PAResourceChangeListener(this, new Path(getDataProvider().getRootSource().getFileReference()));
				ResourcesPlugin.getWorkspace().addResourceChangeListener(resourceListener);
			}

			// Runs last because it needs the canvas and figure built above.
			initialise(parent);
		}

		// add the chart help id to the parent
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextId());

		// Done even when there is no model, so the site always has this view as its selection
		// provider.
		getSite().setSelectionProvider(this); // register myself with the framework as a selection provider.
	}


	/**
	 * Helper method to determine the help context for the chart
	 * @return help context - currently defaulted to {@value #ID}
	 */
	protected String getHelpContextId() {
		return ID;
	}

	/*
	 * From the interface
	 */
	public void setFocus() {
		// viewer is null when no model was found.
		if (viewer != null) {
			viewer.setFocus();
		}
	}

	/**
	 * Dispose of this chart.  Removes the resource listener, releases the data provider and
	 * removes the model, unless this view is a duplicate.
	 */
	@Override
	public void dispose() {
		// Cleanup undoes what createPartControl registered, before the part itself is disposed.
		if (resourceListener != null) {
			ResourcesPlugin.getWorkspace().removeResourceChangeListener(resourceListener);
		}
		getSite().setSelectionProvider(null);
		if (getDataProvider() != null && !duplicate) {
			getDataProvider().decrementUseCount();
		}
		if (getModel() != null && !duplicate) {
			getModel().remove();
		}
		super.dispose();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.part.WorkbenchPart#getAdapter(java.lang.Class)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Object getAdapter(Class type) {
		// The ZoomManager branch requires the root edit part to be a ScalableRootEditPart.
		if (type == GraphicalViewer.class) {
			return graphicalViewer;
		}
		if (type == ZoomManager.class) {
			return ((ScalableRootEditPart) graphicalViewer.getRootEditPart()).getZoomManager();
		}
		return super.getAdapter(type);
	}

	/**
	 * Returns 0 when no figure can be built.
	 */
	public int getSelectionCount() {
		if (getFigure() != null) {
			return ((StructuredSelection) getFigure().getSelection()).size();
		}
		return 0;
	}

	public boolean allSelected() {
		// True only when the selection size equals the number of primary columns in the model.
		if (getSelectionCount() == getModel().getPrimaryColumns().size()) {
			return true;
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ISelectionProvider#getSelection()
	 */
	public ISelection getSelection() {

		// Reads the field so asking for the selection never triggers building the figure.
		if (figure == null) {
			return new StructuredSelection();
		}

		return getFigure().getSelection();
	}

	/**
	 * Copy the selected columns to the clipboard as tab separated text, as a temporary CSV file
	 * and as an image of the visible chart.
	 */
	public void copyToClipboard() {
		// The header line goes into both buffers, comma-separated for CSV and tab-separated for
		// text; each selected column's row then follows on a new line.
		Clipboard clipboard = new Clipboard(viewer.getDisplay());
		StringBuffer csvBuffer = new StringBuffer();
		StringBuffer tabBuffer = new StringBuffer();
		TextTransfer textTransfer = TextTransfer.getInstance();
		FileTransfer fileTransfer = FileTransfer.getInstance();
		DataTypeUtilities.interpretHeadersForTransfer(getDataProvider().getHeaders(), getDataProvider().getColumnDefinitions(), ',', csvBuffer, '\t', tabBuffer);
		for (ChartSelectable selectable : figure.getCurrentSelections()) {
			selectable.getDataRow();
			csvBuffer.append('\n');
			tabBuffer.append('\n');
			DataTypeUtilities.interpretForTransfer(selectable.getDataRow(), ',', csvBuffer, '\t', tabBuffer);
		}
		try {
			// The CSV is written to a temporary file so it can be offered as a file transfer.
			File file = File.createTempFile(Messages.getString("Temporary.name"), ".csv"); //$NON-NLS-1$ //$NON-NLS-2$
			FileOutputStream fos = new FileOutputStream(file);
			fos.write(csvBuffer.toString().getBytes());
			fos.close();

			// capture the visible chart as an image
			Image image = new Image(viewer.getDisplay(), viewer.getClientArea());
			GC gc = new GC(viewer);
			gc.copyArea(image, 0, 0);
			gc.dispose();

			ImageTransfer transfer = ImageTransfer.getInstance();
			// The clipboard gets three formats at once: tab-separated text, the CSV file path and
			// the chart image.
			clipboard.setContents(new Object[] {tabBuffer.toString(), new String[] {file.getAbsolutePath()}, image.getImageData()}, new Transfer[] {textTransfer, fileTransfer, transfer});
			image.dispose();
			// The file is kept until the JVM exits so a paste target can still read it.
			file.deleteOnExit();
			clipboard.dispose();
		}
		catch (IOException e) {
			// On an IOException the clipboard contents are left unchanged.
			Debug.error(logger, SheetView.class.getName(), "doCopy", e); //$NON-NLS-1$
		}
	}


	/**
	 * Sizes the figure from the model, sets it as the contents of the viewer and records
	 * the number of data rows currently shown.
	 */
	void initialise(Composite parent) {
		// Does nothing for a duplicate view, a disposed parent, or a missing model or provider.
		if (getModel() != null && !parent.isDisposed() && getDataProvider() != null && !duplicate) {
			// now create the entries for the graph 
			getFigure().setMaximumSize(new Dimension(getModel().getPreferrerdPixelWidth() + getModel().getLeftMargin() + getModel().getRightMargin(), getModel().getPreferrerdPixelHeight() + getModel().getTopMargin() + getModel().getBottomMargin()));
			getFigure().setPreferredSize(new Dimension(getModel().getPreferrerdPixelWidth() + getModel().getLeftMargin() + getModel().getRightMargin(), getSite().getShell().getBounds().height / 5));

			viewer.setContents(getFigure());

			// Recorded so refresh can tell when the provider has gained rows.
			lastCount = getDataProvider().getData().length;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ISelectionProvider#setSelection(org.eclipse.jface.viewers.ISelection)
	 */
	public void setSelection(ISelection selection) {

		// Branches on the first element's type. ChartSelectable and IUniqueRecord selections also
		// update the status line; a TreeElement selection only updates the figure.
		if (!((StructuredSelection) selection).isEmpty() && ((StructuredSelection) selection).getFirstElement() instanceof ChartSelectable) {
			getFigure().setSelection(selection);
			int size = ((StructuredSelection) selection).size();
			// One item shows its record's relative text with the element icon; several show a
			// count such as "3 items selected".
			if (size == 1) {
				setStatusMessage(elementImage, ((ChartSelectable) ((StructuredSelection) selection).getFirstElement()).getUniqueRecord().getRelativeText());
			}
			else if (size > 1) {
				setStatusMessage(size + " " + Messages.getString("SheetEditor.ItemsSelected")); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		else if (!((StructuredSelection) selection).isEmpty() && ((StructuredSelection) selection).getFirstElement() instanceof IUniqueRecord) {
			getFigure().setSelection(selection);
			int size = ((StructuredSelection) selection).size();
			if (size == 1) {
				setStatusMessage(elementImage, ((IUniqueRecord) ((StructuredSelection) selection).getFirstElement()).getRelativeText());
			}
			else if (size > 1) {
				setStatusMessage(size + " " + Messages.getString("SheetEditor.ItemsSelected")); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		else if (!((StructuredSelection) selection).isEmpty() && ((StructuredSelection) selection).getFirstElement() instanceof TreeElement) {
			getFigure().setSelection(selection);
		}

		// Listeners are notified for every selection, including empty or unrecognised ones the
		// figure ignored.
		final SelectionChangedEvent event = new SelectionChangedEvent(this, selection);
		for (final ISelectionChangedListener listener : listeners) {
			// The empty handler means an exception in one listener does not stop the others from
			// being notified.
			SafeRunner.run(new ISafeRunnable() {

				public void handleException(Throwable exception) {

				}

				public void run() throws Exception {
					listener.selectionChanged(event);
				}

			});
		}
	}

	/**
	 * Select all the columns
	 */
	public void selectAll() {
		// The status count comes from the figure's item count after selecting all.
		figure.selectAll();
		setStatusMessage(figure.getItemCount() + " " + Messages.getString("SheetEditor.ItemsSelected")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Called from within the ChartViewer, to inform the user about the view's contents.
	 * 
	 * @param message message to be displayed
	 */
	public void setStatusMessage(String message) {
		ViewHelper.setStatusInformationMessage(this, message);
	}

	/**
	 * Called from within the ChartViewer, to inform the user about the view's contents.
	 * 
	 * @param image image to be displayed with the message
	 * @param message message to be displayed
	 */
	protected void setStatusMessage(Image image, String message) {
		ViewHelper.setStatusInformationMesssage(this, image, message);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		// Selections from other providers go through setSelection and are passed on to this view's
		// own listeners.
		setSelection(event.getSelection());
	}

	/**
	 * Repaint the figure.
	 */
	public void forceRepaint() {
		if (viewer != null) {
			// Uses the field directly, so it requires the figure to have been built.
			figure.repaint();
			Debug.event(logger, ChartView.class.getName(), "forceRepaint"); //$NON-NLS-1$
		}
	}

	public boolean isCompact() {
		// init uses this to pick the tab icon for compact histograms.
		return model.getChartReference().getType().equals(ChartType.COMPACT_HISTOGRAM);
	}

	/**
	 * Helper method that returns the current model.
	 * 
	 * @return current histogram model
	 */
	public GraphModel getModel() {
		return model;
	}

	/**
	 * Get the data provider that is currently in use.  A shortcut to getModel().getDataProvider().
	 * 
	 * @return the data provider
	 */
	public GenericDataProvider getDataProvider() {
		// Null when no model was found for the view.
		if (getModel() != null) {
			return getModel().getDataProvider();
		}
		return null;
	}

	/**
	 * Get the histogram.  Note that it is lazy loaded and will be constructed if necessary
	 * 
	 * @return the histogram figure
	 */
	public CommonHistogram getFigure() {
		if (figure == null && getModel() != null) {
			// now delete components of the viewer
			for (Control child : viewer.getChildren()) {
				child.dispose();
			}
			// HISTOGRAM and COMPACT_HISTOGRAM build a CommonHistogram, COMBINEDHISTOGRAMLINE a
			// CombinedLineHistogram; other types leave figure null, so each call tries again and
			// returns null.
			switch (getModel().getChartReference().getType()) {
			case HISTOGRAM:
			case COMPACT_HISTOGRAM:
				figure = new CommonHistogram(this, (Histogram) getModel(), viewer);
				break;
			case COMBINEDHISTOGRAMLINE:
				figure = new CombinedLineHistogram(this, (Histogram) getModel(), viewer);
				break;
			default:
				break;
			}
		}
		return figure;
	}

	/**
	 * Handle mouse wheel scroll in this viewer.  Applies the zoom factor given by the scale control to the figure.
	 */
	public void handleMouseWheelScrolled(Event event) {
		// Position 50 gives factor 1 and position 0 gives 51, matching the max + 1 - position rule
		// in the key handler.
		int factor = 51 - scale.getSelection();
		getFigure().setZoom(factor);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.part.WorkbenchPart#getPartProperty(java.lang.String)
	 */
	@Override
	public String getPartProperty(String key) {
		if (IConnectionCategory.class.getName().equals(key)) {
			// Marks this part as belonging to the PA connection category.
			return "com.ibm.cics.pa.connection"; //$NON-NLS-1$
		}
		return super.getPartProperty(key);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.pa.ui.remote.DBQueryFactoryCustomer#upDateCommand(com.ibm.cics.dbfunc.command.Command)
	 */
	public void upDateCommand(Command engine) {
		currentEngine = engine;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.pa.ui.remote.DBQueryFactoryCustomer#getCurrentCommand()
	 */
	public Command getCurrentCommand() {
		return currentEngine;
	}

	public void disconnected() {
		// The command reference is kept after cancelling.
		if (currentEngine != null) {
			currentEngine.cancel();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.pa.ui.remote.DBQueryFactoryCustomer#tableSelected(com.ibm.cics.pa.model.ManifestRecord)
	 */
	public void tableSelected(ManifestRecord manifest) {
		// not implemented here
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.pa.ui.remote.DBQueryFactoryCustomer#getScrollLimitManager()
	 */
	public ScrollLimitManager getScrollLimitManager() {
		return scrollLimitManager;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.pa.ui.remote.DBQueryFactoryCustomer#receiveNotification(int)
	 */
	public void receiveNotification(final int currentTotal) {
		// syncExec blocks the caller until the UI thread has posted the message. The count is
		// formatted as 0 and currentTotal, e.g. 0 and 500, on both the active part and this view.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				ViewHelper.setStatusInformationMessage(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart(), MessageFormat.format(Messages.getString("Results.CollectedOf"), 0, currentTotal)); //$NON-NLS-1$
				ViewHelper.setStatusInformationMessage(ChartView.this, MessageFormat.format(Messages.getString("Results.CollectedOf"), 0, currentTotal)); //$NON-NLS-1$
			}
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.pa.ui.remote.DBQueryFactoryCustomer#abort()
	 */
	public void abort() {
		// Does nothing
	}

	/**
	 * Refresh this chart when the data provider holds more rows than were last shown.
	 * <p>
	 * When this method is complete the currently selected columns and the focus column are
	 * restored.
	 * 
	 * @param dataProvider the remote data provider
	 * @param isInterimRefresh true if the refresh is an interim one
	 */
	public void refresh(RemoteEditorInput dataProvider, final boolean isInterimRefresh) {
		// The count and selection are captured before the rebuild, which changes lastCount and
		// discards the figure.
		final int previousCount = lastCount;
		final ISelection selection = figure != null ? figure.getSelection() : new StructuredSelection();

		// Rebuilds only when rows were added since the last initialise.
		if (dataProvider.getData().length > lastCount) {
			final List<ChartSelectable> revisedPrimaryColumns = dataProvider.getSelectableColumns(getModel().getChartReference(), null);

			// Keeps the existing focus column; without a figure, focus goes to the column at index
			// previousCount, the first one beyond the previous count.
			final ChartSelectable focus = figure != null ? figure.getFocusColumn() : revisedPrimaryColumns.get(previousCount);

			if (figure != null) {
				// Clearing the field makes initialise build a fresh figure through getFigure.
				figure = null;
			}
			Display.getDefault().syncExec(new Runnable() {
				public void run() {
					// Redraw is off while the model is re-initialised with the new columns and the
					// figure rebuilt.
					originalParent.setRedraw(false);
					getModel().initialise(revisedPrimaryColumns);
					initialise(originalParent);
					originalParent.setRedraw(true);
					originalParent.layout();

					// Selection and focus are restored in a later short job, run back on the UI
					// thread, after the rebuilt figure has been laid out.
					Job job = new Job("") { //$NON-NLS-1$
						@Override
						protected IStatus run(IProgressMonitor monitor) {
							Display.getDefault().syncExec(new Runnable() {
								public void run() {
									getFigure().setSelection(selection);
									getFigure().setFocusColumn(focus);
								}
							});// run on the display thread
							return Status.OK_STATUS;
						}
					};
					job.setPriority(Job.SHORT);
					job.schedule();
				}
			});
		}
	}
}
