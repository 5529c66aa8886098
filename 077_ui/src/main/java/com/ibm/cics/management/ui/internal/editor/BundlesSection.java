/*
 * Builds an editor form section that shows the CICS bundles of a management document as a
 * multi-select table, with Add and Remove buttons, a context menu, a sort toolbar and double-click
 * opening of a bundle's manifest. The table's input is a WritableList that bindValues binds
 * two-way, through the EMF editing domain, to the bundle list of the document root given by
 * setBundlesDocRoot. createClient must run before bindValues, which uses the list, viewer, remove
 * button and selection value created there. Adding offers only workspace bundle projects not
 * already listed, and non-platform sections reject the whole selection if any chosen project has
 * policy system rules.
 */
package com.ibm.cics.management.ui.internal.editor;

import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.core.BundleProjectService;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.bundle.core.build.BundleProjectBuilder;
import com.ibm.cics.bundle.core.policy.PolicyBundleHelper;
import com.ibm.cics.bundle.core.policy.PolicyBundleSystemRules;
import com.ibm.cics.bundle.ui.CICSBundleProjectLabelProvider;
import com.ibm.cics.bundle.ui.ErrorPolicySystemRuleDialog;
import com.ibm.cics.bundle.ui.NewCICSBundleProjectWizard;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.eclipse.common.ViewerProperties;
import com.ibm.cics.core.eclipse.common.WidgetProperties;
import com.ibm.cics.core.ui.views.LayoutFactory;
import com.ibm.cics.management.core.project.ManagementUtilities;
import com.ibm.cics.management.model.bundlelist.BundlelistPackage;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.management.model.bundlelist.DocumentRoot;
import com.ibm.cics.management.ui.Messages;
import com.ibm.cics.management.ui.util.SortAction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.list.WritableList;
import org.eclipse.core.databinding.observable.value.ComputedValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.databinding.fieldassist.ControlDecorationSupport;
import org.eclipse.jface.databinding.viewers.IViewerObservableList;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.PixelConverter;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchWizard;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.wizards.IWizardDescriptor;
import org.eclipse.ui.wizards.IWizardRegistry;

/**
 * Abstract class representing a list of CICS bundles.
 */
public abstract class BundlesSection extends ManagementSection implements IBoundPart {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013, 2015 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with Example Corp."; //$NON-NLS-1$
	
    /**
     * Tracer keyed on this class; the anonymous actions and dialogs below also log their entry,
     * exit and errors through it.
     */
    static final Debug DEBUG = new Debug(BundlesSection.class);
    
	/**
	 * Created and registered with the workspace in createClient; dispose removes it only when set,
	 * so disposing before createClient leaves the workspace untouched.
	 */
	private IResourceChangeListener bundleSectionResourceChangeListener;
	TableViewer bundlesViewer;
    private IAction addAction;
    private IAction openBundleAction;
    private IAction removeAction;
	/**
	 * Observes the table's current selection; handleRemoveBundle removes exactly these elements
	 * and nonEmptySelectionValue derives the Remove button's enabled state from it.
	 */
	private IViewerObservableList multiSelection;
	private IObservableValue nonEmptySelectionValue;
	/**
	 * The table's input; once bindValues binds it to the document, changes made here reach the
	 * model and model changes show here.
	 */
	IObservableList bundlesList;
	/**
	 * When true, handleAddBundle skips the policy system rule check and adds every converted
	 * bundle.
	 */
	final boolean isPlatform;
	/**
	 * Rebuilt on every handleAddBundle call; kept as a field so the busy-indicator Runnable can
	 * configure it.
	 */
	ElementListSelectionDialog selectionDialog;
    
    Button addButton;
    Button removeButton;
  
    /**
     * @return An unmodifiable view of the list of bundles
     */
    public List<?> getBundlesList() {
    	// Callers may read the entries but cannot change them; edits must go through the section
    	// so the binding sees them.
    	return Collections.unmodifiableList(bundlesList);
    }
    
    /**
     * Resolves a CICSBundle entry to a workspace bundle project and opens that project's manifest
     * in its editor; other element types, unresolved entries, projects without a manifest and I/O
     * or Core failures all end with nothing opened, failures only being logged.
     */
    private OpenAction openBundleOpenAction = new OpenAction() {
		@Override
		public void run(Object element) {
			DEBUG.enter("openBundleOpenAction.run", element); //$NON-NLS-1$
	        if (element instanceof CICSBundle) {
	        	// Null here means no workspace bundle project matches this entry, so nothing is
	        	// opened.
	        	ICICSBundleProject bundleProject = ManagementUtilities.resolve((CICSBundle) element, BundleProjectService.getBundleProjects(false));
	        	if (bundleProject != null) {
	        		final IProject project = bundleProject.getProject();
	        		if (project != null) {
	        			try {
	        				IFile manifest = BundleProjectBuilder.getManifestResource(project);
			        		if (manifest != null) {
			    				IDE.openEditor(page.getSite().getPage(), manifest);
			    			}
	        			} catch (IOException e) {
	        				DEBUG.error("doubleClick", "Error when attempting to open bundle manifest for bundle entry", e); //$NON-NLS-1$ //$NON-NLS-2$
	    				} catch (CoreException e) {
	    					DEBUG.error("doubleClick", "Error when attempting to open bundle manifest for bundle entry", e); //$NON-NLS-1$ //$NON-NLS-2$
	    				}
	        		}
	        	}
	        }
	        DEBUG.exit("openBundleOpenAction.run"); //$NON-NLS-1$
		}
	};
	/**
	 * Model root supplied by setBundlesDocRoot; it must be set before bindValues, which observes
	 * the bundle list under it.
	 */
	private DocumentRoot bundlesDocRoot;

   
    /**
     * Constructor
     * @param page the page that this section will belong to
     * @param parent the parent container
     * @param isPlatform true if project type is platform false if it is bundle
     */
    public BundlesSection(ManagementPage page, Composite parent, boolean isPlatform) {
        super(page, parent, Section.TITLE_BAR | Section.DESCRIPTION);
        this.isPlatform = isPlatform;
    }
    
    @Override
    protected void createClient(Section section, FormToolkit toolkit) {
    	
    	// The layout data type has to match the parent's layout; a parent with any other layout
    	// gets no layout data.
    	if (section.getParent().getLayout() instanceof GridLayout) {
    		section.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
    	} else if (section.getParent().getLayout() instanceof TableWrapLayout) {
    		section.setLayoutData(new TableWrapData(256, 256));
    	}
    	section.setLayout(LayoutFactory.createClearGridLayout(false, 1));

    	section.setText(Messages.BundlesSection_cicsBundlesSection);
    	section.setDescription(getSectionDescription());

        Composite client = toolkit.createComposite(section);
        client.setLayout(LayoutFactory.createSectionClientGridLayout(false, 2));

        section.setClient(client);
        
        // MULTI lets several rows be selected so Remove can delete them in one step.
        bundlesViewer = new TableViewer(toolkit.createTable(client,  SWT.MULTI));
        Control control = bundlesViewer.getControl();
        // The zero height hint keeps the table's preferred height from growing with its row count,
        // while vertical grab still gives it the space available.
        control.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(SWT.DEFAULT, 0).create());
        bundlesList = new WritableList();
        // This content provider follows list changes, so adds and removes appear in the table
        // without an explicit refresh.
        bundlesViewer.setContentProvider(new ObservableListContentProvider());
        bundlesViewer.setInput(bundlesList);
        bundlesViewer.setLabelProvider(new BundlesLabelProvider());
        bundlesViewer.addDoubleClickListener(new IDoubleClickListener() {
        	public void doubleClick(DoubleClickEvent event) {
        		 // Double-clicking empty table space gives an empty selection, which is ignored.
        		 if (!event.getSelection().isEmpty()) {
                     page.handleOpen(event.getSelection(), openBundleOpenAction);
                 }           
        	}
        });
        bundlesViewer.addSelectionChangedListener(new ISelectionChangedListener() {  
            public void selectionChanged(SelectionChangedEvent event) {
            	// Only selection changes made while the table has keyboard focus are forwarded to
            	// the editor's selection.
            	if (bundlesViewer.getControl().isFocusControl()) {
            		page.getManagementEditor().setSelection(event.getSelection());
            	}
            }
        });       
        // The listener is given the viewer so workspace changes can be reflected in this table.
        bundleSectionResourceChangeListener = new BundleChangeListener(bundlesViewer);
        ResourcesPlugin.getWorkspace().addResourceChangeListener(bundleSectionResourceChangeListener);        
        fillBundlesContextMenu(control);
        multiSelection = ViewerProperties.multipleSelection().observe(bundlesViewer);
        
        Composite buttonContainer = toolkit.createComposite(client);
        buttonContainer.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.GRAB_VERTICAL));
        buttonContainer.setLayout(GridLayoutFactory.fillDefaults().create());
        addButton = createButton(Messages.BundlesSection_add, toolkit, buttonContainer);
        addButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                handleAddBundle();
            }
        });
        removeButton = createButton(Messages.BundlesSection_remove, toolkit, buttonContainer);
        removeButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                handleRemoveBundle();
            }
        });
        // calculate reads multiSelection, so the value is recomputed whenever the selection
        // changes; it is true once at least one row is selected and drives the Remove button via
        // bindValues.
        nonEmptySelectionValue = new ComputedValue() {
			protected Object calculate() {
				return !multiSelection.isEmpty();
			}
        };
        
        // Asks the toolkit to paint a text-style border around the table when borders are painted
        // for the client.
        client.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
        toolkit.paintBordersFor(client);
        
        createSectionToolbar(section, toolkit);
    }
    
	/**
	 * Places a flat toolbar holding the sort action in the section's title bar; the hand cursor is
	 * an operating-system resource, so it is disposed together with the toolbar.
	 */
	private void createSectionToolbar(Section section, FormToolkit toolkit) {	
		ToolBarManager toolBarManager = new ToolBarManager(SWT.FLAT);
		ToolBar toolbar = toolBarManager.createControl(section);
		final Cursor handCursor = new Cursor(Display.getCurrent(), SWT.CURSOR_HAND);
		toolbar.setCursor(handCursor);
		toolbar.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				if (handCursor != null && !handCursor.isDisposed()) {
					handCursor.dispose();
				}
			}
		});

		// Add sort action
		toolBarManager.add(new SortAction(bundlesViewer));
		
		// Forces the toolbar items to be created before the toolbar is handed to the section as
		// its text client.
		toolBarManager.update(true);

		section.setTextClient(toolbar);
	}
    
    /**
     * Should return section description, gets called by createClient()
     * 
     * @return String, section description or null
     */
    protected abstract String getSectionDescription();

	/**
	 * Scheduling rule used to control the 
	 * {@link TableViewer#refresh(Object)} calls.
	 */
	public static class RefreshViewerRule implements ISchedulingRule {

		/**
		 * Two rules conflict only when both are exactly RefreshViewerRule and hold equal viewers,
		 * so jobs refreshing the same table run one at a time while jobs for different tables may
		 * overlap.
		 */
		private final TableViewer viewer;

		public RefreshViewerRule(TableViewer viewer) {
			Assert.isNotNull(viewer);
			this.viewer = viewer;
		}

		/**
		 * A rule contains only itself, so a job holding it can nest only the same instance.
		 */
		public boolean contains(ISchedulingRule rule) {
			if (this == rule) {
				return true;
			}
			return false;
		}

		public boolean isConflicting(ISchedulingRule rule) {
			if (rule == null) {
				return false;
			}
			// Exact class comparison: a subclass instance never conflicts with this rule.
			if (!getClass().equals(rule.getClass())) {
				return false;
			}
			if (!viewer.equals(((RefreshViewerRule) rule).viewer)) {
				return false;
			}
			return true;
		}
	}

    /**
     * The menu is rebuilt each time it opens: Add always, Open only for exactly one selected row,
     * Remove only for a non-empty selection, then an additions marker where other contributions
     * can be placed.
     */
    private void fillBundlesContextMenu(Control control) {
    	
        ManagementPage.fillContextMenu(control, new IMenuListener() {
            public void menuAboutToShow(IMenuManager manager) {
                ISelection selection = bundlesViewer.getSelection();
                
                manager.add(addAction);
                
                if (selection instanceof StructuredSelection) {
                    StructuredSelection structuredSelection = (StructuredSelection) selection;
                    if (structuredSelection.size() == 1) {
                        manager.add(openBundleAction);
                    }
                }
                
                manager.add(new Separator());
                if (!selection.isEmpty()) {
                    manager.add(removeAction);
                }                
                manager.add(new Separator());

                manager.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));
            }
        });
    }

    @Override
    public void dispose() {
    	// Null when createClient never ran, in which case nothing was registered.
    	if (bundleSectionResourceChangeListener != null) {
			ResourcesPlugin.getWorkspace().removeResourceChangeListener(bundleSectionResourceChangeListener);
		}
        super.dispose();
    }

    /**
     * Creates the actions the context menu adds; it must run before the menu is first shown, since
     * the menu listener adds these fields directly.
     */
    public void makeActions() {
        addAction = new Action(Messages.BundlesSection_add) {
            public void run() {
                handleAddBundle();
            }
        };
        openBundleAction = new Action(Messages.BundlesSection_open) {
            public void run() {
            	page.handleOpen(bundlesViewer.getSelection(), openBundleOpenAction);
            }
        };
        removeAction = new Action(Messages.BundlesSection_remove) {
            public void run() {
                handleRemoveBundle();
            }
        };
    }
    
    /**
     * Width is the larger of 61 dialog units and the label's natural width; with a 6-pixel average
     * character width, 61 units give (6*61+2)/4 = 92 pixels, so a label needing 60 pixels still
     * gets a 92-pixel button.
     */
    private Button createButton(String label, FormToolkit toolkit, Composite parent) {
    	Button button = toolkit.createButton(parent, label, SWT.PUSH);
        GridData gd = new GridData(GridData.GRAB_HORIZONTAL | GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
        button.setLayoutData(gd);
        button.setFont(JFaceResources.getDialogFont());
        PixelConverter converter = new PixelConverter(button);
        int widthHint = converter.convertHorizontalDLUsToPixels(
            61);
        gd.widthHint = Math.max(widthHint,
            button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);
        return button;
    }

    
    private void handleRemoveBundle() {
       	// Removes every selected entry from the bound list, which removes them from the document
       	// through the binding.
       	bundlesList.removeAll(multiSelection);
    }

    
    /**
     * The element list is built inside a busy indicator, so a wait cursor shows while workspace
     * bundle projects are gathered and filtered.
     */
    public void handleAddBundle() {
    	
    	selectionDialog = new ElementListSelectionDialog(page.getSite().getShell(), new CICSBundleProjectLabelProvider()) {
    		@Override
    		protected Control createDialogArea(Composite parent) {
    			Composite composite = (Composite) super.createDialogArea(parent);
    			Link link = new Link(composite, SWT.NONE);
    			// The anchor tags make part of the message a link; clicking it closes this dialog
    			// and starts the new bundle wizard instead.
    			link.setText(Messages.bind(Messages.BundlesSection_createNewCICSBundleDialogLink, "<A>", "</A>")); //$NON-NLS-1$ //$NON-NLS-2$
    			link.addSelectionListener(new SelectionAdapter() {
    				public void widgetSelected(SelectionEvent e) {
    					close();
    					createNewCICSBundle();
    				}
    			});
    			return composite;
    		}
    		@Override
    		protected void okPressed() {
    			// The superclass computes the result and closes the dialog; getResult still
    			// returns the chosen elements afterwards.
    			super.okPressed();
    			Object[] selected = getResult();
    			
    			List<PolicyBundleSystemRules> policyBundleSystemRules = new ArrayList<PolicyBundleSystemRules>();
    			List<CICSBundle> cicsBundles = new ArrayList<CICSBundle>();
    			
    			// Non-project elements are skipped; a project whose conversion fails is logged and
    			// left out, yet its policy rules are still checked.
    			for (Object object : selected) {
    				if (object instanceof ICICSBundleProject) {
    					ICICSBundleProject bundleProject = (ICICSBundleProject) object;
    					try {
							cicsBundles.add(ManagementUtilities.convertToCICSBundle(bundleProject));
						} catch (CICSBundleException e) {
							DEBUG.warning("handleAdd", "Error while attempting to convert an ICICSBundleProject into a CICSBundle.", e); //$NON-NLS-1$//$NON-NLS-2$
						}
    					if (!isPlatform) {
	    					PolicyBundleHelper.checkCICSBundleForPolicySystemRules(policyBundleSystemRules, bundleProject);
    					}
    				}
    			}

    			// All or nothing: if any chosen project reports policy system rules, none are
    			// added and a dialog lists the rules; platform sections never collect rules, so
    			// every converted bundle is added.
    			if (policyBundleSystemRules.isEmpty()) {
    				bundlesList.addAll(cicsBundles);
    			} else {
    				ErrorPolicySystemRuleDialog errorDialog = new ErrorPolicySystemRuleDialog(page.getSite().getShell(), policyBundleSystemRules, Messages.BundlesSection_policySystemRuleDialogMessage); 
    				errorDialog.setBlockOnOpen(true);
    				errorDialog.open();
    			}
    		}
    	};
    	
    	BusyIndicator.showWhile(Display.getCurrent(), new Runnable() {
    		
    		public void run() {
    	    	// Get the bundle projects
    	    	List<ICICSBundleProject> workspaceBundleProjects = BundleProjectService.getBundleProjects(false); 
    	    	
    	    	// Remove any that are already in the section
    	    	Iterator iter = bundlesList.iterator();
    	    	// Drops projects already represented in the table; when resolve finds no match it
    	    	// returns null, and removing null leaves the list as it is.
    	    	while (iter.hasNext()) {
    	    		CICSBundle bundle = (CICSBundle)iter.next();
    	    		ICICSBundleProject found = ManagementUtilities.resolve(bundle, workspaceBundleProjects);
    	    		workspaceBundleProjects.remove(found);
    	    	}
    	
    	    	// Set up the selection dialog		
    	    	selectionDialog.setValidator(AddBundleSelectionStatusValidator.INSTANCE);
    	    	selectionDialog.setElements(workspaceBundleProjects.toArray());
    	    	selectionDialog.setMultipleSelection(true);
    	    	selectionDialog.setMessage(Messages.BundlesSection_cicsBundlesSelectionDialogMessage);
    	    	selectionDialog.setTitle(Messages.BundlesSection_cicsBundlesSelectionDialogTitle);
    	    	// Non-blocking, so open returns at once; chosen bundles are handled in the
    	    	// okPressed override rather than after open.
    	    	selectionDialog.setBlockOnOpen(false);
    	    	selectionDialog.setHelpAvailable(false);
    	    	// create must precede the sizing below because the shell does not exist until
    	    	// then.
    	    	selectionDialog.create();

    			Point computedSize = selectionDialog.getShell().computeSize(SWT.DEFAULT, SWT.DEFAULT);
    			// Enforces at least 500 by 500 pixels; a computed size of 420 by 610 becomes 500
    			// by 610.
    			selectionDialog.getShell().setSize(Math.max(computedSize.x, 500), Math.max(computedSize.y, 500));
    			
    			selectionDialog.open();
    		}
    	});
    }
    
    /**
     * Takes the styled label from the editor's EMF adapter factory and decorates it; getText
     * flattens that styled label so code expecting a plain label provider gets the same text.
     */
    private class BundlesLabelProvider extends DecoratingStyledCellLabelProvider implements ILabelProvider {

    	public BundlesLabelProvider() {
			super(new StyledAdapterFactoryLabelProvider(page.getManagementEditor().getAdapterFactory()), 
				  new CICSBundleLabelDecorator(), null);
		}

		public String getText(Object element) {
			return getStyledText(element).getString();
		}
    }    

	@Override
	public void bindValues(EditingDomain domain, AttributeWidgetMap attributeWidgetMap, DataBindingContext ctx) {

		// Binds the table list to the document root's bundle list feature through the editing
		// domain, so list edits become undoable model changes; the decoration shows the binding's
		// validation status at the table's top left.
		Binding bundlesBinding = ctx.bindList(bundlesList, EMFEditProperties.list(domain, FeaturePath.fromList(BundlelistPackage.Literals.DOCUMENT_ROOT__BUNDLE_LIST, BundlelistPackage.Literals.BUNDLE_LIST__BUNDLE)).observe(bundlesDocRoot));
		ControlDecorationSupport.create(bundlesBinding, SWT.TOP | SWT.LEFT);
        
		// Registers the bundle id and the three version attributes against the table, so a lookup
		// of the control for any of them finds the table.
		attributeWidgetMap.addAttributeToControl(BundlelistPackage.Literals.CICS_BUNDLE__ID, bundlesViewer.getControl());
		attributeWidgetMap.addAttributeToControl(BundlelistPackage.Literals.CICS_BUNDLE__MAJOR_VERSION, bundlesViewer.getControl());
		attributeWidgetMap.addAttributeToControl(BundlelistPackage.Literals.CICS_BUNDLE__MINOR_VERSION, bundlesViewer.getControl());
		attributeWidgetMap.addAttributeToControl(BundlelistPackage.Literals.CICS_BUNDLE__MICRO_VERSION, bundlesViewer.getControl());
		
		// Remove is enabled only while at least one row is selected.
		ctx.bindValue( WidgetProperties.enabled().observe(removeButton), nonEmptySelectionValue);

	}
    
    /**
     * Runs the new bundle wizard with the edited file's project as its initial selection; on
     * Finish the new project's bundle is added unless an equal entry already exists, in which case
     * an information message is shown instead.
     */
    public void createNewCICSBundle() {
    	IWizardRegistry wizardRegistry       = PlatformUI.getWorkbench().getNewWizardRegistry();
		IWizardDescriptor wizardDescriptor = wizardRegistry.findWizard("com.ibm.cics.ep.bundle.project.wizard"); //$NON-NLS-1$

		// If no wizard is registered under this id, nothing happens.
		if (wizardDescriptor != null) {

			try {
				// Instantiate wizard and set up appropriate properties
				
				IWorkbenchWizard wizard = wizardDescriptor.createWizard();				
				
				IProject project = null;
				if (page.getEditorInput() instanceof IFileEditorInput)
				{
					project = ((IFileEditorInput)page.getEditorInput()).getFile().getProject();
				}
				
				// An empty selection is used when the editor input is not a workspace file.
				wizard.init(PlatformUI.getWorkbench(), project == null ? StructuredSelection.EMPTY : new StructuredSelection(project));

				Shell parent = page.getEditorSite().getWorkbenchWindow().getShell();
				WizardDialog dialog = new WizardDialog(parent, wizard);
				dialog.create();
				int completion = dialog.open();
				
				// Cancelling, or a wizard of another type, adds nothing.
				if (completion == Window.OK && wizard instanceof NewCICSBundleProjectWizard) {
					IProject newProject = ((NewCICSBundleProjectWizard)wizard).getNewProject();
					if (null != newProject) {
						ICICSBundleProject newBundleProject = newProject.getAdapter(ICICSBundleProject.class);
						if (null != newBundleProject) {
							try {
								ManifestImpl manifest = newBundleProject.getManifestImpl();
								// If the new manifest is linked to a CICSBundle that we can add, add it, otherwise log this with a dialog.
								// Only add the bundle to the document if it hasn't already been added.
								if ((null != manifest) && (null != manifest.getId())) {
									// Only a manifest with an id gets this far; a conversion
									// failure is caught below and logged.
									CICSBundle cicsBundle = ManagementUtilities.convertToCICSBundle(newBundleProject);
									for (Object object : bundlesList) {
										if (object instanceof CICSBundle) {
											// EcoreUtil.equals compares structure, not identity,
											// so a new object with the same attribute values
											// counts as already listed; the method returns whether
											// or not a label provider was found for the message.
											if (EcoreUtil.equals((CICSBundle) object, cicsBundle)) {
												String bundleName = null;
												IItemLabelProvider ilp = (IItemLabelProvider)page.getManagementEditor().getAdapterFactory().adapt(cicsBundle, IItemLabelProvider.class );
												if (null != ilp) {
													bundleName = ilp.getText(cicsBundle);
													MessageDialog.openInformation(
															page.getEditorSite().getWorkbenchWindow().getShell(),
															Messages.BundlesSection_noBundleReferenceAddedTitle,
															Messages.bind(Messages.BundlesSection_noBundleReferenceAddedDescription, bundleName));
												}
												return;
											}
										}
									}
									// Adding to the bound list puts the new reference into the
									// document.
									bundlesList.add(cicsBundle);
								}
							} catch (CICSBundleException ex) {
								DEBUG.error("createNewCICSBundle", ex);
							}
						}
					}
				}
			}
			catch (CoreException ex) {
				// Wizard creation failures are logged and reported through the page's error
				// dialog.
				DEBUG.error("linkActivated", ex); 
				page.showWizardErrorDialog();
			}
		}
    }

	/**
	 * Must be called before bindValues, which observes the bundle list under this root.
	 */
	public void setBundlesDocRoot(DocumentRoot bundlesDocRoot) {
		this.bundlesDocRoot = bundlesDocRoot;
	}

	public TableViewer getBundlesViewer() {
		return bundlesViewer;
	}
}
