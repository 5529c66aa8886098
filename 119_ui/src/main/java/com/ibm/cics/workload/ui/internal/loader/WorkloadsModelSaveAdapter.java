/*
 * Writes a workloads model's edits back through the system manager and records failures as save
 * errors on the model. The constructor builds save models in a chain, handing each one to the
 * model above it: transaction group entries, then transaction groups, rules, groups and finally
 * specifications. It then registers itself as a content adapter. The EContentAdapter hooks pass
 * each contained Specification, Group, Rule, TransactionGroup or TransactionGroupEntry to the save
 * model that tracks its kind. save() clears earlier errors and updates the target specification
 * through the top save model. It then replays the queued router commands as create, delete or
 * perform requests and reloads the router associations.
 */
package com.ibm.cics.workload.ui.internal.loader;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WLMSpecificationsToSystemGroupType;
import com.ibm.cics.core.model.WLMSpecificationsToSystemType;
import com.ibm.cics.core.model.builders.WLMSpecificationsToSystemBuilder;
import com.ibm.cics.core.model.builders.WLMSpecificationsToSystemGroupBuilder;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.mutable.IMutableTransactionGroup;
import com.ibm.cics.model.mutable.IMutableTransactionGroupEntry;
import com.ibm.cics.model.mutable.IMutableWorkloadDefinition;
import com.ibm.cics.model.mutable.IMutableWorkloadGroup;
import com.ibm.cics.model.mutable.IMutableWorkloadSpecification;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.ParameterisedContext;
import com.ibm.cics.sm.comm.SMUpdateException;
import com.ibm.cics.sm.comm.SystemManagerActions;
import com.ibm.cics.workload.model.workload.Group;
import com.ibm.cics.workload.model.workload.Rule;
import com.ibm.cics.workload.model.workload.SaveError;
import com.ibm.cics.workload.model.workload.Specification;
import com.ibm.cics.workload.model.workload.SystemGroup;
import com.ibm.cics.workload.model.workload.TransactionGroup;
import com.ibm.cics.workload.model.workload.TransactionGroupEntry;
import com.ibm.cics.workload.model.workload.WorkloadsModel;
import com.ibm.cics.workload.ui.internal.commands.AddSystemAsRouterCommand;
import com.ibm.cics.workload.ui.internal.commands.AddSystemGroupAsRoutersCommand;
import com.ibm.cics.workload.ui.internal.commands.RemoveSystemAsRouterCommand;
import com.ibm.cics.workload.ui.internal.commands.RemoveSystemGroupAsRoutersCommand;

import java.util.Map;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

/**
 * The implementation of {@link EContentAdapter} which listens to a 
 * {@link WorkloadsModel} and tracks its contents so that changes can be
 * written through the system manager when the model is saved.
 */
public class WorkloadsModelSaveAdapter extends EContentAdapter {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 "  //$NON-NLS-1$
		+ "(c) Copyright IBM Corp. 2014 All Rights Reserved. "  //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, " //$NON-NLS-1$
		+ "duplication or disclosure restricted by GSA ADP " //$NON-NLS-1$
		+ "Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Logs the warnings raised while running router commands and reloading routers in save().
	 */
	public static final Debug DEBUG = new Debug(
			WorkloadsModelSaveAdapter.class);

	/**
	 * Holds the save error list and router command queue that save() reads and clears, and is the
	 * root whose contents the adapter tracks.
	 */
	private final WorkloadsModel workloadsModel;
	/**
	 * Top of the save model chain; the addAdapter and removeAdapter hooks test it for null to tell
	 * a subclass instance apart.
	 */
	private final SpecsSaveModel specsSaveModel;
	private final GroupsSaveModel groupsSaveModel;
	private final RulesSaveModel rulesSaveModel;
	private final TransactionGroupsSaveModel transactionGroupsSaveModel;
	private final TransactionGroupEntriesSaveModel transactionGroupEntriesSaveModel;
	public static final String EXPLORER_NAME_PREFIX = "$CE"; //$NON-NLS-1$

	/**
	 * Used directly here only for router association create, delete and perform requests; the save
	 * models get their own reference.
	 */
	private final ICPSM cpsm;
	/**
	 * Base context for the requests; where an inherit parameter is needed it is wrapped in a
	 * ParameterisedContext instead of being altered.
	 */
	private final IContext context;
	private final ICPSMDefinitionContainer container;

	/**
	 * The Workloads Model Save Adapter.
	 * 
	 * @param workloadsModel
	 *            The workloads model.
	 * @param cpsm
	 *            The connection to CICS.
	 * @param context
	 *            The context for the CICS requests.
	 * @param container
	 *            The CPSM Definition Container.
	 * @param cpsmSpecs
	 *            Maps of CPSM specification 
	 * @param cpsmGroups
	 *             Maps of CPSM groups
	 * @param cpsmRules
	 *             Maps of CPSM rules
	 * @param cpsmTransactionGroups
	 *             Maps of CPSM transaction groups
	 * @param cpsmTransactionGroupEntries
	 *             Maps of CPSM transaction group entries
	 */
	public WorkloadsModelSaveAdapter(WorkloadsModel workloadsModel,
			ICPSM cpsm, IContext context,
			ICPSMDefinitionContainer container,
			Map<String, IMutableWorkloadSpecification> cpsmSpecs,
			Map<String, IMutableWorkloadGroup> cpsmGroups,
			Map<String, IMutableWorkloadDefinition> cpsmRules,
			Map<String, IMutableTransactionGroup> cpsmTransactionGroups,
			Map<String, IMutableTransactionGroupEntry> cpsmTransactionGroupEntries) {


		this.workloadsModel = workloadsModel;
		this.cpsm = cpsm;
		this.context = context;
		this.container = container;

		// Built bottom-up because each save model's constructor takes the one below it, so that
		// one must already exist.
		transactionGroupEntriesSaveModel = new TransactionGroupEntriesSaveModel(cpsm, context, cpsmTransactionGroupEntries);
		transactionGroupsSaveModel = new TransactionGroupsSaveModel(cpsm, context, transactionGroupEntriesSaveModel, cpsmTransactionGroups);
		rulesSaveModel = new RulesSaveModel(cpsm, context, container, transactionGroupsSaveModel, cpsmRules);
		groupsSaveModel = new GroupsSaveModel(cpsm, context, container, rulesSaveModel, cpsmGroups);
		specsSaveModel = new SpecsSaveModel(cpsm, context, container, groupsSaveModel, cpsmSpecs);

		// Must come last: adding an EContentAdapter to a notifier walks the existing contents
		// through addAdapter, which needs every save model already assigned.
		workloadsModel.eAdapters().add(this);			
	}


	/**
	 * For a subclass that saves a part of the model through save models of its own (the
	 * transaction group editor's TransactionGroupModelSaveAdapter); this adapter holds none.
	 */
	protected WorkloadsModelSaveAdapter() {
		// A null specsSaveModel makes the hooks skip routing; save() dereferences these fields, so
		// a subclass built this way must not rely on the inherited save().
		this.workloadsModel = null;
		this.cpsm = null;
		this.context = null;
		this.container = null;
		this.transactionGroupEntriesSaveModel = null;
		this.transactionGroupsSaveModel = null;
		this.rulesSaveModel = null;
		this.groupsSaveModel = null;
		this.specsSaveModel = null;
	}

	/**
	 * The save method.
	 * @return true if no save errors were recorded while saving the specifications, false otherwise.
	 */
	public boolean save() {

		// Runs first so the error list checked two lines below holds only errors from this save.
		clearErrors();
		specsSaveModel.updateSpecs(workloadsModel.getTargetSpecification());		
		// True when the specification update left no errors; for example, one failed rule write
		// gives false. Errors recorded later by router commands or the router reload do not change
		// this value.
		boolean dirty = workloadsModel.getSaveErrors().isEmpty();

		//run the router commands
		try {
			// Commands run in queue order, and any other command type is skipped. The first
			// exception stops the loop, so commands after it are not run.
			for (Command routerCommand : workloadsModel.getRouterCommands()) {
				if (routerCommand instanceof AddSystemGroupAsRoutersCommand) {
					AddSystemGroupAsRoutersCommand addSystemGroupAsRoutersCommand = (AddSystemGroupAsRoutersCommand) routerCommand;
					addSystemGroupAsRouters(addSystemGroupAsRoutersCommand.getSystemGroup(), 
							addSystemGroupAsRoutersCommand.getParam(), addSystemGroupAsRoutersCommand.getOriginalSpecificationName());
				}
				else if (routerCommand instanceof AddSystemAsRouterCommand) {
					AddSystemAsRouterCommand addSystemAsRouterCommand = (AddSystemAsRouterCommand) routerCommand;
					addSystemAsRouter(addSystemAsRouterCommand.getSystem(), addSystemAsRouterCommand.getOriginalSpecificationName());
				}
				else if (routerCommand instanceof RemoveSystemGroupAsRoutersCommand) {
					RemoveSystemGroupAsRoutersCommand removeSystemGroupAsRoutersCommand = (RemoveSystemGroupAsRoutersCommand) routerCommand;
					removeSystemGroupAsRouters(removeSystemGroupAsRoutersCommand.getGroup(), removeSystemGroupAsRoutersCommand.getOriginalSpecName(),
							removeSystemGroupAsRoutersCommand.getParam());
				}
				else if (routerCommand instanceof RemoveSystemAsRouterCommand) {

					RemoveSystemAsRouterCommand removeSystemAsRouterCommand = (RemoveSystemAsRouterCommand) routerCommand;
					removeSystemAsRouter(removeSystemAsRouterCommand.getSystem(), removeSystemAsRouterCommand.getOriginalSpecName());

				}
			}
		} catch (CICSSystemManagerException ex) {
			// Both exception types are recorded the same way, as a general save error against the
			// target specification.
			DEBUG.warning("save", "Error running router command", ex); //$NON-NLS-1$ //$NON-NLS-2$
			CreatableUtils.createGeneralSaveError(workloadsModel, workloadsModel.getTargetSpecification(), ex);
		} catch (SMUpdateException ex) {
			DEBUG.warning("save", "Error running router command", ex); //$NON-NLS-1$ //$NON-NLS-2$
			CreatableUtils.createGeneralSaveError(workloadsModel, workloadsModel.getTargetSpecification(), ex);
		} finally {
			// The queue is emptied even after a failure, so commands that were not run are not
			// retried on the next save.
			workloadsModel.getRouterCommands().clear();
		}

		try {
			// Reloads the router associations from the container after the changes above; the
			// NullProgressMonitor gives no progress reporting or cancellation.
			new RouterAssociationLoader(container, workloadsModel).updateRouters(new NullProgressMonitor());
		} catch (CICSActionException e) {
			// The failure is recorded against the target specification with null for the object.
			CreatableUtils.createSaveError(workloadsModel, workloadsModel.getTargetSpecification(), null, Messages.WorkloadsModelSaveAdapter_0);
			DEBUG.warning("save", "", e); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (InterruptedException e) {
			// An interruption is rethrown unchecked, without the InterruptedException attached as
			// its cause.
			throw new RuntimeException();
		}
		return dirty;
	}

	/**
	 * Deletes the association keyed by the previous specification name and the system name. The
	 * model's System type is fully qualified so it does not clash with java.lang.System.
	 */
	private void removeSystemAsRouter(com.ibm.cics.workload.model.workload.System system, String oldSpecName) throws CICSSystemManagerException {
		IPrimaryKey key = WLMSpecificationsToSystemType.getPrimaryKey(context, oldSpecName, system.getName());
		cpsm.delete(WLMSpecificationsToSystemType.getInstance(), key);
	}

	/*
	 * Unassociate a group of systems as routers in a bulk action.
	 */
	private void removeSystemGroupAsRouters(SystemGroup group, String oldSpecName, RemoveSystemGroupAsRoutersCommand.Param param) throws CICSSystemManagerException {

		String inherit;

		// KEEP maps to "KEEP"; any other value, null included, maps to "NONE".
		if (param == RemoveSystemGroupAsRoutersCommand.Param.KEEP) {	
			inherit = "KEEP"; //$NON-NLS-1$
		} else {
			inherit = "NONE"; //$NON-NLS-1$
		}

		// The inherit value travels as a parameter name with a null value, set on a wrapper around
		// context rather than on the shared field.
		ParameterisedContext paramaterisedContext = new ParameterisedContext(context);
		paramaterisedContext.setParameterValue(inherit, null);

		// The key is built from the parameterised context so the inherit parameter goes with the
		// delete request.
		IPrimaryKey key = WLMSpecificationsToSystemGroupType.getPrimaryKey(paramaterisedContext, oldSpecName, group.getName());

		try {
			cpsm.delete(WLMSpecificationsToSystemGroupType.getInstance(), key);
		} catch (CICSSystemManagerException ex) {
			Throwable cause = ex.getCause();
			// The cause is matched by class name. On a match, a warning is logged with the
			// original exception, and a new exception naming the group is thrown without the
			// original as its cause. Any other failure is rethrown unchanged.
			if (cause != null && cause.getClass().getName().contains("UnsupportedMethodOverrideException")) { //$NON-NLS-1$
				UIPlugin.logWarning(Messages.CreatableUtils_versionOfCICSDoesNotSupportHTTPMethodOverride, ex);
				throw new CICSSystemManagerException(NLS.bind(Messages.CreatableUtils_unableToRemoveSystemGroup, group.getName()));
			}
			throw ex;
		}
	}

	/**
	 * @param system
	 *            the source system
	 * @param originalSpecificationName
	 *            the original specification name or null if not changed
	 * @throws CICSSystemManagerException 
	 *            if the system manager request fails
	 */
	private void addSystemAsRouter(com.ibm.cics.workload.model.workload.System system, String originalSpecificationName) throws CICSSystemManagerException {

		// A non-null original name means the system was already associated with another
		// specification. The existing association is then moved to the target specification with a
		// change action, not created anew.
		if (originalSpecificationName != null) {
			IPrimaryKey key = WLMSpecificationsToSystemType.getPrimaryKey(context, originalSpecificationName, system.getName());
			SystemManagerActions.ChangeWorkloadSpecificationSystemAssociationAction action = new SystemManagerActions.ChangeWorkloadSpecificationSystemAssociationAction(
					workloadsModel.getTargetSpecification().getName());
			cpsm.perform(key, WLMSpecificationsToSystemType.getInstance(), action);

		} else {
			// With no previous specification, a new association is created between the target
			// specification and the system.
			cpsm.create(context, new WLMSpecificationsToSystemBuilder(workloadsModel.getTargetSpecification().getName(),
					system.getName()));
		} 

	}

	/*
	 * Associate a group of systems as routers in a bulk action.
	 */
	private void addSystemGroupAsRouters(SystemGroup systemGroup, AddSystemGroupAsRoutersCommand.Param param, String oldSpecName) throws CICSSystemManagerException {
		String inherit;
		// FORCE maps to "FORCE"; any other value, null included, maps to "NULL".
		if (param == AddSystemGroupAsRoutersCommand.Param.FORCE) {
			inherit = "FORCE"; //$NON-NLS-1$
		} else {
			inherit = "NULL"; //$NON-NLS-1$
		}

		// When moving an existing association, the inherit value is passed inside the change
		// action. When creating a new one, it is passed as a context parameter instead.
		if (oldSpecName != null) {
			IPrimaryKey key = WLMSpecificationsToSystemGroupType.getPrimaryKey(context, oldSpecName, systemGroup.getName());
			SystemManagerActions.ChangeWorkloadSpecificationGroupAssociationAction action = new SystemManagerActions.ChangeWorkloadSpecificationGroupAssociationAction(workloadsModel.getTargetSpecification().getName(), inherit);
			cpsm.perform(key, WLMSpecificationsToSystemGroupType.getInstance(), action);
		} else {
			WLMSpecificationsToSystemGroupBuilder builder = new WLMSpecificationsToSystemGroupBuilder(workloadsModel.getTargetSpecification().getName(), systemGroup.getName());
			ParameterisedContext parameterisedContext = new ParameterisedContext(context);
			parameterisedContext.setParameterValue(inherit, null);
			cpsm.create(parameterisedContext, builder);
		} 
	}

	private void clearErrors() {

		// Copied to an array first because EcoreUtil.delete removes each error from the very list
		// being read, which would break iteration over the live list.
		SaveError[] previousErrors = workloadsModel.getSaveErrors().toArray(new SaveError[0]);
		for (SaveError saveError : previousErrors) {
			EcoreUtil.delete(saveError);
		}
	}

	@Override
	protected void addAdapter(Notifier notifier) {
		// The chain tests the first matching type only. A subclass instance routes nothing here
		// but still calls super, so the adapter keeps spreading to child objects.
		if (specsSaveModel == null) {
			// a subclass's adapter: its own save models track the notifier
		} else if (notifier instanceof Specification) {
			specsSaveModel.addSpecification((Specification) notifier);
		} else if (notifier instanceof Group) {
			groupsSaveModel.addGroup((Group) notifier);
		} else if (notifier instanceof Rule) {
			rulesSaveModel.addRule((Rule) notifier);
		} else if (notifier instanceof TransactionGroup) {
			transactionGroupsSaveModel.addTransactionGroup((TransactionGroup) notifier);
		} else if (notifier instanceof TransactionGroupEntry) {
			transactionGroupEntriesSaveModel.addTransactionGroupEntry((TransactionGroupEntry) notifier);
		}

		// Attaches this adapter to the notifier, so that notifier's own contents later pass
		// through this method too.
		super.addAdapter(notifier);
	}



	@Override
	protected void removeAdapter(Notifier notifier) {
		// Unlike addAdapter there is no Specification branch, so removed specifications are not
		// reported to specsSaveModel.
		if (specsSaveModel == null) {
			// a subclass's adapter: its own save models track the notifier
		} else if (notifier instanceof Group) {
			groupsSaveModel.removeGroup((Group) notifier);
		} else if (notifier instanceof Rule) {
			rulesSaveModel.removeRule((Rule) notifier);
		} else if (notifier instanceof TransactionGroup) {
			transactionGroupsSaveModel.removeTransactionGroup((TransactionGroup) notifier);
		} else if (notifier instanceof TransactionGroupEntry) {
			transactionGroupEntriesSaveModel.removeTransactionGroupEntry((TransactionGroupEntry) notifier);
		} 

		// Detaches this adapter from the notifier and, through EContentAdapter, from the
		// notifier's contents.
		super.removeAdapter(notifier);
	}

}
