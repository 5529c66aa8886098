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
import com.ibm.cics.pa.model.definitions.PersistedChartDefinition;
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
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.ui.workbench.modeling.ESelectionService;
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
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.FileTransfer;
import org.eclipse.swt.dnd.ImageTransfer;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseWheelListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Decorations;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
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
 * A view used for the visualisation of data.
 *
 */
public class ChartView extends ViewPart implements MouseWheelHelper, ISelectionProvider, ISelectionChangedListener, DBQueryFactoryCustomer, IChartColorPreferenceDependent {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 " + //
			"(c) Copyright IBM Corp. 2008, 2022 All Rights Reserved. US Government Users Restricted Rights - " + //
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private final static Logger logger = Logger.getLogger("com.ibm.cics.pa.ui");
	private static final int TEXT_SECTION_WIDTH = 275;
	/**
	 * The Id that uniquely identifies this view
	 */
	public static final String ID = "com.ibm.cics.pa.ui.charteditor";

	/** Commonly understood indication as to whether this is being run on Linux.*/
	public static final boolean isLinux = System.getProperty("os.name").equals("Linux");

	/**
	 * Reference to the main viewer where the graph is being drawn.
	 */
	protected FigureCanvas viewer;

	/**
	 * This viewer acts as the manager for the viewer displayed in this editor.
	 */
	protected GraphicalViewer graphicalViewer;
	private Command currentEngine;

	/** The graphical data model for the bar chart.  All the data well be held by this data model.*/
	protected GraphModel model = null;

	/** The image shown on the legend button.*/
	public Image legendImage = Activator.getDefault().getImage("legend");
	public Image counterIcon = Activator.getDefault().getImage("count");
	public Image upArrow = Activator.getDefault().getImage("upArrow");

	/** The depiction on the screen of the data. */
	private CommonHistogram figure;

	/** Indicator used to communicate any scroll limits on exceeding a record count.*/
	protected ScrollLimitManager scrollLimitManager;

	/**
	 * The scale used for adjusting the visual appearance of the currently displayed
	 * chart.
	 */
	protected Scale scale;

		/**
		 * The width and height of any buttons that we add.
		 */
		public final int iconSize = isLinux ? 32 : 20;

	/** List of listeners interested in knowing about selection changes.*/
	private List<ISelectionChangedListener> listeners = new ArrayList<ISelectionChangedListener>();

	/** SWT for hosting the button for raising the legend.*/
	protected Canvas basicSWT = null;

	/** Creates the buttons that the user can click on to elect to display a legend.*/
	protected Button legendButton = null;

	/**
	 * This will hold the listener for changes to the underlying workspace resource.
	 */
	private IResourceChangeListener resourceListener = null;

	/** An (SWT) image that can be shown an icon/tab label.*/
	private Image elementImage = Activator.getDefault().getImage(Activator.IMGD_TRAN);

	/**
	 * Will be true should this view have been decided to be a duplicate.
	 */
	private boolean duplicate = false;

	/** The parent composite in which we're embedded.*/
	protected Composite originalParent;

	/** A placeholder to host the visual display.*/
	protected Composite parent1;

	/** A placeholder to host the text associated with the currently selected bar.*/
	protected Composite parent2;

	/** During refresh, this must hold the record count prior to appended being applied.*/
	private int lastCount = 0;

	/** The date text associated with the selected element.*/
	private Label dateText;

	/** The time text associated with the selected element.*/
	private Label timeText;

	/** The TRAN text associated with the selected element.*/
	private Label tranText;

	/** The APPLID text associated with the selected element.*/
	private Label applidText;

	/** Flag indicating that a refresh is in progress.*/
	protected boolean iRefreshing;

	/** Collection of text fields in which the amount for the currently selected bar is shown.*/
	private StyledText[] valueText = new StyledText[0];

	/** The width of any calculated optimal field width for text elements. */
	private int widthHint = FigureUtilities.getTextWidth("999,999.00000009", Activator.getDefault().fontArialLarge);

	/** The menu reflecting legend content.*/
	protected Menu menu;

	/**
	 * Add the listener which wants to know about selection changes.
	 * @param listener The listener that wishes to receive notifications.
	 */
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.add(listener);
	}

	/**
	 * Remove the listener which no longer wants to know about selection changes.
	 * @param listener The listener that no longer wishes to receive notifications.
	 */
	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Opens the next chart in the categorisation for the double-clicked record.
	 *
	 * @param uniqueRecord The record that was double-clicked.
	 */
	public void barNodeDoubleClicked(IUniqueRecord uniqueRecord) {

		Debug.enter(logger, getClass().getName(), "barNodeDoubleClicked");
		ChartSpecification chart = CategorisationHelper.getNextChartFor(getModel().getChartReference());
		// The descriptive reference is computed even when no next chart exists.
		String shortRef = DataKeyElement.createDataKey(getDataProvider(), uniqueRecord.getRow()).getFullDescriptiveReference();
		if (chart != null) {
			String id = ChartManager.getInstance().createChart(chart, getDataProvider(), shortRef, uniqueRecord, null);
			// An empty id means the chart manager could not create the chart, which is logged as
			// incompatible.
			if (id.length() > 0) {
				try {
					// Only pie charts are opened here; any other next-chart type is created but
					// not shown.
					switch (chart.getType()) {
						case PIE:
							getSite().getPage().showView("com.ibm.cics.pa.ui.pie_editor", id, IWorkbenchPage.VIEW_ACTIVATE);
							break;
						default:
					}
				} catch (PartInitException e) {
					logger.logp(Level.SEVERE, ChartView.class.getName(), "barNodeDoubleClicked", "unable to open editor", e);
				}
			} else {
				logger.logp(Level.SEVERE, ChartView.class.getName(), "barNodeDoubleClicked", Messages.getString("ChartEditor.message.incompatible")); //$NON-NLS-1$
			}
		}
		Debug.exit(logger, getClass().getName(), "barNodeDoubleClicked");
	}


	/**
	 * Looks up the graphical data model for this view's secondary id and
	 * sets the part name and title image from it.
	 */
	@Override
	public void init(IViewSite site) throws PartInitException {
		super.init(site);
		// The secondary id is the key to a model registered beforehand; with no match the model
		// stays null and createPartControl builds no content.
		model = (GraphModel) Chart.getReference(site.getSecondaryId());
		if (model != null) {
			String title = "";
			// Remote providers are titled by connection name, local ones by root source name,
			// followed by the chart title.
			if (model.getDataProvider() instanceof RemoteEditorInput) {
				title += ((RemoteEditorInput) model.getDataProvider()).getRemoteConnectionProvider().getConnectionName() + " ";
			} else {
				title += model.getDataProvider().getRootSource().getName() + " ";
			}
			title += model.getChartReference().getTitle();
			setPartName(title);
			if (isCompact()) {
				setTitleImage(Activator.getDefault().getImage("line"));
			}
		}
	}

	/**
	 * This is the method called during construction that binds all the
	 * components together.
	 */
	public void createPartControl(final Composite parent) {
		originalParent = parent;
		if (getModel() != null) {
			parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			GridLayout gridLayout = leanLayout(new GridLayout(2, false));
			gridLayout.marginHeight = 0;
			gridLayout.verticalSpacing = 0;
			parent.setLayout(gridLayout);
			parent.addControlListener(new ControlAdapter() {

				@Override
				public void controlResized(ControlEvent e) {
					parent.layout();
					resize(parent);
				}

			});
			parent1 = new Composite(parent, SWT.NONE);
			parent1.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, true, true));
			parent1.setLayout(leanLayout(new GridLayout(2, false)));
			parent1.setBackground(parent.getBackground());
			ScrolledComposite scrolled = new ScrolledComposite(parent, SWT.V_SCROLL);
			scrolled.setBackground(parent.getBackground());
			scrolled.setMinWidth(TEXT_SECTION_WIDTH);
			scrolled.setExpandHorizontal(true);
			scrolled.setExpandVertical(true);
			scrolled.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true));
			scrolled.setLayout(new GridLayout());
			parent2 = new Composite(scrolled, SWT.NONE);
			parent2.setBackground(parent.getBackground());
			parent2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true));
			parent2.setBackground(ColorConstants.white);
			scrolled.setContent(parent2);
			GridLayout p2Layout = new GridLayout(2, false);
			p2Layout.marginLeft = 20;
			parent2.setLayout(p2Layout);
			Label tempText = new Label(parent2, SWT.NONE);
			tempText.setFont(Activator.getDefault().fontArialLarge);
			tempText.setText(ColumnDefinition.START_DATE.getLabel(null));
			tempText.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, false));
			tempText.setBackground(parent2.getBackground());
			dateText = new Label(parent2, SWT.CENTER);
			GridData textLayout = new GridData(SWT.CENTER, SWT.FILL, false, false);
			textLayout.widthHint = widthHint;
			dateText.setLayoutData(textLayout);
			dateText.setBackground(parent2.getBackground());
			tempText = new Label(parent2, SWT.NONE);
			tempText.setFont(Activator.getDefault().fontArialLarge);
			tempText.setText(ColumnDefinition.START_TIME.getLabel(null));
			tempText.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, false));
			tempText.setBackground(parent2.getBackground());
			timeText = new Label(parent2, SWT.CENTER);
			textLayout = new GridData(SWT.CENTER, SWT.FILL, false, false);
			textLayout.widthHint = widthHint;
			timeText.setLayoutData(textLayout);
			timeText.setBackground(parent2.getBackground());
			tempText = new Label(parent2, SWT.NONE);
			tempText.setFont(Activator.getDefault().fontArialLarge);
			tempText.setText(ColumnDefinition.APPLID.getLabel(null));
			tempText.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, false));
			tempText.setBackground(parent2.getBackground());
			applidText = new Label(parent2, SWT.CENTER);
			textLayout = new GridData(SWT.CENTER, SWT.FILL, false, false);
			textLayout.widthHint = widthHint;
			applidText.setLayoutData(textLayout);
			applidText.setBackground(parent2.getBackground());
			tempText = new Label(parent2, SWT.NONE);
			tempText.setFont(Activator.getDefault().fontArialLarge);
			tempText.setText(ColumnDefinition.TRAN.getLabel(null));
			tempText.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, false));
			tempText.setBackground(parent2.getBackground());
			tranText = new Label(parent2, SWT.CENTER);
			textLayout = new GridData(SWT.CENTER, SWT.FILL, false, false);
			textLayout.widthHint = widthHint;
			tranText.setLayoutData(textLayout);
			tranText.setBackground(parent2.getBackground());
			// One value field per column definition, in the same order setvalues() reads them, so
			// the label and value at index i always match.
			valueText = new StyledText[((PersistedChartDefinition) getModel().getChartReference()).getAllColumnDefinitions().size()];
			for (int i = 0; i < valueText.length; i++) {
				tempText = new Label(parent2, SWT.NONE);
				tempText.setFont(Activator.getDefault().fontArialLarge);
				tempText.setText(((PersistedChartDefinition) getModel().getChartReference()).getAllColumnDefinitions().get(i).getLabel(null));
				tempText.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, false));
				tempText.setBackground(parent2.getBackground());
				valueText[i] = new StyledText(parent2, SWT.NONE);
				valueText[i].setEditable(false);
				valueText[i].setBackground(parent2.getBackground());
				textLayout = new GridData(SWT.CENTER, SWT.FILL, true, false);
				textLayout.widthHint = widthHint;
				valueText[i].setLayoutData(textLayout);
			}
			String title = "";
			if (getModel().getDataProvider() instanceof RemoteEditorInput) {
				title += ((RemoteEditorInput) getModel().getDataProvider()).getRemoteConnectionProvider().getConnectionName() + " ";
			} else {
				title += getModel().getDataProvider().getRootSource().getName() + " ";
			}
			title += getModel().getChartReference().getTitle();
			setPartName(title);
			setContentDescription(getDataProvider().getAbridgedReference());
			Composite sliderGroup = new Composite(parent1, SWT.NONE);
			sliderGroup.setLayout(new GridLayout());
			sliderGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true));
			basicSWT = new Decorations(sliderGroup, SWT.DOUBLE_BUFFERED);
			basicSWT.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
			legendButton = new Button(basicSWT, SWT.PUSH);
			legendButton.setImage(legendImage);
			legendButton.setBounds(0, 0, iconSize, iconSize);
			legendButton.getAccessible().addAccessibleListener(new AccessibleAdapter() {

				public void getName(AccessibleEvent e) {
					e.result = Messages.getString("ChartEditor.Legend"); //$NON-NLS-1$
				}
			});
			legendButton.setToolTipText(Messages.getString("ChartEditor.Legend"));
			menu = new Menu((Decorations) basicSWT, SWT.POP_UP);
			if (getModel().getChartReference().getSpecificType() instanceof HistogramChartSpecificDefinitions) {
				for (ColumnDefinition column : ((HistogramChartSpecificDefinitions) getModel().getChartReference().getSpecificType()).getPrimaryReqts()) {
					MenuItem menuItem = new MenuItem(menu, SWT.PUSH);
					menuItem.setData(column);
					menuItem.setText(column.getLabel(null));
					menuItem.setImage(Column.getFor((ColumnDefinition) menuItem.getData()).getImage());
				}
				for (ColumnDefinition column : ((HistogramChartSpecificDefinitions) getModel().getChartReference().getSpecificType()).getSecondaryReqts()) {
					MenuItem menuItem = new MenuItem(menu, SWT.PUSH);
					menuItem.setData(column);
					menuItem.setText(column.getLabel(null));
					menuItem.setImage(Column.getFor((ColumnDefinition) menuItem.getData()).getImage());
				}
			}
			legendButton.addSelectionListener(new SelectionAdapter() {

				@Override
				public void widgetSelected(SelectionEvent e) {
					// Legend images are refreshed each time the menu opens so it reflects the
					// current column colours.
					for (MenuItem menuItem : menu.getItems()) {
						menuItem.setImage(Column.getFor((ColumnDefinition) menuItem.getData()).getImage());
					}
					Rectangle rect = legendButton.getBounds();
					Point pt = new Point(rect.x, rect.y + rect.height);
					pt = basicSWT.toDisplay(pt);
					menu.setLocation(pt.x, pt.y);
					menu.setVisible(true);
				}

			});
			graphicalViewer = new ScrollingGraphicalViewer();
			viewer = (FigureCanvas) graphicalViewer.createControl(parent1);
			viewer.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, true, true));
			viewer.getViewport().setContentsTracksWidth(true);
			viewer.setVerticalScrollBarVisibility(FigureCanvas.NEVER);
			//Add any additional buttons required (well according to any specific type)
			Button[] buttons = getFigure().getAdditionalButtons(basicSWT);
			if (buttons != null && buttons.length > 0) {
				for (int i = 0; i < buttons.length; i += 1) {
					// Extra buttons sit to the right of the legend button from x=50, each one
					// iconSize apart: with 20-pixel icons the second starts at x=70.
					int n = iconSize * i;
					buttons[i].setBounds(50 + n, 0, iconSize, iconSize);
				}
			}
			scale = new Scale(sliderGroup, SWT.VERTICAL);
			// Slider range 0..50 starting at 50, which handleMouseWheelScrolled maps to zoom 1.
			scale.setMaximum(50);
			scale.setMinimum(0);
			scale.setIncrement(1);
			scale.setPageIncrement(5);
			scale.setSelection(50);
			scale.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, true));
			scale.setSize(25, getSite().getShell().getBounds().height / 2);
			scale.setBackground(ColorConstants.white);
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
			scale.setToolTipText(Messages.getString("ChartEditor.Resize"));
			// Forcing doit lets Tab traversal leave the scale instead of being swallowed.
			scale.addListener(SWT.Traverse, new Listener() {

				public void handleEvent(final Event event) {
					event.doit = true;
				}

			});
			// Tab order runs from the slider group to the chart canvas.
			parent1.setTabList(new Control[] { sliderGroup, viewer });
			//enable mouse wheel support
			viewer.addMouseWheelListener(new MouseWheelListener() {

				public void mouseScrolled(MouseEvent e) {
					// The wheel count is subtracted, so scrolling up by 3 from 50 sets the slider
					// to 47 and the zoom to 4; the Scale clamps values outside 0..50.
					scale.setSelection(scale.getSelection() - e.count);
					handleMouseWheelScrolled(null);
					scale.redraw();
				}

			});
			MenuManager menuManager = new MenuManager();
			Menu popUpMenu = menuManager.createContextMenu(graphicalViewer.getControl());
			viewer.setMenu(popUpMenu);
			getSite().registerContextMenu(menuManager, graphicalViewer);
			IAction action;

			// Create select all action
			action = new Action() {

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

			// Create the copy action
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
					copyToClipboard();
				}
			};
			getViewSite().getActionBars().setGlobalActionHandler(ActionFactory.COPY.getId(), action);

			getViewSite().getActionBars().updateActionBars();

			// Forcing doit lets Tab traversal leave the canvas rather than being consumed by it.
			viewer.addListener(SWT.Traverse, new Listener() {

				public void handleEvent(final Event event) {
					event.doit = true;
				}

			});
			// listen on focus in, so we can highlight the start of region selected
			viewer.addListener(SWT.FocusIn, new Listener() {

				public void handleEvent(Event e) {
					if (getFigure() != null) {
						getFigure().showFocusColumn(true);
					}
				}
			});

			viewer.addListener(SWT.FocusOut, new Listener() {

				public void handleEvent(Event e) {
					if (getFigure() != null) {
						getFigure().showFocusColumn(false);
					}
				}
			});

			viewer.addKeyListener(new KeyListener() {

				public void keyPressed(KeyEvent e) {
					if ((e.stateMask & SWT.CTRL) != 0) {
						switch (e.character) {
							// With CTRL held, SWT reports control characters: 1 for A and 3 for C.
							case 1: // CTRL-A
								selectAll();
								break;
							case 3: // CTRL-C
								copyToClipboard();
								break;
							default:
								// nop
						}
					} else if (e.keyCode == SWT.CR) {
						ChartSelectable column = getFigure().getFocusColumn();
						if (column != null) {
							barNodeDoubleClicked(column.getUniqueRecord());
						}
					} else if ((e.stateMask & SWT.SHIFT) == 0) {
						switch (e.keyCode) {
							case SWT.ARROW_UP:
							case SWT.PAGE_UP:
								int newSetting = scale.getSelection();
								// Up/page-up lowers the selection, raising the zoom; the guard
								// stops it going below the minimum of 0, and the zoom is still
								// reapplied at the limit.
								if (scale.getSelection() > scale.getMinimum()) {
									newSetting--;
								}
								scale.setSelection(newSetting);
								// Same mapping as handleMouseWheelScrolled: zoom = maximum + 1 -
								// selection, so selection 50 gives zoom 1 and selection 0 gives
								// zoom 51.
								getFigure().setZoom(scale.getMaximum() + 1 - newSetting);
								break;
							case SWT.ARROW_DOWN:
							case SWT.PAGE_DOWN:
								newSetting = scale.getSelection();
								// Down/page-down raises the selection toward 50, lowering the
								// zoom; the guard keeps it at the maximum.
								if (scale.getSelection() < scale.getMaximum()) {
									newSetting++;
								}
								scale.setSelection(newSetting);
								getFigure().setZoom(scale.getMaximum() + 1 - newSetting);
								break;
							default:
								getFigure().noModifierMode(e.keyCode);
						}
					}
				}

				public void keyReleased(KeyEvent e) {
					// CTRL-A and CTRL-C are handled on key press, so release ignores them and
					// passes other CTRL keys to the figure.
					if ((e.stateMask & SWT.CTRL) != 0) {
						switch (e.character) {
							case 1: // CTRL-A
								break;
							case 3: // CTRL-C
								break;
							default:
								getFigure().ctrlMode(e.keyCode);
						}
					} else if ((e.stateMask & SWT.SHIFT) != 0) {
						getFigure().shiftMode(e.keyCode);
					}

				}

			});
			parent.layout(true);
			if (getDataProvider() != null) {
				// Increase usage count
				getDataProvider().incrementUseCount();
			}
			if (PAConnectionTracker.getInstance().isConnected()) {
				scrollLimitManager = new ScrollLimitManager(parent, Messages.getString("Records"), this) {
					@Override
					public void scrollLimitReached(Command command) {
						// After the base class shows its limit composite, only parent1 and that
						// composite are relaid out.
						super.scrollLimitReached(command);
						parent.layout(new Control[] { parent1, scrollLimitManager.scrollLimitComposite });

					}

					@Override
					public void dispose() {
						// Disposal is skipped when the parent is already gone, since relaying out
						// a disposed composite would fail.
						if (!parent.isDisposed()) {
							super.dispose();
							parent.layout(new Control[] { parent1 });
						}
					}
				};
			}
			// Only file-backed providers get a workspace listener; dispose() removes it when set.
			if (getDataProvider().getFileReference() != null) {
				resourceListener = new PAResourceChangeListener(this, new Path(getDataProvider().getRootSource().getFileReference()));
				ResourcesPlugin.getWorkspace().addResourceChangeListener(resourceListener);
			}
		}
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextId());
		getSite().setSelectionProvider(this);

		//Check for any previous activity
		Object sel = getSite().getWorkbenchWindow().getSelectionService().getSelection();
		// The workbench window selection can be null at creation, so the e4 selection service is
		// consulted as a fallback to pick up a prior selection.
		if (sel == null) {
			IEclipseContext eclipseContext = PlatformUI.getWorkbench().getService(IEclipseContext.class);
			ESelectionService selectionService = eclipseContext.get(ESelectionService.class);
			sel = selectionService.getSelection();
		}
		// Only structured selections are replayed; setSelection casts to StructuredSelection.
		if (sel != null && sel instanceof IStructuredSelection) {
			setSelection((IStructuredSelection) sel);
		}
	}

	/**
	 * Get the help context id to use for this part.
	 *
	 * @return the help context id to use
	 */
	protected String getHelpContextId() {
		return ID;
	}

	/**
	 * Passing the focus request to the viewer's control. This should implement
	 * the default edit domain's behavior.
	 */
	public void setFocus() {
		if (viewer != null) {
			viewer.setFocus();
		}
	}

	/**
	 * Clear up resources.
	 */
	@Override
	public void dispose() {
		if (resourceListener != null) {
			ResourcesPlugin.getWorkspace().removeResourceChangeListener(resourceListener);
		}
		getSite().setSelectionProvider(null);
		// A duplicate view never decrements the use count or removes the model, leaving both to
		// the view that owns them.
		if (getDataProvider() != null && ! duplicate) {
			// Decrease usage count
			getDataProvider().decrementUseCount();
		}
		if (getModel() != null && ! duplicate) {
			getModel().remove();
		}
		super.dispose();
	}


	/**
	 * @see org.eclipse.ui.part.WorkbenchPart#getAdapter(Class)
	 */
	@Override
	public Object getAdapter(Class type) {
		if (type == GraphicalViewer.class) {
			return graphicalViewer;
		}
		if (type == ZoomManager.class) {
			return ((ScalableRootEditPart) graphicalViewer.getRootEditPart()).getZoomManager();
		}
		return super.getAdapter(type);
	}


	/**
	 * Get the current selection count.
	 * @return the number currently selected.
	 */
	public int getSelectionCount() {
		if (getFigure() != null) {
			return ((StructuredSelection) getFigure().getSelection()).size();
		}
		return 0;
	}

	/**
	 * Indicator to inform calling code as to whether or not all elements have been selected.
	 * @return True if all items are selected.
	 */
	public boolean allSelected() {
		// True only when the selection count equals the number of primary columns; a model with no
		// columns and no figure counts as all selected.
		if (getSelectionCount() == getModel().getPrimaryColumns().size()) {
			return true;
		}
		return false;
	}

	/**
	 * Get the current selection in a format convenient to the workbench selection mechanism.
	 * @return Method required by the selection provider interface.
	 */
	@Override
	public ISelection getSelection() {
		// Before the figure exists an empty selection is returned, rather than calling getFigure()
		// and building it as a side effect.
		if (figure == null) {
			return new StructuredSelection();
		}
		return getFigure().getSelection();
	}

	/**
	 * Attempts to copy the current selection for export to other applications.
	 */
	public void copyToClipboard() {
		final Clipboard clipboard = new Clipboard(viewer.getDisplay());
		final StringBuffer csvBuffer = new StringBuffer();
		final StringBuffer textBuffer = new StringBuffer();
		Transfer textTransfer = TextTransfer.getInstance();
		Transfer fileTransfer = FileTransfer.getInstance();
		DataTypeUtilities.interpretHeadersForTransfer(getDataProvider().getHeaders(), getDataProvider().getColumnDefinitions(), ',', csvBuffer, '\t', textBuffer);
		// Each selected row becomes a CSV line and a tab-separated line, after the header line
		// produced just above.
		for (ChartSelectable selectable : figure.getCurrentSelections()) {
			selectable.getDataRow();
			csvBuffer.append('\n');
			textBuffer.append('\n');
			DataTypeUtilities.interpretForTransfer(selectable.getDataRow(), ',', csvBuffer, '\t', textBuffer);
		}
		try {
			// The CSV goes to a temporary file so the clipboard can carry a file reference; the
			// file is deleted when the JVM exits.
			File file = File.createTempFile(Messages.getString("Temporary.name"), ".csv"); //$NON-NLS-1$ //$NON-NLS-2$
			FileOutputStream fos = new FileOutputStream(file);
			fos.write(csvBuffer.toString().getBytes());
			fos.close();
			// A snapshot of the visible canvas area goes on the clipboard as an image alongside
			// the text and file entries.
			Image image = new Image(viewer.getDisplay(), viewer.getClientArea());
			GC gc = new GC(viewer);
			gc.copyArea(image, 0, 0);
			gc.dispose();
			Transfer transfer = ImageTransfer.getInstance();
			clipboard.setContents(new Object[] { textBuffer.toString(), new String[] { file.getAbsolutePath() }, image.getImageData() }, new Transfer[] { textTransfer, fileTransfer, transfer });
			image.dispose();
			file.deleteOnExit();
			clipboard.dispose();
		} catch (IOException e) {
			Debug.error(logger, SheetView.class.getName(), "doCopy", e);
		}
}

	/**
	 * Retrieve the model that is being displayed in this object's editor.
	 * @return The model being held.
	 */
	public GraphModel getModel() {
		return model;
	}

	/**
	 * Get the data provider from our model.
	 *
	 * @return The relevant data provider.
	 * @see com.ibm.cics.pa.model.GenericDataProvider
	 */
	public GenericDataProvider getDataProvider() {
		if (getModel() != null) {
			return getModel().getDataProvider();
		}
		return null;
	}

	/**
	 * Get the figure that is being displayed by this object.
	 * @return The figure being held.
	 */
	public CommonHistogram getFigure() {
		// The figure is built lazily once per model; any controls left on the canvas from an
		// earlier figure are disposed first so they do not stack.
		if (figure == null && getModel() != null) {
			for (Control child : viewer.getChildren()) {
				child.dispose();
			}
			switch (getModel().getChartReference().getType()) {
				case HISTOGRAM:
				case COMPACT_HISTOGRAM:
					figure = new CommonHistogram(this, (Histogram) getModel(), viewer);
					break;
				case COMBINEDHISTOGRAMLINE:
					figure = new CombinedLineHistogram(this, (Histogram) getModel(), viewer);
					break;
				// Chart types other than the three histogram kinds leave the figure null, and
				// callers that dereference getFigure() would then fail.
				default:
			}
		}
		return figure;
	}

	/**
	 * Adjusts the zoom of the figure to match the current scale setting.
	 *
	 * @see org.eclipse.gef.MouseWheelHelper#handleMouseWheelScrolled(org.eclipse.swt.widgets.Event)
	 */
	public void handleMouseWheelScrolled(Event event) {
		// The scale runs 0..50 with 50 at rest, so the zoom factor runs 51..1; a rested slider
		// (50) gives zoom 1 and the top (0) gives 51.
		int factor = 51 - scale.getSelection();
		getFigure().setZoom(factor);
	}


	/**
	 * When a resize takes place, this may cause the viewer to rebuild fully.
	 * @param parent The parent of this view.
	 */
	void resize(Composite parent) {
		// Duplicate views skip the rebuild entirely, as do views with no model, no data provider,
		// or a disposed parent.
		if (getModel() != null && !parent.isDisposed() && getDataProvider() != null && duplicate == false) {
			viewer.setContents(getFigure());
			Rectangle area = parent.getClientArea();
			// With a real width the figure is sized to its preferred pixel width plus margins plus
			// 50 padding; before the parent has any width the total is capped at 1000 pixels.
			if (area.width > 0) {
				getFigure().setPreferredSize(new Dimension(getModel().getPreferrerdPixelWidth() + getModel().getLeftMargin() + getModel().getRightMargin() + 50,
						area.height));
			} else {
				getFigure().setPreferredSize(new Dimension(Math.min(getModel().getPreferrerdPixelWidth() + getModel().getLeftMargin() + getModel().getRightMargin(), 1000),
						parent.getClientArea().height));
			}
			parent.layout();
			// Records the data length so a later refresh() can tell whether records were appended
			// since this layout.
			lastCount = getDataProvider().getData().length;
		}
	}

	/**
	 * Provide a new selection for processing.
	 * @see org.eclipse.jface.viewers.ISelectionProvider#setSelection(org.eclipse.jface.viewers.ISelection)
	 * @param selection The new selection to be used.
	 */
	public void setSelection(ISelection selection) {
		// First elements are matched in order: chart glyphs, then unique records, then tree
		// elements; a single item fills the side panel, several show a count plus the first item's
		// values.
		if (!((StructuredSelection) selection).isEmpty() && ((StructuredSelection) selection).getFirstElement() instanceof ChartSelectable) {
			getFigure().setSelection(selection);
			int size = ((StructuredSelection) selection).size();
			if (size == 1) {
				IUniqueRecord record = ((ChartSelectable) ((StructuredSelection) selection).getFirstElement()).getUniqueRecord();
				setStatusMessage(elementImage, record.getRelativeText());
				setvalues(record);
			} else if (size > 1) {
				setStatusMessage(size + " " + Messages.getString("SheetEditor.ItemsSelected")); //$NON-NLS-1$
				setvalues(((ChartSelectable) ((StructuredSelection) selection).getFirstElement()).getUniqueRecord());
			}
		} else if (!((StructuredSelection) selection).isEmpty() && ((StructuredSelection) selection).getFirstElement() instanceof IUniqueRecord) {
			getFigure().setSelection(selection);
			int size = ((StructuredSelection) selection).size();
			if (size == 1) {
				IUniqueRecord record = (IUniqueRecord) ((StructuredSelection) selection).getFirstElement();
				setStatusMessage(elementImage, record.getRelativeText());
				setvalues(record);
			} else if (size > 1) {
				setStatusMessage(size + " " + Messages.getString("SheetEditor.ItemsSelected")); //$NON-NLS-1$
				setvalues(((IUniqueRecord) ((StructuredSelection) selection).getFirstElement()));
			}
		} else if (!((StructuredSelection) selection).isEmpty() && ((StructuredSelection) selection).getFirstElement() instanceof TreeElement) {
			getFigure().setSelection(selection);
		}
		// Listeners are notified for every selection, including empty or unrecognised ones.
		final SelectionChangedEvent event = new SelectionChangedEvent(this, selection);
		for (final ISelectionChangedListener listener : listeners) {
			// Each listener runs under SafeRunner with an empty handler, so one failing listener
			// neither stops the others nor reports anything.
			SafeRunner.run(new ISafeRunnable() {

				public void handleException(Throwable exception) {
				}

				public void run() throws Exception {
					listener.selectionChanged(event);
				}
			});
		}
	}

	private void setvalues(IUniqueRecord record) {
		applidText.setText(DataTypeUtilities.getAsString(record.getReferenceMapping().get(ColumnDefinition.APPLID)));
		tranText.setText(DataTypeUtilities.getAsString(record.getReferenceMapping().get(ColumnDefinition.TRAN)));
		dateText.setText(DataTypeUtilities.getAsString(record.getReferenceMapping().get(ColumnDefinition.START_DATE)));
		timeText.setText(DataTypeUtilities.getAsString(record.getReferenceMapping().get(ColumnDefinition.START_TIME)));
		for (int i = 0; i < valueText.length; i++) {
			ColumnDefinition column = ((PersistedChartDefinition) getModel().getChartReference()).getAllColumnDefinitions().get(i);
			Number value = (Number) record.getCompleteMapping(false).get(column);
			// A zero value is shown as empty text with no underline, so zero columns stay blank
			// rather than reading 0.
			String text = value.floatValue() == 0 ? "" : DataTypeUtilities.getAsString(value);
			valueText[i].setText(text);
			StyleRange range = new StyleRange();
			range.start = 0;
			range.length = valueText[i].getText().length();
			range.underline = value.floatValue() != 0;
			range.background = valueText[i].getParent().getBackground();
			// The underline colour ties each value to its column's colour in the chart and legend.
			range.underlineColor = Column.getFor(column).getColor();
			range.underlineStyle = SWT.UNDERLINE_SINGLE;
			valueText[i].setStyleRange(range);
			GC gc = new GC(valueText[i]);
			((GridData) valueText[i].getLayoutData()).widthHint = gc.textExtent(text).x;
			gc.dispose();
		}
	}

	/**
	 * Select all data item glyphs on this chart.
	 */
	public void selectAll() {
		figure.selectAll();
		setStatusMessage(figure.getItemCount() + " " + Messages.getString("SheetEditor.ItemsSelected")); //$NON-NLS-1$
	}

	/**
	 * Update the information area with the information message provided.
	 * @param message The message to show.
	 */
	public void setStatusMessage(String message) {
		ViewHelper.setStatusInformationMessage(this, message);
	}

	/**
	 * Sets the information message and the image to the elements currently
	 * contained in this view's status line.
	 * @param image The image we want to be shown in the icon.
	 * @param message The message to show.
	 */
	protected void setStatusMessage(Image image, String message) {
		ViewHelper.setStatusInformationMesssage(this, image, message);
	}

	/**
	 * The selection has changed - just adjust our selection accordingly.
	 */
	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		setSelection(event.getSelection());
	}

	/**
	 * A request that this view is re-drawn by repainting the figure.
	 */
	@Override
	public void forceRepaint() {
		// Checks the viewer but repaints the figure field, so a view whose figure has not been
		// built yet would fail here.
		if (viewer != null) {
			figure.repaint();
			Debug.event(logger, ChartView.class.getName(), "forceRepaint");
		}
	}

	/**
	 * Indicator as to whether this particular view is compact.
	 * @return True if so.
	 */
	public boolean isCompact() {
		return getModel().getChartReference().getType().equals(ChartType.COMPACT_HISTOGRAM);
	}

	/**
	 * Returns the value of the named property.
	 * @param key The key associated with the property.
	 * @return The connection category for the connection category key, otherwise the inherited value.
	 */
	@Override
	public String getPartProperty(String key) {
		// Reports this view's connection category so connection-aware tooling recognises it.
		if (IConnectionCategory.class.getName().equals(key)) {
			return "com.ibm.cics.pa.connection";
		} else {
			return super.getPartProperty(key);
		}
	}

	/**
	 * Update the command.
	 *
	 * @see com.ibm.cics.pa.ui.remote.DBQueryFactoryCustomer#upDateCommand(com.ibm.cics.dbfunc.command.Command)
	 */
	@Override
	public void upDateCommand(Command engine) {
		currentEngine = engine;
	}

	/**
	 * Acquire the current command when requested.
	 *
	 * @see com.ibm.cics.pa.ui.remote.DBQueryFactoryCustomer#getCurrentCommand()
	 */
	@Override
	public Command getCurrentCommand() {
		return currentEngine;
	}

	/**
	 * Disconnect from remote edition. The only viable mode of
	 * operation here is to abort the current query processing if any is
	 * active.
	 */
	public void disconnected() {
		// Abort any operation taking place
		if (currentEngine != null) {
			currentEngine.cancel();
		}
	}

	/** @see com.ibm.cics.pa.ui.remote.DBQueryFactoryCustomer#tableSelected(com.ibm.cics.pa.model.ManifestRecord) */
	public void tableSelected(ManifestRecord manifest) {
		//Not supported.  No action.
	}

	/**
	 * Provide scroll limit support.
	 */
	@Override
	public ScrollLimitManager getScrollLimitManager() {
		return scrollLimitManager;
	}

	/**
	 * There's nothing to do with returned records for a chart.  So, there's just
	 * notification to the status line that we've got more records.
	 */
	@Override
	public void receiveNotification(final int currentTotal) {
		// Runs on the UI thread since the notification can come from a query thread; the active
		// part and this view both get the message.
		Display.getDefault().syncExec(new Runnable() {

			@Override
			public void run() {
				ViewHelper.setStatusInformationMessage(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart(),
						MessageFormat.format(Messages.getString("Results.CollectedOf"), 0, currentTotal));
				ViewHelper.setStatusInformationMessage(ChartView.this, MessageFormat.format(Messages.getString("Results.CollectedOf"), 0, currentTotal));
			}
		});
	}

	/**
	 * No action is taken on abort.
	 */
	@Override
	public void abort() {
	}

	/**
	 * Request refresh on the series of items that we already hold.
	 * @param dataProvider The remote data provider.
	 * @param isInterimRefresh Whether this is an interim refresh.
	 */
	@Override
	public void refresh(RemoteEditorInput dataProvider, final boolean isInterimRefresh) {
		// The count is captured before the figure is rebuilt, because resize() overwrites
		// this.lastCount with the new data length during the refresh.
		final int lastCount = this.lastCount;
		final ISelection selection = figure != null ? figure.getSelection() : new StructuredSelection();
		// Only a grown record count triggers a rebuild; an equal or smaller count leaves the
		// current figure and selection untouched.
		if (dataProvider.getData().length > this.lastCount) {
			iRefreshing = true;
			final List<ChartSelectable> revisedPrimaryColumns = dataProvider.getSelectableColumns(getModel().getChartReference(), null);
			// With no figure yet, focus falls to the first newly appended column at index
			// lastCount, which assumes the revised list holds more than lastCount entries.
			final ChartSelectable focus = figure != null ? figure.getFocusColumn() : revisedPrimaryColumns.get(lastCount);
			if (figure != null) {
				// Clearing the figure makes getFigure() build a new one from the reinitialised
				// model on its next call inside resize().
				figure = null;
			}
			Display.getDefault().syncExec(new Runnable() {

				@Override
				public void run() {
					// Redraw is suspended so the model reinitialisation and figure rebuild are not
					// painted half-done.
					originalParent.setRedraw(false);
					getModel().initialise(revisedPrimaryColumns);
					resize(originalParent);
					originalParent.setRedraw(true);
					originalParent.layout();
					//Restore the selection and focus once the figure has been rebuilt.
					Job job = new Job("") {

						@Override
						protected IStatus run(final IProgressMonitor monitor) {
							Display.getDefault().syncExec(new Runnable() {

								@Override
								public void run() {
									getFigure().setSelection(selection);
									getFigure().setFocusColumn(focus);
								}
							});
							return Status.OK_STATUS;
						}
					};
					job.setPriority(Job.SHORT);
					job.schedule();
					// The flag is cleared once the UI runnable finishes, before the scheduled job
					// has necessarily restored the selection.
					iRefreshing = false;
				}
			});
		}
	}

	/**
	 * This will populate a GridLayout with settings that we do not want most of the time.
	 * The art here is to set the lowest possible values.
	 * @param noMargin The layout that we the caller is interested in amending.
	 * @return The (we return it back to facilate 'compounding') of the results.
	 */
	public GridLayout leanLayout(GridLayout noMargin) {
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

}
