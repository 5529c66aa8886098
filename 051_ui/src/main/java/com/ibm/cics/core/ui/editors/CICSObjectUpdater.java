/*
 * Wraps one CICS object so an editor can check update permission, send pending attribute changes
 * to the system manager, and re-fetch the object while keeping those changes. The mutable flag and
 * an IMutableCoreObject instance together gate updating. Refresh and update both replace the held
 * object and return a filtered property source built from the result. System manager failures
 * become an UpdateException, or an UpdateConflictException for a conflict cause, with
 * per-attribute errors attached where the cause reports them; matches compares two updaters by
 * object type and object reference.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.CICSTypesRegistry;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.mutable.IMutableCoreObject;
import com.ibm.cics.core.ui.CICSTypePropertySource;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.editors.actions.EditCICSObjectHelper;
import com.ibm.cics.core.ui.editors.internal.FilteredPropertySource;
import com.ibm.cics.core.ui.properties.ICICSObjectPropertySource;
import com.ibm.cics.core.ui.properties.ITypedObjectPropertySource;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IMutableSMConnectionRecord;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.ISMUpdateException;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import com.ibm.cics.sm.comm.SMUpdateConflictException;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Provides updating capability on the definition at the back of a given editorInput
 */
public class CICSObjectUpdater implements IUpdateProvider {

	/**
	 * Even when mutable is true, updating also needs the object to be an IMutableCoreObject and
	 * the CPSM to grant UPDATE permission.
	 */
	public CICSObjectUpdater(ICICSObject cicsObject, boolean mutable) {
		this.cicsObject = cicsObject;
		this.mutable = mutable;
	}
	
	private final boolean mutable;
	
	
	/** The CICSObject associated with this object */
	protected ICICSObject cicsObject; 
	
	@Override
	public String getTypeHelpContextId() {
		// The help context comes from the type of whichever object refresh or update last stored.
		CICSTypePropertySource typeWrapper = new CICSTypePropertySource(cicsObject.getObjectType());
		return typeWrapper.getTypeHelpContextId();
	}

	@Override
	public boolean isUpdateable() {
		// The CPSM is asked for permission on every call rather than once, so the answer can
		// change between calls.
		if (mutable && cicsObject instanceof IMutableCoreObject) {
			return ((ICoreObject) cicsObject).getCPSM().checkPermission(ICICSOperation.UPDATE, cicsObject);
		} else {
			return false;
		}
	}

	@Override
	public IPropertySource refresh() throws UpdateException {
		// Refresh relies on the held object being an ICoreObject and uses its primary key to fetch
		// the current copy of the same resource.
		IPrimaryKey key = (IPrimaryKey) ((ICoreObject) cicsObject).getAdapter(IPrimaryKey.class);
		ICPSM cpsm = ((ICoreObject) cicsObject).getCPSM();
		ICICSType<? extends ICICSObject> cicsType = cicsObject.getObjectType();
		
		try {
			ICICSObject newCICSObject = cpsm.get(cicsType, key);
			IMutableCoreObject newCoreObject = (IMutableCoreObject) ((ICoreObject) newCICSObject).getAdapter(IMutableCoreObject.class);
			
			// The old record iterates the names of changed attributes (update treats an empty
			// iterator as no changes), and each value is copied onto the new record so the user's
			// edits survive the refresh.
			SMConnectionRecord oldRecord = ((IMutableCoreObject) cicsObject).getRecord();
			IMutableSMConnectionRecord newRecord = (IMutableSMConnectionRecord) newCoreObject.getRecord();
			
			// Carry the pending changes over to the freshly fetched object
			for (Iterator<?> iterator = oldRecord.iterator(); iterator.hasNext();) {
				String cicsName = (String) iterator.next();
				newRecord.set(cicsName, oldRecord.get(cicsName));
			}
			
			// The held object is replaced only after the copy; if the fetch throws, the old object
			// and its pending changes stay in place.
			cicsObject = (ICICSObject) newCoreObject;
			
			ICICSObjectPropertySource propertySource = EditCICSObjectHelper.createPropertySource(newCICSObject, true);
			ITypedObjectPropertySource filteredPropertySource = new FilteredPropertySource(propertySource);
			return new TypedObjectPropertySourceWithAttributesAsIds(filteredPropertySource);
		
		} catch (CICSSystemManagerException ex) {
			throw createUpdateException(ex);
		}
	}

	@Override
	public IPropertySource update() throws UpdateException {
		// Callers must check isUpdateable first, because update throws rather than returning null
		// when updating is not allowed.
		if (!isUpdateable()) {
			throw new UnsupportedOperationException();
		}

		IMutableCoreObject mutableCoreObject = (IMutableCoreObject) cicsObject;
		SMConnectionRecord connectionRecord = mutableCoreObject.getRecord();
		
		// An empty record means nothing changed, so the CPSM is not called and null is returned
		// below.
		if (connectionRecord.iterator().hasNext()) {
			// There are attributes that have been changed, so update.
			try {
				ICPSM cpsm = mutableCoreObject.getCPSM();
				// The object returned by the CPSM replaces the held one, so later refresh and
				// update calls work on it.
				cicsObject = (ICICSObject) cpsm.update(mutableCoreObject);
			
				ICICSObjectPropertySource propertySource = EditCICSObjectHelper.createPropertySource(cicsObject, true);
				ITypedObjectPropertySource filteredPropertySource = new FilteredPropertySource(propertySource);
				return new TypedObjectPropertySourceWithAttributesAsIds(filteredPropertySource);
			} catch (CICSSystemManagerException ex) {
				throw createUpdateException(ex);
				
			}	
		}
		// Null tells the caller there was nothing to send.
		return null;
	}

	
	/**
	 * The status is built from the outer exception, while its cause decides which kind of
	 * exception is returned.
	 */
	private UpdateException createUpdateException(CICSSystemManagerException ex) {
		
		Throwable e = ex.getCause();
		IStatus status = ExceptionMessageHelper.getStatus(ex, cicsObject.getObjectType(), 4);
		
		// A conflict cause takes priority and gives an UpdateConflictException with no property
		// errors attached.
		if (e instanceof SMUpdateConflictException) {
			return new UpdateConflictException(status);
		}
		
		UpdateException updateEx = new UpdateException(status);
		// Each error's server response is attached to the attributes it names so the editor can
		// flag matching fields; an error whose names resolve to nothing is still added, with an
		// empty set.
		if (e instanceof ISMUpdateException) {
			ISMUpdateException smUpdateException = (ISMUpdateException) e;
			if (smUpdateException.hasErrors()) {
				for (ISMUpdateException.IError error : smUpdateException.getErrors()) {
					Set<ICICSAttribute<?>> attributesInError = attributesInError(error);
					updateEx.addPropertyError(error.getServerResponse(), attributesInError);
				}
				return updateEx;
			}
		}
		// Any other cause, or an update exception without errors, gives a plain UpdateException
		// carrying only the status.
		return updateEx;
	}
	
	
	/**
	 * Convert an error in to a set of attributes, using the information in the
	 * error (i.e. extract the resource type and the list of attributes names and then
	 * work out which attributes those are.
	 * <br>
	 * This can be used to connect an error to a set of displayed properties.
	 * 
	 * @param error
	 * @return the set of attributes in error.
	 */
	protected static Set<ICICSAttribute<?>> attributesInError(ISMUpdateException.IError error) {
		// An empty set, not null, comes back when the error has no resource type or the type is
		// not registered; names with no matching attribute are skipped.
		Set<ICICSAttribute<?>> result = new HashSet<ICICSAttribute<?>>();
		List<String> attributenames = error.getAttributeNames();
		String resourceType = error.getResourceType();
		if (resourceType == null) {
			return result;
		}
		
		ICICSType<?> cicsType = CICSTypesRegistry.findForResourceTableName(resourceType);
		
		if (cicsType != null) {
			for (String name : attributenames) {
				ICICSAttribute<?> attribute = cicsType.findAttributeByCicsName(name);
				if (attribute != null) {
					result.add(attribute);
				}
			}
			return result;
		}
		return result;
	}
	

	@Override
	public String getName() {
		return cicsObject.getName();
	}

	@Override
	public String getTooltip() {
		// Only core objects have a context or scope name, so any other object falls back to its
		// bare name.
		if (cicsObject instanceof ICoreObject) {
			return Messages.getString("CICSObjectUpdater.objectDescription", //$NON-NLS-1$
				ExceptionMessageHelper.getTypeDescription(cicsObject.getObjectType()),
				EditorUtilities.escapeMnemonic(getName()), 
				ExceptionMessageHelper.getContextOrScopeNameFor((ICoreObject) cicsObject));
		}
		return getName();
	}

    @Override
	public boolean matches(IUpdateProvider updateProvider) {
		// Exact class equality, so a subclass instance never matches an instance of this class, or
		// the reverse.
		if (updateProvider.getClass().equals(getClass())) {
			CICSObjectUpdater thatUpdateProvider = ((CICSObjectUpdater) updateProvider);
			ICoreObject thisCoreObject  = ((ICoreObject)     this.cicsObject);
			ICoreObject otherCoreObject = ((ICoreObject)thatUpdateProvider.cicsObject);
			
			ICICSType<?> thisType      =     this.cicsObject.getObjectType();
			ICICSType<?> otherType     = thatUpdateProvider.cicsObject.getObjectType();
			
			// Types are compared by identity and then references by equals, so two updaters for
			// the same resource match even when they hold different object instances, such as
			// after one was refreshed.
			if (thisType != otherType) {
				return false;
			} else {
				ICICSObjectReference<?> thisOR  = (ICICSObjectReference<?>) thisCoreObject.getAdapter(ICICSObjectReference.class);
				ICICSObjectReference<?> otherOR = (ICICSObjectReference<?>) otherCoreObject.getAdapter(ICICSObjectReference.class);
				return thisOR.equals(otherOR);
			}
		} else {
			return false;
		}
	}
}
