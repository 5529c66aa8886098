/*
 * Bundle choice page of the new application binding wizard. It narrows the offered bundle projects
 * to those the application chosen on the spec page references. It also adds that application's own
 * bundles to the selection the user makes. getAllBundleProjectList records the unfiltered project
 * list in fulllist, which the selection and lookup methods then read. bufferedBundles keeps one
 * choice value per project across calls. On Next, the selected bundles are scanned for policy
 * system rules: if any are found the inherited next page follows, otherwise the page set through
 * setNextPageAllOK.
 */
package com.ibm.cics.appbinding.ui.internal.wizard;

import com.ibm.cics.appbinding.ui.internal.Activator;
import com.ibm.cics.appbinding.ui.internal.Messages;
import com.ibm.cics.application.core.project.IApplicationProject;
import com.ibm.cics.bundle.core.BundleHelper;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.bundle.core.policy.PolicyBundleHelper;
import com.ibm.cics.bundle.core.policy.PolicyBundleSystemRules;
import com.ibm.cics.bundle.ui.AbstractBundleChoicePage;
import com.ibm.cics.bundle.ui.BundleChoiceValue;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.CICSBundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.databinding.observable.list.ComputedList;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.jface.wizard.IWizardPage;

public class ApplicationBindingChoicePage extends AbstractBundleChoicePage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	protected static final Debug debug = new Debug(ApplicationBindingChoicePage.class);

	/**
	 * Unfiltered bundle projects, assigned by getAllBundleProjectList. addApplicationBundles and
	 * getCICSBundleProjectForSelectedBundle iterate it, so getAllBundleProjectList must have run
	 * before they do.
	 */
	private List <ICICSBundleProject> fulllist;
	/**
	 * Null when the no-argument constructor is used. addApplicationBundles and
	 * getAllBundleProjectList dereference it, so they need the spec page to be supplied.
	 */
	private ApplicationBindingSpecPage mainPage;
	
	/**
	 * When true, the next time the page becomes visible its project list is refreshed and the flag
	 * is cleared.
	 */
	protected boolean isRefreshNeeded = false;
	
	public boolean isRefreshNeeded() {
		return isRefreshNeeded;
	}

	public void setRefreshNeeded(boolean isRefreshNeeded) {
		this.isRefreshNeeded = isRefreshNeeded;
	}

	public ApplicationBindingChoicePage() {
		this.mainPage = null;
	}

	public ApplicationBindingChoicePage(ApplicationBindingSpecPage mainPage) {
		this.mainPage = mainPage;
	}

	public String getContextHelpID() {
		return CONTEXT_HELP_ID;
	}

	@Override
	public NewApplicationBindingProjectWizard getWizard() {
		return (NewApplicationBindingProjectWizard) super.getWizard();
	}

	public BundleList getBundleList() {
		return getWizard().getBundleList();
	}

	/**
	 * Holds one BundleChoiceValue per project across calls. Repeated getSelectedBundles calls
	 * therefore hand back the same objects, with their checked state.
	 */
	private ArrayList<BundleChoiceValue> bufferedBundles = new ArrayList<BundleChoiceValue>();

	@Override
	public List<BundleChoiceValue> getSelectedBundles() {
		// The list from the inherited selection is extended in place with the chosen application's
		// bundles.
		List<BundleChoiceValue> returnedBundleChoiceValues = super.getSelectedBundles();
		addApplicationBundles(returnedBundleChoiceValues);
		return returnedBundleChoiceValues;
	}

	/**
	 * Compares every known bundle project with each bundle in the selected application's bundle
	 * list, by id and by major, minor and micro version. Each match is appended. For example, an
	 * application listing id A at 1.0.0 matches a project whose manifest says A 1.0.0, but not one
	 * at 1.0.1.
	 */
	private void addApplicationBundles(List<BundleChoiceValue> returnedBundleChoiceValues) {
		IApplicationProject applicationSelectedForBinding = mainPage.getSelectedApplicationBundleProject();
		if (applicationSelectedForBinding  == null) { //application project is still null
			return;
		}
		// for each known bundle project
		for (ICICSBundleProject bundleProject : fulllist) {
			// get the bundle list from the application project
			BundleList bundleList = applicationSelectedForBinding.getBundleList();
			if (bundleList == null) {
				continue;
			}
			// add the bundle project if the application's bundle list references it
			for (CICSBundle bundleToCompare : bundleList.getBundle()) {
				try {
					if (bundleToCompare.getId().equals(bundleProject.getManifestImpl().getId()) &&
						BundleHelper.areVersionsEqual(bundleToCompare.getMajorVersion(), bundleProject.getManifestImpl().getBundleMajorVer()) &&
						BundleHelper.areVersionsEqual(bundleToCompare.getMinorVersion(), bundleProject.getManifestImpl().getBundleMinorVer()) &&
						BundleHelper.areVersionsEqual(bundleToCompare.getMicroVersion(), bundleProject.getManifestImpl().getBundleMicroVer())) {
						//we get the bundle from the buffer, the bundle will be null if it's not in the buffer
						BundleChoiceValue bundleInBuffer = getBundleChoiceValueFromBuffer(bundleProject.getProject());
						// On first sight a project gets a new, unchecked value that is kept in the
						// buffer. Later calls reuse that same value.
						if (bundleInBuffer == null) {
							//the bundle to add is not in the buffer, we add it inside the buffer with the bundle checked as false
							//and add it to the current bundle returns
							BundleChoiceValue newbundle = new BundleChoiceValue(bundleProject.getProject(), false);
			    			bufferedBundles.add(newbundle);
				    		returnedBundleChoiceValues.add(newbundle);
						} else {
							//the bundle to add is in the buffer we add it the current bundle returns
							returnedBundleChoiceValues.add(bundleInBuffer);
						}
					}
				} catch (CICSBundleException e) {
					// A manifest that cannot be read is logged. That comparison is skipped and the
					// loop goes on.
					Activator.logException(e);
				}
			}
		}
	}

	/**
	 * Return a BundleChoiceValue, from the buffer, within the same IProject
	 * @param project
	 * @return a BundleChoiceValue if a BundleChoiceValue is inside the buffer, null otherwise.
	 */
	private BundleChoiceValue getBundleChoiceValueFromBuffer(IProject project) {
		// Linear search that matches on IProject equality and returns the first hit.
		for (BundleChoiceValue bundleChoiceValue : bufferedBundles) {
			if (bundleChoiceValue.getProject().equals(project)) {
				return bundleChoiceValue;
			}
		}
		return null;
	}
    
	@Override
	protected List<ICICSBundleProject> getAllBundleProjectList() {
		// The full list is stored before any filtering, so the lookups elsewhere see every bundle
		// project.
		fulllist = super.getAllBundleProjectList();
		if (mainPage.getSelectedApplicationBundleProject() == null) {
			return fulllist;
		} else {
			try {
				// With an application chosen, only the bundles it references are offered. If
				// either exception is thrown, it is logged and the full list is returned instead.
				return mainPage.getSelectedApplicationBundleProject().getCICSBundleProjectsReferencedByApplication(fulllist) ;
			} catch (WrappedException e) {
				Activator.logException(e);
			} catch (CICSBundleException e) {
				Activator.logException(e);
			}
			return fulllist;
		}
	}

	/**
	 * ComputedList re-runs calculate when the observables it reads change. Grayed values are left
	 * out of the checked result.
	 */
	protected ComputedList getCheckedBundleComputeList() {
		return new ComputedList() {
	          protected List calculate() {
	              List<BundleChoiceValue> returnList = new ArrayList<BundleChoiceValue>();
	              for (Object o : getCheckedBundleObservableSet()) {
	            	  BundleChoiceValue value = (BundleChoiceValue) o;
	            	  if (!value.isGrayed()) {
	            		  returnList.add(value);
	            	  }
	              }
	              return returnList;
	          }
	      };
	}

	private List<PolicyBundleSystemRules> policySystemRuleList;
	/**
	 * Page shown next when no selected bundle holds policy system rules.
	 */
	private IWizardPage nextPageAllOK;

	void setNextPageAllOK(IWizardPage page) {
		this.nextPageAllOK = page;
	}

	/**
	 * Each call re-scans the current selection, which also replaces policySystemRuleList when the
	 * selection is not empty.
	 */
	public IWizardPage getNextPage() {
		boolean systemRulesFound = checkBundlesForPolicySystemRules();
			if (systemRulesFound) {
				return super.getNextPage();
		}
		return nextPageAllOK;
	}

	private boolean checkBundlesForPolicySystemRules() {
		boolean systemRulesFound = false;
		List<BundleChoiceValue> selectedBundles = getSelectedBundles();
		// With a null or empty selection nothing is scanned and the result is false.
		// policySystemRuleList then keeps its previous value, or stays null if no scan has run.
		if ((selectedBundles != null) && (selectedBundles.size() > 0)) {
			ICICSBundleProject cicsBundleProject;
			List<ICICSBundleProject> cicsBundleProjects = new ArrayList<ICICSBundleProject>();
			for (BundleChoiceValue selectedBundle : selectedBundles) {
				cicsBundleProject = getCICSBundleProjectForSelectedBundle(selectedBundle);
				if (cicsBundleProject != null) {
					cicsBundleProjects.add(cicsBundleProject);
				}
			}
			// A fresh list is made for each scan. The helper appends rules into it, and a find in
			// any one project makes the result true.
			policySystemRuleList = new ArrayList<PolicyBundleSystemRules>();
			for (ICICSBundleProject project : cicsBundleProjects) {
				boolean found = PolicyBundleHelper.checkCICSBundleForPolicySystemRules(policySystemRuleList, project);
				if (found) {
					systemRulesFound = true;
				}
			}
		}
		return systemRulesFound;
	}

	/**
	 * Maps a selected value back to its bundle project through fulllist by IProject equality.
	 * Returns null when the value has no project or the project is not in fulllist.
	 */
	private ICICSBundleProject getCICSBundleProjectForSelectedBundle(BundleChoiceValue selectedBundle) {
		IProject project = selectedBundle.getProject();
		if (project != null) {
			for (Iterator iterator = fulllist.iterator(); iterator.hasNext();) {
				ICICSBundleProject cicsBundleProject = (ICICSBundleProject) iterator.next();
				if (project.equals(cicsBundleProject.getProject())) {
					return cicsBundleProject;
				}
			}
		}
		return null;
	}

	/**
	 * Holds the rules gathered by the most recent non-empty scan.
	 */
	List<PolicyBundleSystemRules> getPolicySystemRuleList() {
		return this.policySystemRuleList;
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		// The refresh happens only when the page is becoming visible and a refresh was requested.
		if ( (visible)  && (isRefreshNeeded) ) {
			refreshBundleProjectList();
			isRefreshNeeded = false;
		}
		// This call also re-runs the filtering and reassigns fulllist. Message type 1 is the JFace
		// information level, and type 2 below is the warning level.
		if (getAllBundleProjectList().isEmpty()) {
			getWizard().getBundleChoicePage().setMessage(Messages.ApplicationBindingBundleChoicePage_checkIfAdditionalBundlesEmpty, 1);
		} else {
			getWizard().getBundleChoicePage().setMessage(Messages.NewApplicationBindingBundleProjectWizard_bundleChoicePageDescription);
		}
		// The selection here includes the application's own bundles, so the deployment page warns
		// only when both sources are empty.
		if (getSelectedBundles().isEmpty()) {
			getWizard().getDeploymentWizardPage().setMessage(Messages.ApplicationBindingDeploymentPage_emptyBundleChoiced, 2);
		} else {
			getWizard().getDeploymentWizardPage().setMessage(Messages.NewApplicationBindingBundleProjectWizard_deploymentPageDescription);
		}
	}

	private static String CONTEXT_HELP_ID = "com.ibm.cics.bundle.ui.ApplicationBindingBundleChoicePage";

}
