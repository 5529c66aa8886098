/*
 * Makes viewers refresh when the pretty-mode value changes. It builds a WorkloadRulesLabelProvider
 * on the same observable and listens to that observable. Every label, image, name and tooltip
 * request is forwarded unchanged to that delegate. The delegate reads the value only when a label
 * is requested, so the change event this class fires is what prompts viewers to request labels
 * again.
 */
package com.ibm.cics.workload.ui.internal;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.IValueChangeListener;
import org.eclipse.core.databinding.observable.value.ValueChangeEvent;
import org.eclipse.jface.viewers.BaseLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;

/**
 * Label provider for lists of groups and rules.
 * Converts a {@link GroupInSpecification} to a {@link Group},
 * or a {@link RuleInGroup} to a {@link Rule}
 */
public class WorkloadRulesPrettyModeLabelProvider extends BaseLabelProvider implements ILabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " + //$NON-NLS-1$
	"(c) Copyright IBM Corp. 2013 All Rights Reserved. " + //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Created by and owned by this wrapper, which disposes it along with itself.
	 */
	private final WorkloadRulesLabelProvider delegate;

	public WorkloadRulesPrettyModeLabelProvider(IObservableValue prettyMode, ISharedImages sharedImages) {
		delegate = new WorkloadRulesLabelProvider(prettyMode, sharedImages);
		// The event carries no elements, which JFace treats as a sign that every label may have
		// changed. That fits here, because pretty mode affects every label.
		prettyMode.addValueChangeListener(new IValueChangeListener() {
			public void handleValueChange(ValueChangeEvent event) {
				fireLabelProviderChanged(new LabelProviderChangedEvent(WorkloadRulesPrettyModeLabelProvider.this));
			}
		});
	}

	/**
	 * Frees the delegate's composite images.
	 */
	@Override
	public void dispose() {
		delegate.dispose();
	}

	public String getToolTipText(final Object element) {
		return delegate.getToolTipText(element);
	}

	public StyledString getStyledText(final Object element) {
		return delegate.getStyledText(element);
	}

	public String getText(final Object element) {
		return delegate.getText(element);
	}

	public StyledString getName(final Object element) {
		return delegate.getName(element);
	}

	public String getDescription(final Object element) {
		return delegate.getDescription(element);
	}

	public Image getImage(final Object element) {
		return delegate.getImage(element);
	}

}
