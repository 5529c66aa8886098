package com.ibm.cics.core.model;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import com.ibm.cics.sm.comm.SMConnectionResponse;

import java.lang.reflect.Array;
import java.util.logging.Logger;

@SuppressWarnings("nls")
/**
 * FOR INTERNAL USE ONLY.
 * <p>
 * A model class representing a collection of resources.
 * 
 */
public class ResourcesModel extends AbstractResourcesModel  {
 	
	/**
	 * Kept as a constant so the notice is present in the class file.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private ICPSM cpsm;
	private IContext context;
	private final ICICSType<?> type;
	private ICICSObject[] resources;
	private SMConnectionResponse lastResponse;
	private ModelStatus status;
	/**
	 * Set when an add or unmatched remove makes the cached array stale; the next maybeFetch
	 * reloads from scratch.
	 */
	private boolean needsReactivation;
	
 	
	private static Logger logger = Logger.getLogger(ResourcesModel.class.getPackage().getName());

	/**
	 * Additional protected constructor to allow eclipse test case modules access.
	 * @param cpsm
	 * @param context
	 * @param listener
	 * @param type
	 */
	protected ResourcesModel(ICPSM cpsm, IContext context, IModelListener listener, ICICSType<?> type) {
		// Fields are assigned before the listener is added, so a listener notified at once sees a
		// fully set up model.
		com.ibm.cics.common.util.Debug.enter(logger, ResourcesModel.class.getName(), "<init>", new Object[] { cpsm, context, listener, type }); //$NON-NLS-1$
		this.type = type;
		this.cpsm = cpsm;		
		this.context = context;
		this.status = ModelStatus.OK;
		if (listener != null) {
			addListener(listener);
		}
		com.ibm.cics.common.util.Debug.exit(logger, ResourcesModel.class.getName(), "<init>", this); //$NON-NLS-1$
	}

	/**
	 * Additional protected constructor to allow eclipse test case modules access.
	 * @param cpsm
	 * @param context
	 * @param scope
	 * @param listener
	 * @param resourceType
	 */
	protected ResourcesModel(ICPSM cpsm, String context,
			String scope, IModelListener listener, ICICSType<? extends ICICSObject> resourceType) {
		this(cpsm, new ScopedContext(context, scope), listener, resourceType);
	}

	/**
	 * As above, for callers that also name the resource table; the table is the type's own.
	 */
	protected ResourcesModel(ICPSM cpsm, String context, String scope, IModelListener listener,
			String resourceTableName, ICICSType<? extends ICICSObject> resourceType) {
		this(cpsm, context, scope, listener, resourceType);
	}
	
	/**
	 * FOR INTERNAL USE ONLY.
	 * <p> 
	 * Construct an UNSCOPED resource model under the given parent. The semantics are those of the unscoped
	 * model as described in the parent so any scoping required must be specified in the resource type. If the
	 * underlying model is SCOPED then <b>it will return null if the TARGET is not in the context of the model</b>
	 * <p> 
	 * Internal use only: The resource model will not try and determine a scope for the context
	 * 
	 * @param parent
	 * @param type
	 * @param context
	 */	
	public ResourcesModel(ICPSM parent, ICICSType<? extends ICICSObject> type, IContext context) {
		this(parent, context, null, type);	
	}

	/**
	 * FOR INTERNAL USE ONLY.
	 * <p> 
	 * Create a new resources model based on the model passed in but with a 
	 * different context.
	 * @param resourcesModel
	 * @param context
	 */
	public ResourcesModel(ResourcesModel resourcesModel, IContext context) {
		this(resourcesModel.cpsm, context, null, resourcesModel.type);	
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.core.model.IResourcesModel#getCPSM()
	 */
	public ICPSM getCPSM() {
		return cpsm;
	}
	
	/**
	 * Return the context
	 * @return the context
	 */	
	public IContext getContext() {
		return context;
	}

	/**
	 * Return the status of this model. The status should be checked following the first success
	 * operation that populates the data before beginning to remove contents. In this way the 
	 * available contents can be discovered 
	 */
	public ModelStatus getStatus() {
		return status;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.core.model.IResourcesModel#activate()
	 */
	public synchronized void activate() {
		// A null cpsm means the model was disposed, so activation does nothing.
		com.ibm.cics.common.util.Debug.enter(logger, ResourcesModel.class.getName(), "activate", this, cpsm, lastResponse); //$NON-NLS-1$
		if (cpsm != null) {
			try {
				lastResponse = cpsm.get(type.getResourceTableName(), context);
				com.ibm.cics.common.util.Debug.event(logger, ResourcesModel.class.getName(), "activate", lastResponse); //$NON-NLS-1$
				if (lastResponse != null) {
					// The array is sized only on first activation; reactivate clears it first so a
					// fresh size is taken.
					if (resources == null) {
						// A non-OK status marks the resource table as not supported, yet an array
						// sized by the record total is still made.
						if (!lastResponse.getStatus().equals("OK")) {
							status = ModelStatus.UNSUPPORTED;
						} else if (lastResponse.getRecordTotal() > 0 && lastResponse.getResponse().equals("NODATA")) {
							status = ModelStatus.LIMITED;
						}
						resources = createResources(lastResponse.getRecordTotal());
						fireSizeChanged(resources.length, -1);
					}
				}
			} catch (CICSSystemManagerException ex) {
				com.ibm.cics.common.util.Debug.warning(logger, ResourcesModel.class.getName(), "activate", this, ex); //$NON-NLS-1$
				fireExceptionOccured(ex);
			}
		}
		com.ibm.cics.common.util.Debug.exit(logger, ResourcesModel.class.getName(), "activate", lastResponse); //$NON-NLS-1$
	}	
		
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.core.model.IResourcesModel#isActivated()
	 */
	public boolean isActivated() {
		
		if (lastResponse != null) {
			return true;
		}
		return false;
	}

	/**
	 * Create a new resources array for the given size
	 * @param length number of entries to allocate
	 * @return array of resources
	 */
	protected ICICSObject[] createResources(int length) {
		return (ICICSObject[]) Array.newInstance(type.getImplementationType(), length);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.model.IResourcesModel#reactivate()
	 */
	public synchronized void reactivate()  {
		// Discards the old server result set before the array is dropped, so the new activation
		// starts clean.
		deactivate();
		resources = null;
		activate();
		// Cleared last so a failed activation inside still resets the flag and does not loop on
		// every fetch.
		needsReactivation = false;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.model.IResourcesModel#maybeFetch(int, int)
	 */
	public synchronized void maybeFetch(int index, int count)  {
		int start = -1;
		int finish = -1;
		// Rebuilds the model before any index is used, as the array may have the wrong contents
		// after add or remove.
		if (needsReactivation) {
			reactivate();
		}
		if (isActivated()) {
			synchronized (lastResponse) {
				// If the last wanted item is missing, scan forward from index; otherwise scan
				// backward from the end. Example: index 10, count 5 with 12 missing gives start 12
				// and, if room, the window runs on to 16.
				if (!itemExists(index+count-1)) {
					// Once a gap is found the loop keeps going to cover count slots from that gap,
					// always stopping at the array end.
					for (int i = index; (i < index+count || (-1 != start && i < start+count)) && i < resources.length; i++) {
						if (resources[i] == null) {
							if (-1 == start) {
								start = i;
							}
							finish = i;
						}
					}
				} else {
					// Scanning back keeps count slots ending at the last gap, never going below 0.
					for (int i = index+count-1; (i >= index || (-1 != finish && i > finish-count)) && i >= 0; i--) {
						if (resources[i] == null) {
							if (-1 == finish) {
								finish = i;
							}
							start = i;
						}
					}
				}
				// Only one range from the first gap to the last is fetched, so slots already
				// loaded in between are fetched again.
				if (-1 != start && finish >= start) {
					getData(start, finish-start+1);
				}
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.model.IResourcesModel#itemExists(int)
	 */
	public boolean itemExists(int index) {
		if (resources != null && index >= 0 && index < resources.length) {
			if (resources[index] != null) {
				return true;
			}
		}
		return false;
	}

	private void getData(int start, int count) {
		com.ibm.cics.common.util.Debug.enter(logger, ResourcesModel.class.getName(), "getData", this, start, count); //$NON-NLS-1$
		try {
			// The server numbers records from 1 while the array is 0 based, hence start+1.
			lastResponse = cpsm.fetch(lastResponse, start+1, count);
			com.ibm.cics.common.util.Debug.event(logger, ResourcesModel.class.getName(), "getData", lastResponse); //$NON-NLS-1$
			for (int i = 0; i < lastResponse.getRecordCount(); i++) {
				SMConnectionRecord record = lastResponse.getRecord(i);
				ICICSObject resource = createResource(record);
				if (i == 0) {
					com.ibm.cics.common.util.Debug.event(logger, ResourcesModel.class.getName(), "getData", start+i, record, resource); //$NON-NLS-1$
				}
				resources[start+i] = resource;
			}
			// Reports only the records actually returned, which can be fewer than asked for.
			fireContentsChanged(start, start+lastResponse.getRecordCount()-1);
		} catch (ConnectionException ex) {
			com.ibm.cics.common.util.Debug.warning(logger, ResourcesModel.class.getName(), "getData", this, ex); //$NON-NLS-1$
			// Dropping the response makes the model read as not activated until activate is called
			// again.
			lastResponse = null;
			fireExceptionOccured(ex);
		}
		com.ibm.cics.common.util.Debug.exit(logger, ResourcesModel.class.getName(), "getData", lastResponse); //$NON-NLS-1$
	}
	
	/**
	 * Create a resource for the provided record 
	 * @param record to create from
	 * @return resource or null if the record is null
	 */
	protected ICICSObject createResource(SMConnectionRecord record) {
		// CICSCore builds the typed object for this model's resource type.
		return record == null ? null : CICSCore.create(cpsm, record, type);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.model.IResourcesModel#size()
	 */
	public int size() {
		if (resources == null)
			return 0;
		return resources.length;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.model.IResourcesModel#get(int)
	 */
	public ICICSObject get(int index) {
		if (resources == null)
			return null;
		// No bounds check; an out of range index throws.
		return resources[index];
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.model.IResourcesModel#deactivate()
	 */
	public synchronized void deactivate() {
		if (lastResponse != null) {
			com.ibm.cics.common.util.Debug.event(logger, ResourcesModel.class.getName(), "deactivate", this); //$NON-NLS-1$
			// Frees the server-side result set held by the stub.
			cpsm.discard(lastResponse.getStub());
			lastResponse = null;
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.core.model.IResourcesModel#dispose()
	 */
	public synchronized void dispose() {
		if (cpsm != null) {
			com.ibm.cics.common.util.Debug.event(logger, ResourcesModel.class.getName(), "dispose", this); //$NON-NLS-1$
			deactivate();
			((CPSM)cpsm).disposeModel(this);
			this.resources = null;
			// A null cpsm is what marks the model disposed.
			this.cpsm = null;
		}
	}

	
	/**
	 * Find the object with the given name.
	 * This method will activate the model if necessary and scroll to retrieve the data
	 * @param name resource name
	 * @return the resource or null if not found
	 */
	public ICICSObject find(String name){
		ICICSObject found = null;
		if(! isActivated()){
			activate();
		}
		// Loads every slot before searching, so a large table means one full fetch.
		maybeFetch(0, size());
		for (int i = 0; found == null && i < size(); i++) {
			ICICSObject object = get(i);
			if (object != null) {
				// Matches by exact name; the first match wins.
				if(object.getName().equals(name)){
					found = object;
				}
			}
		}
		return found;
	}	
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.core.model.IResourcesModel#getResourceName()
	 */
	public String getResourceName() {
		return type.getResourceTableName();
	}
	
	@Override
	public String toString() {
		return new StringBuilder("ResourcesModel@").append(Integer.toHexString(hashCode())).append("[").append(type.getResourceTableName()).append(", ").append(context).append("]").toString(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public synchronized void added(ICICSObject cicsObject) {
		com.ibm.cics.common.util.Debug.enter(logger, ResourcesModel.class.getName(), "added", this, cicsObject); //$NON-NLS-1$
		if (resources != null) {
			// The server set no longer matches, so a blank array one larger is made and all rows
			// are reloaded on the next fetch.
			resources = createResources(resources.length+1);
			needsReactivation = true;
			fireContentsInvalid();
		}
		com.ibm.cics.common.util.Debug.exit(logger, ResourcesModel.class.getName(), "added"); //$NON-NLS-1$
		
	}
	
	public synchronized void updated(ICICSObject cicsObject) {
		com.ibm.cics.common.util.Debug.enter(logger, ResourcesModel.class.getName(), "updated", this, cicsObject); //$NON-NLS-1$
		if (resources != null) {
			IPrimaryKey updatedKey = (IPrimaryKey) ((ICoreObject)cicsObject).getAdapter(IPrimaryKey.class);
			for (int i = 0; i < resources.length; i++) {
				ICICSObject resource = resources[i];
				if (resource != null) {
					IPrimaryKey key = (IPrimaryKey) ((ICoreObject)resource).getAdapter(IPrimaryKey.class);
					// Matches on primary key, so the new object replaces the cached one in place.
					if (key.equals(updatedKey)) {
						com.ibm.cics.common.util.Debug.event(logger, ResourcesModel.class.getName(), "updated", new Object[] { String.valueOf(i), key, resource, cicsObject }); //$NON-NLS-1$
						resources[i] = cicsObject;
						fireContentsChanged(i, i);
						break;
					}
				}
			}
		}
		com.ibm.cics.common.util.Debug.exit(logger, ResourcesModel.class.getName(), "updated"); //$NON-NLS-1$
	}
	
	public synchronized void removed(ICICSObject cicsObject) {
		IPrimaryKey updatedKey = (IPrimaryKey) ((ICoreObject)cicsObject).getAdapter(IPrimaryKey.class);
		removed(updatedKey);
	}

	public synchronized void removed(IPrimaryKey updatedKey) {
		com.ibm.cics.common.util.Debug.enter(logger, ResourcesModel.class.getName(), "removed", this, updatedKey); //$NON-NLS-1$
		if (resources == null) {
			return;
		}
		boolean found = false;
		for (int i = 0; i < resources.length && !found; i++) {
			ICICSObject resource = resources[i];
			if (resource != null) {
				IPrimaryKey key = (IPrimaryKey) ((ICoreObject)resource).getAdapter(IPrimaryKey.class);
				if (key.equals(updatedKey)) {
					com.ibm.cics.common.util.Debug.event(logger, ResourcesModel.class.getName(), "removed", new Object[] { String.valueOf(i), key, resource, updatedKey }); //$NON-NLS-1$
					int newLength = resources.length-1;
					// No removal event when the last element goes; only the size change is
					// reported.
					if (newLength > 0) {
						fireContentsRemoved(resource);	
					}
					ICICSObject[] newResources = createResources(newLength);
					System.arraycopy(resources, 0, newResources, 0, i);
					// Shifts the tail down by one. Example: length 5, i 2 copies items 3 and 4
					// into slots 2 and 3.
					System.arraycopy(resources, i+1, newResources, i, newLength-i);
					resources = newResources;
					found = true;
				}
			}
		}
		if (found) {
			com.ibm.cics.common.util.Debug.event(logger, ResourcesModel.class.getName(), "removed", true); //$NON-NLS-1$
			fireSizeChanged(resources.length, -1);
		} else if (resources.length > 0) {
			com.ibm.cics.common.util.Debug.event(logger, ResourcesModel.class.getName(), "removed", false); //$NON-NLS-1$
			// The removed item was not loaded yet, so its position is unknown; shrink by one and
			// reload everything later.
			resources = createResources(resources.length-1);
			needsReactivation = true;
			fireContentsInvalid();
		}
		com.ibm.cics.common.util.Debug.exit(logger, ResourcesModel.class.getName(), "removed"); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.model.IResourcesModel#isDisposed()
	 */
	public boolean isDisposed() {
		if (cpsm == null) {
			return true;
		}
		return false;
	}
}
