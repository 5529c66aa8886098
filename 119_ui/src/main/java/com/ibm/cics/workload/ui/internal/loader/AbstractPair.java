/*
 * Pairs a model Creatable with the CPSM definition it mirrors and pushes model edits to CPSM. The
 * constructor subscribes to changes in the Creatable and everything it contains, routing each
 * through creatableChanged, and fires one synthetic SET so subclasses sync at once. update sends a
 * dirty definition through cpsm.update and keeps the returned object; failures are turned into
 * SaveError entries by createUpdateError, which uses the subclass hooks getErrorObject and
 * getStructuralFeature to point at the failing attribute.
 */
package com.ibm.cics.workload.ui.internal.loader;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.mutable.IMutableCoreObject;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.mutable.IMutableCPSMDefinition;
import com.ibm.cics.sm.comm.ErrorCodes;
import com.ibm.cics.sm.comm.IResourceErrorCode;
import com.ibm.cics.sm.comm.IResourceErrors;
import com.ibm.cics.sm.comm.ISMUpdateException;
import com.ibm.cics.sm.comm.SMUpdateException;
import com.ibm.cics.workload.model.workload.Creatable;
import com.ibm.cics.workload.model.workload.State;
import com.ibm.cics.workload.model.workload.WorkloadsModel;

import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.NotificationImpl;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EContentAdapter;

public abstract class AbstractPair<T extends Creatable, U extends IMutableCPSMDefinition> {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final Debug DEBUG = new Debug(AbstractPair.class);

	protected final ICPSM cpsm;
	protected final T creatable;
	/**
	 * Not final: replaced by the object returned from cpsm.update or from a subclass's create.
	 */
	protected U mutable;
	protected final WorkloadsModel workloadsModel;
	
	public AbstractPair(ICPSM cpsm, WorkloadsModel workloadsModel, T creatable, U mutable) {
		this.cpsm = cpsm;
		this.workloadsModel = workloadsModel;
		this.creatable = creatable;
		this.mutable = mutable;
		// An EContentAdapter also follows contained objects, so edits to children of the Creatable
		// reach creatableChanged too.
		this.creatable.eAdapters().add(new EContentAdapter() {
			@Override
			public void notifyChanged(Notification notification) {
				super.notifyChanged(notification);
				doCreatableChanged(notification);
			}		
		});
		// This first call runs before any subclass constructor body, so subclass fields are still
		// unset when creatableChanged handles it.
		doCreatableChanged(new NotificationImpl(Notification.SET, null, null));
	}

	protected final void doCreatableChanged(Notification notification) {
		// An IllegalArgumentException from a subclass handler is dropped, so neither the adapter
		// nor the constructor is stopped by it.
		try {
			creatableChanged(notification);
		} catch (IllegalArgumentException e) {
			// ignored
		}
	}

	protected abstract void creatableChanged(Notification notification);

	public void update() {
		if (requiresUpdate()) {
			IMutableCoreObject mutableCoreObject = ((IMutableCoreObject)mutable);
			if (mutableCoreObject.isDirty()) {
				DEBUG.enter("update"); //$NON-NLS-1$
				try {
					// The returned object replaces mutable, so further edits and dirty checks
					// apply to what cpsm.update handed back.
					mutable = (U) cpsm.update(mutableCoreObject);
				} catch (CICSSystemManagerException ex) {
					DEBUG.warning("updateRules", "", ex); //$NON-NLS-1$ //$NON-NLS-2$
					// A wrapped SMUpdateException gets the detailed handling; any other cause
					// becomes a general error carrying the exception message.
					Throwable cause = ex.getCause();
					if (cause instanceof SMUpdateException) {
						createUpdateError((SMUpdateException) cause);
					} else {
						CreatableUtils.createGeneralSaveError(workloadsModel, creatable, ex);
					}
				} catch (SMUpdateException ex) {
					DEBUG.warning("createRules", "", ex); //$NON-NLS-1$ //$NON-NLS-2$
					createUpdateError(ex);
				}
				DEBUG.exit("update"); //$NON-NLS-1$
			} 
		}
	}

	protected void createUpdateError(SMUpdateException e) {
		// Only the first error in the list is examined; any others are not reported.
		List<ISMUpdateException.IError> errors = e.getErrors();
		if (!errors.isEmpty()) {
			// TODO: What should we use to distinguish which needs to be set?
			ISMUpdateException.IError error = errors.get(0);
			IResourceErrors resourceErrors = ErrorCodes.findResourceErrors(mutable.getObjectType().getResourceTableName());
			// The mnemonic is looked up in the error table of this definition's resource table; an
			// unknown mnemonic yields null and the raw server response becomes the message.
			IResourceErrorCode errorCode = resourceErrors.findErrorCodeByMnemonic(error.getServerResponse());
			if (errorCode!=null) {
				if (errorCode.getErrorCode()==1) {
					// Error tied to specific attributes
					Creatable errorObject = creatable;
					EStructuralFeature feature = null;
					// Each attribute name overwrites the previous result, so the last listed
					// attribute decides the target: names A then B give the object and feature
					// mapped from B. With no names the error lands on the Creatable with a null
					// feature and no message.
					for (String attributeName : error.getAttributeNames()) {
						ICICSAttribute<?> attribute = mutable.getObjectType().findAttributeByCicsName(attributeName);
						errorObject = getErrorObject(attribute);
						feature = getStructuralFeature(attribute);
					}
					CreatableUtils.createSaveError(workloadsModel, errorObject, feature, null);
				} else {
					// Some other kind of error
					createUpdateError(errorCode);
				}
			} else {
				// Don't know how to handle this.
				CreatableUtils.createSaveError(workloadsModel, creatable, null, error.getServerResponse());
			}
		} else {
			// With no individual errors to inspect, the exception's own message is used for a
			// general error.
			CreatableUtils.createGeneralSaveError(workloadsModel, creatable, e);
		}
	}

	protected abstract Creatable getErrorObject(ICICSAttribute<?> attribute);

	protected abstract EStructuralFeature getStructuralFeature(ICICSAttribute<?> attribute);

	protected void createUpdateError(IResourceErrorCode errorCode) {
		// Default for codes other than 1: the code's label is reported against the whole
		// Creatable; subclasses may override to map codes elsewhere.
		CreatableUtils.createSaveError(workloadsModel, creatable, null, errorCode.getLabel());
	}

	protected boolean requiresCreate() {
		// Only a NEW Creatable still backed by a builder is created; once create succeeds mutable
		// is no longer a builder and this returns false.
		if (creatable.getState()==State.NEW && mutable instanceof DefinitionBuilder) {
			return true;
		} else {
			return false;
		}
	}

	protected boolean requiresUpdate() {
		// Objects marked DELETING are never updated, and a definition with no pending edits needs
		// no call.
		if (mutable instanceof IMutableCoreObject && creatable.getState()!=State.DELETING && ((IMutableCoreObject)mutable).isDirty()) {
			return true;
		} else {
			return false;
		}
	}

	public T getCreatable() {
		return creatable;
	}
	
}
