package com.ibm.cics.core.ui.editors;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.EPAdapterInSetType;
import com.ibm.cics.core.model.EPAdapterType;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import com.ibm.cics.sm.comm.SMConnectionResponse;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Editor for EP Adapter Sets
 */
public class EPAdapterSetEditor extends TypedObjectEditor {

	/** copyright notice */
	static final String COPYRIGHT=
	"Licensed Materials - Property of Example Vendor " +
	"5655-Y04 " +
	"(c) Copyright Example Vendor 2012 All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
	"GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	/** Editor ID */
	public static String ID = "com.ibm.cics.core.ui.editors.resource.epAdapterSet";
	/** Logger for this class */
	private static final Logger logger = Logger.getLogger(EPAdapterSetEditor.class.getPackage().getName());
	/** Bundle name */
	private final static String BUNDLE_NAME = "com.ibm.cics.core.ui.editors.EPAdapterSetEditor_messages"; //$NON-NLS-1$
	/** Resource Bundle */
	private final static ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	/**
	 * This job queries the adapters in the set for the CPSM context from the 
	 * CPSM system.
	 * <p>Upon successfully querying the CPSM system, calls out to the MembersPage
	 * to fill in the adapters.
	 */
	private class FetchAdaptersJob extends Job {
		private ICPSM cpsm;
		private IContext context;
		private MembersPage page;
		
		public FetchAdaptersJob(String name, MembersPage page, ICPSM cpsm, IContext context) {
			super(name);
			this.cpsm = cpsm;
			this.context = context;
			this.page = page;
		}
	
		@Override
		protected IStatus run(IProgressMonitor monitor) {
			// Stays null if the fetch throws, in which case the catch returns before the list is
			// sorted or shown.
			List<ICICSObject> adapterList = null;
			try {		
				adapterList = fetchAdapterList(cpsm, context);
				sortAdapterList(adapterList);
				// Cancellation is checked only after the fetch and sort, so a cancel during the
				// CPSM query still waits for it to finish before the cancel message is shown.
				if (monitor.isCanceled()) {
					/* update cancelled */
					this.page.displayErrorMessage(getString("fetching.cancel.text")); //$NON-NLS-1$
					return Status.CANCEL_STATUS;
				}
				this.page.fillAdaptersIntoTable(adapterList);
			}
			catch (CICSSystemManagerException e) {
				// A failed query is logged and its message replaces the grey "fetching" row.
				Debug.error(logger, this.getClass().getName(), "run", e); //$NON-NLS-1$
				this.page.displayErrorMessage(e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString());
				return Status.CANCEL_STATUS;
			}		
			return Status.OK_STATUS;
		}	
		
		/**
		 * Sort the list of adapters to be displayed in the table
		 * @param adapters the list of adapters
		 */
		private void sortAdapterList(List<ICICSObject> adapters) {
			if (adapters == null) {
				return;
			}
			if (adapters.size() <= 1) {
				return;
			}
			// Null entries (records that came back null) sort to the end, and names compare with
			// an English collator, so the order does not depend on the user's default locale.
			Collections.sort(adapters, new Comparator<ICICSObject>() {
				private Collator collator = Collator.getInstance(Locale.ENGLISH);
				
				public int compare(ICICSObject o1, ICICSObject o2) {
					if (o1 == null && o2 == null) {
						return 0;
					}
					if (o1 == null) {
						return 1;
					}
					if (o2 == null) {
						return -1;
					}
					return collator.compare(o1.getName(), o2.getName());
				}
			});
		}
		/**
		 * Queries the resource count and then requests the details from the CPSM system 
		 * @param cpsm CPSM system to query for information
		 * @param context connection context for this resource context
		 * @return the resources for this CPSM instance
		 * @throws CICSSystemManagerException on connection failure
		 */
		private synchronized List<ICICSObject> fetchAdapterList(ICPSM cpsm, IContext context)
				throws CICSSystemManagerException {

			SMConnectionResponse lastResponse;
			List<ICICSObject> resources;
			
			try {
				// The get call yields a response holding a stub that the fetch below reads from;
				// the same stub must be discarded once the records are copied out.
				lastResponse = cpsm.get(EPAdapterInSetType.getInstance().getResourceTableName(), context);

				// Fetches records 1 to getRecordTotal() in one request, so a set of 40 adapters
				// comes back as 40 records; the first index is 1-based here, while getRecord below
				// is 0-based.
				lastResponse = cpsm.fetch(lastResponse, 1, lastResponse.getRecordTotal());
				resources = new ArrayList<ICICSObject>(lastResponse.getRecordCount());
				
				for (int i = 0; i < lastResponse.getRecordCount(); i++) {
					// A null slot is added first so that index i exists for the set call, keeping
					// resources.get(i) lined up with record i even when the record is null.
					resources.add(null);
					ICICSObject object = null;
					SMConnectionRecord record = lastResponse.getRecord(i);
					if (record != null) {
						object = CICSCore.create(cpsm, record, EPAdapterInSetType.getInstance());
					}
					resources.set(i, object);
				}
			} catch (ConnectionException ex) {
				// The stub is not discarded when a ConnectionException is thrown, because the
				// discard after the try block is skipped.
				throw new CICSSystemManagerException(ex);
			}
			/* Ensure the stub is freed */
			cpsm.discard(lastResponse.getStub());
			return resources;
		}		
	}	
	
	/**
	 * Page which shows the members of an EP adapter set
	 */
	private class MembersPage extends CICSObjectEditorPage {
		/**
		 * Page ID and help context ID; the page passes both to the superclass.
		 */
		public static final String ID = "com.ibm.cics.core.ui.editors.EPAdapterSetEditor.memberpage"; //$NON-NLS-1$
		public static final String HELP_CTX_ID = "com.ibm.cics.core.ui.EPAdapterSetEditor_members";
		private Table adapterTable = null;
		private Job fetchAdaptersJob = null;
		private Image adapterImage = null;
		
		public MembersPage(ResourceDefinitionEditor editor, ICICSObject adapterset, ICPSM cpsm, IContext context) {
			super(editor, ID, getString("members.page.title"), HELP_CTX_ID); //$NON-NLS-1$
			
			// The job is built here but only scheduled in createFormContent, once the table it
			// writes into exists.
			fetchAdaptersJob = new FetchAdaptersJob(getString("fetching.job.start") + " " + adapterset.getName() + getString("fetching.job.end"), this, cpsm, context);			
		}
		
		@Override
		protected void createFormContent(IManagedForm managedForm) {
			super.createFormContent(managedForm);
			// The result is not used; the next line fetches the body again to set its layout.
			managedForm.getForm().getBody();
			managedForm.getForm().getBody().setLayout(new GridLayout(1, false));

			Section membersSection = managedForm.getToolkit().createSection(managedForm.getForm().getBody(), Section.TITLE_BAR | Section.TWISTIE);
			membersSection.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
			managedForm.getToolkit().paintBordersFor(membersSection);
			membersSection.setText(getString("members.page.title")); //$NON-NLS-1$
			membersSection.setExpanded(true);
			
			adapterTable = new Table(membersSection, SWT.FULL_SELECTION | SWT.BORDER);
			managedForm.getToolkit().adapt(adapterTable);
			managedForm.getToolkit().paintBordersFor(adapterTable);
			membersSection.setClient(adapterTable);

			// Shows a grey "fetching" row until the job replaces it through fillAdaptersIntoTable
			// or displayErrorMessage.
			setTableWaiting();

			// Every row uses the icon for the EP adapter type rather than the in-set type that is
			// being queried.
			adapterImage = UIPlugin.getTableImage(EPAdapterType.getInstance().getResourceTableName());
			
			// Scheduled last, so adapterTable and adapterImage are set before the job's asyncExec
			// runnables can use them.
			fetchAdaptersJob.schedule();
		}
		
		private Image getAdapterImage() {
			return adapterImage;
		}
		
		/**
		 * Uses Display.getCurrent, so it must run on the UI thread; it is called from
		 * createFormContent.
		 */
		private void setTableWaiting() {
			adapterTable.removeAll();			
			TableItem erroritem = new TableItem(adapterTable, SWT.NONE);				
			erroritem.setText(getString("fetching.text")); //$NON-NLS-1$
			erroritem.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));					
		}
		
		public void displayErrorMessage(final String errormsg) {
			// may be called from the fetch job, so update the table on the UI thread
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					if (adapterTable.isDisposed()) {
						return;
					}
					adapterTable.removeAll();
					
					TableItem erroritem = new TableItem(adapterTable, SWT.NONE);				
					erroritem.setText(errormsg);
					erroritem.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
				}
			});
		}

	    /**
	     * Add the list of adapters
	     */
	    public void fillAdaptersIntoTable(final List<? extends ICICSObject> adapters) {
	    	// Runs on the UI thread because the caller is the fetch job; the isDisposed check
	    	// covers an editor that was closed before the job finished.
	    	Display.getDefault().asyncExec(new Runnable()  {
	    		public void run() {
	    			if (adapterTable.isDisposed()) {
	    				return;
	    			}
	    			if (adapterTable.getItemCount() != 0) {
	    				adapterTable.removeAll();
	    			}
	    			// An empty or null list leaves the table blank, with no "none found" row.
	    			if (adapters == null || adapters.size() == 0) {
	    				return;
	    			}		    			
	    			for (ICICSObject obj : adapters) {
	    				// A null entry comes from a null record and is shown as a grey "unknown"
	    				// row, so the row count still matches the record count.
	    				if (obj == null) {
	    					TableItem errItem  = new TableItem(adapterTable, SWT.NONE);
	    					errItem.setText(getString("unknown.node.text")); //$NON-NLS-1$
	    					errItem.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
	    					errItem.setImage(getAdapterImage());
	    					continue;
	    				}
	    				TableItem  tableItem = new TableItem(adapterTable, SWT.NONE);
	    				tableItem.setText(obj.getName());
	    				tableItem.setImage(getAdapterImage());
	    			}						    			
	    		}
	    	});
	    }
	}
	
    /**
     * Get a string from the resource bundle.
     * 
     * @param key the resource key to get the value for
     * @return the string associated with the resource, or "!key!" if the key isn't in the bundle
     */
    private static String getString(String key) {
        try {
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            // A missing key shows up in the UI as !key! instead of throwing.
            return '!' + key + '!';
        }
    }
	
    @Override
    protected void addPages() {
	   	TypedObjectExplorerEditorInput cicsObjectEditorInput = (TypedObjectExplorerEditorInput) getEditorInput();
	   	ICICSObject adapterSet = (ICICSObject) cicsObjectEditorInput.getObject();
	   	ICoreObject coreObject = (ICoreObject) adapterSet;
	   	// The adapter set's context and scope are reused so the member query runs against the same
	   	// CPSM context as the set itself.
	   	IPrimaryKey context = (IPrimaryKey) coreObject.getAdapter(IPrimaryKey.class);
	   	FilteredContext filteredContext = new FilteredContext(new ScopedContext(context.getContext(), context.getScope()));
		// Filters the in-set table down to rows whose adapter set name matches this set.
		filteredContext.setAttributeValue(EPAdapterInSetType.EP_ADAPTER_SET, adapterSet.getName());
      
	   	try {
			addPage(new MembersPage(this, adapterSet, coreObject.getCPSM(), filteredContext));
		} catch (PartInitException e) {
			// If the members page fails, the error is logged and the remaining pages are still
			// added by super.addPages.
			EditorsActivator.getDefault().logError("Failed to add editor page: ", e); //$NON-NLS-1$
		}
    	super.addPages();
    }
}
