/*
 * Builds the text, images and tooltips for workload elements shown in lists and trees.
 * getStyledText joins the description from getDescription with the bracketed name from getName.
 * When the shared pretty-mode value is true, generated names are hidden and the description is
 * shown instead. getImage picks a plain, error or warning variant of a group or rule image from
 * the severity of the DiagnosticAggregation that getDiagnostic finds through a ValidationAdapter
 * on the element. The overlaid variants are created once in the constructor, and this provider
 * frees them in dispose. GroupInSpecification and RuleInGroup wrappers are resolved to their Group
 * or Rule for description, name and tooltip, but the name's styling follows the wrapper's own
 * state.
 */
package com.ibm.cics.workload.ui.internal;

import com.ibm.cics.core.model.WorkloadDefinitionType;
import com.ibm.cics.core.model.WorkloadGroupType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.eclipse.common.ui.QueryCompositeImageDescriptor;
import com.ibm.cics.workload.model.workload.AffinityDetails;
import com.ibm.cics.workload.model.workload.DefaultRule;
import com.ibm.cics.workload.model.workload.Group;
import com.ibm.cics.workload.model.workload.GroupInSpecification;
import com.ibm.cics.workload.model.workload.Rule;
import com.ibm.cics.workload.model.workload.RuleInGroup;
import com.ibm.cics.workload.model.workload.Specification;
import com.ibm.cics.workload.model.workload.State;
import com.ibm.cics.workload.model.workload.TransactionGroup;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.BaseLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.StyledString.Styler;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.ui.ISharedImages;

/**
 * Label provider for lists of groups and rules.
 * Converts a {@link GroupInSpecification} to a {@link Group},
 * or a {@link RuleInGroup} to a {@link Rule}
 */
public class WorkloadRulesLabelProvider extends BaseLabelProvider implements ILabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " + //$NON-NLS-1$
	"(c) Copyright IBM Corp. 2014 All Rights Reserved. " + //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Holds a Boolean that isPrettyMode reads on every getStyledText call, so a change applies the
	 * next time a label is requested.
	 */
	private final IObservableValue prettyMode;
	/**
	 * group and rule come from UIPlugin, and the two overlays come from the shared images; dispose
	 * does not free these four.
	 */
	private final Image group;
	/**
	 * The four "With" images are composites created by createOverlaidImage, so this provider owns
	 * them and frees them in dispose.
	 */
	private final Image groupWithError;
	private final Image groupWithSaveError;
	private final Image rule;
	private final Image ruleWithError;
	private final Image ruleWithSaveError;
	private final Image errorOverlay;
	private final Image saveErrorOverlay;

	/**
	 * Gives names the standard decorations style so they stand apart from the description text.
	 */
	private static final Styler nameStyler = new Styler() {
		public void applyStyles(TextStyle textStyle) {
			StyledString.DECORATIONS_STYLER.applyStyles(textStyle);
		}
	};
	/**
	 * Used for names whose state is NEW: the decorations style of nameStyler plus the bold default
	 * font, which is looked up once when this styler is created.
	 */
	public static final Styler newNameStyler = new Styler() {

		private final Font FONT = JFaceResources.getFontRegistry().getBold(JFaceResources.DEFAULT_FONT);

		@Override
		public void applyStyles(final TextStyle textStyle) {
			nameStyler.applyStyles(textStyle);
			textStyle.font = FONT;
		}
	};

	/**
	 * The base images must be fetched before they are composed. ERROR diagnostics get the
	 * field-error overlay, and other severities above INFO get the field-warning overlay.
	 */
	public WorkloadRulesLabelProvider(IObservableValue prettyMode, ISharedImages sharedImages) {

		group = UIPlugin.getTableImage(WorkloadGroupType.getInstance().getResourceTableName());
		rule = UIPlugin.getTableImage(WorkloadDefinitionType.getInstance().getResourceTableName());

		errorOverlay = sharedImages.getImage(ISharedImages.IMG_DEC_FIELD_ERROR);
		groupWithError = createOverlaidImage(group, errorOverlay);
		ruleWithError = createOverlaidImage(rule, errorOverlay);

		saveErrorOverlay = sharedImages.getImage(ISharedImages.IMG_DEC_FIELD_WARNING);
		groupWithSaveError = createOverlaidImage(group, saveErrorOverlay);
		ruleWithSaveError = createOverlaidImage(rule, saveErrorOverlay);
		this.prettyMode = prettyMode;
	}

	/**
	 * Wraps the flag in a private WritableValue that nothing else can reach, so pretty mode stays
	 * fixed for the life of this provider.
	 */
	public WorkloadRulesLabelProvider(boolean prettyMode, ISharedImages sharedImages) {
		this(new WritableValue(prettyMode, null), sharedImages);
	}

	/**
	 * Pretty mode is off, so names are always shown.
	 */
	public WorkloadRulesLabelProvider(ISharedImages sharedImages) {
		this(false, sharedImages);
	}

	/**
	 * Frees only the four composites; the base and overlay images belong to the plugin and the
	 * shared-image registry.
	 */
	@Override
	public void dispose() {
		groupWithError.dispose();
		ruleWithError.dispose();
		groupWithSaveError.dispose();
		ruleWithSaveError.dispose();
	}

	/**
	 * Returns null unless a diagnostic exists with severity above INFO, for example WARNING or
	 * ERROR. For wrappers, the message is requested for the wrapped Rule or Group rather than for
	 * the wrapper itself.
	 */
	public String getToolTipText(Object element) {
		DiagnosticAggregation decoration = getDiagnostic(element);
		if (decoration != null && decoration.getSeverity() > Diagnostic.INFO) {
			if (element instanceof RuleInGroup) {
				return decoration.getMessage(((RuleInGroup) element).getRule());
			} else if (element instanceof GroupInSpecification) {
				return decoration.getMessage(((GroupInSpecification) element).getGroup());
			}
			return decoration.getMessage();
		}
		return null;
	}


	/**
	 * Example: description "Payroll" and name "(R1)" give "Payroll (R1)", and an empty description
	 * gives "(R1)". In pretty mode, a generated name with description "Payroll" gives just
	 * "Payroll", and a blank description falls back to the name so the label is never empty.
	 */
	public StyledString getStyledText(Object element) {
		StyledString text = new StyledString();
		String description = getDescription(element);
		StyledString name = getName(element);
		if (showName(name)) {
			text.append(description);
			// The separator is added only for a non-empty description, so a name with no
			// description has no leading space.
			if (!"".equals(description)) {
				text.append(' ');
			}
			text.append(name);
			return text;
		} else {
			// Trimming makes a whitespace-only description count as empty.
			if ("".equals(description.trim())) {
				text.append(name);
			} else {
				text.append(description);
			}
			return text;
		}
	}

	/**
	 * Returns false only when pretty mode is on and the name is generated.
	 */
	private Boolean showName(final StyledString name) {
		if (isPrettyMode() && isGeneratedName(name)) {
			return false;
		}
		return true;
	}

	private Boolean isPrettyMode() {
		return (Boolean)prettyMode.getValue();
	}

	/**
	 * The check runs on the bracketed text built by styleName, so the leading "(" in the prefix
	 * matches the bracket that styleName adds.
	 */
	private boolean isGeneratedName(final StyledString name) {
		return name.getString().startsWith("($CE");	//$NON-NLS-1$
	}

	/**
	 * Group wrappers, rule wrappers and DefaultRule share one pattern: with no diagnostic or
	 * severity up to INFO they get the plain image, exactly ERROR gets the error image, and any
	 * other higher severity gets the warning image. Every other element type gets no image.
	 */
	public Image getImage(Object element) {

		Diagnostic decoration = getDiagnostic(element);

		if (element instanceof GroupInSpecification) {
			if (decoration == null || decoration.getSeverity() <= Diagnostic.INFO) {
				return group;
			}
			if (decoration.getSeverity() == Diagnostic.ERROR) {
				return groupWithError;
			}
			return groupWithSaveError;

		} else if (element instanceof RuleInGroup) {
			if (decoration == null || decoration.getSeverity() <= Diagnostic.INFO) {
				return rule;
			}
			if (decoration.getSeverity() == Diagnostic.ERROR) {
				return ruleWithError;
			}
			return ruleWithSaveError;

		} else if (element instanceof DefaultRule) {
			if (decoration == null || decoration.getSeverity() <= Diagnostic.INFO) {
				return rule;
			}
			if (decoration.getSeverity() == Diagnostic.ERROR) {
				return ruleWithError;
			}
			return ruleWithSaveError;
		} else {
			return null;
		}
	}

	/**
	 * Uses the same composition and pretty-mode rules as getStyledText, with the styling removed.
	 */
	public String getText(Object element) {
		return getStyledText(element).getString();
	}

	/**
	 * A wrapper whose target is missing yields "". DefaultRule and AffinityDetails have no
	 * description. Any other type, including null, throws IllegalArgumentException, so callers
	 * must pass only the listed types.
	 */
	public String getDescription(Object element) {
		if (element instanceof GroupInSpecification) {
			GroupInSpecification groupInSpecification = (GroupInSpecification) element;
			Group group = groupInSpecification.getGroup();
			if (group != null) {
				return group.getDescription();
			} else {
				return "";
			}
		} else if (element instanceof RuleInGroup) {
			RuleInGroup rig = (RuleInGroup) element;
			Rule rule = rig.getRule();
			if (rule != null) {
				return rule.getDescription();
			} else {
				return "";
			}
		} else if (element instanceof Rule) {
			return ((Rule) element).getDescription();
		} else if (element instanceof Group) {
			return ((Group) element).getDescription();
		} else if (element instanceof DefaultRule) {
			return "";
		} else if (element instanceof TransactionGroup) {
			return ((TransactionGroup) element).getDescription();
		} else if (element instanceof Specification) {
			return ((Specification) element).getDescription();
		} else if (element instanceof AffinityDetails) {
			return "";
		} else {
			throw new IllegalArgumentException("Unknown element type: " + element); //$NON-NLS-1$
		}
	}

	/**
	 * A wrapper's name comes from its target, but the name is styled from the wrapper's own state.
	 * A missing target gives an empty string. DefaultRule and AffinityDetails use fixed messages
	 * that are never bold.
	 */
	public StyledString getName(Object element) {
		if (element instanceof Rule) {
			Rule inputRule = (Rule) element;
			return styleName(inputRule.getState(), inputRule.getName());
		} else if (element instanceof Group) {
			Group inputGroup = (Group) element;
			return styleName(inputGroup.getState(), inputGroup.getName());
		} else if (element instanceof Specification) {
			Specification inputSpecification = (Specification) element;
			return styleName(inputSpecification.getState(), inputSpecification.getName());
		} else if (element instanceof GroupInSpecification) {
			GroupInSpecification groupInSpecification = (GroupInSpecification) element;
			Group group = groupInSpecification.getGroup();
			if (group != null) {
				return styleName(groupInSpecification.getState(), group.getName());
			}
			return new StyledString();

		} else if (element instanceof RuleInGroup) {
			RuleInGroup rig = (RuleInGroup) element;
			Rule rule = rig.getRule();
			if (rule != null) {
				return styleName(rig.getState(), rule.getName());
			}
			return new StyledString();
		} else if (element instanceof DefaultRule) {
			return new StyledString(Messages.WorkloadRulesLabelProvider_defaultRule, nameStyler);
		} else if (element instanceof AffinityDetails) {
			return new StyledString(Messages.WorkloadRulesLabelProvider_affinityDetails, nameStyler);
		} else if (element instanceof TransactionGroup){
			TransactionGroup txnGroup = (TransactionGroup)element;
			return styleName(txnGroup.getState(), txnGroup.getName());
		} else {
			throw new IllegalArgumentException("Unknown element type: " + element); //$NON-NLS-1$
		}
	}

	/**
	 * Example: name "R1" with state NEW gives "(R1)" in bold. A null name gives an empty
	 * StyledString.
	 */
	private StyledString styleName(State state, String name) {
		StyledString styled = new StyledString();
		if (name != null) {
			styled.append('(' + name + ')', nameStyler(state));
		}
		return styled;
	}

	/**
	 * Each call creates a new Image, and the caller must dispose it.
	 */
	public static Image createOverlaidImage(Image baseImage, Image overlaidImage) {
		return new QueryCompositeImageDescriptor(baseImage, overlaidImage,
				0).createImage();
	}

	/**
	 * Only State.NEW selects the bold styler; any other state, including null, gets the plain one.
	 */
	private Styler nameStyler(State state) {
		return State.NEW == state ? newNameStyler : nameStyler;
	}

	/**
	 * Scans the element's adapters and stops at the first ValidationAdapter, then asks it for this
	 * element's diagnostic. A non-EObject element, or one with no such adapter, gives null.
	 */
	public static DiagnosticAggregation getDiagnostic(Object source) {
		ValidationAdapter adapter = null;
		if (source instanceof EObject) {
			for (Adapter candidate : ((EObject) source).eAdapters()) {
				if (candidate instanceof ValidationAdapter) {
					adapter = (ValidationAdapter) candidate;
					break;
				}
			}
		}
		return adapter != null ? adapter.getDiagnostic(source) : null;
	}

}
