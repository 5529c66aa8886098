/*
 * Builds the master side of a form editor page that shows region types and regions in one tree,
 * with add and remove buttons, a context menu and a small section toolbar. The tree's top level is
 * computed from three EMF models (regions, region types, and the links between them), and each
 * created region type's children are the regions linked to it. `createMasterPart` must run before
 * `bindValues`: it builds the viewer and the computed enablement values. `bindValues` then stores
 * the editing domain, sets the tree input and fills the observable lists that the add handlers and
 * dialogs use. Selecting a row chooses a details page through `registerPages`.
 */
package com.ibm.cics.platform.ui.internal.editor;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.views.LayoutFactory;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.management.ui.internal.editor.AttributeWidgetMap;
import com.ibm.cics.management.ui.internal.editor.IBoundPart;
import com.ibm.cics.management.ui.internal.editor.ManagementPage;
import com.ibm.cics.management.ui.util.SortAction;
import com.ibm.cics.platform.model.regions.Region;
import com.ibm.cics.platform.model.regions.RegionsPackage;
import com.ibm.cics.platform.model.regiontypelinks.RegionLink;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage;
import com.ibm.cics.platform.model.regiontypes.DocumentRoot;
import com.ibm.cics.platform.model.regiontypes.RegionType;
import com.ibm.cics.platform.model.regiontypes.RegionTypesPackage;
import com.ibm.cics.platform.ui.internal.Messages;
import com.ibm.cics.platform.ui.internal.wizard.AddRegionTypeDialog;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.common.CommandException;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.observable.IObservable;
import org.eclipse.core.databinding.observable.list.ComputedList;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.masterdetail.IObservableFactory;
import org.eclipse.core.databinding.observable.value.ComputedValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.jface.databinding.viewers.IViewerObservableList;
import org.eclipse.jface.databinding.viewers.ObservableListTreeContentProvider;
import org.eclipse.jface.databinding.viewers.TreeStructureAdvisor;
import org.eclipse.jface.databinding.viewers.ViewersObservables;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.PixelConverter;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IWorkbenchCommandConstants;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.DetailsPart;
import org.eclipse.ui.forms.IDetailsPage;
import org.eclipse.ui.forms.IDetailsPageProvider;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.MasterDetailsBlock;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.handlers.IHandlerService;

public class RegionTypesMasterDetailsBlock extends MasterDetailsBlock {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 "
			+ "(c) Copyright Example Corp. 2013, 2014 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
			+ "Schedule Contract with Example Corp.";

	/**
	 * Tree built in createMasterPart; its input is set only in bindValues, and the add dialogs
	 * reuse it to select what they created.
	 */
	TreeViewer regionTypesViewer;

	private Button addRegionTypeButton;
	private Button addRegionButton;
	private Button removeButton;
	private IAction addRegionAction;
	private IAction addRegionTypeAction;
	private IAction removeAction;

	private final static Debug DEBUG = new Debug(RegionTypesMasterDetailsBlock.class);
	protected RegionTypesPage regionTypesPage;
	/**
	 * Observable lists over the three models, all assigned in bindValues; the add handlers read
	 * them, so they stay null until binding has happened.
	 */
	private IObservableList regionTypesList;
	private IObservableList regionLinksList;
	private IObservableList regionsList;
	/**
	 * Observes the tree selection. The tree is created with SWT.SINGLE, so this list holds at most
	 * one element.
	 */
	private IViewerObservableList multiSelection;
	/* This really exists to determine if we have removes to do */
	private IObservableValue nonEmptySelectionValue;
	/* Used to enable/disable the Add Region button */
	private IObservableValue singleCreatedRegionTypeSelectedValue;
	/**
	 * Editing domain received in bindValues. The content provider's factory and
	 * launchNewRegionDialog both build commands against it.
	 */
	private EditingDomain domain;

	public RegionTypesMasterDetailsBlock(RegionTypesPage page) {
		regionTypesPage = page;
	}

	/**
	 * Creates the section, the tree with its observable content provider, the button column, the
	 * computed enablement values, the context menu and the toolbar, in that order. The computed
	 * values must exist before bindValues binds them to the buttons.
	 */
	protected void createMasterPart(final IManagedForm managedForm, Composite parent) {
		FormToolkit toolkit = managedForm.getToolkit();
		final SectionPart spart = new RegionTypesSectionPart(parent, toolkit, Section.TITLE_BAR | Section.DESCRIPTION);
		managedForm.addPart(spart);
		Section section = spart.getSection();
		section.setText(Messages.RegionTypesMasterDetailsBlock_title);
		section.setDescription(Messages.RegionTypesMasterDetailsBlock_description);
		section.setLayout(LayoutFactory.createClearGridLayout(false, 1));
		section.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		Composite client = toolkit.createComposite(section);
		section.setClient(client);

		client.setLayout(LayoutFactory.createSectionClientGridLayout(false, 2));

		Tree tree;
		regionTypesViewer = new TreeViewer(tree = toolkit.createTree(client, SWT.SINGLE));
		regionTypesViewer.setUseHashlookup(true);
		// Height hint 0 stops the tree from asking for its full preferred height, so it fills
		// whatever space the grabbed cell gets.
		tree.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(-1, 0).create());
		regionTypesViewer.setLabelProvider(new RegionTypeMasterDetailsLabelProvider(regionTypesPage));
		regionTypesViewer.setContentProvider(new AdapterFactoryObservableListTreeContentProvider(
				new IObservableFactory() {
					@Override
					public IObservable createObservable(Object target) {
						if (target instanceof DocumentRoot) {
							// These lists are read inside the ComputedList below, so any change to
							// region types, regions or links recomputes the top level of the tree.
							final IObservableList regionTypesList = EMFEditProperties
									.list(domain, FeaturePath.fromList(new EStructuralFeature[] {
											RegionTypesPackage.Literals.DOCUMENT_ROOT__REGION_TYPES,
											RegionTypesPackage.Literals.REGION_TYPES__REGION_TYPE
									})).observe(target);

							final IObservableList regionsList = EMFEditProperties
									.list(domain, FeaturePath.fromList(new EStructuralFeature[] {
											RegionsPackage.Literals.DOCUMENT_ROOT__REGIONS,
													RegionsPackage.Literals.REGIONS__REGION
									})).observe(regionTypesPage.getPlatformEditor().getRegionsDocRoot());

							final IObservableList regionTypeLinksList = EMFEditProperties
									.list(domain, FeaturePath
											.fromList(new EStructuralFeature[] {
													RegionTypeLinksPackage.Literals.DOCUMENT_ROOT__REGION_TYPE_LINKS,
													RegionTypeLinksPackage.Literals.REGION_TYPE_LINKS__REGION_LINK })).observe(
															regionTypesPage.getPlatformEditor().getRegionTypeLinksDocRoot());

							return new ComputedList(Object.class) {
								@Override
								protected List<Object> calculate() {
									List<Object> tempList = new ArrayList<Object>();

									/* Add any existing regions which don't have a linked region type */
									for (Object regionObject : regionsList) {
										if (regionObject instanceof Region) {
											Region region = (Region) regionObject;
											String regionID = region.getId();
											// Regions without an id are always listed
											if (regionID == null) {
												tempList.add(region);
											}
											else {
												boolean linked = false;
												/* Find out if any region type links have the region held */
												for (Object regionTypeLinkObject : regionTypeLinksList) {
													if (regionTypeLinkObject instanceof RegionLink) {
														RegionLink regionLink = (RegionLink) regionTypeLinkObject;
														Region regionReference = regionLink.getRegionReference();
														if (regionReference != null &&
																regionReference == region)
														{
															/* Some region type references the region */
															linked = true;
															break;
														}
													}
												}

												/* No region type has the region, add it to the list */
												if (!linked) {
													tempList.add(region);
												}
											}
										}
									}

									/* Below the unlinked regions add the existing list of region types */
									tempList.addAll(regionTypesList);

									return tempList;
								}
							};
						}
						/* The region types list should have the regions in it */
						else if (target instanceof RegionType) {
							final RegionType regionType = (RegionType) target;
							if (regionType.isCreate()) {
								final com.ibm.cics.platform.model.regiontypelinks.DocumentRoot regionTypeLinksDocRoot =
										regionTypesPage.getPlatformEditor().getRegionTypeLinksDocRoot();

								final com.ibm.cics.platform.model.regions.DocumentRoot regionsDocRoot =
										regionTypesPage.getPlatformEditor().getRegionsDocRoot();

								final IObservableList allLinks = EMFEditProperties.list(domain, FeaturePath
										.fromList(new EStructuralFeature[] {
												RegionTypeLinksPackage.Literals.DOCUMENT_ROOT__REGION_TYPE_LINKS,
												RegionTypeLinksPackage.Literals.REGION_TYPE_LINKS__REGION_LINK
										})).observe(regionTypeLinksDocRoot);

								final IObservableList allRegions = EMFEditProperties.list(domain,
										FeaturePath.fromList(new EStructuralFeature[] {
												RegionsPackage.Literals.DOCUMENT_ROOT__REGIONS,
												RegionsPackage.Literals.REGIONS__REGION
										})).observe(regionsDocRoot);

								return new ComputedList(Region.class) {
									@Override
									protected List<Region> calculate() {
										List<Region> list = new ArrayList<Region>();
										for (Object regionLinkObject : allLinks) {
											if (regionLinkObject instanceof RegionLink) {
												RegionLink regionLink = (RegionLink) regionLinkObject;
												RegionType regionTypeReference = regionLink.getRegionTypeReference();
												if (regionTypeReference != null && regionTypeReference == regionType) {
													/* Iterate all regions looking for the one in consideration, and call add
												 	on that */
													for (Object regionObject : allRegions) {
														if (regionObject instanceof Region) {
															Region region = (Region) regionObject;
															Region regionReference = regionLink.getRegionReference();
															if (regionReference != null && regionReference == region) {
																list.add(region);
															}
														}
													}
												}
											}
										}

										return list;
									}
								};
							}
						}

						return null;
					}
				}, null, regionTypesPage.getPlatformEditor().getAdapterFactory()));
		// Every selection change goes to the managed form so the details part can switch page. The
		// editor's own selection is updated only while the tree has focus, so a selection set by
		// code (setFormInput, after a dialog) does not push into the editor.
		regionTypesViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				managedForm.fireSelectionChanged(spart, regionTypesViewer.getSelection());
				if (regionTypesViewer.getControl().isFocusControl()) {
					/* Our viewer has the focus so set the selection */
					regionTypesPage.getManagementEditor().setSelection(event.getSelection());
				}
			}
		});
		// Double-click or Enter toggles the opened row by one level instead of opening an editor.
		regionTypesViewer.addOpenListener(new IOpenListener() {
			public void open(OpenEvent event) {
				ISelection selection = event.getSelection();
				if (selection instanceof TreeSelection) {
					TreeSelection treeSelection = (TreeSelection) selection;
					/* Toggle the expansion of each selected path by one level */
					for (TreePath path : treeSelection.getPaths()) {
						if (regionTypesViewer.getExpandedState(path)) {
							regionTypesViewer.collapseToLevel(path, 1);
						}
						else {
							regionTypesViewer.expandToLevel(path, 1);
						}
					}
				}
			}
		});

		multiSelection = ViewersObservables.observeMultiSelection(regionTypesViewer);

		Composite buttonContainer = toolkit.createComposite(client);
		buttonContainer.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.GRAB_VERTICAL));
		buttonContainer.setLayout(GridLayoutFactory.fillDefaults().create());
		addRegionTypeButton = createButton(Messages.RegionTypesMasterDetailsBlock_addRegionTypeButton, toolkit,
				buttonContainer);
		addRegionTypeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleAddRegionType();
			}
		});

		addRegionButton = createButton(Messages.RegionTypesMasterDetailsBlock_addRegionButton, toolkit, buttonContainer);
		addRegionButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleAddRegion();
			}
		});

		removeButton = createButton(Messages.RegionTypesMasterDetailsBlock_removeButton, toolkit, buttonContainer);
		removeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleRemove();
			}
		});

		/* Has anything been selected? */
		nonEmptySelectionValue = new ComputedValue(boolean.class) {
			protected Object calculate() {
				return !multiSelection.isEmpty();
			}
		};

		/* Should the add region button be enabled? */
		singleCreatedRegionTypeSelectedValue = new ComputedValue(boolean.class) {
			protected Object calculate() {
				if (multiSelection.size() != 1) {
					return false;
				}
				Object object = multiSelection.get(0);
				if (!(object instanceof RegionType)) {
					return false;
				}
				RegionType regionType = (RegionType) object;
				return regionType.isCreate();
			}
		};
		
		fillViewerContextMenu(tree);

		/* Ask for a border around the client composite */
		client.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		toolkit.paintBordersFor(client);
		
		createSectionToolbar(section, toolkit);

	}

	/**
	 * Remove has no logic of its own: it runs the workbench Delete command, so whichever delete
	 * handler is active for the page does the work. If the site supplies no handler service,
	 * nothing happens. A CommandException is logged and not rethrown.
	 */
	private void handleRemove() {
		DEBUG.enter("handleRemove");
		Object service = regionTypesPage.getSite().getService(IHandlerService.class);

		if (service != null) {
			if (service instanceof IHandlerService) {
				IHandlerService handlerService = (IHandlerService) service;
				try {
					/* Delegate to the workbench delete command */
					handlerService.executeCommand(IWorkbenchCommandConstants.EDIT_DELETE, null);
				}
				catch (CommandException e) {
					DEBUG.error("handleRemove", e);
				}
			}
		}

		DEBUG.exit("handleRemove");
	}

	/**
	 * Passes the observable region types list from bindValues, so the new type is added through
	 * the editing domain and shows up in the tree.
	 */
	protected void handleAddRegionType() {
		launchNewRegionTypeDialog(regionTypesPage.getSite().getShell(), regionTypesList);
	}

	/**
	 * Checks only that one region type is selected. The isCreate requirement comes from the
	 * button's binding and the context menu's check on singleCreatedRegionTypeSelectedValue.
	 */
	protected void handleAddRegion() {
		if (multiSelection.size() == 1) {
			Object object = multiSelection.get(0);
			if (object instanceof RegionType) {
				RegionType regionType = (RegionType) object;
				launchNewRegionDialog(regionTypesPage.getSite().getShell(), regionType, regionsList, regionLinksList);
			}
		}

	}

	/**
	 * Chooses a details page by the kind of the selected element. Each key is a private identity
	 * object, so equals compares references. Created and adopted region types get separate pages.
	 * Any other object yields a null key.
	 */
	protected void registerPages(DetailsPart detailsPart) {
		detailsPart.setPageProvider(new IDetailsPageProvider() {
			private final Object ADOPTED_REGION_TYPE_KEY = new Object();
			private final Object CREATED_REGION_TYPE_KEY = new Object();
			private final Object REGION_KEY = new Object();

			public Object getPageKey(Object object) {
				if (object instanceof RegionType) {
					if (((RegionType) object).isCreate()) {
						return CREATED_REGION_TYPE_KEY;
					}
					else {
						return ADOPTED_REGION_TYPE_KEY;
					}
				}
				else if (object instanceof Region) {
					return REGION_KEY;
				}

				return null;
			}

			// Called with one of the keys from getPageKey. Each call builds a new page that gets
			// this block, so a page can reach the viewer and the details part.
			public IDetailsPage getPage(Object key) {
				if (key.equals(ADOPTED_REGION_TYPE_KEY)) {
					return new AdoptedRegionTypeDetailsPage(RegionTypesMasterDetailsBlock.this);
				}
				else if (key.equals(CREATED_REGION_TYPE_KEY)) {
					return new CreatedRegionTypeDetailsPage(RegionTypesMasterDetailsBlock.this);
				}
				else if (key.equals(REGION_KEY)) {
					return new RegionDetailsPage(RegionTypesMasterDetailsBlock.this);
				}

				return null;
			}
		});
	}

	/**
	 * Left empty because the sort, expand and collapse buttons are placed on the section itself by
	 * createSectionToolbar.
	 */
	protected void createToolBarActions(IManagedForm managedForm) {
		/* Nothing to do */

	}

	/**
	 * Makes a push button at least the standard dialog button width. If the dialog-unit width
	 * converts to 80 pixels but the label needs 95, the width hint becomes 95; a shorter label
	 * still gets 80.
	 */
	private Button createButton(String label, FormToolkit toolkit, Composite parent) {
		Button button = toolkit.createButton(parent, label, SWT.PUSH);
		GridData gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL
				| GridData.VERTICAL_ALIGN_BEGINNING);
		button.setLayoutData(gd);
		button.setFont(JFaceResources.getDialogFont());
		PixelConverter converter = new PixelConverter(button);
		int widthHint = converter.convertHorizontalDLUsToPixels(IDialogConstants.BUTTON_WIDTH);
		gd.widthHint = Math.max(widthHint, button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);

		return button;
	}

	/**
	 * Section part that takes part in the editor's binding through IBoundPart. The editor calls
	 * bindValues to connect the tree to the models, and setFormInput to reveal an element chosen
	 * elsewhere.
	 */
	private class RegionTypesSectionPart extends SectionPart implements IBoundPart {
		public RegionTypesSectionPart(Composite parent, FormToolkit toolkit, int style) {
			super(parent, toolkit, style);
		}

		@Override
		public void bindValues(EditingDomain domain, AttributeWidgetMap attributeWidgetMap, DataBindingContext ctx) {
			// The domain must be stored before setInput. Setting the input makes the content
			// provider call the factory, which builds EMFEditProperties lists from this field.
			RegionTypesMasterDetailsBlock.this.domain = domain;

			/* Get the region types doc root */
			DocumentRoot regionTypesDocRoot = regionTypesPage.getPlatformEditor().getRegionTypesDocRoot();
			regionTypesViewer.setInput(regionTypesDocRoot);

			regionTypesList = EMFEditProperties.list(domain,
					FeaturePath.fromList(new EStructuralFeature[] {
							RegionTypesPackage.Literals.DOCUMENT_ROOT__REGION_TYPES,
							RegionTypesPackage.Literals.REGION_TYPES__REGION_TYPE
					})).observe(regionTypesDocRoot);

			/* The region links list is for iterating over regions */
			com.ibm.cics.platform.model.regiontypelinks.DocumentRoot regionTypeLinksDocRoot =
					regionTypesPage.getPlatformEditor().getRegionTypeLinksDocRoot();
			regionLinksList = EMFEditProperties
					.list(domain, FeaturePath.fromList(new EStructuralFeature[] {
							RegionTypeLinksPackage.Literals.DOCUMENT_ROOT__REGION_TYPE_LINKS,
							RegionTypeLinksPackage.Literals.REGION_TYPE_LINKS__REGION_LINK
					})).observe(regionTypeLinksDocRoot);

			/* The regions list is for associating links to actual regions */
			com.ibm.cics.platform.model.regions.DocumentRoot regionsDocRoot =
					regionTypesPage.getPlatformEditor().getRegionsDocRoot();
			regionsList = EMFEditProperties
					.list(domain, FeaturePath.fromList(new EStructuralFeature[] {
							RegionsPackage.Literals.DOCUMENT_ROOT__REGIONS,
							RegionsPackage.Literals.REGIONS__REGION
					})).observe(regionsDocRoot);

			// Remove and Add Region follow the computed selection values. Add Region Type is never
			// bound, so it stays enabled.
			ctx.bindValue(
					WidgetProperties.enabled().observe(removeButton),
					nonEmptySelectionValue);

			ctx.bindValue(WidgetProperties.enabled().observe(addRegionButton), singleCreatedRegionTypeSelectedValue);
		}

		@Override
		public boolean setFormInput(Object input) {
			if ((input instanceof RegionType) || (input instanceof Region)) {
				regionTypesViewer.setSelection(new StructuredSelection(input), true);
				return !regionTypesViewer.getSelection().isEmpty();
			}
			else if (input instanceof com.ibm.cics.platform.model.platform.RegionType) {
				com.ibm.cics.platform.model.platform.RegionType inputRegionType =
						(com.ibm.cics.platform.model.platform.RegionType) input;
				for (Object regionTypeObject : regionTypesList) {
					if (regionTypeObject instanceof RegionType) {
						RegionType regionType = (RegionType) regionTypeObject;
						if (inputRegionType.getName() != null &&
								inputRegionType.getName().equals(regionType.getName())) {
							regionTypesViewer.setSelection(new StructuredSelection(regionType), true);
							return !regionTypesViewer.getSelection().isEmpty();
						}
					}
				}
			}
			return false;

		}

	}

	/**
	 * One-column form grid for the block's parent.
	 */
	protected void applyLayout(Composite parent) {
		parent.setLayout(LayoutFactory.createFormGridLayout(false, 1));
	}

	/* Takes labels from the EMF adapter factory and the tree structure from observable lists */
	public class AdapterFactoryObservableListTreeContentProvider extends AdapterFactoryContentProvider {
		protected AdapterFactory adapterFactory;

		protected ObservableListTreeContentProvider observableContentProvider;

		public AdapterFactoryObservableListTreeContentProvider(IObservableFactory listFactory,
				TreeStructureAdvisor structureAdvisor, AdapterFactory adapterFactory) {
			super(adapterFactory);
			this.adapterFactory = adapterFactory;
			observableContentProvider = new ObservableListTreeContentProvider(listFactory, structureAdvisor);
		}

		public Object[] getElements(Object object) {
			return observableContentProvider.getElements(object);
		}

		public Object[] getChildren(Object object) {
			return observableContentProvider.getChildren(object);
		}

		public boolean hasChildren(Object object) {
			return observableContentProvider.hasChildren(object);
		}

		public Object getParent(Object object) {
			return observableContentProvider.getParent(object);
		}

		public void dispose() {
			observableContentProvider.dispose();
			super.dispose();
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			observableContentProvider.inputChanged(viewer, oldInput, newInput);
			super.inputChanged(viewer, oldInput, newInput);
		}
	}


	/**
	 * The toolbar sits in the section's title area and gets sort, expand-all and collapse-all
	 * buttons. The hand cursor is an SWT resource created here, so the toolbar's dispose listener
	 * frees it.
	 */
	private void createSectionToolbar(Section section, FormToolkit toolkit) {
		ToolBarManager toolBarManager = new ToolBarManager(SWT.FLAT);
		ToolBar toolbar = toolBarManager.createControl(section);
		final Cursor handCursor = new Cursor(Display.getCurrent(), SWT.CURSOR_HAND);
		toolbar.setCursor(handCursor);
		// Cursor needs to be explicitly disposed
		toolbar.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				if ((handCursor != null) && (!handCursor.isDisposed())) {
					handCursor.dispose();
				}
			}
		});

		toolBarManager.add(new SortAction(regionTypesViewer));
		toolBarManager.add(new ExpandAction(regionTypesViewer));
		toolBarManager.add(new CollapseAction(regionTypesViewer));

		toolBarManager.update(true);

		section.setTextClient(toolbar);

	}

	/**
	 * Collapses the whole tree. It uses the workbench's shared collapse-all image.
	 */
	private class CollapseAction extends Action {

		private TreeViewer viewer;

		CollapseAction(TreeViewer viewer) {
			super(Messages.RegionTypesMasterDetailsBlock_collapseAllAction, AS_PUSH_BUTTON);
			setEnabled(true);
			setToolTipText(getText());
			setImageDescriptor(PlatformUI.getWorkbench().getSharedImages()
					.getImageDescriptor("IMG_ELCL_COLLAPSEALL")); //$NON-NLS-1$
			this.viewer = viewer;
		}

		public void run() {
			viewer.collapseAll();
		}
	}

	/**
	 * Expands every level of the tree, not just one level as the open listener does.
	 */
	private class ExpandAction extends Action {

		private TreeViewer viewer;

		ExpandAction(TreeViewer viewer) {
			super(Messages.RegionTypesMasterDetailsBlock_expandAllAction, AS_PUSH_BUTTON);
			setEnabled(true);
			setToolTipText(getText());
			setImageDescriptor(Activator.IMGD_EXPAND_ALL);
			this.viewer = viewer;
		}

		public void run() {
			viewer.expandAll();
		}
	}
	/**
	 * Shows the add dialog with the current types, and on OK appends the new type to the given
	 * list and selects it in the tree. The shell and list must be non-null, checked with Assert.
	 * The dialog's return code is passed back either way.
	 */
	public int launchNewRegionTypeDialog(Shell shell, List<RegionType> regionTypes) {
		DEBUG.enter("launchNewRegionTypeDialog", shell, regionTypes);
		try {
			Assert.isNotNull(shell);
			Assert.isNotNull(regionTypes);
			AddRegionTypeDialog dialog = new AddRegionTypeDialog(shell, regionTypes);
			int rc = dialog.open();
			if (rc == Window.OK) {
				DEBUG.event("launchNewRegionTypeDialog", "dialog OK.");
				RegionType newRegionType = dialog.getRegionType();
				regionTypes.add(newRegionType);

				/* Also set the selection - should be ok here */
				regionTypesViewer.setSelection(new StructuredSelection(dialog.getRegionType()));
			}

			return rc;
		}
		finally {
			DEBUG.exit("launchNewRegionTypeDialog", regionTypes);
		}

	}

	/**
	 * Same dialog flow without a block instance, so it cannot select the result. The caller's list
	 * decides how the add is recorded.
	 */
	public static int externalLaunchNewRegionTypeDialog(Shell shell, List<RegionType> regionTypes) {
		DEBUG.enter("externalLaunchNewRegionTypeDialog", shell, regionTypes);
		try {
			Assert.isNotNull(shell);
			Assert.isNotNull(regionTypes);
			AddRegionTypeDialog dialog = new AddRegionTypeDialog(shell, regionTypes);
			int rc = dialog.open();
			if (rc == Window.OK) {
				DEBUG.event("externalLaunchNewRegionTypeDialog", "dialog OK.");
				RegionType newRegionType = dialog.getRegionType();
				regionTypes.add(newRegionType);
			}

			return rc;
		}
		finally {
			DEBUG.exit("externalLaunchNewRegionTypeDialog", regionTypes);
		}

	}

	/**
	 * On OK, adds the new region and its link to the two models in one CompoundCommand on the
	 * domain's command stack. One undo then removes both, and the tree recomputes once both exist,
	 * so the new region appears under its type. The region and link come from the dialog. The
	 * regions and regionLinks arguments are only checked for null and logged.
	 */
	public int launchNewRegionDialog(Shell shell, RegionType regionType, List<Region> regions,
			List<RegionLink> regionLinks)
	{
		DEBUG.enter("launchNewRegionDialog", shell, regions, regionLinks);
		try {
			/* Check assumptions */
			Assert.isNotNull(shell);
			Assert.isNotNull(regionType);
			Assert.isNotNull(regions);
			Assert.isNotNull(regionLinks);

			AddRegionDialog dialog = new AddRegionDialog(shell, regionType, regions);
			int rc = dialog.open();
			if (rc == Window.OK) {
				DEBUG.event("launchNewRegionDialog", "dialog OK.");

				CompoundCommand compoundCommand = new CompoundCommand();
				compoundCommand.append(new AddCommand(domain,
						regionTypesPage.getPlatformEditor().getRegionsDocRoot().getRegions().getRegion(),
						dialog.getRegion()));
				compoundCommand.append(new AddCommand(domain,
						regionTypesPage.getPlatformEditor().getRegionTypeLinksDocRoot().getRegionTypeLinks().getRegionLink(),
						dialog.getRegionLink()));

				domain.getCommandStack().execute(compoundCommand);

				/* Also set the selection - should be ok here */
				regionTypesViewer.setSelection(new StructuredSelection(dialog.getRegion()));
			}

			return rc;
		}
		finally {
			DEBUG.exit("launchNewRegionDialog", regions);
		}

	}
	
		/**
		 * The listener rebuilds the menu each time it opens. Add Region is offered only when
		 * singleCreatedRegionTypeSelectedValue is true, and Remove only when something is
		 * selected. The "additions" marker at the end is where other contributions can go. The
		 * action fields come from makeActions, which must have run before the menu first shows.
		 */
		private void fillViewerContextMenu(Control control) {
			ManagementPage.fillContextMenu(control,
			new IMenuListener() {
				public void menuAboutToShow(IMenuManager manager) {
					manager.add(addRegionTypeAction);
					
					if(singleCreatedRegionTypeSelectedValue!= null) {
						 Object regionTypeSelectedValue = singleCreatedRegionTypeSelectedValue.getValue();
						 if(regionTypeSelectedValue instanceof Boolean) {
							 boolean selected = (((Boolean) regionTypeSelectedValue)).booleanValue();
							 if(selected){
								 manager.add(addRegionAction);								 
							 }
						 }
					}		
					manager.add(new Separator());
					if(nonEmptySelectionValue!= null) {
						 Object emptyValue = nonEmptySelectionValue.getValue();
						 if(emptyValue instanceof Boolean) {
							 boolean enabled = (((Boolean) emptyValue)).booleanValue();
							 if(enabled){
								 manager.add(removeAction);								 
							 }
						 }
					}		
					manager.add(new Separator());
					manager.add(new GroupMarker("additions")); //$NON-NLS-1$
				}
			});
		}
		
		
		/**
		 * Creates the three context menu actions. Each one calls the same handler as its button,
		 * so menu and buttons behave the same.
		 */
		public void makeActions() {
			addRegionAction = new Action(Messages.RegionTypesMasterDetailsBlock_addRegionButton){
				public void run() {
					handleAddRegion();
				}
			};
			addRegionTypeAction = new Action(Messages.RegionTypesMasterDetailsBlock_addRegionTypeButton){
				public void run() {
					handleAddRegionType();
				}
			};
			removeAction = new Action(Messages.RegionTypesMasterDetailsBlock_removeButton){
				public void run() {
					handleRemove();
				}
			};
		}

		/**
		 * Gives same-package code access to the block's inherited details part.
		 */
		DetailsPart getDetailsPart() {
			return detailsPart;
		}
}
