/*
 * Builds a lazily loaded tree for a workbench tree view, in which each node pins one column to one
 * value and its children are the distinct values of the next column in the current structure key.
 * Expanding a node runs fetchDeferredChildren, which calls retrieveChildren to start an
 * asynchronous ListeningEngine query. That query is constrained by applyConstraint, which walks
 * from the root down to this node, and each returned row becomes a child through createChild. The
 * job thread polls a flag that the engine listener sets on completion or cancellation. All fetch
 * jobs share one scheduling rule, so they run one at a time.
 */
package com.ibm.cics.pa.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.Engine;
import com.ibm.cics.dbfunc.command.EngineShell;
import com.ibm.cics.dbfunc.command.RowProcessor;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.PAContextTracker;
import com.ibm.cics.pa.ui.remote.PAConnectionListener;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

public class SimpleTreeElement implements IDeferredWorkbenchAdapter {

	static final String COPYRIGHT =
		    "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2010, 2015 All Rights Reserved. " + //$NON-NLS-1$
		    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
		    "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$

	/**
	 * Column this node pins; null on the root.
	 */
	private ColumnDefinition type = null;
	private Object value = null;
	/**
	 * Stays null until a fetch or createChild first runs, so a null list means the children have
	 * never been requested.
	 */
	List<SimpleTreeElement> children = null;
	private SimpleTreeElement parent = null;
	/**
	 * Date filter handed to every child and added to each level's query condition unless it is a
	 * NullRangeDateCaveat.
	 */
	DateCaveat dateCaveat;

	public static final boolean isLinux = System.getProperty("os.name").equals("Linux"); //$NON-NLS-1$ //$NON-NLS-2$
	
	/**
	 * Conflicts only with itself, and getRule hands this one static instance to every element, so
	 * Eclipse never runs two child-fetch jobs for any elements of this class at the same time.
	 */
	private static final ISchedulingRule mutexRule = new ISchedulingRule() {
		public boolean isConflicting(ISchedulingRule rule) {
			if (rule == this)
				return true;
			return false;
		}
	
		public boolean contains(ISchedulingRule rule) {
			if (rule == this)
				return true;
			return false;
		}
	};

	protected SimpleTreeElement(SimpleTreeElement parent, ColumnDefinition type, Object value, DateCaveat dateToken) {
		this.parent = parent;
		this.type = type;
		this.value = value;
	
		this.dateCaveat = dateToken;
	}

	/**
	 * Root constructor: parent, type and value stay null, which is how isRoot and getLabel
	 * recognise the root.
	 */
	private SimpleTreeElement(DateCaveat dateToken) {
		dateCaveat = dateToken;
	}
	
	public static SimpleTreeElement createRoot(DateCaveat dateToken) {
		return new SimpleTreeElement(dateToken);
	}

	/**
	 * Appends a child to this node and returns it. The list is created on first use, and a null
	 * value throws NullPointerException from the toString check.
	 */
	public  SimpleTreeElement createChild(ColumnDefinition type, Object value, DateCaveat dateToken) {
		SimpleTreeElement child = null;
		if (children == null) {
			children = new ArrayList<SimpleTreeElement>();
		}
		
		// A value that prints as midnight only produces a logged warning; the child is still
		// created.
		if (value.toString().equals("00:00:00")) { //$NON-NLS-1$
			Debug.warning(logger,getClass().getName(),"createChild",value); //$NON-NLS-1$
		}
		// Subclass is chosen by identity against the TRAN and APPLID definitions, so any other
		// column gets a plain SimpleTreeElement.
		if (type == ColumnDefinition.TRAN) {
			child = new TranTreeElement(this, type, value, dateToken);
		} else if (type == ColumnDefinition.APPLID) {
			child = new ApplidTreeElement(this, type, value, dateToken);
		} else {
			child = new SimpleTreeElement(this, type, value, dateToken);
		}
		children.add(child);
		return child;
	}

	public boolean isRoot() {
		if (parent == null)
			return true;
		return false;
	}

	public Object getValue() {
		return value;
	}


	public ColumnDefinition getType() {
		return type;
	}

	public SimpleTreeElement getParent() {
		return parent;
	}

	private DataProviderKey getCurrentDataProviderKey() { 
		return PAContextTracker.getInstance().getStructureKey();
	}

	/*
	 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#fetchDeferredChildren(java.lang.Object, org.eclipse.ui.progress.IElementCollector, org.eclipse.core.runtime.IProgressMonitor)
	 */
	@SuppressWarnings("synthetic-access")
	public void fetchDeferredChildren(Object object, final IElementCollector collector, final IProgressMonitor monitor) {
		// A non-null list means a fetch already started, because retrieveChildren creates the list
		// before querying; in that case the else branch hands over what is cached without querying
		// again.
		if (children == null) {
			// Flag in a one-element array so the anonymous listener, running on the engine's
			// thread, can set it for the loop below.
			final boolean[] opComplete = new boolean[1];
			
			// The engine is only known after retrieveChildren returns, so the listener reaches it
			// through this array to unregister it.
			final ListeningEngine[] engines = new ListeningEngine[1];

			synchronized(opComplete) {
				engines[0] = retrieveChildren((SimpleTreeElement)object, collector, monitor, new EngineShell.EngineListener() {

					public void dataAvailable(Collection<Object> rowSets) {
					}

					public void statusUpdate(EngineShell.EngineStatus status) {
						switch (status) {
						// Complete deliberately falls through into Cancelled after passing the
						// whole child list, so both statuses close the monitor and collector,
						// release the waiting loop and unregister the engine from connection
						// events.
						case Complete:
							collector.add(children.toArray(), monitor);
						case Cancelled:
							monitor.done();

							collector.done();
							opComplete[0] = true;
							
							// If no engine was started because there is no next column or no table
							// reference, no status arrives, so the flag is set directly after
							// retrieveChildren returns.
							PAConnectionTracker.getInstance().removePAConnectionTrackerListener(engines[0]);
							break;
						default:
							break;
						}
					}

					public void notifyResultCount(int totalRowsAffected) {
						
					}
					
				});

				// No engine means there is no next column or no full table reference, and no
				// status will ever arrive.
				if (engines[0] == null) {
					monitor.done();
					collector.done();
					opComplete[0] = true;
				}

				// Blocks this job until the listener sets the flag, polling every 100 ms; an
				// interrupt only marks the monitor cancelled and the loop keeps waiting for the
				// engine to report.
				while (!opComplete[0]) {
					try {
						Thread.yield();
						Thread.sleep(100);
					} catch (InterruptedException e) {
						monitor.setCanceled(true);
					}
				}
				
			}
		} else {
			collector.add(children.toArray(), monitor);
			collector.done();
			monitor.done();
		}
	}

	/*
	 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#getRule(java.lang.Object)
	 */
	public ISchedulingRule getRule(Object object) {
		return mutexRule;
	}

	@SuppressWarnings("synthetic-access")
	public boolean isContainer() {
		// True when the structure key names a column after this node's type; for the root the type
		// is null, so the key is asked for its first level.
		if (getCurrentDataProviderKey().getNext(type) != null) {
			return true;
		} else {
			return false;
		}
	}

	/*
	 * @see org.eclipse.ui.model.IWorkbenchAdapter#getChildren(java.lang.Object)
	 */
	public Object[] getChildren(Object arg0) {
		if (children == null) {
			return new Object[0];
		} else {
			return children.toArray();
		}

	}

	/*
	 * @see org.eclipse.ui.model.IWorkbenchAdapter#getImageDescriptor(java.lang.Object)
	 */
	public ImageDescriptor getImageDescriptor(Object arg0) {
		return null;
	}

	/*
	 * @see org.eclipse.ui.model.IWorkbenchAdapter#getLabel(java.lang.Object)
	 */
	public String getLabel(Object arg0) {
		if (value != null) {
			return value.toString();
		} else {
			// Root has no value, so it is shown as a dot.
			return "."; //$NON-NLS-1$
		}
	}

	/*
	 * @see org.eclipse.ui.model.IWorkbenchAdapter#getParent(java.lang.Object)
	 */
	public Object getParent(Object arg0) {
		return parent;
	}

	@SuppressWarnings("synthetic-access")
	public String getContentDescriptionLabel() {
		// Recurses to the root first, so text reads from top to bottom: root adds nothing, and
		// each lower level appends the formatted message with its column label and value.
		return isRoot() ? "" : new StringBuilder().append(getParent().getContentDescriptionLabel()).append(MessageFormat.format(Messages.getString("ContentDescription.TreeElement"), type.getLabel(null), DataTypeUtilities.getAsString(value))).toString(); //$NON-NLS-1$
	}

	/**
	 * Recurses before adding its own conditions, so they are ANDed from the root down. For root →
	 * APPLID=A → TRAN=T, the TRAN node appends the root's date condition, then the APPLID node's
	 * date condition and APPLID=A, then its own date condition and TRAN=T.
	 */
	public void applyConstraint(Selection selection) {
		if (isRoot()) {
			if (dateCaveat != null && !(dateCaveat instanceof NullRangeDateCaveat)) {
				selection.appendCondition(dateCaveat.getConstraint(null, PAContextTracker.getInstance().getCurrentManifest().isPerformanceList()), QueryElement.Predicate.AND);
			}
		} else {
			getParent().applyConstraint(selection);
			if (dateCaveat != null && !(dateCaveat instanceof NullRangeDateCaveat)) {
				selection.appendCondition(dateCaveat.getConstraint(null, PAContextTracker.getInstance().getCurrentManifest().isPerformanceList()), QueryElement.Predicate.AND);
			}
			selection.appendCondition(type.getDBColumnRef(), 
					PAContextTracker.getInstance().getCurrentManifest().getName(),
					type.getType(), Comparator.EQ, new Object[] {value}, QueryElement.Predicate.AND, false);
		}
	}
	
	public Selection getAsSelection() {
		// Selects all columns of the current table under the ":schema" placeholder, narrowed to
		// the rows under this node.
		Selection selection = PresentationFactory.getInstance().createSelectAllForTable(PAContextTracker.getInstance().getShortTableReference(), ":schema"); //$NON-NLS-1$
		applyConstraint(selection);
		
		return selection;
	}
	
	/**
	 * Returns null without querying when there is no next column or no full table reference;
	 * otherwise returns an engine that is already started and reports back through engineListener.
	 */
	private ListeningEngine retrieveChildren(final SimpleTreeElement element, final IElementCollector collector, final IProgressMonitor monitor, EngineShell.EngineListener engineListener) {
		ListeningEngine engine =null;
	
		if (children == null) {
			children = new ArrayList<SimpleTreeElement>();
		}
		
		final ColumnDefinition nextColumn = element.getCurrentDataProviderKey().getNext(element.getType());
		
		if (nextColumn != null) {
			if (PAContextTracker.getInstance().getFullTableReference() != null) {
				engine = new ListeningEngine("com.ibm.cics.pa.connection", new RowProcessor() { //$NON-NLS-1$

					public Map<String, Object> getParameterMap() {return new HashMap<String, Object>();}

					public SelectionObject getSelectionObject() {
						// Query text: the distinct values of the next column, limited by this
						// node's path.
						final Selection selection = PresentationFactory.getInstance().createSelectForTable(
								new String[] {
							PAContextTracker.getInstance().getShortTableReference()
						}, new String[] {
							":schema"  //$NON-NLS-1$
						});
						selection.getSelect().setDistinct(true);
						selection.getSelect().addSelectionColumn(nextColumn.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(),
								ColumnReference.DataType.String, com.ibm.cics.dbfunc.model.ColumnReference.Function.NONE);
						
						// Intervals clause is skipped for performance summary records.
						if (!PAContextTracker.getInstance().getCurrentManifest().isPerformanceSummaryRecord() && IntervalsCaveat.getInstance().getClause() != null) {
							selection.appendCondition(IntervalsCaveat.getInstance().getClause(), QueryElement.Predicate.AND);
						}

						// Start timestamp, date and time columns sort descending and every other
						// column sorts ascending.
						selection.addOrderByCondition(nextColumn.getDBColumnRef(), PAContextTracker.getInstance().getShortTableReference(), nextColumn != ColumnDefinition.START && nextColumn != ColumnDefinition.START_DATE && nextColumn != ColumnDefinition.START_TIME ? Direction.ASC : Direction.DESC);
						
						
						// Need to get the constraints from the hierarchy above us
						applyConstraint(selection);
						return selection;
					}

					// Each row becomes a child at once and is streamed to the collector, so the
					// view fills in before the query completes; a row that fails with SQLException
					// is logged and skipped.
					public Object processRow(ResultSet resultSet) {
						try {
							Object value = resultSet.getObject(nextColumn.getDBColumnRef());
							if (value instanceof Time && value.toString().equals("00:00:00")) { //$NON-NLS-1$
								// A midnight time value is read from the result set a second time
								value = resultSet.getObject(nextColumn.getDBColumnRef());
							}
							// Children inherit this node's date caveat, not element's.
							SimpleTreeElement aChild = element.createChild(nextColumn, value, dateCaveat);
							collector.add(aChild, monitor);
						} catch (SQLException e) {
							Debug.error(logger,getClass().getName(),"startTreeQuery ",e); //$NON-NLS-1$
						}
						return null;
					}
					
				});
				engine.addListener(engineListener);
				// Registers the engine for connection events so a disconnect in progress cancels
				// the query.
				PAConnectionTracker.getInstance().addPAConnectionTrackerListener(engine);
				// Rows are fetched in pages of 10000.
				engine.setPageSize(10000);
				engine.start();
			}
		}
		return engine;
	}

	public Image getImage() {
		return Activator.getDefault().getImage(type.getDBColumnRef());
	}
	
	@Override
	public String toString() {
		// Concatenates ancestor values from the root down with no separator, so root → "A" → "T"
		// gives "AT". hashCode relies on this, so equal paths hash equally.
		return new StringBuilder().append(parent == null ? "" : parent.toString()).append(value == null ? "" : value.toString()).toString(); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	@Override
	public int hashCode() {
		return toString().hashCode();
	}
	
	class ListeningEngine extends Engine implements PAConnectionListener {
		
		public ListeningEngine(String connectionCategory, RowProcessor rowProc) {
			super(connectionCategory, rowProc);
		}

		@Override
		public void disconnected() {
		}

		@Override
		public void connected(PAConnectionListener.Era era) {
		}

		/**
		 * Cancelling the query when the connection starts closing stops the row stream.
		 */
		@Override
		public void disconnecting() {
			cancel();
		}
		
	}
	
	/**
	 * Each instance conflicts only with itself.
	 */
	class RequestSchedulingRule implements ISchedulingRule {
		public boolean isConflicting(ISchedulingRule rule) {
			if (rule == this)
				return true;
			return false;
		}

		public boolean contains(ISchedulingRule rule) {
			if (rule == this)
				return true;
			return false;
		}
	}

}
