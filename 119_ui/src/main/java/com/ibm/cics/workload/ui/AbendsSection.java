/*
 * Builds a form section for editing abend threshold and critical percentages with two linked
 * sliders, under a checkbox that enables them. The two scales are grouped into one combined
 * observable. That observable feeds the percentage labels through a converter. After a pause in
 * changes, it also feeds the model through a nested observable that writes both features with one
 * compound command on the editing domain's stack. Selection listeners keep the threshold strictly
 * below the critical value. The enabled state of every label and scale in the slider rows follows
 * the model's specifies-thresholds flag.
 */
package com.ibm.cics.workload.ui;

import com.ibm.cics.workload.model.workload.WorkloadPackage;
import com.ibm.cics.workload.ui.internal.MultiValueObservable;

import java.text.NumberFormat;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.observable.Observables;
import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.databinding.EMFObservables;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.swt.ISWTObservableValue;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Scale;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Section part whose client area is built once by createSectionClient from the field factory and
 * the abend-details observable passed to the constructor.
 */
public class AbendsSection extends WorkloadSectionPart {

	/**
	 * A small width hint keeps each scale's preferred size from widening the section, while grab
	 * lets the grid stretch the scale over the spare width.
	 */
	private static final int SCALE_HORIZONTAL_HINT = 5;
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final String HELP_CONTEXT_ID = "com.ibm.cics.workload.ui.AbendsSection";

	private final DetailsFieldFactory fieldFactory;

	/**
	 * Observable holding the abend-details object. The checkbox, the combined model observable and
	 * the enablement flag all read their features through it.
	 */
	private final IObservableValue abendDetails;
	
	public AbendsSection(FormPage page, Composite parent, FormToolkit toolkit, 
			DetailsFieldFactory fieldFactory, IObservableValue abendDetails) {
		super(page, parent, toolkit, ExpandableComposite.TITLE_BAR, Messages.AbendsSection_title, HELP_CONTEXT_ID);
		this.fieldFactory = fieldFactory;
		this.abendDetails = abendDetails;
	}

	/**
	 * The checkbox sits directly in the client container, and the slider rows go in a nested
	 * three-column grid. Each row is label, scale and percentage label.
	 */
	@Override
	protected Control createSectionClient(Section section, FormToolkit toolkit) {
		//Composite is created to add margins
		Composite clientContainer = toolkit.createComposite(section);
		clientContainer.setLayout(GridLayoutFactory.fillDefaults().
				spacing(5, 5).
				margins(1, 1).
				create() );
		clientContainer.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		
		// The checkbox is created before the nested grid, so it stays outside the indented slider
		// rows.
		fieldFactory.createCheckboxField(clientContainer, abendDetails, WorkloadPackage.Literals.ABEND_DETAILS__SPECIFIES_ABEND_THRESHOLDS);

		Composite abendsComposite = toolkit.createComposite(clientContainer);
		
		// The 25-pixel left margin indents the slider rows under the checkbox, which is created in
		// the outer container.
		abendsComposite.setLayout(GridLayoutFactory.fillDefaults().
				spacing(5, 5).
				numColumns(3).
				margins(1, 1).
				extendedMargins(25, 0, 0, 0).
				create() );
		abendsComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		// INHERIT_FORCE makes the scales and labels take the composite's form background rather
		// than their own default.
		abendsComposite.setBackgroundMode(SWT.INHERIT_FORCE);
		
		final DataBindingContext dbc = fieldFactory.getDataBindingContext();
		
		Label threshLabel = fieldFactory.createLabel(abendsComposite,WorkloadPackage.Literals.ABEND_DETAILS__THRESHOLD);
		
		final Scale threshScale = new Scale(abendsComposite, SWT.HORIZONTAL);
		// The threshold range 1 to 98 sits one step inside the critical range 2 to 99. The
		// adjustment listeners below can therefore always move the other scale by one without
		// leaving its range: threshold 98 pushes critical to 99, and critical 2 pushes threshold
		// to 1.
		threshScale.setMinimum(1);
		threshScale.setMaximum(98);
		threshScale.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(SCALE_HORIZONTAL_HINT, SWT.DEFAULT).create());
		
		final Label scaleLabel1 = toolkit.createLabel(abendsComposite, ""); 
		
		ISWTObservableValue threshScaleObservable = SWTObservables.observeSelection(threshScale);
		ISWTObservableValue threshTextObservable = SWTObservables.observeText(scaleLabel1);
		
		Label critLabel = fieldFactory.createLabel(abendsComposite,WorkloadPackage.Literals.ABEND_DETAILS__CRITICAL);
		
		final Scale critScale = new Scale(abendsComposite, SWT.HORIZONTAL);
		critScale.setMinimum(2);
		critScale.setMaximum(99);
		critScale.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(SCALE_HORIZONTAL_HINT, SWT.DEFAULT).create());
		final Label scaleLabel2 = toolkit.createLabel(abendsComposite, ""); //$NON-NLS-1$
		
		ISWTObservableValue critTextObservable = SWTObservables.observeText(scaleLabel2);
		ISWTObservableValue critScaleObservable = SWTObservables.observeSelection(critScale);
		
		// Both combined observables hold the threshold first and the critical value second. The
		// converter and the model setter rely on that index order.
		MultiValueObservable combinedScaleObservable = new MultiValueObservable(threshScaleObservable, critScaleObservable);
		MultiValueObservable combinedTextObservable = new MultiValueObservable(threshTextObservable, critTextObservable);
		// The feature order THRESHOLD, CRITICAL must match the scale order above, because
		// doSetValue maps array index i to feature i.
		final MultiValueObservable combinedModelObservable = new EObjectDetailsMultiValueObservable(fieldFactory.getDomain(), 
				dbc.getValidationRealm(), 
				abendDetails, 
				WorkloadPackage.Literals.ABEND_DETAILS__THRESHOLD,
				WorkloadPackage.Literals.ABEND_DETAILS__CRITICAL);
		
		// The combined model observable is created here rather than by the field factory, so it is
		// disposed together with the section.
		section.addDisposeListener(new DisposeListener(){

			@Override
			public void widgetDisposed(DisposeEvent e) {
				combinedModelObservable.dispose();
			}
			
		});
		
		// The percent format receives the scale value divided by 100. A selection of 25 becomes
		// 0.25 and is shown as a percentage in the default locale, for example 25%.
		final NumberFormat percentFormat = NumberFormat.getPercentInstance();
		
		// Only the scale-to-label direction gets the converter, and it turns the two integer
		// selections into two formatted percentage strings in the same order.
		dbc.bindValue(combinedTextObservable, combinedScaleObservable, null, new UpdateValueStrategy(UpdateValueStrategy.POLICY_UPDATE).setConverter(new Converter(null, null) {
			@Override
			public Object convert(Object fromObject) {
				Object[] scaleValues = (Object[]) fromObject;
				return new Object[]{
						percentFormat.format(asDouble((Integer) scaleValues[0])),
						percentFormat.format(asDouble((Integer) scaleValues[1]))
				};
			}
			private double asDouble(Integer val) {
				return val/100d;
			}
		}));
		
		// The 200 ms delay means a drag sends only the settled pair to the model. Each set runs a
		// compound command, so otherwise every intermediate step would land on the command stack.
		dbc.bindValue(Observables.observeDelayedValue(200, combinedScaleObservable), combinedModelObservable);
		
		
		// Dragging the threshold up to or past the critical value pushes the critical scale to one
		// above it. For example, threshold 60 with critical 55 sets critical to 61, which keeps
		// threshold strictly below critical.
		threshScale.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				//check the value of the other scale and adjust if necessary
				int critSelection = critScale.getSelection();
				int threshSelection = threshScale.getSelection();
				if (threshSelection >= critSelection) {
					// The value is set through the observable rather than on the widget, so the
					// combined observable, the labels and the delayed model binding see the
					// change.
					critScaleObservable.setValue(threshSelection+1);
				}
			}
			
		});
		// Mirror of the threshold listener. Dragging critical down to or below the threshold sets
		// the threshold to one less: critical 30 with threshold 40 sets threshold to 29.
		critScale.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				//check the value of the other scale and adjust if necessary
				int critSelection = critScale.getSelection();
				int threshSelection = threshScale.getSelection();
				if (critSelection <= threshSelection) {
					threshScaleObservable.setValue(critSelection-1);
				}
			}
			
		});
		
		// A detail observable of the specifies-thresholds flag. It follows whichever abend-details
		// object the outer observable currently holds.
		final IObservableValue observableSpecifiesAbends = EMFObservables.observeDetailValue(dbc.getValidationRealm(), abendDetails, WorkloadPackage.Literals.ABEND_DETAILS__SPECIFIES_ABEND_THRESHOLDS);
		
		dbc.bindValue(SWTObservables.observeEnabled(threshLabel), observableSpecifiesAbends);
		dbc.bindValue(SWTObservables.observeEnabled(threshScale), observableSpecifiesAbends);
		dbc.bindValue(SWTObservables.observeEnabled(scaleLabel1), observableSpecifiesAbends);
		
		dbc.bindValue(SWTObservables.observeEnabled(critLabel), observableSpecifiesAbends);
		dbc.bindValue(SWTObservables.observeEnabled(critScale), observableSpecifiesAbends);
		dbc.bindValue(SWTObservables.observeEnabled(scaleLabel2), observableSpecifiesAbends);
		return clientContainer;
	}

	/**
	 * Combined observable over one detail observable per feature. Writes go through the editing
	 * domain, so a value array is applied as a single undoable step.
	 */
	private static class EObjectDetailsMultiValueObservable extends MultiValueObservable {

		private final EditingDomain domain;
		private final IObservableValue target;
		private final EStructuralFeature[] features;

		public EObjectDetailsMultiValueObservable(EditingDomain domain, Realm realm, IObservableValue target, EStructuralFeature... features) {
			super(getObservableValues(realm, target, features));
			this.domain = domain;
			this.target = target;
			this.features = features;
			}

		/**
		 * Builds one detail observable per feature on the same target, in feature order, so the
		 * inherited array has exactly features.length entries.
		 */
		private static IObservableValue[] getObservableValues(Realm realm, IObservableValue target,
				EStructuralFeature... features) {
			IObservableValue[] observableValues = new IObservableValue[features.length];
			for (int i = 0; i < observableValues.length; i++) {
				observableValues[i] = EMFObservables.observeDetailValue(realm, target, features[i]);
			}
			return observableValues;
		}

		/**
		 * The value must be an Object[] with at least as many entries as there are features,
		 * index-aligned with them. The set commands apply to the object the target holds at the
		 * moment of the call.
		 */
		@Override
		protected void doSetValue(Object value) {
			CompoundCommand compoundSetCommand = new CompoundCommand();
			for (int i = 0; i < observableValues.length; i++) {
				// The editing domain creates a SetCommand for feature i with value i. Appending it
				// to the compound command groups both values into one command.
				compoundSetCommand.append(domain.createCommand(SetCommand.class,
						new CommandParameter(target.getValue(),
								features[i],
								((Object[])value)[i])));
			}
			// Executing the compound command on the domain's stack applies both features together
			// and lets a single undo revert the pair.
			domain.getCommandStack().execute(compoundSetCommand);
		}
		
	}
}
