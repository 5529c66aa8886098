/*
 * Adds creation and deletion to the pairing of a model Creatable with its CPSM definition. A pair
 * whose definition is still a DefinitionBuilder marks its Creatable NEW; update then asks an
 * ICreator to build the real definition, swaps it into mutable and marks the Creatable CLEAN, and
 * otherwise falls back to the inherited dirty-check update. remove deletes the CPSM object and
 * then the model object, but only in DELETING state. Failures become SaveError entries on the
 * model rather than being thrown. SimpleCreator creates as given, while NameGeneratingCreator
 * fills in a generated name when the builder has none.
 */
package com.ibm.cics.workload.ui.internal.loader;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.mutable.IMutableCoreObject;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.mutable.IMutableCPSMDefinition;
import com.ibm.cics.sm.comm.ErrorCodes;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IResourceErrorCode;
import com.ibm.cics.sm.comm.IResourceErrors;
import com.ibm.cics.sm.comm.ISMUpdateException;
import com.ibm.cics.sm.comm.SMUpdateException;
import com.ibm.cics.workload.model.workload.Creatable;
import com.ibm.cics.workload.model.workload.State;
import com.ibm.cics.workload.model.workload.WorkloadsModel;
import com.ibm.cics.workload.ui.IndexedStringProvider;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

public abstract class AbstractCreatablePair<T extends Creatable, U extends IMutableCPSMDefinition> extends AbstractPair<T,U> {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static final Debug DEBUG = new Debug(AbstractCreatablePair.class);
	
	private final ICreator creator;

	public AbstractCreatablePair(ICPSM cpsm, IContext context, WorkloadsModel workloadsModel, T creatable, U mutable, ICreator creator) {
		super(cpsm, workloadsModel, creatable, mutable);
		this.creator = creator;
		// A builder means nothing has been created yet, so the Creatable starts NEW, which is the
		// state requiresCreate tests for.
		if (mutable instanceof DefinitionBuilder) {
			creatable.setState(State.NEW);
		}
	}

	@Override
	public void update() {
		if (requiresCreate()) {
			try {
				// The created object replaces the builder, so later calls take the inherited
				// update path instead of creating again.
				mutable = (U) creator.create((DefinitionBuilder) mutable, creatable);
				creatable.setState(State.CLEAN);
			} catch (CICSSystemManagerException e) {
				DEBUG.warning("create", "", e); //$NON-NLS-1$ //$NON-NLS-2$
				CreatableUtils.createGeneralSaveError(workloadsModel, creatable, e);
			} catch (SMUpdateException e) {
				DEBUG.warning("create", "", e); //$NON-NLS-1$ //$NON-NLS-2$
				createUpdateError(e);
			}
		} else {
			super.update();
		}
	}

	public void remove() {
		if (creatable.getState()==State.DELETING) {
			DEBUG.enter("remove"); //$NON-NLS-1$
			try {
				// The CPSM object is deleted first and the model object only if that succeeds, so
				// on failure the Creatable stays in DELETING with a save error attached.
				mutable.getCICSObjectReference().delete();
				EcoreUtil.delete(creatable);
			} catch (CICSActionException e) {
				DEBUG.warning("remove", "", e); //$NON-NLS-1$ //$NON-NLS-2$
				CreatableUtils.createGeneralSaveError(workloadsModel, creatable, e);
			}
			DEBUG.exit("remove"); //$NON-NLS-1$
		}
		
	}

	public static class SimpleCreator implements ICreator {
		private final ICPSM cpsm;
		private final IContext context;

		public SimpleCreator(ICPSM cpsm, IContext context) {
			this.cpsm = cpsm;
			this.context = context;
		}

		@Override
		public IMutableCoreObject create(DefinitionBuilder builder, EObject eObject)
				throws CICSSystemManagerException, SMUpdateException {
			IMutableCoreObject created = cpsm.create(context, builder);
			// A null result is reported as not connected, so callers never receive null from this
			// creator.
			if (created==null) {
				throw new CICSSystemManagerException(Messages.RulePair_notConnected);
			}
			return created;
		}

	}

	/**
	 * Creator which generates a unique name if one is not specified
	 */
	public static class NameGeneratingCreator implements ICreator {

		private final ICPSM cpsm;
		private final IndexedStringProvider nameGenerator;
		private final ICICSAttribute<String> nameAttribute;
		private final EStructuralFeature nameFeature;
		private final IContext context;

		public NameGeneratingCreator(ICPSM cpsm, IContext context, EStructuralFeature nameFeature, ICICSAttribute<String> nameAttribute,
				IndexedStringProvider nameGenerator) {
			this.cpsm = cpsm;
			this.context = context;
			this.nameFeature = nameFeature;
			this.nameAttribute = nameAttribute;
			this.nameGenerator = nameGenerator;
		}

		@Override
		public IMutableCoreObject create(DefinitionBuilder builder, EObject eObject)
				throws CICSSystemManagerException, SMUpdateException {
			DEBUG.enter("create");
			// Only a builder with no name value gets a generated one; the accepted name is then
			// written back to the model object through nameFeature so both sides carry the same
			// name.
			if (requiresNameGeneration(builder)) {
				IMutableCoreObject created = createWithGeneratedName(builder);
				if (created!=null) {
					eObject.eSet(nameFeature, ((IMutableCPSMDefinition)created).getName());
					DEBUG.exit("create", created);
					return created;
				} else {
					DEBUG.exit("create");
					throw new CICSSystemManagerException(Messages.RulePair_notConnected);
				}
			} 
			IMutableCoreObject created = cpsm.create(context, builder);
			if (created==null) {
				DEBUG.exit("create");
				throw new CICSSystemManagerException(Messages.RulePair_notConnected);
			}
			DEBUG.exit("create", created);
			return created;
		}

		private IMutableCoreObject createWithGeneratedName(DefinitionBuilder builder)
				throws CICSSystemManagerException, SMUpdateException {
			// Draws names until one is accepted. An SMUpdateException whose server response maps,
			// in the resource table's error codes, to code 4 causes another try with the next
			// name; any other failure is rethrown. The finally block clears the name after every
			// unsuccessful try, including a null result, so the builder is not left holding a
			// rejected name and requiresNameGeneration sees it as unnamed again.
			retry: while (true) {
				boolean success = false;
				try {
				String generatedName = nameGenerator.getNextIndexedString();
				builder.setAttributeValue(nameAttribute, generatedName);
				IMutableCoreObject created = cpsm.create(context, builder);
				success = (created!=null);
				return created;
				} catch (SMUpdateException e) {
					// Every error in the exception is checked, so one matching response among
					// several is enough to retry.
					IResourceErrors errorCodes = ErrorCodes.findResourceErrors(builder.getObjectType().getResourceTableName());
					List<ISMUpdateException.IError> errors = e.getErrors();
					for (ISMUpdateException.IError error : errors) {
						IResourceErrorCode errorCode = errorCodes.findErrorCodeByMnemonic(error.getServerResponse());
						if (errorCode!=null && errorCode.getErrorCode()==4) {
							// Try again with the next generated name.
							continue retry;
						}
					}
					throw e;
				} finally {
					if (!success) {
						builder.setAttributeValue(nameAttribute, null);
					}
				}
			}
		}

		/**
		 * A null name value is the only trigger for generation; any set name, even an empty one,
		 * is used as given.
		 */
		private boolean requiresNameGeneration(DefinitionBuilder builder) {
			if (builder.getAttributeValue(nameAttribute)==null) {
				return true;
			} else {
				return false;
			}
		}

	}

	/**
	 * Builds the definition the builder describes for the given model object; both implementations
	 * here throw instead of returning null.
	 */
	public interface ICreator {

		IMutableCoreObject create(DefinitionBuilder builder, EObject eObject)
			throws CICSSystemManagerException, SMUpdateException;

	}
	
}
