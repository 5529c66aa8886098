/*
 * Builds SWT form fields (checkbox, enum combo, text, label) that are two-way bound to one EMF
 * feature of whatever object an observable source currently holds, and decorates each field with
 * validation feedback from a per-object diagnostic. Each create method builds the widget, then
 * hands its observable to bindDetailField. bindDetailField binds the widget to the model through
 * the shared binding context and editing domain. It also attaches a
 * DiagnosticValidationStatusProvider, which turns the diagnostic reported for that exact feature
 * into a status shown as a control decoration. Label text comes from the EMF item property
 * descriptor for the feature.
 */
package com.ibm.cics.workload.ui;

import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.workload.model.workload.provider.WorkloadItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.ValidationStatusProvider;
import org.eclipse.core.databinding.observable.DisposeEvent;
import org.eclipse.core.databinding.observable.IDisposeListener;
import org.eclipse.core.databinding.observable.IObservable;
import org.eclipse.core.databinding.observable.Observables;
import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.value.ComputedValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.property.value.IValueProperty;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.databinding.edit.EMFEditObservables;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.jface.databinding.fieldassist.ControlDecorationSupport;
import org.eclipse.jface.databinding.fieldassist.ControlDecorationUpdater;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.jface.databinding.viewers.ViewersObservables;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

class DetailsFieldFactory {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Ltd. 5655-Y04 (c) Copyright Example Ltd. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Ltd."; //$NON-NLS-1$
	
	private final DataBindingContext dbc;
	private final EditingDomain domain;
	private final FormToolkit toolkit;
	private final IValueProperty diagnosticProperty;
	private final WorkloadItemProviderAdapterFactory adapterFactory;
	private final ControlDecorationUpdater controlDecorationUpdater;

	
	public DetailsFieldFactory(DataBindingContext dbc, EditingDomain domain, FormToolkit toolkit, 
							   IValueProperty diagnosticProperty, WorkloadItemProviderAdapterFactory adapterFactory) {
		// Warnings use the overlay image from the common activator, so they look different from
		// the standard warning decoration; every other severity keeps the default image.
		this.controlDecorationUpdater = new ControlDecorationUpdater() {
			protected Image getImage(IStatus status) {
				if (status.getSeverity() == IStatus.WARNING){
					return Activator.getImage("REMOTE_CONFLICT_OVERLAY"); //$NON-NLS-1$
				} else {
					return super.getImage(status);
				}
			};
		};
		this.dbc = dbc;
		this.domain = domain;
		this.toolkit = toolkit;
		this.diagnosticProperty = diagnosticProperty;
		this.adapterFactory = adapterFactory;
	}
	
	public Button createCheckboxField(Composite parent, IObservableValue source, EStructuralFeature feature){
		Button button = toolkit.createButton(parent, getText(feature), SWT.CHECK);
		// Spans both grid columns because the checkbox carries its own text and needs no separate
		// label in front of it.
		button.setLayoutData(GridDataFactory.fillDefaults().span(2,1).create());
		bindDetailField(SWTObservables.observeSelection(button), source, feature);
		return button;
	}
	
	public CCombo createComboField(Composite parent, IObservableValue source, EStructuralFeature feature, Object... exclude){
		CCombo combo = new CCombo(parent, SWT.FLAT | SWT.BORDER | SWT.READ_ONLY);
		toolkit.adapt(combo, true, false);
		combo.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		ComboViewer comboViewer = new ComboViewer(combo);
		comboViewer.setContentProvider(ArrayContentProvider.getInstance());
		// A caller that passes no extra arguments gets an empty array, not null; the null branch
		// covers an explicit null. Items are matched with equals against each literal's Enumerator
		// instance.
		List<Object> excludesList = exclude != null ? Arrays.asList(exclude) : Collections.emptyList();
		if (feature.getEType() instanceof EEnum) {
			EEnum eType = (EEnum) feature.getEType();
			List<Enumerator> values = new ArrayList<Enumerator>();
			// Keeps the literals in their declared order minus the excluded ones: for literals A,
			// B, C with exclude B, the combo shows A then C.
			for(EEnumLiteral literal : eType.getELiterals()){
				Enumerator instance = literal.getInstance();
				if (!excludesList.contains(instance)) {
					values.add(instance);
				}
			}
			comboViewer.setInput(values);
		} else {
			throw new IllegalArgumentException("Feature did not have type EEnum: " + feature);
		}
		
		// The selected Enumerator becomes the feature value, so the feature must be the EEnum
		// checked above.
		bindDetailField(ViewersObservables.observeSingleSelection(comboViewer), source, 
				feature);
		return combo;
	}
	
	public Text createTextField(Composite parent, IObservableValue source, EStructuralFeature feature, int style){
		Text text = toolkit.createText(parent, "", style);
		text.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		// The delayed observable holds back the change until 100 ms pass with no further modify
		// event, so the model is not written on every keystroke.
		bindDetailField(SWTObservables.observeDelayedValue(100, SWTObservables.observeText(text, SWT.Modify)), source, feature);
		return text;
	}

	
	public Text createTextField(Composite parent, IObservableValue source, EStructuralFeature feature){
		return createTextField(parent, source, feature, SWT.SINGLE);
	}
	
	
	public void bindDetailField(IObservableValue targetObservable, IObservableValue source, EStructuralFeature feature){
		// The detail value follows whichever object the source holds, and writes go through the
		// editing domain rather than setting the feature directly.
		IObservableValue detailValue = EMFEditObservables.observeDetailValue(getRealm(), domain, source, feature);
		dbc.bindValue(targetObservable, detailValue);
		
		// Validation reads the diagnostic of the same source object, filtered to this feature, and
		// attaches to the widget's target observable, so each field decorates only its own
		// problems.
		DiagnosticValidationStatusProvider validationStatusProvider = new DiagnosticValidationStatusProvider(getRealm(), diagnosticProperty.observeDetail(source), feature, targetObservable);
		ControlDecorationSupport.create(validationStatusProvider, SWT.LEFT, null, controlDecorationUpdater);
	}
	
	public Realm getRealm(){
		return dbc.getValidationRealm();
	}
	
	public EditingDomain getDomain() {
		return domain;
	}
	
	public DataBindingContext getDataBindingContext(){
		return dbc;
	}
	
	/**
	 * Exposes a single computed validation status for one widget, taken from a diagnostic
	 * observable. It is OK unless that diagnostic names the given feature in its data list.
	 */
	static class DiagnosticValidationStatusProvider extends ValidationStatusProvider {
	    private IObservableValue validationStatus;
	    private final Realm realm;
	    private final IObservable target;
	    final IObservableValue diagnostic;
	    
	    /**
	     * Ties the provider's lifetime to the target: disposing the widget observable also
	     * disposes this provider and its computed status.
	     */
	    private final IDisposeListener listener = new IDisposeListener() {
	    	@Override
			public void handleDispose(DisposeEvent event) {
				dispose();
			}
	    };

	    public DiagnosticValidationStatusProvider(Realm realm, IObservableValue diagnostic, EStructuralFeature feature, IObservable target) {
	        this.realm = realm;
	        this.diagnostic = diagnostic;
	        this.target = target;
	        
	        // ComputedValue records the diagnostic observable read inside calculate and recomputes
	        // whenever its value changes.
	        this.validationStatus = new ComputedValue(realm) {
				protected Object calculate() {
					IStatus status = Status.OK_STATUS;
					Diagnostic diagnosticValue = (Diagnostic) DiagnosticValidationStatusProvider.this.diagnostic.getValue();
					if (diagnosticValue != null) {
						List<?> data = diagnosticValue.getData();
						// Only the top-level diagnostic's data is scanned, and the match is by
						// identity. A diagnostic with severity WARNING whose data holds this
						// feature gives a WARNING status carrying its message; any other
						// diagnostic leaves the field OK.
						for(Object object : data){
							if (object == feature) {
								status = new Status(getSeverity(diagnosticValue.getSeverity()), "com.ibm.cics.workload.ui", diagnosticValue.getMessage());
								break;
							}
						}
					}
					return status;
				}
				
				// Maps the four diagnostic severities to their IStatus equivalents; any other
				// value, such as a cancel severity, falls back to OK.
				private int getSeverity(int severity) {
					switch(severity){
					case Diagnostic.ERROR:
						return IStatus.ERROR;
					case Diagnostic.OK:
						return IStatus.OK;
					case Diagnostic.INFO:
						return IStatus.INFO;
					case Diagnostic.WARNING:
						return IStatus.WARNING;
					}
					return IStatus.OK;
				}
			};
			target.addDisposeListener(listener);
	    }

	    @Override
	    public void dispose() {
	        super.dispose();
	        validationStatus.dispose();
	        if (target != null) {
	        	target.removeDisposeListener(listener);
			}
	    }

	    public IObservableValue getValidationStatus() {
	        return validationStatus;
	    }

	    /**
	     * Each call wraps the single target in a new unmodifiable observable list.
	     */
	    public IObservableList getTargets() {
	        return Observables.staticObservableList(realm, Collections.singletonList(target));
	    }

	    public IObservableList getModels() {
	        return Observables.staticObservableList(realm, Collections.singletonList(diagnostic));
	    }
	}

	public Label createLabel(Composite parent, EStructuralFeature feature){
		return createLabel(parent, feature, 0);
	}
	
	public Label createLabel(Composite parent, EStructuralFeature feature, int style){
		// The label is the property description followed by the localized colon message.
		return toolkit.createLabel(parent, getText(feature) + Messages.WorkloadDetailsFieldFactory_colon, style);
	}
	
	public String getText(EStructuralFeature feature) {
		// The feature must be contained in an EClass, and the adapter factory must return an
		// ItemProviderAdapter for it, or these casts fail. The description is read with a null
		// object, so it is the same for every instance.
		EClass eClass = (EClass) feature.eContainer();
		ItemProviderAdapter ipa = (ItemProviderAdapter) adapterFactory.createAdapter(eClass);
		IItemPropertyDescriptor ipd = ipa.getPropertyDescriptor(null, feature);
		return ipd.getDescription(null);
	}

	public IValueProperty getDiagnosticProperty() {
		return diagnosticProperty;
	}
	
}
