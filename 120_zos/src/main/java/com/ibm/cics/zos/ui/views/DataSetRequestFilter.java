/*
 * Supplies the children shown under a data set filter in a tree, both for deferred fetching and
 * for asynchronous tree providers. The constructor normalizes the filter text into a DataPath, and
 * getChildren asks the filter's connection for matching entries. It can narrow those entries by
 * the two view flags, and it turns permission and connection failures into marker elements.
 * Partitioned data sets expand to their members and generation data groups to their entries, while
 * hasChildren decides which elements show an expand arrow. The flag setters only affect later
 * getChildren calls, so the filter must be fetched again to show a change.
 */
package com.ibm.cics.zos.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.zos.model.DataEntry;
import com.ibm.cics.zos.model.DataPath;
import com.ibm.cics.zos.model.GenerationDataGroup;
import com.ibm.cics.zos.model.IEditableDataEntry;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.PartitionedDataSet;
import com.ibm.cics.zos.model.PermissionDeniedException;
import com.ibm.cics.zos.ui.ITreeAsynchronousProvider;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;
import com.ibm.cics.zos.ui.ZOSUIUtilities;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

public class DataSetRequestFilter implements IDeferredWorkbenchAdapter, ITreeAsynchronousProvider {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655EXP" + //$NON-NLS-1$
		" (c) Copyright IBM Corp. 2011, 2013 All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private final static Debug DEBUG = new Debug(DataSetRequestFilter.class);

	private IZOSConnectable connectable;
	private String path;
	private DataPath dataPath;
	
	private boolean includeOnlyEditableDataSets;
	private boolean showOnlyPartitionedDataSets;

	/**
	 * A path containing '(' names a member, so no wildcard is added even when implicitWildcard is
	 * true. For example 'USER1.PDS(MEM) ' is only trimmed, while 'USER1.TEST' goes through the
	 * wildcard helper. The DataPath is then built from the final path text.
	 */
	public DataSetRequestFilter(String aPath, IZOSConnectable aConnectable, boolean implicitWildcard) {
		this.connectable = aConnectable;
		this.path = aPath;
		if (implicitWildcard && aPath.indexOf('(') == -1) {
			path = ZOSUIUtilities.ensureMVSPathEndsWithWildcard(path);
		} else {
			path = path.trim();
		}
		dataPath = new DataPath(path);
	}

	public DataSetRequestFilter(String aPath, IZOSConnectable aConnectable) {
		this(aPath, aConnectable, true);
	}

	DataPath getDataPath() {
		return dataPath;
	}
	
	/**
	 * Called when the filter is opened or refreshed.
	 * Loads top level DatasetRequestFilter elements from the connectable once for this filter
	 * @param object the root filter
	 * @param collector - the collector to pass the children to
	 * @param monitor progress monitor
	 */
	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		DEBUG.enter("fetchDeferredChildren", collector, monitor); //$NON-NLS-1$
		// The task length is unknown because the number of entries is only known after the remote
		// query returns.
		monitor.beginTask(MessageFormat.format(ZOSCoreUIMessages.DataSetRequestFilter_fetchChildrenOf, path), IProgressMonitor.UNKNOWN);
		try {
			Object[] children = getChildren(object);

			collector.add(children, monitor);
		} finally {
			monitor.done();
			DEBUG.exit("fetchDeferredChildren"); //$NON-NLS-1$
		}
	}

	/**
	 * A null rule places no scheduling constraint on the deferred fetch job.
	 */
	public ISchedulingRule getRule(Object object) {
		return null;
	}

	public boolean isContainer() {
		return false;
	}

	@Override
	public Object[] getChildren(Object o) {
		if (o instanceof DataSetRequestFilter) {
			DataSetRequestFilter requestFilter = (DataSetRequestFilter) o;
			// The connection and path come from the passed filter, while the two filtering flags
			// are read from this instance.
			IZOSConnectable zOSConnectable = requestFilter.connectable;			
			try {
				List<DataEntry> children = zOSConnectable.getDataSetEntries(requestFilter.getDataPath());
				
				// filter the children, wrapping each one in an additional element if looking for partitioned data sets
				if (includeOnlyEditableDataSets || showOnlyPartitionedDataSets) {
					List<Object> filteredChildren = new ArrayList<Object>(children.size());
					for (DataEntry dataEntry : children) {
						if(showOnlyPartitionedDataSets) {
							if (dataEntry instanceof PartitionedDataSet) {
								filteredChildren.add(new DataEntryWrapper(dataEntry));
							}
						} else if (includeOnlyEditableDataSets) {
							if (dataEntry instanceof IEditableDataEntry || dataEntry instanceof PartitionedDataSet) {
								filteredChildren.add(dataEntry);
							}
						}
					}
					return filteredChildren.toArray();
				} else {
					return children.toArray();
				}
			} catch (PermissionDeniedException e) {
				return new Object[] { Activator.PERMISSION_DENIED };
			} catch (ConnectionException e) {
				// Connection failures are logged as a MultiStatus with a warning child that
				// carries the exception message. That status is also handed to ViewHelper as the
				// deferred status, and the method then falls through to the error marker below.
				MultiStatus multiStatus = new MultiStatus("com.ibm.cics.zos.core.ui", 0, ZOSCoreUIMessages.bind(ZOSCoreUIMessages.getdatasetsError0, //$NON-NLS-1$
						requestFilter.getDataPath().getPath()), e);
				multiStatus.add(new Status(IStatus.WARNING, "com.ibm.cics.zos.core.ui", e.getMessage(), e)); //$NON-NLS-1$
				ZOSActivator.getDefault().getLog().log(multiStatus);
				ViewHelper.setDeferredStatus(multiStatus);
			}
			return new Object[] { Activator.ERROR };
		} else if (o instanceof PartitionedDataSet) {
			PartitionedDataSet dataSet = (PartitionedDataSet) o;
			try {
				// if the dataset is a PartitionedDataSet then the returned object will contain a populated list of DataSetMembers
				return dataSet.getZOSConnectable().getMembers(dataSet).toArray();
			} catch (PermissionDeniedException e) {
				return new Object[] { Activator.PERMISSION_DENIED };
			} catch (ConnectionException e) {
				return new Object[] { Activator.ERROR };
			}
		}
		else if (o instanceof GenerationDataGroup) {
			// Generation data group entries are read from the group object, with no call through a
			// connection here.
			return  ((GenerationDataGroup) o).getEntries().toArray();
		}
		
		// Any other element, including null, has no children.
		return new Object[0];
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		return null;
	}

	public String getLabel(Object o) {
		return null;
	}

	public Object getParent(Object o) {
		return null;
	}

	/**
	 * Only show the editable datasets for the view.
	 * The filter must be "refreshed" to see any change.
	 * 
	 * @param include whether or not to include (true) or exclude (false) non editable datasets
	 */
	public void includeOnlyEditableDataSets(boolean include) {
		includeOnlyEditableDataSets = include;
	}

	/**
	 * Like includeOnlyEditableDataSets, this only affects later fetches. It also turns partitioned
	 * data sets into leaves in hasChildren.
	 */
	public void showOnlyPartitionedDataSets(boolean showOnlyPartitionedDataSets) {
		this.showOnlyPartitionedDataSets = showOnlyPartitionedDataSets;
	}
	
	@Override
	public boolean hasChildren(Object element) {
		// When only partitioned data sets are listed, they are shown without an expand arrow.
		if (element instanceof PartitionedDataSet)
			return !showOnlyPartitionedDataSets;
		
		if (element instanceof GenerationDataGroup)
			return true;
		
		return false;
	}
}
