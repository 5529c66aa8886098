/*
 * Shows a scrollable details area for whichever workload rule is selected. It swaps in one of
 * three content composites: one for a default rule, one for an ordinary rule, and one for no
 * selection. Each content composite builds form sections and registers them with the managed form
 * through addPart. Disposing a section's widget also disposes its form part and its detail
 * observables, so removing content needs only a widget dispose. Every swap runs through
 * withDetailsChanges, which turns redraw off and recomputes the scrollable minimum size.
 */
package com.ibm.cics.workload.ui;

import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.workload.model.workload.DefaultRule;
import com.ibm.cics.workload.model.workload.Rule;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import com.ibm.cics.workload.model.workload.WorkloadsModel;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.IValueChangeListener;
import org.eclipse.core.databinding.observable.value.ValueChangeEvent;
import org.eclipse.emf.databinding.EMFObservables;
import org.eclipse.emf.databinding.edit.EMFEditObservables;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;

/**
 * A {@link ScrolledComposite} containing section parts that are
 * added/removed for the selected rule.
 */
class DetailsComposite extends ScrolledComposite {
	static final String COPYRIGHT = "Licensed Materials - Property of ExampleSoft 5655-Y04 (c) Copyright ExampleSoft Corp. 2014 " //$NON-NLS-1$
		+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted " //$NON-NLS-1$
		+ "by GSA ADP Schedule Contract with ExampleSoft Corp."; //$NON-NLS-1$

	private final IManagedForm managedForm;
	private final DetailsFieldFactory detailsFieldFactory;
	private final ICPSMDefinitionContainer container;
	private final IObservableValue selectedRule;
	/**
	 * Shared by every section: fills its cell and grows horizontally only. applyTo creates fresh
	 * GridData on each call, so one factory can serve many sections.
	 */
	private final GridDataFactory fillGrabHorizontal = GridDataFactory.fillDefaults().grab(true, false);
	private final IndexedStringProvider transactionGroupDescriptionProvider;
	private final WorkloadSpecificationOverviewPage page;
	/**
	 * The content composite this class currently owns and shows. It is null only until the
	 * constructor's first selectedRuleChanged call replaces it.
	 */
	private Composite activeComposite = null;
	private IContext context;
	private WorkloadsModel workloadsModel;

	public DetailsComposite(WorkloadSpecificationOverviewPage page, Composite parent,
			IManagedForm managedForm, IObservableValue pselectedRule,
			DetailsFieldFactory detailsFieldFactory, ICPSMDefinitionContainer container,
			IndexedStringProvider transactionGroupDescriptionProvider, IContext context,
			WorkloadsModel workloadsModel) {
		super(parent, SWT.H_SCROLL | SWT.V_SCROLL);
		this.page = page;
		this.managedForm = managedForm;
		this.selectedRule = pselectedRule;
		this.detailsFieldFactory = detailsFieldFactory;
		this.container = container;
		this.transactionGroupDescriptionProvider = transactionGroupDescriptionProvider;
		this.context = context;
		this.workloadsModel = workloadsModel;

		// Forces children to inherit the background, so the form toolkit's background shows
		// through the nested composites.
		setBackgroundMode(SWT.INHERIT_FORCE);

		// The listener is attached before the initial build, so it catches any change made while
		// the first content is being created.
		selectedRule.addValueChangeListener(new IValueChangeListener() {
			public void handleValueChange(ValueChangeEvent event) {
				Object oldValue = event.diff.getOldValue();
				Object newValue = event.diff.getNewValue();
				selectedRuleChanged(oldValue, newValue);
			}
		});

		// Builds the first content from the current selection, treating the previous value as
		// null. This has to come after every field is assigned, because the inner composites read
		// those fields.
		selectedRuleChanged(null, selectedRule.getValue());

		addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				ScrollBar horizontalBar = getHorizontalBar();
				if (horizontalBar != null) {
					// Scrolling follows the visible size: a page step is the whole viewport and a
					// line step is one tenth of it. For example, width 500 gives page 500 and step
					// 50. Integer division means a width under 10 gives a step of 0.
					horizontalBar.setPageIncrement(getSize().x);
					horizontalBar.setIncrement(getSize().x / 10);
				}
				ScrollBar verticalBar = getVerticalBar();
				if (verticalBar != null) {
					verticalBar.setPageIncrement(getSize().y);
					verticalBar.setIncrement(getSize().y / 10);
				}
			}
		});
	}

	private void selectedRuleChanged(Object oldValue, Object newValue) {
		// Content is rebuilt only when the kind of selection changes. Picking another rule of the
		// same kind keeps the existing sections, because they observe selectedRule and follow it.
		// A non-null value of neither kind leaves the content as it is.
		if (newValue instanceof DefaultRule && !(oldValue instanceof DefaultRule)) {
			createDefaultRuleDetails();
		} else if (newValue instanceof Rule && !(oldValue instanceof Rule)) {
			createRuleDetails();
		} else if (newValue == null) {
			createNoRuleDetails();
		}
	}
	
	private void addPart(SectionPart part) {
		// Registers the part with the form. The dispose listener below ties the part's lifetime to
		// its section widget.
		managedForm.addPart(part);
		part.getSection().addDisposeListener(new DisposeListener() {
			
			@Override
			public void widgetDisposed(DisposeEvent e) {
				// SWT disposes child widgets along with their parent. So disposing
				// activeComposite, or one section, fires this listener, which disposes the part
				// and removes it from the form.
				part.dispose();
				managedForm.removePart(part);
			}
		});
	}

	private void createDefaultRuleDetails() {

		withDetailsChanges(this, new Runnable() {
			@Override
			public void run() {
				// The new composite is built with this as its parent before the old one is
				// disposed. Both exist briefly, and the swap happens inside the redraw-suppressed
				// block.
				disposeActiveCompositeAndSetContent(new DefaultRuleComposite(DetailsComposite.this));
			}
		});
	}

	private void createRuleDetails() {

		withDetailsChanges(this, new Runnable() {
			@Override
			public void run() {
				disposeActiveCompositeAndSetContent(new RuleComposite(DetailsComposite.this));
			}
		});
	}

	private void createNoRuleDetails() {
		withDetailsChanges(this, new Runnable() {
			@Override
			public void run() {
				disposeActiveCompositeAndSetContent(new NoRuleComposite(DetailsComposite.this));
			}
		});
	}

	private void disposeActiveCompositeAndSetContent(Composite newActiveComposite) {
		if (activeComposite != null) {
			activeComposite.dispose();
		}
		activeComposite = newActiveComposite;
		// setContent makes the new composite the scrolled content. withDetailsChanges then sizes
		// the scrolled area from it.
		setContent(newActiveComposite);
	}
	
	/**
	 * Contains the sections visible when a default rule is selected.
	 * @see DefaultRuleTargetsSection
	 * @see AffinitiesSection
	 * @see AbendsSection
	 */
	private class DefaultRuleComposite extends Composite {
		public DefaultRuleComposite(Composite parent) {
			super(parent, 0);

			managedForm.getToolkit().adapt(this);

			setLayout(GridLayoutFactory.fillDefaults().create());

			// Sections stack vertically in creation order: targets, then affinities, then abends.
			// For a default rule, affinities and abends come straight from DEFAULT_RULE features
			// of the selected rule, with no transaction group in between.
			DefaultRuleTargetsSection defaultRuleTargetsSection = new DefaultRuleTargetsSection(page, this,
					managedForm.getToolkit(), detailsFieldFactory, selectedRule, container);
			fillGrabHorizontal.applyTo(defaultRuleTargetsSection.getSection());
			addPart(defaultRuleTargetsSection);

			addPart(createAffinitiesSection(this, selectedRule, WorkloadPackage.Literals.DEFAULT_RULE__AFFINITY_DETAILS));
			addPart(createAbendsSection(this, selectedRule, WorkloadPackage.Literals.DEFAULT_RULE__ABEND_DETAILS));

		}
	}
	
	/**
	 * Contains the sections visible when a (non-default) rule is selected
	 * @see RuleTargetsSection
	 * @see TransactionGroupComposite
	 */
	private class RuleComposite extends Composite {
		public RuleComposite(Composite parent) {
			super(parent, 0);

			managedForm.getToolkit().adapt(this);

			setLayout(GridLayoutFactory.fillDefaults().create());

			RuleTargetsSection ruleTargetsSection = new RuleTargetsSection(page, this, managedForm.getToolkit(), detailsFieldFactory,
					selectedRule, container);

			addPart(ruleTargetsSection);
			// The layout data is applied after addPart. This works because both act on the same
			// section widget, so they can come in either order.
			fillGrabHorizontal.applyTo(ruleTargetsSection.getSection());
			if (selectedRule.getValue() != null) {
				// if no rule selected, there won't be a transaction group
				IObservableValue transactionGroup = EMFEditObservables.observeDetailValue(
						detailsFieldFactory.getRealm(), detailsFieldFactory.getDomain(), selectedRule, WorkloadPackage.Literals.RULE__TRANSACTION_GROUP);
				TransactionGroupComposite transactionGroupComposite = new TransactionGroupComposite(this, transactionGroup);
				// Grabs both directions, so the transaction group area takes the vertical space
				// left under the targets section.
				transactionGroupComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
				transactionGroupComposite.addDisposeListener(new DisposeListener() {
					 
					@Override
					public void widgetDisposed(DisposeEvent e) {
						transactionGroup.dispose();
					}
				});
			}

		}
	}

	/**
	 * Contains the message section which is displayed when no rule
	 * is selected.
	 * @see NoSelectedRuleSection
	 */
	private class NoRuleComposite extends Composite {
		public NoRuleComposite(Composite parent) {
			super(parent, 0);

			managedForm.getToolkit().adapt(this);

			setLayout(GridLayoutFactory.fillDefaults().create());

			NoSelectedRuleSection noRuleSection = new NoSelectedRuleSection(page, this, managedForm.getToolkit());
			addPart(noRuleSection);
			fillGrabHorizontal.applyTo(noRuleSection.getSection());
			if (selectedRule.getValue() != null) {
				// if no rule selected, there won't be a transaction group
				final IObservableValue transactionGroup = EMFEditObservables.observeDetailValue(
						detailsFieldFactory.getRealm(), detailsFieldFactory.getDomain(), selectedRule, WorkloadPackage.Literals.RULE__TRANSACTION_GROUP);
				TransactionGroupComposite transactionGroupComposite = new TransactionGroupComposite(this, transactionGroup);
				transactionGroupComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
				transactionGroupComposite.addDisposeListener(new DisposeListener() {
					 
					@Override
					public void widgetDisposed(DisposeEvent e) {
						transactionGroup.dispose();
					}
				});
			}

		}
	}
	
	/**
	 * Composite which adds/removes sections based on whether
	 * a transaction group is specified on a rule.
	 * @see TransactionGroupSection
	 * @see NoTransactionGroupSection
	 * @see AffinitiesSection
	 * @see AbendsSection
	 */
	private class TransactionGroupComposite extends Composite {

		/**
		 * These four fields track the sections currently present so they can be removed later. A
		 * null field means that section is not shown.
		 */
		private NoTransactionGroupSection noTransactionGroupSection;
		private TransactionGroupSection transactionGroupSection;
		private AbendsSection abendsSection;
		private AffinitiesSection affinitiesSection;

		private final IObservableValue transactionGroup;

		public TransactionGroupComposite(Composite parent, IObservableValue transactionGroup) {
			super(parent, 0);
			setLayout(GridLayoutFactory.fillDefaults().create());
			managedForm.getToolkit().adapt(this);

			this.transactionGroup = transactionGroup;
			this.transactionGroup.addValueChangeListener(new IValueChangeListener() {

				@Override
				public void handleValueChange(ValueChangeEvent event) {
					final Object newValue = event.diff.getNewValue();
					Object oldValue = event.diff.getOldValue();
					// Sections are swapped only when the null-ness of the group changes. Null to
					// G1 adds three sections, G1 to G2 changes nothing because the sections
					// observe transactionGroup, and G2 to null puts back the no-group section.
					if ((newValue==null) != (oldValue==null)) {
						// Redraw is suppressed on this composite rather than the outer one, but
						// the minimum size is still recomputed from the outer content.
						withDetailsChanges(TransactionGroupComposite.this, new Runnable() {
							@Override
							public void run() {
								updateTransactionGroupDetails(newValue != null);
							}
						});
					}
				}
			});

			// Builds the first set of sections from the group's current value. No sections exist
			// yet, so the remove calls in the update are no-ops here.
			updateTransactionGroupDetails(transactionGroup.getValue() != null);
		}

		private void updateTransactionGroupDetails(boolean hasTransactionGroup) {
			if (hasTransactionGroup) {
				// Removal runs before adding, so this composite never holds both the no-group
				// section and the group sections. The add methods do not remove first; they are
				// reached only on a null-ness change or at construction, so they never add
				// duplicates.
				removeNoTransactionGroupSection();
				addTransactionGroupSection();
				addAffinitiesSection();
				// Added sections go to the end of the grid, so they show in the order group,
				// affinities, abends.
				addAbendsSection();				
			} else {
				removeTransactionGroupSection();
				removeAffinitiesSection();
				removeAbendsSection();
				addNoTransactionGroupSection();
			}
		}

		private void addAbendsSection() {
			// Abend details are read from the transaction group, not from the rule, because an
			// ordinary rule keeps them on its group.
			abendsSection = createAbendsSection(this, transactionGroup, WorkloadPackage.Literals.TRANSACTION_GROUP__ABEND_DETAILS);
			addPart(abendsSection);

		}

		private void addAffinitiesSection() {
			affinitiesSection = createAffinitiesSection(this, transactionGroup, WorkloadPackage.Literals.TRANSACTION_GROUP__AFFINITY_DETAILS);
			addPart(affinitiesSection);
		}

		private void addNoTransactionGroupSection() {
			noTransactionGroupSection = new NoTransactionGroupSection(page, this,
					managedForm.getToolkit(), detailsFieldFactory.getDomain(), selectedRule,
					transactionGroupDescriptionProvider);
			fillGrabHorizontal.applyTo(noTransactionGroupSection.getSection());
			addPart(noTransactionGroupSection);

		}

		private void addTransactionGroupSection() {
			transactionGroupSection = new TransactionGroupSection(page, this, managedForm.getToolkit(),
					detailsFieldFactory, selectedRule,
					transactionGroup, context, workloadsModel);
			fillGrabHorizontal.applyTo(transactionGroupSection.getSection());
			addPart(transactionGroupSection);
		}

		private void removeAbendsSection() {
			if (abendsSection != null) {
				// Disposing the section widget fires the addPart listener, which disposes and
				// removes the part, and the createAbendsSection listener, which disposes its
				// detail observable. Clearing the field makes a repeated call a no-op.
				abendsSection.getSection().dispose();
				abendsSection = null;
			}
		}

		private void removeAffinitiesSection() {
			if (affinitiesSection != null) {
				affinitiesSection.getSection().dispose();
				affinitiesSection = null;
			}
		}

		private void removeTransactionGroupSection() {
			if (transactionGroupSection != null) {
				transactionGroupSection.getSection().dispose();
				transactionGroupSection = null;
			}
		}

		private void removeNoTransactionGroupSection() {
			if (noTransactionGroupSection != null) {
				noTransactionGroupSection.getSection().dispose();
				noTransactionGroupSection = null;
			}
		}

	}

	private AffinitiesSection createAffinitiesSection(Composite parent, IObservableValue target, EStructuralFeature detailProperty) {

		// Observes the given feature of whatever object target currently holds, through the realm
		// only and without the editing domain. If target changes, the detail value follows it.
		final IObservableValue affinityDetails = EMFObservables.observeDetailValue(detailsFieldFactory.getRealm(), target, detailProperty);
		AffinitiesSection affinitiesSection = new AffinitiesSection(page, parent, managedForm.getToolkit(), detailsFieldFactory,
				 affinityDetails);
		fillGrabHorizontal.applyTo(affinitiesSection.getSection());
		affinitiesSection.getSection().addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				// The detail observable belongs to the section and is released when the section
				// widget goes away, whether alone or with its parent.
				affinityDetails.dispose();
			}
		});
		return affinitiesSection;

	}

	private AbendsSection createAbendsSection(Composite parent, IObservableValue target, EStructuralFeature detailProperty) {
		// Same pattern as createAffinitiesSection. The caller must pass a feature that belongs to
		// target's value type, a default rule or a transaction group.
		final IObservableValue abendDetails = EMFObservables.observeDetailValue(detailsFieldFactory.getRealm(), target, detailProperty);
		AbendsSection abendsSection = new AbendsSection(page, parent, managedForm.getToolkit(), detailsFieldFactory,
				abendDetails);
		fillGrabHorizontal.applyTo(abendsSection.getSection());
		abendsSection.getSection().addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				abendDetails.dispose();
			}
		});
		return abendsSection;

	}
	
	/**
	 * Runs the given changes with redraw switched off, then sets the
	 * <em>minimum</em> size of this {@link ScrolledComposite}
	 * to the computed size of its contents.
	 *
	 * @param r A runnable which adds/removes sections to
	 *        the given {@link Composite}.
	 */
	private void withDetailsChanges(Composite c, Runnable r) {
		try {
			// Redraw is turned off while sections are created and disposed, which avoids painting
			// the half-built state.
			c.setRedraw(false);
			r.run();
			// The scrollable minimum is the content's preferred size, so scrollbars appear once
			// the viewport is smaller than that. getContent() is the active composite even when c
			// is a nested composite.
			setMinSize(getContent().computeSize(SWT.DEFAULT, SWT.DEFAULT));
			c.layout();
		} finally {
			// The finally block turns redraw back on even if building a section throws.
			c.setRedraw(true);
		}
	}
	

}
