/*
 * Lists the accessible workspace projects that adapt to IInternalApplicationProject in a sorted,
 * single-selection table and binds the chosen row to the wizard's application value. createControl
 * builds the viewer and fills the observable input list. When the export started from a binding
 * project, it also adds a filter that leaves only the application that binding names. It then
 * creates the binding, attaches WizardPageSupport and re-fires the selection so validation runs at
 * once. The wizard must be an ApplicationProjectExportWizard, because both createControl and
 * createDataBindings cast it, and ctx must exist before createDataBindings runs.
 */
package com.ibm.cics.application.ui.internal.wizard;

import com.ibm.cics.appbinding.core.project.IApplicationBindingProject;
import com.ibm.cics.appbinding.ui.internal.Messages;
import com.ibm.cics.application.core.internal.project.IInternalApplicationProject;
import com.ibm.cics.application.core.project.IApplicationProject;
import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.application.ui.ApplicationProjectLabelProvider;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.eclipse.common.ViewerProperties;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.list.WritableList;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.databinding.wizard.WizardPageSupport;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.PlatformUI;

/**
 * Application choice wizard page
 * 
 *
 */
public class ApplicationProjectChoiceWizardPage extends WizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 " //$NON-NLS-1$
			+ "(c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users "  //$NON-NLS-1$
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "  //$NON-NLS-1$
			+ "Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Registered on the page's control at the end of createControl so the help system can find
	 * this page.
	 */
	private static final String HELP_CONTEXT_ID = "com.ibm.cics.application.ui.ApplicationProjectChoiceWizardPage";


	/**
	 * The table viewer
	 */
	TableViewer applicationViewer;
	private static final Debug DEBUG = new Debug(ApplicationProjectChoiceWizardPage.class);
	/**
	 * Created in createControl and holding the single selection binding; WizardPageSupport watches
	 * it to set the page message and completion.
	 */
	private DataBindingContext ctx;

	/**
	 * The content provider observes this list, so projects added after setInput show up without
	 * another setInput call.
	 */
	private IObservableList inputList = new WritableList();

	/**
	 * Create the page
	 */
	public ApplicationProjectChoiceWizardPage() {
		// The page name is the class's fully qualified name.
		super(ApplicationProjectChoiceWizardPage.class.getName());
		setTitle(Messages.ApplicationBindingChoiceWizardPage_title);
		setDescription(Messages.ApplicationProjectChoiceWizardPage_selectApplicationMessage);
	}

	/**
	 * Create the widgets
	 */
	public void createControl(final Composite parent) {
		Composite container = new Composite(parent, SWT.NULL);
		container.setLayout(GridLayoutFactory.swtDefaults().create());
		setControl(container);
		// Must be created before createDataBindings and WizardPageSupport.create, which both use
		// it.
		ctx = new DataBindingContext();

		// Single-selection list
		applicationViewer = new TableViewer(container, SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER | SWT.SINGLE);

		applicationViewer.getTable().setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		
		// Set the label provider

		applicationViewer.setLabelProvider(new ApplicationProjectLabelProvider());

		// Set the content provider.

		applicationViewer.setContentProvider(new ObservableListContentProvider());

		// add a comparator to sort by label

		applicationViewer.setComparator(new ViewerComparator());

		// set the input

		applicationViewer.setInput(inputList);

		// The filter and the extra label are added only when the wizard reports that its initial
		// selection was a binding project.
		if(((ApplicationProjectExportWizard)getWizard()).initialSelectionIsApplicationBindingProject()) {
			applicationViewer.addFilter(new ViewerFilter() {
				@Override
				public boolean select(Viewer viewer, Object parentElement, Object element) {
					// Shows a project only if it adapts to IApplicationProject, has an application
					// model, and matches the binding's application on name and on major, minor and
					// micro version; for a binding naming X 1.0.0, project X 1.0.0 stays and X
					// 1.0.1 is hidden.
					try {
						if(!(element instanceof IProject)) {
							return false;
						}
						IProject project = (IProject) element;
						IApplicationProject applicationProject = project.getAdapter(IApplicationProject.class);
						if(applicationProject == null) {
							return false;
						}
						Application application = applicationProject.getApplication();
						if(application == null) {
							return false;
						}
						// The binding project is read from the wizard on every call, so the filter
						// uses whatever value the wizard holds when the viewer refilters.
						IProject bindingProject = (IProject) ((ApplicationProjectExportWizard)getWizard()).getApplicationBindingValue().getValue();
						IApplicationBindingProject appBindingProject = bindingProject == null ? null : bindingProject.getAdapter(IApplicationBindingProject.class);
						if(appBindingProject == null || appBindingProject.getAppbinding() == null) {
							return false;
						}
						com.ibm.cics.appbinding.model.appbinding.Application application2 = appBindingProject.getAppbinding().getApplication();
						if (application2.getName() != null
								&& application.getName().equals(application2.getName())
								&& application.getMajorVersion() == application2.getMajorVersion()
								&& application.getMinorVersion() == application2.getMinorVersion()
								&& application.getMicroVersion() == application2.getMicroVersion()) {
							return true;
						} else {
							return false;
						}
					}
					catch (WrappedException e) {
						// A WrappedException raised while loading a model is logged and the
						// element is hidden instead of breaking the viewer.
						DEBUG.error("select", e);
						return false;
					}
				}
			});
			// The label tells the user why the list is narrowed, and the page description is
			// switched to the binding-export text.
			Label label = new Label(container, SWT.NULL);
			label.setText(Messages.ApplicationProjectChoiceWizardPage_filter);
			setDescription(Messages.ApplicationProjectChoiceWizardPage_bindingExportDescription);
		}
		
		// Turns on tooltip support for the viewer's items.
		ColumnViewerToolTipSupport.enableFor(applicationViewer, ToolTip.NO_RECREATE);

		

		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		IProject[] projects = workspace.getRoot().getProjects();

		List<IProject> input = new ArrayList<IProject>();

		// Closed projects fail isAccessible and are skipped; the adapter check keeps only
		// application projects.
		for (IProject project : projects) {

			// only consider application projects
			if (project.isAccessible() && project.getAdapter(IInternalApplicationProject.class) != null) {
				input.add(project);
			}
		}

		inputList.addAll(input);

		// The bindings are made after the list is filled, so a selection pushed from the wizard's
		// value can find its row.
		createDataBindings();

		// Reports the binding's validation status as the page message and marks the page
		// incomplete while that status is an error.
		WizardPageSupport.create(this, ctx);

		updateImmediateDataBindings();

		// setup help support

		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(),
				HELP_CONTEXT_ID);

	}

	/**
	 * Forces the selection binding to update by clearing and then
	 * restoring the current selection.
	 */
	private void updateImmediateDataBindings() {
		// Clearing the selection before restoring it makes the viewer report a change, so the
		// binding passes the current selection through its converter and validator to the wizard
		// value.
		ISelection selection = applicationViewer.getSelection();
		applicationViewer.setSelection(new StructuredSelection());
		applicationViewer.setSelection(selection);
	}

	private void createDataBindings() {

		// Target is the viewer's single selection and model is the wizard's application value; the
		// strategy for viewer to model comes first, the one for model to viewer second.
		ctx.bindValue(
				ViewerProperties.singleSelection().observe(applicationViewer),
				((ApplicationProjectExportWizard)getWizard()).getApplicationValue(),
				new UpdateValueStrategy()
				.setConverter(new Converter(IProject.class, IInternalApplicationProject.class) {
					@Override
					public Object convert(Object fromObject) {
						// Any other value, such as null when nothing is selected, becomes null,
						// which the validator rejects as not a valid application.
						if (fromObject instanceof IProject) {
							return ((IProject) fromObject).getAdapter(IInternalApplicationProject.class);
						}
						else {
							return null;
						}
					}
				}).setAfterConvertValidator(new ApplicationProjectExportValidator(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage())),
						new UpdateValueStrategy().setConverter(new Converter(IApplicationProject.class, IProject.class) {
							@Override
							public Object convert(Object fromObject) {
								// A model value is mapped back to its IProject so the matching row
								// is selected; anything else gives null.
								if(fromObject instanceof IApplicationProject) {
									return ((IApplicationProject)fromObject).getProject();
								} else {
									return null;
								}
							}
						}));
	}
}
