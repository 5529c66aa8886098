/*
 * Supplies deferred workbench adapters so tree viewers can load the children of folders, of data
 * sets whose organization is PO or unset, and of jobs in the background, each over the element's
 * own z/OS connection. The constructor builds three anonymous adapters and stores them in static
 * fields, so every instance shares the same adapters and each new construction replaces them;
 * getAdapter only hands them out. Each adapter's fetchDeferredChildren calls its own getChildren
 * and passes the whole array to the collector at once. A failed lookup yields an empty array
 * rather than an error.
 */
package com.ibm.cics.zos.core.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.zos.model.DataEntry;
import com.ibm.cics.zos.model.DataPath;
import com.ibm.cics.zos.model.DataSet;
import com.ibm.cics.zos.model.HFSEntry;
import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.Job;
import com.ibm.cics.zos.model.JobStep;
import com.ibm.cics.zos.model.Member;
import com.ibm.cics.zos.model.PermissionDeniedException;

import java.io.FileNotFoundException;
import java.util.List;
import java.util.logging.Level;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

public class WorkbenchAdapterFactory implements IAdapterFactory {

	private final static Debug detailedDebug = new Debug(WorkbenchAdapterFactory.class, Level.FINEST);

	/**
	 * These fields stay null until the first WorkbenchAdapterFactory is constructed, so getAdapter
	 * returns null before then.
	 */
	private static IDeferredWorkbenchAdapter entryAdapterFactory;
	private static IDeferredWorkbenchAdapter dataSetAdapterFactory;
	private static IDeferredWorkbenchAdapter jobAdapterFactory;

	public Object getAdapter(Object adaptableObject, Class adapterType) {
		// Any other adapter type, or an element of an unsupported class, gets null.
		if (adapterType == IDeferredWorkbenchAdapter.class) {
			if (adaptableObject instanceof HFSFolder) {
				return entryAdapterFactory;
			} else if (adaptableObject instanceof DataSet) {
				DataSet dataSet = (DataSet)adaptableObject;
				String organization = dataSet.getOrganization();
				// Only organization PO, or an unknown (null) organization, is expanded. Any other
				// value falls through to the final return, so a data set with organization PS, for
				// example, gets no deferred adapter.
				if ("PO".equals(organization) || organization==null)
				{
					return dataSetAdapterFactory;
				}
			} else if (adaptableObject instanceof Job) {
				return jobAdapterFactory;
			}
		}
		return null;
	}

	public WorkbenchAdapterFactory() {
		createEntryAdapterFactory();
		createDataSetAdapterFactory();
		createJobAdapterFactory();
	}

	private void createDataSetAdapterFactory() {
		dataSetAdapterFactory = new IDeferredWorkbenchAdapter() {

			public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
				// The -1 total is IProgressMonitor.UNKNOWN, because the number of children is not
				// known until the connection answers.
				monitor.beginTask("Fetch children of " + ((DataSet) object).getName(), -1);
				Object[] children = getChildren(object);
				collector.add(children, monitor);
				monitor.done();
			}

			// Returning no scheduling rule means fetch jobs for different data sets are not
			// serialized against each other.
			public ISchedulingRule getRule(Object object) {
				return null;
			}

			public boolean isContainer() {
				return true;
			}

			public Object[] getChildren(Object o) {
				if (o instanceof DataSet) {
					DataSet dataSet = (DataSet) o;
					IZOSConnectable zOSConnectable = dataSet.getZOSConnectable();
					try {
						// Rebuilds a DataPath from the data set's path string to ask the
						// connection for the data set's entries.
						List<DataEntry> children = zOSConnectable.getDataSetEntries(new DataPath(((DataSet)o).getPath()));
						return children.toArray();
					} catch (PermissionDeniedException | ConnectionException e) {
						return new Object[0];
					}
				} else {
					return new Object[0];
				}

			}

			public ImageDescriptor getImageDescriptor(Object object) {
				if (object instanceof Member) {
					return Activator.getImageDescriptor("IMG_FILE");
				} else if (object instanceof DataSet) {
					DataSet dataSet = (DataSet)object;
					// A record format of PS picks the folder icon; every other value picks the
					// file icon.
					if (dataSet.getRecordFormat().equals("PS"))
						return Activator.getImageDescriptor("IMG_FOLDER");
					else
						return Activator.getImageDescriptor("IMG_FILE");
				} else {
					return null;
				}
			}

			public String getLabel(Object o) {
				// The argument must be a DataEntry; any other object raises ClassCastException.
				return ((DataEntry)o).getPath();
			}

			public Object getParent(Object o) {
				return null;
			}

		};
	}

	private void createEntryAdapterFactory() {
		entryAdapterFactory = new IDeferredWorkbenchAdapter() {

			public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
				monitor.beginTask("Fetch children of " + ((HFSEntry) object).getName(), -1);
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

			public Object[] getChildren(Object o) {
				if (o instanceof HFSFolder) {
					HFSFolder folder = (HFSFolder) o;
					IZOSConnectable zOSConnectable = folder.getZOSConnectable();
					try {
						List<HFSEntry> children = zOSConnectable.getChildren(folder, false);
						return children.toArray();
					} catch (FileNotFoundException | PermissionDeniedException | ConnectionException e) {
						return new Object[0];
					}

				} else {
					return new Object[0];
				}

			}

			public ImageDescriptor getImageDescriptor(Object object) {
				if (object instanceof HFSFile) {
					return Activator.getImageDescriptor("IMG_FILE");
				} else if (object instanceof HFSFolder) {
					return Activator.getImageDescriptor("IMG_FOLDER");
				} else {
					return null;
				}
			}

			public String getLabel(Object o) {
				return ((HFSEntry)o).getPath();
			}

			public Object getParent(Object o) {
				return null;
			}

		};
	}

	private void createJobAdapterFactory() {
		jobAdapterFactory = new IDeferredWorkbenchAdapter() {

			public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
				monitor.beginTask("Fetch children of " + ((Job) object).getId(), -1);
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

			public Object[] getChildren(Object o) {
				if (o instanceof Job) {
					Job job = (Job) o;
					IZOSConnectable zOSConnectable = job.getZOSConnectable();
					try {
						List<JobStep> steps = zOSConnectable.getSteps(job);
						return steps.toArray();
					} catch (PermissionDeniedException e) {
						return new Object[0];
					}
				} else {
					return new Object[0];
				}

			}

			public ImageDescriptor getImageDescriptor(Object object) {
				// The job icon is returned whatever object is passed.
				return Activator.getImageDescriptor("IMG_JOB");
			}

			// Labels by job name, while the progress task in fetchDeferredChildren names the job
			// by its id.
			public String getLabel(Object o) {
				return ((Job)o).getName();
			}

			public Object getParent(Object o) {
				return null;
			}

		};
	}

	/**
	 * This list must include IDeferredWorkbenchAdapter, because that is the only type getAdapter
	 * answers.
	 */
	public Class[] getAdapterList() {
		return new Class[] { IDeferredWorkbenchAdapter.class };
	}
}
