/*
 * Exposes a ValidationAdapter's per-object diagnostics as an Eclipse data-binding value property,
 * so observables built from objectDiagnostic can read, write and track the DiagnosticAggregation
 * of a source object. Reads and writes delegate to getDiagnostic and setDiagnostic. Tracking
 * registers an adapter listener per source and converts each callback into a ValueDiff fired to
 * data binding.
 */
package com.ibm.cics.workload.ui.internal;

import org.eclipse.core.databinding.observable.value.ValueDiff;
import org.eclipse.core.databinding.property.INativePropertyListener;
import org.eclipse.core.databinding.property.ISimplePropertyListener;
import org.eclipse.core.databinding.property.NativePropertyListener;
import org.eclipse.core.databinding.property.value.SimpleValueProperty;
import org.eclipse.core.databinding.property.value.ValueProperty;
import org.eclipse.emf.common.util.Diagnostic;

public class ValidationAdapterProperties {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " + "5655-Y04 " + "(c) Copyright Example Corp. 2014 "
			+ "All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule " + "Contract with Example Corp.";

	static class ObjectDiagnosticAggregationProperty extends SimpleValueProperty {

		final ValidationAdapter validationAdapter;

		private ObjectDiagnosticAggregationProperty(ValidationAdapter validationAdapter) {
			this.validationAdapter = validationAdapter;
		}

		@Override
		public Object getValueType() {
			return DiagnosticAggregation.class;
		}

		@Override
		protected Object doGetValue(Object source) {
			return validationAdapter.getDiagnostic(source);
		}

		/**
		 * A null adapter makes the set a no-op. Any value that is not a Diagnostic is rejected
		 * with IllegalArgumentException before it reaches the map.
		 */
		@Override
		protected void doSetValue(Object source, Object value) {
			if (validationAdapter != null) {
				if (!(value instanceof Diagnostic)) {
					throw new IllegalArgumentException("value not an instance of Diagnostic");
				}
				validationAdapter.setDiagnostic(source, (Diagnostic)value);
			}
		}

		/**
		 * The field keeps the adapter listener created by the latest doAddTo. doRemoveFrom passes
		 * that same instance back so the adapter removes exactly what was registered.
		 */
		@Override
		public INativePropertyListener adaptListener(ISimplePropertyListener listener) {
			return new NativePropertyListener(this, listener) {
				private ValidationAdapter.IDiagnosticAggregationListener diagnosticListener;

				@Override
				protected void doRemoveFrom(Object source) {
					if (validationAdapter != null) {
						validationAdapter.removeListener(source, diagnosticListener);
					}
				}

				@Override
				protected void doAddTo(final Object source) {
					validationAdapter.addListener(source, diagnosticListener = new ValidationAdapter.IDiagnosticAggregationListener() {
						@Override
						public void diagnosticChanged(final DiagnosticAggregation oldValue, final DiagnosticAggregation newValue) {
							// Forwards the adapter's old and new aggregations unchanged. Either
							// one is null when an entry is first added or is removed.
							fireChange(source, new ValueDiff() {
								@Override
								public Object getOldValue() {
									return oldValue;
								}

								@Override
								public Object getNewValue() {
									return newValue;
								}
							});
						}
					});
				}
			};
		}

	}

	/**
	 * Each call returns a new property bound to the given adapter.
	 */
	public static ValueProperty objectDiagnostic(ValidationAdapter validationAdapter) {
		return new ObjectDiagnosticAggregationProperty(validationAdapter);
	}
}
