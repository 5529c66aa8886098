/*
 * Gathers a base and a variant entity pair on one page and their dates and times on a second page,
 * then builds a profiler pairing from both and shows it in the profiler view. The starting
 * selection comes from the selection constructor or from init, and addPages hands it to both
 * pages. performFinish reads from both pages, so it relies on addPages having already created
 * them. It does work only while PAConnectionTracker reports a connection, and it posts the view
 * update to the UI thread instead of running it inline.
 */
package com.ibm.cics.pa.ui.wizards;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.ProfilerPairing;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.model.controller.ProfileBucketController;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;
import com.ibm.cics.pa.ui.views.profiler.ProfileView;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.IWorkbenchWizard;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * 
 * @see com.ibm.cics.pa.ui.wizards.ProfileWizardEntityPage
 * @see com.ibm.cics.pa.ui.views.profiler.ProfileView
 */
public class ProfilerWizard extends Wizard implements IWorkbenchWizard {
	
	static final String COPYRIGHT =
	      "Licensed Materials - Property of IBM 5655-Y04 " +
	      "(c) Copyright IBM Corp. 2015 " +
	      "All Rights Reserved. " +
	      "US Government Users Restricted Rights - " +
	      "Use, duplication or disclosure restricted by GSA ADP " +
	      "Schedule Contract with IBM Corp.";

	
	/**
	 * Shared tracing helper that records entry, exit and errors for every instance of the wizard.
	 */
	static final Debug debug = new Debug(ProfilerWizard.class);
	private ProfileWizardEntityPage page1;
	/**
	 * Set by the selection constructor or by init. When it is null, neither page receives an
	 * initial selection.
	 */
	private ISelection startSelection;
	private ProfileWizardDatePage page3;
	private IWorkbenchPartSite site;

	/**
	 * Constructor with an explicitly specified selection.
	 * @param iSelection the initially selected element
	 */
	public ProfilerWizard(final ISelection iSelection) {
		super();
		debug.enter("ProfilerWizard", iSelection);
		
		startSelection = iSelection;
		
		debug.exit("ProfilerWizard");
	}

	/**
	 * No-arg constructor for initialization via {@link #init(IWorkbench, IStructuredSelection)}
	 */
	public ProfilerWizard() {
		super();
		debug.enter("ProfilerWizard");
		
		debug.exit("ProfilerWizard");
	}

	/**
	 * Returns false without building anything when there is no connection, so JFace keeps the
	 * wizard open. Otherwise the base entities come from page1, the base date and time from page3,
	 * and the variant entities and variant date and time from the same two pages.
	 */
	public boolean performFinish() {
		debug.enter("performFinish");
		boolean response = false;
		if (PAConnectionTracker.getInstance().isConnected()) {
			final ProfilerPairing pairing = ProfileBucketController.getInstance().createPairing(page1.getBase1(), page1.getBase2(),
					page3.getBaseDate(), page3.getBaseTime(), page1.getVariant1(), page1.getVariant2(),
					page3.getVariantDate(), page3.getVariantTime());

			// The view update is queued with asyncExec, so this method returns before the view is
			// shown; the final pairing is captured for that later run.
			getShell().getDisplay().asyncExec(new Runnable() {

				public void run() {
					IWorkbenchPage page= PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
					try {
						// showView opens the profiler view or brings it to the front, and the cast
						// assumes the view registered under this id is a ProfileView.
						final ProfileView view = (ProfileView) page.showView("com.ibm.cics.pa.profiler.view");
						if (view != null) {
							view.setContent(pairing);
						}
					} catch (PartInitException e) {
						debug.error("performFinish", e);
					}
				}
			});
			// True is returned once the update is queued, so a later PartInitException is only
			// logged and does not keep the wizard open.
			response = true;
		}
		debug.exit("performFinish", Boolean.valueOf(response));
		return response;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.wizard.IWizard#addPages()
	 */
	public void addPages() {
		debug.enter("addPages");
		
		super.addPages();

		// Both pages receive the same site and title key, but each page gets its own description.
		page1 = new ProfileWizardEntityPage(site, Messages.getString("Profiler_Entity_title")); //$NON-NLS-1$

		if (startSelection != null) {
			page1.setInitialSelection(startSelection);
		}
		page1.setTitle(Messages.getString("Profiler_Entity_title")); //$NON-NLS-1$
		page1.setDescription(Messages.getString("Profiler_Entity_description")); //$NON-NLS-1$
		page1.setImageDescriptor(Activator.getDefault().getImageDescriptor("largepro")); //$NON-NLS-1$

		page3 = new ProfileWizardDatePage(site, Messages.getString("Profiler_Entity_title")); //$NON-NLS-1$
		page3.setTitle(Messages.getString("Profiler_Entity_title")); //$NON-NLS-1$
		page3.setDescription(Messages.getString("Profiler_Date_description")); //$NON-NLS-1$
		page3.setImageDescriptor(Activator.getDefault().getImageDescriptor("largepro")); //$NON-NLS-1$

		if (startSelection != null) {
			page3.setInitialSelection(startSelection);
		}
		// Pages are shown in the order they are added, so entity selection comes before the date
		// page.
		addPage(page1);
		addPage(page3);

		debug.exit("addPages");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.IWorkbenchWizard#init(org.eclipse.ui.IWorkbench,
	 * org.eclipse.jface.viewers.IStructuredSelection)
	 */
	public void init(final IWorkbench workbench, final IStructuredSelection selection) {
		// The workbench calls this for the no-arg constructor, and it replaces any selection the
		// other constructor stored.
		startSelection = selection;
	}
}
