/*
 * Revalidates workload model objects whenever an EMF notification reports a real structural
 * change, and keeps each object's latest DiagnosticAggregation in an observable map keyed by that
 * object. After validating an object it adds placeholder diagnostics that mirror the live
 * diagnostics of related objects. It then revalidates the objects that depend on it, for example
 * rule, then rule-in-group, then group, then group-in-specification, then specification, so a
 * problem shows up along the whole chain. Every write to the map fires a change event that is
 * routed only to listeners registered for that key. Save errors on Creatable objects are added as
 * warnings.
 */
package com.ibm.cics.workload.ui.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.workload.model.workload.AffinityDetails;
import com.ibm.cics.workload.model.workload.Creatable;
import com.ibm.cics.workload.model.workload.DefaultRule;
import com.ibm.cics.workload.model.workload.Group;
import com.ibm.cics.workload.model.workload.GroupInSpecification;
import com.ibm.cics.workload.model.workload.Rule;
import com.ibm.cics.workload.model.workload.RuleInGroup;
import com.ibm.cics.workload.model.workload.SaveError;
import com.ibm.cics.workload.model.workload.Specification;
import com.ibm.cics.workload.model.workload.TransactionGroup;
import com.ibm.cics.workload.model.workload.TransactionGroupEntry;
import com.ibm.cics.workload.model.workload.provider.WorkloadItemProviderAdapterFactory;
import com.ibm.cics.workload.model.workload.util.WorkloadValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.databinding.observable.map.IMapChangeListener;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.map.MapChangeEvent;
import org.eclipse.core.databinding.observable.map.WritableMap;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.osgi.util.NLS;

@SuppressWarnings("restriction")
public class ValidationAdapter extends EContentAdapter {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " + "5655-Y04 " + "(c) Copyright Example Corp. 2014 "
			+ "All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule " + "Contract with Example Corp.";

	private static final Debug DEBUG = new Debug(ValidationAdapter.class);

	/**
	 * Keys are model objects, or any source given to setDiagnostic. SyndicatedDiagnostic reads
	 * this map on every call, so mirrored severities follow the latest entry rather than a copy.
	 */
	private final IObservableMap diagnostics = new WritableMap();

	/**
	 * Keyed the same way as diagnostics. Each value is a set, so registering the same listener
	 * twice for one source still yields a single callback.
	 */
	private final Map<Object, Set<IDiagnosticAggregationListener>> listeners = new HashMap<Object, Set<IDiagnosticAggregationListener>>();
	private final WorkloadRulesLabelProvider labelProvider;
	/**
	 * One validator instance serves every validation and is also placed in each context map.
	 */
	private final EValidator validator = new WorkloadValidatorAdapter();
	private final WorkloadItemProviderAdapterFactory adapterFactory;

	public ValidationAdapter(WorkloadRulesLabelProvider labelProvider, WorkloadItemProviderAdapterFactory adapterFactory) {
		this.labelProvider = labelProvider;
		this.adapterFactory = adapterFactory;
		// Turns each map diff into per-key callbacks: added keys give (null, new), changed keys
		// give (old, new) and removed keys give (old, null). Every value is cast to
		// DiagnosticAggregation, so anything stored in the map must be one.
		diagnostics.addMapChangeListener(new IMapChangeListener() {
			@Override
			public void handleMapChange(MapChangeEvent event) {
				handleAdds(event);
				handleChanges(event);
				handleRemoves(event);
			}

			private void handleRemoves(MapChangeEvent event) {
				for (Object key : event.diff.getRemovedKeys()) {
					notifyListeners(key, (DiagnosticAggregation)event.diff.getOldValue(key), null);
				}
			}

			private void handleChanges(MapChangeEvent event) {
				for (Object key : event.diff.getChangedKeys()) {
					notifyListeners(key, (DiagnosticAggregation)event.diff.getOldValue(key),
							(DiagnosticAggregation)event.diff.getNewValue(key));
				}
			}

			private void handleAdds(MapChangeEvent event) {
				for (Object key : event.diff.getAddedKeys()) {
					notifyListeners(key, null, (DiagnosticAggregation)event.diff.getNewValue(key));
				}
			}

			private void notifyListeners(Object key, DiagnosticAggregation oldValue, DiagnosticAggregation newValue) {
				// Keys that no one has registered for are skipped without any callback.
				if (listeners.containsKey(key)) {
					Set<IDiagnosticAggregationListener> listeners2 = listeners.get(key);
					if (listeners2 != null) {
						for (IDiagnosticAggregationListener listener : listeners2) {
							listener.diagnosticChanged(oldValue, newValue);
						}
					}
				}
			}
		});
	}

	@Override
	public void notifyChanged(Notification notification) {
		// The super call lets EContentAdapter attach itself to newly added contents and detach
		// from removed ones, so their later changes also reach this method.
		super.notifyChanged(notification);
		// Only ADD, ADD_MANY, MOVE, REMOVE, REMOVE_MANY and SET trigger validation. Touch
		// notifications, which report no actual change, are ignored. Each notification gets a
		// fresh context map that is shared by the whole cascade of parent revalidations.
		if (notification.getNotifier() instanceof EObject && isModification(notification.getEventType())) {
			if (!notification.isTouch()) {
				validate((EObject)notification.getNotifier(), new HashMap<Object, Object>());
			}
		}
	}

	/**
	 * Overrides two reporting hooks of the generated validator so that bad-value and pattern
	 * errors carry readable messages.
	 */
	static class WorkloadValidatorAdapter extends WorkloadValidator {
		private WorkloadValidatorAdapter() {
			super();
		}

		/**
		 * The wrapper diagnostic is created with an empty message. Its getMessage returns the
		 * first child's message, so the detail added later by the nested checks is what users see.
		 * If there are no children it returns an empty string.
		 */
		@Override
		protected DiagnosticChain createBadDataValueDiagnostic(final EObject eObject, final EAttribute eAttribute,
				DiagnosticChain diagnostics, Map<Object, Object> context) {
			// The message shown is the one of the first child diagnostic
			BasicDiagnostic errorDiagnostic = new BasicDiagnostic(Diagnostic.ERROR, "com.ibm.cics.workload.model.workload",
					2, "", new Object[] {
						eAttribute
					}) {
				@Override
				public String getMessage() {
					if (!getChildren().isEmpty()) {
						return getChildren().get(0).getMessage();
					} else {
						return "";
					}
				}

			};
			diagnostics.add(errorDiagnostic);
			return errorDiagnostic;
		}

		/**
		 * Replaces the default pattern-violation text with a localized message built from the
		 * value's label and the data type's extended-metadata name. The diagnostic uses code 9,
		 * and its data holds the value, the type and the patterns.
		 */
		@Override
		protected void reportDataValuePatternViolation(EDataType eDataType, Object value, PatternMatcher[] patterns,
				DiagnosticChain diagnostics, Map<Object, Object> context) {
			String message = NLS.bind(Messages.ValidationAdapter_dataValuePatternViolation, getValueLabel(eDataType, value,
					context), ExtendedMetaData.INSTANCE.getName(eDataType));
			diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, "com.ibm.cics.workload.model.workload", 9,
					message, new Object[] {
						value, eDataType, patterns
					}));
		}
	}

	/**
	 * A null object returns at once. This happens when a DefaultRule, AffinityDetails or
	 * TransactionGroupEntry has no container.
	 */
	private void validate(EObject eObject, Map<Object, Object> context) {
		if (eObject == null) {
			return;
		}
		context.put(EValidator.class, validator);
		DiagnosticAggregation diagnostic = new DiagnosticAggregation();
		// The order matters: validate, then add the save error, then add the mirrored related
		// diagnostics, then publish to the map, and only then revalidate parents. Because of this,
		// when a parent's entry is replaced, its listeners already see the child's new entry.
		validator.validate(eObject, diagnostic, context);
		if (eObject instanceof Creatable) {
			addSaveErrorToDiagnostic(diagnostic, (Creatable)eObject);
		}
		syndicateChildDiagnostics(eObject, diagnostic);
		diagnostics.put(eObject, diagnostic);
		triggerParentValidation(eObject, context);
	}

	/**
	 * Example: changing a Rule revalidates each RuleInGroup that uses it. Each of those
	 * revalidates its Group, the Group revalidates each of its GroupInSpecifications, and each of
	 * those revalidates its Specification. Nothing records visited objects, so an object reachable
	 * by two paths is validated once per path.
	 */
	private void triggerParentValidation(EObject eObject, Map<Object, Object> context) {
		if (eObject instanceof Rule) {
			Rule rule = (Rule)eObject;
			for (RuleInGroup ruleInGroup : rule.getRuleInGroups()) {
				validate(ruleInGroup, context);
			}
		} else if (eObject instanceof RuleInGroup) {
			Group group = ((RuleInGroup)eObject).getGroup();
			if (group != null) {
				validate(group, context);
			}
		} else if (eObject instanceof Group) {
			Group group = (Group)eObject;
			for (GroupInSpecification groupInSpec : group.getGroupInSpecifications()) {
				validate(groupInSpec, context);
			}
		} else if (eObject instanceof GroupInSpecification) {
			Specification specification = ((GroupInSpecification)eObject).getSpecification();
			if (specification != null) {
				validate(specification, context);
			}
		} else if (eObject instanceof DefaultRule) {
			validate(eObject.eContainer(), context);
		} else if (eObject instanceof AffinityDetails) {
			validate(eObject.eContainer(), context);
		} else if (eObject instanceof TransactionGroupEntry) {
			validate(eObject.eContainer(), context);
		} else if (eObject instanceof TransactionGroup) {
			TransactionGroup transactionGroup = (TransactionGroup)eObject;
			for (Rule rule : transactionGroup.getRules()) {
				validate(rule, context);
			}
		}
	}

	/**
	 * Adds one SyndicatedDiagnostic for each related object, so this object's aggregation carries
	 * the related objects' severities. The Specification's default rule is mirrored with an empty
	 * description.
	 */
	private void syndicateChildDiagnostics(EObject eObject, DiagnosticAggregation diagnostic) {
		if (eObject instanceof Rule) {
			Rule rule = (Rule)eObject;
			syndicate(diagnostic, rule.getTransactionGroup(), Messages.ValidationAdapter_transactionGroup);
		} else if (eObject instanceof RuleInGroup) {
			RuleInGroup ruleInGroup = (RuleInGroup)eObject;
			syndicate(diagnostic, ruleInGroup.getRule(), Messages.ValidationAdapter_rule);
		} else if (eObject instanceof Group) {
			Group group = (Group)eObject;
			syndicateAll(diagnostic, group.getRulesInGroup(), Messages.ValidationAdapter_rule);
		} else if (eObject instanceof GroupInSpecification) {
			GroupInSpecification groupInSpec = (GroupInSpecification)eObject;
			syndicate(diagnostic, groupInSpec.getGroup(), Messages.ValidationAdapter_group);
		} else if (eObject instanceof DefaultRule) {
			DefaultRule defaultRule = (DefaultRule)eObject;
			syndicate(diagnostic, defaultRule.getAffinityDetails(), Messages.ValidationAdapter_affinityDetails);
		} else if (eObject instanceof Specification) {
			Specification spec = (Specification)eObject;
			syndicate(diagnostic, spec.getDefaultRule(), "");
			syndicateAll(diagnostic, spec.getGroupsInSpecification(), Messages.ValidationAdapter_group);
		} else if (eObject instanceof TransactionGroup) {
			TransactionGroup transactionGroup = (TransactionGroup)eObject;
			syndicateAll(diagnostic, transactionGroup.getEntries(), Messages.ValidationAdapter_transactionGroupEntry);
		}
	}

	/**
	 * Null targets are skipped, for example a RuleInGroup whose rule is not yet set.
	 */
	private void syndicate(DiagnosticChain diagnostic, Object target, String description) {
		if (target != null) {
			diagnostic.add(new SyndicatedDiagnostic(target, description));
		}
	}

	private void syndicateAll(DiagnosticChain diagnostic, List<? extends Object> targets, String description) {
		for (Object target : targets) {
			syndicate(diagnostic, target, description);
		}
	}

	/**
	 * A save error's own message takes precedence. Without one, a message is built from the
	 * failing feature's description. If both message and feature are missing, only a debug warning
	 * is logged and nothing is added. The diagnostic's data holds the feature when one is present.
	 */
	private void addSaveErrorToDiagnostic(DiagnosticAggregation diagnostic, Creatable creatable) {
		SaveError saveError = creatable.getSaveError();
		if (saveError != null) {
			String message = "";
			if (saveError.getMessage() == null) {
				if (saveError.getFeature() == null) {
					DEBUG.warning("addSaveErrorToDiagnostic", "Save error missing message and feature");
					return;
				}
				String featureDescription = getFeatureDescription(creatable, saveError.getFeature());
				message = NLS.bind(Messages.ValidationAdapter_invalidAttributeValue, featureDescription);
			} else {
				message = saveError.getMessage();
			}
			diagnostic.add(new BasicDiagnostic(Diagnostic.WARNING, "com.ibm.cics.workload.ui", 0, message,
					saveError.getFeature() != null ? new Object[] {
						saveError.getFeature()
					} : new Object[0]));
		}
	}

	/**
	 * Falls back to the feature's name when the item provider factory gives no property source or
	 * no descriptor for that feature.
	 */
	private String getFeatureDescription(Creatable creatable, EStructuralFeature feature) {
		String featureDescription = feature.getName();
		IItemPropertySource itemPropertySource = (IItemPropertySource)adapterFactory.adapt(creatable, IItemPropertySource.class);
		if (itemPropertySource != null) {
			IItemPropertyDescriptor propertyDescriptor = itemPropertySource.getPropertyDescriptor(creatable, feature);

			if (propertyDescriptor != null) {
				featureDescription = propertyDescriptor.getDescription(null);
			}
		}
		return featureDescription;
	}

	private static boolean isModification(int eventType) {
		if (eventType != Notification.ADD && eventType != Notification.ADD_MANY && eventType != Notification.MOVE
				&& eventType != Notification.REMOVE && eventType != Notification.REMOVE_MANY && eventType != Notification.SET) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Returns null for any object that has not yet been validated or set.
	 */
	public DiagnosticAggregation getDiagnostic(Object object) {
		return (DiagnosticAggregation)diagnostics.get(object);
	}

	/**
	 * Returns the previous value. The value must be a DiagnosticAggregation, because both this
	 * return and the map listener cast it.
	 */
	public DiagnosticAggregation setDiagnostic(Object source, Diagnostic value) {
		return (DiagnosticAggregation)diagnostics.put(source, value);
	}

	public interface IDiagnosticAggregationListener {
		public void diagnosticChanged(DiagnosticAggregation oldValue, DiagnosticAggregation newValue);
	}

	/**
	 * Creates the per-source set the first time a listener is added. removeListener leaves an
	 * emptied set in place.
	 */
	public void addListener(Object source, IDiagnosticAggregationListener listener) {
		Set<IDiagnosticAggregationListener> listeners2 = listeners.get(source);
		if (listeners2 == null) {
			listeners2 = new HashSet<ValidationAdapter.IDiagnosticAggregationListener>();
			listeners.put(source, listeners2);
		}
		listeners2.add(listener);
	}

	public void removeListener(Object source, IDiagnosticAggregationListener listener) {
		Set<IDiagnosticAggregationListener> listeners2 = listeners.get(source);
		if (listeners2 != null) {
			listeners2.remove(listener);
		}
	}

	/**
	 * Stands in for another object's diagnostic inside this object's aggregation. Severity,
	 * source, code, exception and children are read live from the map. A related object with no
	 * entry counts as OK, because BasicDiagnostic.OK_INSTANCE is used in its place.
	 */
	private class SyndicatedDiagnostic implements RetargetMessageDiagnostic {
		private final Object syndicatedFrom;
		private final String syndicatedFromType;

		public SyndicatedDiagnostic(Object syndicatedFrom, String syndicatedFromType) {
			this.syndicatedFrom = syndicatedFrom;
			this.syndicatedFromType = syndicatedFromType;
		}

		private Diagnostic getSyndicated() {
			Diagnostic diagnostic = (Diagnostic)diagnostics.get(syndicatedFrom);
			return diagnostic != null ? diagnostic : BasicDiagnostic.OK_INSTANCE;
		}

		@Override
		public int getSeverity() {
			return getSyndicated().getSeverity();
		}

		@Override
		public String getMessage(Object syndicationTarget) {
			Diagnostic syndicated = getSyndicated();
			if (syndicationTarget == syndicatedFrom) {
				return syndicated.getMessage();
			}
			if (syndicated instanceof RetargetMessageDiagnostic) {
				return ((RetargetMessageDiagnostic)syndicated).getMessage(syndicationTarget);
			}
			return syndicated.getMessage();
		}

		@Override
		public String getMessage() {
			return NLS.bind(Messages.ValidationAdapter_problemsExistWithRelated, syndicatedFromType, labelProvider
					.getText(syndicatedFrom));
		}

		@Override
		public String getSource() {
			return getSyndicated().getSource();
		}

		@Override
		public int getCode() {
			return getSyndicated().getCode();
		}

		@Override
		public Throwable getException() {
			return getSyndicated().getException();
		}

		@Override
		public List<?> getData() {
			return Arrays.asList(syndicatedFrom);
		}

		@Override
		public List<Diagnostic> getChildren() {
			return Arrays.asList(getSyndicated());
		}

	}
}
