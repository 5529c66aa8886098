/*
 * Supplies workbench adapters that let viewers label, decorate and expand z/OS model objects: HFS
 * folders, HFS files, data sets and jobs. The constructor builds one adapter of each kind into
 * static fields, and getAdapter chooses among them by the object's runtime type. The data-set and
 * job adapters are deferred adapters. Their fetchDeferredChildren calls their own getChildren,
 * which queries the object's connectable in one call. A permission or connection failure is
 * returned as a single placeholder child instead of being thrown.
 */
package com.ibm.cics.zos.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.zos.model.DataEntry;
import com.ibm.cics.zos.model.DataSet;
import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.Job;
import com.ibm.cics.zos.model.JobStep;
import com.ibm.cics.zos.model.Member;
import com.ibm.cics.zos.model.PartitionedDataSet;
import com.ibm.cics.zos.model.PermissionDeniedException;

import java.util.List;
import java.util.logging.Level;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

/**
 * An {@link IAdapterFactory} for the deferred workbench adapter interface.
 */
public class WorkbenchAdapterFactory implements IAdapterFactory {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Widgets 5655EXP (c) Copyright Acme Widgets Ltd. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Widgets Ltd."; //$NON-NLS-1$

	private static final Debug detailedDebug = new Debug(WorkbenchAdapterFactory.class, Level.FINEST);

	/**
	 * These fields are static, so they are shared by every factory instance, and each constructor
	 * call replaces them with fresh adapters.
	 */
	private static IWorkbenchAdapter HFSFILE_ADAPTER_FACTORY;
	private static IDeferredWorkbenchAdapter HFSFOLDER_ADAPTER_FACTORY, DATASET_ADAPTER_FACTORY, JOB_ADAPTER_FACTORY;

	/**
	 * Creates a new workbench adaptor factory
	 */
	public WorkbenchAdapterFactory() {
		detailedDebug.enter("WorkbenchAdaptorFactory"); //$NON-NLS-1$

		createHFSFolderAdapterFactory();
		createHFSFileAdapterFactory();
		createDataSetAdapterFactory();
		createJobAdapterFactory();

		detailedDebug.exit("WorkbenchAdaptorFactory"); //$NON-NLS-1$
	}

	private void createDataSetAdapterFactory() {
		detailedDebug.enter("createDataSetAdapterFactory"); //$NON-NLS-1$

		DATASET_ADAPTER_FACTORY = new IDeferredWorkbenchAdapter() {

			// All members arrive in one connectable call and reach the collector in one batch. The
			// monitor uses UNKNOWN work because the count is not known beforehand. The cast means
			// only DataSet objects may be passed.
			public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
				monitor.beginTask(ZOSCoreUIMessages.getString("WorkbenchAdapterFactory_fetchChildren", ((DataSet) object).getName()), //$NON-NLS-1$
				        IProgressMonitor.UNKNOWN);
				Object[] children = getChildren(object);
				collector.add(children, monitor);
				monitor.done();
			}

			// A null rule puts no scheduling constraint on concurrent fetches for different data
			// sets.
			public ISchedulingRule getRule(Object object) {
				return null;
			}

			public boolean isContainer() {
				return true;
			}

			// Only partitioned data sets have children; anything else yields an empty array. A
			// failure becomes a one-element marker array, for example { PERMISSION_DENIED }, so
			// the tree shows a marker node and does not fail.
			public Object[] getChildren(Object o) {
				if (o instanceof PartitionedDataSet) {
					PartitionedDataSet dataSet = (PartitionedDataSet) o;
					IZOSConnectable zOSConnectable = dataSet.getZOSConnectable();
					try {
						List<Member> children = zOSConnectable.getMembers(dataSet);
						return children.toArray();
					} catch (PermissionDeniedException pd) {
						return new Object[] { Activator.PERMISSION_DENIED };
					} catch (ConnectionException ce) {
						return new Object[] { Activator.ERROR };
					}
				} else {
					return new Object[0];
				}
			}

			// Members always use the file image; data sets choose between the folder and file
			// images by their record format; any other object gets no image.
			public ImageDescriptor getImageDescriptor(Object object) {
				if (object instanceof Member) {
					return Activator.getImageDescriptor("IMG_FILE"); //$NON-NLS-1$
				} else if (object instanceof DataSet) {
					DataSet dataSet = (DataSet) object;
					if (dataSet.getRecordFormat().equals("PS")) { //$NON-NLS-1$
						return Activator.getImageDescriptor("IMG_FOLDER"); //$NON-NLS-1$
					} else {
						return Activator.getImageDescriptor("IMG_FILE"); //$NON-NLS-1$
					}
				} else {
					return null;
				}
			}

			// The cast accepts any DataEntry, so members and data sets are both labelled by their
			// full path.
			public String getLabel(Object o) {
				return ((DataEntry) o).getPath();
			}

			public Object getParent(Object o) {
				return null;
			}
		};
		detailedDebug.exit("createDataSetAdapterFactory"); //$NON-NLS-1$
	}

	private void createHFSFolderAdapterFactory() {
		HFSFOLDER_ADAPTER_FACTORY = new HFSFolderDeferredWorkbenchAdapter();

		detailedDebug.event("createFolderAdapterFactory", HFSFOLDER_ADAPTER_FACTORY); //$NON-NLS-1$
	}

	private void createHFSFileAdapterFactory() {
		// A plain, non-deferred adapter: files have no parent, no image and no children, and
		// getChildren returns null rather than an empty array.
		HFSFILE_ADAPTER_FACTORY = new IWorkbenchAdapter() {

			public Object getParent(Object o) {
				return null;
			}

			public String getLabel(Object o) {
				return ((HFSFile) o).getPath();
			}

			public ImageDescriptor getImageDescriptor(Object object) {
				return null;
			}

			public Object[] getChildren(Object o) {
				return null;
			}
		};

		detailedDebug.event("createHFSFileAdapterFactory", HFSFILE_ADAPTER_FACTORY); //$NON-NLS-1$
	}

	private void createJobAdapterFactory() {
		JOB_ADAPTER_FACTORY = new IDeferredWorkbenchAdapter() {

			// The same one-batch pattern as the data-set adapter, with the job ID in the task
			// name.
			public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
				monitor.beginTask(ZOSCoreUIMessages.getString("WorkbenchAdapterFactory_fetchSteps", ((Job) object).getId()), //$NON-NLS-1$
				        IProgressMonitor.UNKNOWN);
				Object[] children = getChildren(object);
				collector.add(children, monitor);
				monitor.done();
			}

			public ISchedulingRule getRule(Object object) {
				return null;
			}

			public boolean isContainer() {
				return true;
			}

			// Steps come from the job's connectable. Only PermissionDeniedException is turned into
			// a marker child here.
			public Object[] getChildren(Object o) {
				if (o instanceof Job) {
					Job job = (Job) o;
					IZOSConnectable zOSConnectable = job.getZOSConnectable();
					try {
						List<JobStep> steps = zOSConnectable.getSteps(job);
						return steps.toArray();
					} catch (PermissionDeniedException pd) {
						return new Object[] { Activator.PERMISSION_DENIED };
					}
				} else {
					return new Object[0];
				}
			}

			// Returns the job image whatever object is passed.
			public ImageDescriptor getImageDescriptor(Object object) {
				return Activator.getImageDescriptor("IMG_JOB"); //$NON-NLS-1$
			}

			public String getLabel(Object o) {
				return ((Job) o).getId();
			}

			public Object getParent(Object o) {
				return null;
			}
		};
		detailedDebug.event("createJobAdapterFactory", JOB_ADAPTER_FACTORY); //$NON-NLS-1$
	}

	public Object getAdapter(Object adaptableObject, Class adapterType) {
		// Both adapter types map to the same instances; HFS files get an adapter that is only an
		// IWorkbenchAdapter, so they get no adapter when the deferred type is requested.
		if (adapterType == IDeferredWorkbenchAdapter.class || adapterType == IWorkbenchAdapter.class) {
			if (adaptableObject instanceof HFSFolder) {
				return HFSFOLDER_ADAPTER_FACTORY;
			} else if (adaptableObject instanceof HFSFile && adapterType == IWorkbenchAdapter.class) {
				return HFSFILE_ADAPTER_FACTORY;
			} else if (adaptableObject instanceof PartitionedDataSet) {
				// Partitioned data sets take the data-set adapter unconditionally, before the
				// general DataSet branch applies its organization test.
				return DATASET_ADAPTER_FACTORY;
			} else if (adaptableObject instanceof DataSet) {
				// Other data sets get the adapter only when their organization is null or UNKNOWN;
				// any other organization falls through to null.
				DataSet dataSet = (DataSet) adaptableObject;
				final String organization = dataSet.getOrganization();
				// Note that this relies on string interning for string comparison
				if (organization == null || organization == "UNKNOWN") {
					return DATASET_ADAPTER_FACTORY;
				}
			} else if (adaptableObject instanceof Job) {
				return JOB_ADAPTER_FACTORY;
			}
		}
		// Returning null tells the platform there is no adapter, which also covers every adapter
		// type besides the two advertised ones.
		return null;

	}

	/**
	 * These are the same two types that getAdapter checks for.
	 */
	public Class[] getAdapterList() {
		return new Class[] { IDeferredWorkbenchAdapter.class, IWorkbenchAdapter.class };
	}

}
