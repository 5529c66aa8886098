package com.ibm.cics.pa.ui.editors;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.CSVFile;
import com.ibm.cics.pa.model.Chart;
import com.ibm.cics.pa.model.ChartProxy;
import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.model.ChartingFile;
import com.ibm.cics.pa.model.Column;
import com.ibm.cics.pa.model.DataKeyElement;
import com.ibm.cics.pa.model.FileReference;
import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.model.GraphModel;
import com.ibm.cics.pa.model.Histogram;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.TreeElement;
import com.ibm.cics.pa.model.definitions.CategorisationHelper;
import com.ibm.cics.pa.model.definitions.ChartDefinition;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.HistogramChartSpecificDefinitions;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.ChartManager;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.figures.ChartSelectable;
import com.ibm.cics.pa.ui.figures.CombinedLineHistogram;
import com.ibm.cics.pa.ui.figures.CommonHistogram;
import com.ibm.cics.pa.ui.remote.RemoteConnectionProvider;
import com.ibm.cics.pa.ui.remote.RemoteEditorInput;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.SafeRunner;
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
import org.eclipse.swt.dnd.ImageTransfer;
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
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Scale;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.navigator.CommonNavigator;
import org.eclipse.ui.part.EditorPart;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;

/**
 * Bar chart editor
 */
public class ChartEditor extends EditorPart implements IAdaptable, MouseWheelHelper, ISelectionProvider, ISelectionChangedListener {

	/**
	 * Logging attributes
	 */
	private final static Logger logger = Logger.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$

	/**
	 * Editor identifier
	 */
	public final static String ID = "com.ibm.cics.pa.ui.charteditor"; //$NON-NLS-1$

	/**
	 * Static identifier for the Linux platform
	 */
	public final static boolean isLinux = (System.getProperty("os.name").equals("Linux")); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Viewer
	 */
	protected FigureCanvas viewer;

	/**
	 * Viewer
	 */
	protected GraphicalViewer graphicalViewer;

	/**
	 * Model being rendered
	 */
	protected GraphModel model = null;

	/**
	 * Legend image used on explicit legend button
	 */
	public Image legendImage = Activator.getDefault().getImage("legend"); //$NON-NLS-1$

	/**
	 * Counter image
	 */
	public Image counterIcon = Activator.getDefault().getImage("count"); //$NON-NLS-1$

	/**
	 * Up arrow image
	 */
	public Image upArrow = Activator.getDefault().getImage("upArrow"); //$NON-NLS-1$

	/**
	 * Main bar figure
	 */
	private CommonHistogram figure;

	/**
	 * Scale widget used to resize the chart
	 */
	protected Scale scale;

	/**
	 * PA Tree-View outline page
	 */
	private PAOutlinePage outlinePage = null;

	/**
	 * Parent of the figure canvas area
	 */
	private Composite parent = null;

	/**
	 * Icon size bigger on linux
	 */
	public final int iconSize = isLinux ? 32 : 20;

	/**
	 * Selection listener list
	 */
	private List<ISelectionChangedListener> listeners = new ArrayList<ISelectionChangedListener>();

	/**
	 * Basic SWT area where the legend button and any additional buttons live
	 */
	private Canvas basicSWT = null;

	/**
	 * Button showing the legend menu
	 */
	private Button legendButton = null;

	/**
	 * Resource listener for deletes, keeps track on the underlying container/file
	 */
	private IResourceChangeListener resourceListener = null;

	/**
	 * Flag used to indicate whether the editor has been disposed
	 */
	private boolean disposed = false;

	/**
	 * Element image used for status bar
	 */
	private final Image elementImage = Activator.getDefault().getImage("tran"); //$NON-NLS-1$

	/**
	 * Duplicate flag - used to indicate that if this editor has been disposed, it doesn't result in a duplicate editor window disappearing too
	 */
	private boolean duplicate = false;

	/**
	 * Adds a listener notified when the editor selection changes
	 */
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.add(listener);
	}

	/**
	 * Removes a listener notified when the editor selection changes
	 */
	public void removeSelectionChangedListener(ISelectionChangedListener list) {
		listeners.remove(list);
	}

	/**
	 * Save not supported on this editor.
	 */
	@Override
	public void doSave(IProgressMonitor monitor) {
		// save not supported on charts

	}

	/**
	 * Save As not supported on this editor.
	 */
	@Override
	public void doSaveAs() {
		// save as not supported on charts

	}

	/**
	 * Open related chart
	 */
	public void barNodeDoubleClicked(IUniqueRecord uniqueRecord) {
		ChartDefinition chart = CategorisationHelper.getNextChartFor(getModel().getChartReference());
		String shortRef = DataKeyElement.createDataKey(getDataProvider(), uniqueRecord.getRow()).getFullDescriptiveReference();
		if (chart != null) {
			String id = ChartManager.getInstance().createChart(chart, getDataProvider(), shortRef, uniqueRecord, null);
			if (id.length() > 0) {
				try {
					switch (chart.getType()) {
					case PIE:
						getSite().getPage().openEditor(Chart.getReference(id), "com.ibm.cics.pa.ui.pie_editor"); //$NON-NLS-1$
						break;
					case HISTOGRAM:
					case COMBINEDHISTOGRAMLINE:
					case COMPACT_HISTOGRAM:
						// not supported
						break;
					default:
						break;
					}
				} catch (PartInitException e) {
					logger.logp(Level.SEVERE, ChartEditor.class.getName(), "barNodeDoubleClicked", "unable to open editor", e); //$NON-NLS-1$ //$NON-NLS-2$
				}
			} else {
				logger.logp(Level.SEVERE, ChartEditor.class.getName(), "barNodeDoubleClicked", Messages.getString("ChartEditor.message.incompatible")); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}

	}

	/**
	 * Initialise the editor from its input
	 * 
	 * @see org.eclipse.ui.part.EditorPart#init(org.eclipse.ui.IEditorSite, org.eclipse.ui.IEditorInput)
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		setSite(site);
		setInput(input);
		if (input instanceof GraphModel) {
			model = (GraphModel) input;
			// check to see if we already have an editor for a particular
			// graph model
			if (getSite().getPage().findEditor(input) == null) {
				setPartName(((Chart) input).getChartReference().getTitle());
			} else {
				duplicate = true;
			}
		} else if (input instanceof FileEditorInput) {
			IFile file = ((FileEditorInput) input).getFile();
			if (file.getFileExtension().equalsIgnoreCase("csv")) { //$NON-NLS-1$
				ChartProxy proxy = new ChartProxy(ChartingFile.getReference(new FileReference(file)));
				proxy.backgroundTask(this);
				setInput(proxy);
				setPartName(proxy.getReference().getTitle());
			}
		} else if (input instanceof ChartProxy) {
			((ChartProxy) input).backgroundTask(this);
			if (((ChartProxy) input).getReference() != null) {
				setPartName(((ChartProxy) input).getReference().getTitle());
			}
		}

	}

	/**
	 * Charts are not directly saved. Consequently, they are never dirty
	 * 
	 * @see org.eclipse.ui.part.EditorPart#isDirty()
	 */
	@Override
	public boolean isDirty() {
		return false;
	}

	/**
	 * Save as is not allowed on the chart
	 * 
	 * @see org.eclipse.ui.part.EditorPart#isSaveAsAllowed()
	 */
	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	/**
	 * Create the part controls of the editor.
	 * 
	 * @see org.eclipse.ui.part.EditorPart#createPartControl(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createPartControl(Composite parent) {
		this.parent = parent;
		if (getEditorInput() instanceof ChartProxy) {
			((ChartProxy) getEditorInput()).backgroundTask(this);
		} else if (getModel() != null) {
			initialise(parent);
		}

		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextId());

		getSite().setSelectionProvider(this);
	}

	protected String getHelpContextId() {
		return ID;
	}

	/**
	 * Setting focus will ensure the path leading to the underlying file is revealed from the PA tree view.
	 * 
	 * @see org.eclipse.ui.part.EditorPart#setFocus()
	 */
	@Override
	public void setFocus() {
		if (viewer != null) {
			viewer.setFocus();
		}
		if (model != null && model.getDataProvider() != null) {
			// if possible focus on the navigator
			CommonNavigator navigator = (CommonNavigator) getSite().getPage().findView("org.eclipse.ui.navigator.ProjectExplorer"); //$NON-NLS-1$
			if (navigator != null) {
				if (navigator.isLinkingEnabled()) {
					if (model.getDataProvider().isPopulated()) {
						IFile file = model.getDataProvider().getIFile();
						// if we are a remote editor input, just highlight the
						// connection provider
						if (model.getDataProvider() instanceof RemoteEditorInput) {
							file = ((RemoteConnectionProvider) ((RemoteEditorInput) model.getDataProvider()).getSourceProvider()).getIFile();
						} else if (model.getDataProvider() instanceof CSVFile) {
							// leave the file selected
						} else {
							GenericDataProvider baseProvider = ChartingFile.getReference(model.getDataProvider().getRootSource().getFileReference());
							if (baseProvider != null) {
								if (getSite().getPage().findEditor(baseProvider) != null) {
									// editor already exists, no need to do this now
									file = null;
								}
							}
						}
						if (file != null) {
							// highlight the file
							StructuredSelection selection = new StructuredSelection(file);
							navigator.selectReveal(selection);
						}
					}
				}
			}
		}
	}

	/**
	 * Dispose of this editor - ensure all listeners are notified of the change
	 * 
	 * @see org.eclipse.ui.part.WorkbenchPart#dispose()
	 */
	@Override
	public void dispose() {
		disposed = true;
		if (resourceListener != null) {
			ResourcesPlugin.getWorkspace().removeResourceChangeListener(resourceListener);
		}
		getSite().setSelectionProvider(null);
		if (this.outlinePage != null) {
			this.removeSelectionChangedListener(this.outlinePage);
			this.outlinePage.removeSelectionChangedListener(this);
		}
		// if we were a duplicate - we should not impact the usage count
		if ((getDataProvider() != null) && !duplicate) {
			getDataProvider().decrementUseCount();
		}
		if ((getModel() != null) && !duplicate) {
			getModel().remove();
		}

		super.dispose();
	}

	/**
	 * If the tree view is requested - the outline page is lazily created from the data provider
	 */
	@Override
	public Object getAdapter(@SuppressWarnings("rawtypes") Class type) {
		if ((type == IContentOutlinePage.class) && (getEditorInput() instanceof ChartProxy || getEditorInput() instanceof GraphModel)) {
			GenericDataProvider provider = (getEditorInput() instanceof ChartProxy) ? ((ChartProxy) getEditorInput()).getCSVDataProvider() : ((GraphModel) getEditorInput())
					.getDataProvider();
			if (!(provider instanceof RemoteEditorInput)) {
				if (outlinePage == null) {
					outlinePage = new PAOutlinePage(this, provider);
					this.addSelectionChangedListener(outlinePage);
				}
				return outlinePage;
			}
		} else if (type == GraphicalViewer.class) {
			return graphicalViewer;
		} else if (type == ZoomManager.class) {
			return ((ScalableRootEditPart) graphicalViewer.getRootEditPart()).getZoomManager();
		}
		return super.getAdapter(type);
	}

	public int getSelectionCount() {
		if (getFigure() != null) {
			return ((StructuredSelection) getFigure().getSelection()).size();
		} else {
			return 0;
		}
	}

	/**
	 * Check if all selected
	 * 
	 * @return true if every primary column is selected
	 */
	public boolean allSelected() {
		if (getSelectionCount() == getModel().getPrimaryColumns().length) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Return the selected bar elements
	 */
	@Override
	public ISelection getSelection() {
		if (figure == null) {
			return new StructuredSelection();
		} else {
			return (StructuredSelection) getFigure().getSelection();
		}

	}

	/**
	 * Copy an image of the chart area to the clipboard
	 */
	public void copyToClipboard() {
		Clipboard clipboard = new Clipboard(viewer.getDisplay());
		Image image = new Image(viewer.getDisplay(), viewer.getClientArea());
		GC gc = new GC(viewer);
		gc.copyArea(image, 0, 0);
		gc.dispose();
		ImageTransfer transfer = ImageTransfer.getInstance();
		clipboard.setContents(new Object[] { image.getImageData() }, new Transfer[] { transfer });
		image.dispose();
		clipboard.dispose();

	}

	/**
	 * @return Returns the model.
	 */
	public GraphModel getModel() {
		return model;
	}

	/**
	 * @return Source data for this model
	 */
	public GenericDataProvider getDataProvider() {
		if (getModel() != null) {
			return getModel().getDataProvider();
		} else {
			return null;
		}
	}

	/**
	 * @return Returns the figure.
	 */
	public CommonHistogram getFigure() {
		if (figure == null && getModel() != null) {
			switch (getModel().getChartReference().getType()) {
			case HISTOGRAM:
			case COMPACT_HISTOGRAM:
				figure = new CommonHistogram(this, (Histogram) getModel(), viewer);
				break;
			case COMBINEDHISTOGRAMLINE:
				figure = new CombinedLineHistogram(this, (Histogram) getModel(), viewer);
				break;
			default:
				// no figure
				break;
			}
		}
		return figure;
	}

	/**
	 * Process the scroll event - this is done by retrieving the scale value.
	 * 
	 * @see org.eclipse.gef.MouseWheelHelper#handleMouseWheelScrolled(org.eclipse.swt.widgets.Event)
	 */
	@Override
	public void handleMouseWheelScrolled(Event event) {
		int factor = 51 - scale.getSelection();
		getFigure().setZoom(factor);
	}

	/**
	 * Initialise the viewer for this new model
	 * 
	 * @param parent
	 */
	private void initialise(Composite parent) {
		if (getModel() != null && !parent.isDisposed() && (getDataProvider() != null)) {
			if (!duplicate) {
				setPartName(getModel().getChartReference().getTitle());
				setContentDescription(getDataProvider().getAbridgedReference());
				// editor is displayed entirely in a single pane
				parent.setLayout(new FormLayout());
				basicSWT = new Canvas(parent, SWT.DOUBLE_BUFFERED);
				legendButton = new Button(basicSWT, SWT.PUSH);
				legendButton.setImage(legendImage);
				legendButton.setBounds(0, 0, iconSize, iconSize);
				legendButton.getAccessible().addAccessibleListener(new AccessibleAdapter() {
					public void getName(AccessibleEvent e) {
						e.result = Messages.getString("ChartEditor.Legend"); //$NON-NLS-1$
					}
				});
				legendButton.setToolTipText(Messages.getString("ChartEditor.Legend")); //$NON-NLS-1$
				final Menu menu = new Menu(parent.getShell(), SWT.POP_UP);
				if (getModel().getChartReference().getSpecificType() instanceof HistogramChartSpecificDefinitions) {
					// add primary columns
					for (ColumnDefinition column : ((HistogramChartSpecificDefinitions) getModel().getChartReference().getSpecificType())
							.getPrimaryReqts()) {
						MenuItem menuItem = new MenuItem(menu, SWT.PUSH);
						menuItem.setData(column);
						menuItem.setText(column.getLabel());
					}
					for (ColumnDefinition column : ((HistogramChartSpecificDefinitions) getModel().getChartReference().getSpecificType()).getSecondaryReqts()) {
						MenuItem menuItem = new MenuItem(menu, SWT.PUSH);
						menuItem.setData(column);
						menuItem.setText(column.getLabel());
					}
				}
				legendButton.addSelectionListener(new SelectionListener() {
					public void widgetDefaultSelected(SelectionEvent e) {
					}

					public void widgetSelected(SelectionEvent e) {
						Rectangle rect = legendButton.getBounds();
						Point pt = new Point(rect.x, rect.y + rect.height);
						pt = basicSWT.toDisplay(pt);
						menu.setLocation(pt.x, pt.y);
						menu.setVisible(true);
						// add the images - this is done dynamically on the
						// menu
						// show otherwise expensive graphics are reserved -
						// even
						// if the menu is never selected
						for (MenuItem menuItem : menu.getItems()) {
							menuItem.setImage(Column.getFor((ColumnDefinition) menuItem.getData()).getImage(basicSWT.getDisplay()));
						}
					}

				});
				FormData data = new FormData();
				data.height = iconSize;
				data.right = new FormAttachment(100);
				data.left = new FormAttachment(0);
				data.top = new FormAttachment(0);
				data.bottom = new FormAttachment(0, 100, iconSize);
				basicSWT.setLayoutData(data);
				basicSWT.setBackground(ColorConstants.white);
				basicSWT.pack();
				data = new FormData();
				data.bottom = new FormAttachment(100, 0);
				data.top = new FormAttachment(basicSWT, 0);
				data.left = new FormAttachment(0, 40);
				data.right = new FormAttachment(100, 0);
				graphicalViewer = new ScrollingGraphicalViewer();
				viewer = (FigureCanvas) graphicalViewer.createControl(parent);
				viewer.getViewport().setContentsTracksWidth(true);
				viewer.setLayoutData(data);
				viewer.setVerticalScrollBarVisibility(FigureCanvas.NEVER);
				getFigure().setMaximumSize(
						new Dimension(getModel().getPreferrerdPixelWidth() + getModel().getLeftMargin() + getModel().getRightMargin(), getModel().getPreferrerdPixelHeight()
								+ getModel().getTopMargin() + getModel().getBottomMargin()));
				getFigure().setPreferredSize(
						new Dimension(getModel().getPreferrerdPixelWidth() + getModel().getLeftMargin() + getModel().getRightMargin(), getSite().getShell().getBounds().height / 5));

				viewer.setContents(getFigure());
				// check to see if we have any additional buttons from the graph.
				Button[] buttons = getFigure().getAdditionalButtons(basicSWT);
				if (buttons != null && buttons.length > 0) {
					for (int i = 0; i < buttons.length; i++) {
						int offset = iconSize * i;
						buttons[i].setBounds(50 + offset, 0, iconSize, iconSize);
					}
				}
				data = new FormData();
				scale = new Scale(parent, SWT.VERTICAL);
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
				scale.setToolTipText(Messages.getString("ChartEditor.Resize")); //$NON-NLS-1$
				// don't need to deal with traversal
				scale.addListener(SWT.Traverse, new Listener() {

					public void handleEvent(Event event) {
						event.doit = true;

					}
				});
				// set the tab order
				parent.setTabList(new Control[] { basicSWT, viewer });

				viewer.addMouseWheelListener(new MouseWheelListener() {
					public void mouseScrolled(MouseEvent e) {
						scale.setSelection(scale.getSelection() - e.count);
						handleMouseWheelScrolled(null);
						scale.redraw();
					}
				});

				MenuManager menuManager = new MenuManager();
				Menu popUpMenu = menuManager.createContextMenu(graphicalViewer.getControl());
				viewer.setMenu(popUpMenu);
				getSite().registerContextMenu(menuManager, graphicalViewer);

				IAction action = new AllSelectionAction();
				((IEditorSite) getSite()).getActionBars().setGlobalActionHandler(ActionFactory.SELECT_ALL.getId(), action);

				action = new CopyAction();
				getEditorSite().getActionBars().setGlobalActionHandler(ActionFactory.COPY.getId(), action);
				getEditorSite().getActionBars().updateActionBars();

				viewer.addListener(SWT.Traverse, new Listener() {

					public void handleEvent(Event event) {
						event.doit = true;
					}
				});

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
						if (e.keyCode == SWT.CR) {
							// open the next chart (or chart editor)
							ChartSelectable column = getFigure().getFocusColumn();
							if (column != null) {
								barNodeDoubleClicked(column.getUniqueRecord());
							}
						} else {
							switch (e.keyCode) {
							// up and page up step the scale down
							case SWT.ARROW_UP:
							case SWT.PAGE_UP:
								int newSetting = scale.getSelection();
								if (scale.getSelection() > scale.getMinimum()) {
									newSetting--;
								}
								scale.setSelection(newSetting);
								getFigure().setZoom((scale.getMaximum() + 1) - newSetting);
								break;
							// down and page down step the scale up
							case SWT.ARROW_DOWN:
							case SWT.PAGE_DOWN:
								newSetting = scale.getSelection();
								if (scale.getSelection() < scale.getMaximum()) {
									newSetting++;
								}
								scale.setSelection(newSetting);
								getFigure().setZoom((scale.getMaximum() + 1) - newSetting);
								break;
							default:
								break;
							}
						}
					}

					public void keyReleased(KeyEvent e) {
						if ((e.stateMask & SWT.CTRL) != 0) {
							switch (e.character) {
							case '\u0001': // should use the key binding provider
											// service
								selectAll();
								break;
							case '\u0003': // should use the key binding provider
											// service
								copyToClipboard();
								break;
							default:
								getFigure().ctrlMode(e.keyCode);
							}

						} else if ((e.stateMask & SWT.SHIFT) != 0) {
							// retrieve the character
							@SuppressWarnings("unused")
							char character = e.character;
							// we can programatically do something with shift

							getFigure().shiftMode(e.keyCode);
						} else {
							getFigure().noModifierMode(e.keyCode);
						}
					}
				});

				parent.layout(true);
				if (getDataProvider() != null && getDataProvider() instanceof GenericDataProvider) {
					getDataProvider().incrementUseCount();
				}
				resourceListener = new PAResourceChangeListener(this, getDataProvider().getIFile().getLocation());
				ResourcesPlugin.getWorkspace().addResourceChangeListener(resourceListener);

			}
		}
	}

	/**
	 * This input is to be updated. Used when the chart already exists, but the user has requested it to be reopened
	 * 
	 * @param input
	 *            New model to be loaded
	 */
	public void updateInput(IEditorInput input) {
		if (input != null && !(isDisposed() == true)) {
			if (resourceListener != null) {
				ResourcesPlugin.getWorkspace().removeResourceChangeListener(resourceListener);
				resourceListener = null;
				getDataProvider().decrementUseCount();
			}
			this.setInput(input);
			this.model = (GraphModel) input;
			initialise(parent);
			// if we have an outline, update (if the data provider was given) it with the new source view
			if ((outlinePage != null) && (getDataProvider() != null)) {
				outlinePage.reinitialize(getDataProvider().getRootTreeElement());
			}
			// this will give the object focus as well as the tree
			this.setFocus();
		} else {
			// report the problem
			setContentDescription(Messages.getString("ChartEditor.NotAccessible")); //$NON-NLS-1$
			getSite().getPage().closeEditor(this, false);
		}
	}

	/**
	 * Apply a selection to the chart and update the status bar
	 * <p>
	 * This will also notify any selection listeners
	 */
	public void setSelection(final ISelection selection) {
		if (!((StructuredSelection) selection).isEmpty() && ((StructuredSelection) selection).getFirstElement() instanceof ChartSelectable) {
			getFigure().setSelection(selection);
			int size = ((StructuredSelection) selection).size();
			if (size == 1) {
				setStatusMessage(elementImage, ((ChartSelectable) ((StructuredSelection) selection).getFirstElement()).getUniqueRecord().getRelativeText());
			} else if (size > 1) {
				setStatusMessage(size + " " + Messages.getString("SheetEditor.ItemsSelected")); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} else if (!((StructuredSelection) selection).isEmpty() && ((StructuredSelection) selection).getFirstElement() instanceof IUniqueRecord) {
			getFigure().setSelection(selection);
			int size = ((StructuredSelection) selection).size();
			if (size == 1) {
				setStatusMessage(elementImage, ((IUniqueRecord) ((StructuredSelection) selection).getFirstElement()).getRelativeText());
			} else if (size > 1) {
				setStatusMessage(size + " " + Messages.getString("SheetEditor.ItemsSelected")); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} else if (!((StructuredSelection) selection).isEmpty() && ((StructuredSelection) selection).getFirstElement() instanceof TreeElement) {
			getFigure().setSelection(selection);
		}
		SelectionChangedEvent event = new SelectionChangedEvent(this, selection);
		for (final ISelectionChangedListener listener : listeners) {
			SafeRunner.run(new ISafeRunnable() {

				public void handleException(Throwable exception) {
					// listener failures are ignored
				}

				public void run() throws Exception {
					listener.selectionChanged(event);
				}
			});
		}
	}

	/**
	 * Select all of the graph data, and the outline page content if present
	 */
	public void selectAll() {
		figure.selectAll();
		setStatusMessage(figure.getItemCount() + " " + Messages.getString("SheetEditor.ItemsSelected")); //$NON-NLS-1$ //$NON-NLS-2$
		if (outlinePage != null) {
			outlinePage.selectAll();
		}
	}

	/**
	 * Sets the message to the Eclipse workbench status bar
	 */
	public void setStatusMessage(String message) {
		EditorHelper.setStatusInformationMesssage(this, message);
	}

	/**
	 * Sets the icon and message to the Eclipse workbench status bar
	 */
	protected void setStatusMessage(Image image, String message) {
		EditorHelper.setStatusInformationMesssage(image, this, message);
	}

	/**
	 * Get called from the outline page and update accordingly
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		setSelection(event.getSelection());
	}

	/**
	 * @return Whether the editor has been disposed.
	 */
	private boolean isDisposed() {
		return disposed;
	}

	public void forceRepaint() {
		if (viewer != null) {
			figure.repaint();
			Debug.event(logger, ChartEditor.class.getName(), "forceRepaint"); //$NON-NLS-1$
		}
	}

	/**
	 * Checks whether the editor is determined to be compact
	 * 
	 * @return True if the chart type is a compact histogram
	 */
	public boolean isCompact() {
		return model.getChartReference().getType().equals(com.ibm.cics.pa.model.ChartType.COMPACT_HISTOGRAM);
	}

	/**
	 * Always select all, regardless of the page you're on
	 */
	public class AllSelectionAction extends Action implements IAction {

		/**
		 * @see org.eclipse.jface.action.IAction#getId()
		 */
		@Override
		public String getId() {
			return ActionFactory.SELECT_ALL.getId();
		}

		/**
		 * @see org.eclipse.jface.action.IAction#getActionDefinitionId()
		 */
		@Override
		public String getActionDefinitionId() {
			return ActionFactory.SELECT_ALL.getId();
		}

		/**
		 * Selects all of the chart content
		 * 
		 * @see org.eclipse.jface.action.Action#run()
		 */
		@Override
		public void run() {
			selectAll();
		}
	}

	/**
	 * Perform the copy
	 */
	public class CopyAction extends Action implements IAction {

		/**
		 * @see org.eclipse.jface.action.IAction#getId()
		 */
		@Override
		public String getId() {
			return ActionFactory.COPY.getId();
		}

		/**
		 * @see org.eclipse.jface.action.IAction#getActionDefinitionId()
		 */
		@Override
		public String getActionDefinitionId() {
			return ActionFactory.COPY.getId();
		}

		/**
		 * Copies the chart image to the clipboard
		 * 
		 * @see org.eclipse.jface.action.Action#run()
		 */
		@Override
		public void run() {
			copyToClipboard();
		}
	}

}
