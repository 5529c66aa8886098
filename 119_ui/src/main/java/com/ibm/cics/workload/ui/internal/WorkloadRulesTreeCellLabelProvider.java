/*
 * Draws each tree cell from a WorkloadRulesTreeLabelProvider delegate and layers markers for
 * pending changes on top of its styled text and image. NEW items, and rules whose group is NEW
 * within the target specification, get a "> " prefix. DELETING items, and rules under a DELETING
 * group, get a "< " prefix and dark gray text. findParentGroupInTargetSpec locates that parent
 * group by matching targetSpecification. NEW Creatables are also drawn in a bold font that this
 * class creates and disposes. Change events from the delegate are re-fired with this provider as
 * the source.
 */
package com.ibm.cics.workload.ui.internal;

import com.ibm.cics.workload.model.workload.Creatable;
import com.ibm.cics.workload.model.workload.Group;
import com.ibm.cics.workload.model.workload.GroupInSpecification;
import com.ibm.cics.workload.model.workload.RuleInGroup;
import com.ibm.cics.workload.model.workload.Specification;
import com.ibm.cics.workload.model.workload.State;

import java.util.Arrays;

import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.core.databinding.property.value.IValueProperty;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.IFontProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * Cell label provider for the workload rules tree.
 * Similar to a normal label provider, but instead of getText,
 * it concatenates <code>getDescription(element)</code> and <code>getName(element)</code>
 */
public final class WorkloadRulesTreeCellLabelProvider extends StyledCellLabelProvider implements IFontProvider, IColorProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " + //$NON-NLS-1$
	"(c) Copyright IBM Corp. 2013 All Rights Reserved. " + //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Owned and disposed here only when ownsDelegate is set.
	 */
	private final WorkloadRulesTreeLabelProvider delegate;
	private final ILabelProviderListener delegateListener;
	private final Font createdFont;

	/**
	 * Stays null with the one-argument constructor. In that case, only GroupInSpecification
	 * entries with a null specification can match as parents.
	 */
	private Specification targetSpecification;
	private boolean ownsDelegate;

	public WorkloadRulesTreeCellLabelProvider(WorkloadRulesTreeLabelProvider delegate) {
		this.delegate = delegate;
		// Keeps the delegate's element list so the viewer refreshes only the elements that
		// changed.
		this.delegate.addListener(delegateListener = new ILabelProviderListener() {
			public void labelProviderChanged(LabelProviderChangedEvent event) {
				fireLabelProviderChanged(new LabelProviderChangedEvent(
						WorkloadRulesTreeCellLabelProvider.this, event.getElements()));
			}
		});

		// Bold font for 'new' items
		FontData fontData= JFaceResources.getDefaultFont().getFontData()[0];
		// Needs a current Display, so construction must run on the UI thread. The font copies the
		// default font's name, height and style with bold added, and dispose frees it.
		createdFont = new Font(Display.getCurrent(), fontData.getName(), fontData.getHeight(), fontData.getStyle() | SWT.BOLD);
	}

	/**
	 * Here this provider builds the delegate itself, so it owns the delegate and must dispose it.
	 */
	public WorkloadRulesTreeCellLabelProvider(IObservableSet knownElements, WorkloadRulesPrettyModeLabelProvider workloadLabelProvider, IValueProperty diagnosticProperty, Specification targetSpecification) {
		this(new WorkloadRulesTreeLabelProvider(knownElements, workloadLabelProvider, diagnosticProperty, targetSpecification));
		this.targetSpecification = targetSpecification;
		this.ownsDelegate = true;
	}

	public void dispose() {
		createdFont.dispose();
		delegate.removeListener(delegateListener);
		if (ownsDelegate) {
			delegate.dispose();
		}
	}

	/**
	 * Lets the delegate's observable maps decide which property changes need a relabel.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return delegate.isLabelProperty(element, property);
	}

	/**
	 * Only an element that is itself NEW is bold; a rule under a new group gets the prefix but not
	 * bold. A null result means the viewer's default font.
	 */
	public Font getFont(Object element) {
		if (element instanceof Creatable) {
			State state = ((Creatable)element).getState();

			if (state == State.NEW) {
				return createdFont;
			}
		}

		return null;
	}

	public String getToolTipText(Object element) {
		return delegate.getToolTipText(element);
	}

	/**
	 * NEW is checked first, so a NEW rule under a DELETING group shows ">". Example: a NEW rule
	 * labelled "Payroll (R1)" becomes "> Payroll (R1)". The prefix is unstyled, and the delegate's
	 * styles follow it.
	 */
	private StyledString getStyledText(Object element) {

		StyledString styledText = new StyledString();

		if (element instanceof Creatable) {
			State state = ((Creatable)element).getState();
			if (state == State.NEW || hasNewParent(element)) {
				styledText.append("> "); //$NON-NLS-1$
			} else if (state == State.DELETING || hasDeletingParent(element)) {
				styledText.append("< "); //$NON-NLS-1$
			}
		}

		styledText.append(delegate.getStyledText(element));
		return styledText;
	}

	/**
	 * Only a RuleInGroup can have a parent here; groups and other elements always return false.
	 */
	private boolean hasDeletingParent(Object element) {
		if (element instanceof RuleInGroup) {
			RuleInGroup rig = (RuleInGroup)element;
			GroupInSpecification parentGis = findParentGroupInTargetSpec(rig);
			if (parentGis != null && parentGis.getState() == State.DELETING) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns the first GroupInSpecification of the rule's group whose specification is the same
	 * object as targetSpecification. It returns null if the rule has no group or the group is not
	 * in that specification.
	 */
	private GroupInSpecification findParentGroupInTargetSpec(RuleInGroup rig) {
		Group group = rig.getGroup();
		if (group == null) {
			return null;
		}

		GroupInSpecification parentGroupInTargetSpec = null;
		for (GroupInSpecification groupInSpec : group.getGroupInSpecifications()) {
			if (groupInSpec.getSpecification() == targetSpecification) {
				parentGroupInTargetSpec = groupInSpec;
				break;
			}
		}
		return parentGroupInTargetSpec;
	}

	private boolean hasNewParent(Object element) {
		if (element instanceof RuleInGroup) {
			RuleInGroup rig = (RuleInGroup)element;
			GroupInSpecification parentGis = findParentGroupInTargetSpec(rig);
			if (parentGis != null
					&& parentGis.getState() == State.NEW) {
				return true;
			}
		}

		return false;
	}

	private Image getImage(Object element) {
		return delegate.getImage(element);
	}

	/**
	 * Gray marks elements that are DELETING themselves or that sit under a DELETING group; a null
	 * result keeps the default color.
	 */
	public Color getForeground(Object element) {
		if (element instanceof Creatable) {
			Creatable creatable = (Creatable)element;
			if (creatable.getState() == State.DELETING || hasDeletingParent(element)) {
				return Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GRAY);
			}
		}

		return null;
	}

	public Color getBackground(Object object) {
		return null;
	}

	/**
	 * Style ranges are applied only when owner draw is enabled. If the ranges change but the text
	 * is identical, the text is blanked first so that the following setText is a real change and
	 * the cell redraws with the new ranges.
	 */
	@Override
	public void update(ViewerCell cell) {
		Object element = cell.getElement();
		final StyledString styledString = getStyledText(element);
		String newString = styledString.toString();
		StyleRange[] oldRanges = cell.getStyleRanges();
		StyleRange[] newRanges = isOwnerDrawEnabled() ? styledString.getStyleRanges() : null;
		if(!Arrays.equals(oldRanges, newRanges)) {
			cell.setStyleRanges(newRanges);
			if(cell.getText().equals(newString)){
				cell.setText("");
			}
		}
		cell.setText(newString);
		cell.setImage(getImage(element));
		cell.setFont(getFont(element));
		cell.setForeground(getForeground(element));
		cell.setBackground(getBackground(element));
	}

}
