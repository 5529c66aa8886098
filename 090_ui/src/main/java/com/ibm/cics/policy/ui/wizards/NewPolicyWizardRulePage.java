/*
 * Builds a wizard page where the user names a new policy and defines one rule for it. The rule has
 * a condition (rule type, item, a fixed operator, a numeric value and a unit) and a message, event
 * or abend action. createControl builds the widgets, fills the lists from enum display strings and
 * then wires JFace data bindings. The bindings' validators drive the error decorations, and a
 * DialogPageSupport subclass turns their combined status into page completion. Widget data maps
 * each display string back to its enum value, and getRule reads those mappings plus the bound
 * number to assemble the EMF Rule. The page reads and updates the enclosing NewPolicyWizard's
 * policy model and file creation page.
 */
package com.ibm.cics.policy.ui.wizards;

import com.ibm.cics.bundle.ui.AttributeValidator;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.policy.model.policy.AbendAction;
import com.ibm.cics.policy.model.policy.Action;
import com.ibm.cics.policy.model.policy.CountUnit;
import com.ibm.cics.policy.model.policy.DatabaseRequestCondition;
import com.ibm.cics.policy.model.policy.DatabaseRequestConditionItemEnum;
import com.ibm.cics.policy.model.policy.EventAction;
import com.ibm.cics.policy.model.policy.FileRequestCondition;
import com.ibm.cics.policy.model.policy.FileRequestConditionItemEnum;
import com.ibm.cics.policy.model.policy.GtOperator;
import com.ibm.cics.policy.model.policy.Message;
import com.ibm.cics.policy.model.policy.PolicyFactory;
import com.ibm.cics.policy.model.policy.PolicyPackage;
import com.ibm.cics.policy.model.policy.ProgramRequestCondition;
import com.ibm.cics.policy.model.policy.ProgramRequestConditionItemEnum;
import com.ibm.cics.policy.model.policy.Rule;
import com.ibm.cics.policy.model.policy.RuleType;
import com.ibm.cics.policy.model.policy.StorageRequestCondition;
import com.ibm.cics.policy.model.policy.StorageRequestConditionItemEnum;
import com.ibm.cics.policy.model.policy.StorageUnit;
import com.ibm.cics.policy.model.policy.StorageUsedCondition;
import com.ibm.cics.policy.model.policy.StorageUsedConditionItemEnum;
import com.ibm.cics.policy.model.policy.TimeCondition;
import com.ibm.cics.policy.model.policy.TimeConditionItemEnum;
import com.ibm.cics.policy.model.policy.TimeUnit;
import com.ibm.cics.policy.model.policy.util.PolicyValidator;
import com.ibm.cics.policy.ui.internal.BundlePolicyValidator;
import com.ibm.cics.policy.ui.internal.DebugOptions;
import com.ibm.cics.policy.ui.internal.Messages;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.beans.PojoProperties;
import org.eclipse.core.databinding.conversion.IConverter;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.jface.databinding.dialog.DialogPageSupport;
import org.eclipse.jface.databinding.fieldassist.ControlDecorationSupport;
import org.eclipse.jface.databinding.fieldassist.ControlDecorationUpdater;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.jface.dialogs.DialogPage;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class NewPolicyWizardRulePage extends WizardPage {
    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved.";

    public static final String HELP_CONTEXT_ID = "com.ibm.cics.bundle.ui.PolicyWizardRulePage"; //$NON-NLS-1$
    
    //constants for range verification
    private static final long MAX_VALUE_UNSIGNED_INT = 2 * (long)Integer.MAX_VALUE + 1;
    /**
     * Upper limits used by PolicyValueValidator, each in the unit the user picked. The unsigned
     * int limit above is 2 * 2147483647 + 1 = 4294967295, and in thousands it is 4294967295 / 1000
     * = 4294967 by integer division.
     */
    private static final long MAX_VALUE_UNSIGNED_INT_IN_K = MAX_VALUE_UNSIGNED_INT / 1000;
    /**
     * 24-bit storage limit: (1 << 24) - 1 = 16777215 bytes. Integer division truncates this to
     * 16383 kilobytes and 15 megabytes, so a value of 16 megabytes is already out of range.
     */
    private static final long MAX_VALUE_16MB_MINUS_1_IN_BYTES = (1L << 24) - 1;
    private static final long MAX_VALUE_16MB_MINUS_1_IN_KILOBYTES = MAX_VALUE_16MB_MINUS_1_IN_BYTES / 1024;
    private static final long MAX_VALUE_16MB_MINUS_1_IN_MEGABYTES = MAX_VALUE_16MB_MINUS_1_IN_BYTES / (1024*1024);
    /**
     * 31-bit storage limit of 2147483647 bytes. Successive integer divisions by 1024 give 2097151
     * kilobytes, 2047 megabytes and 1 gigabyte.
     */
    private static final long MAX_VALUE_2GB_MINUS_1_IN_BYTES = Integer.MAX_VALUE;
    private static final long MAX_VALUE_2GB_MINUS_1_IN_KILOBYTES = MAX_VALUE_2GB_MINUS_1_IN_BYTES / 1024;
    private static final long MAX_VALUE_2GB_MINUS_1_IN_MEGABYTES = MAX_VALUE_2GB_MINUS_1_IN_KILOBYTES / 1024;
    private static final long MAX_VALUE_2GB_MINUS_1_IN_GIGABYTES = MAX_VALUE_2GB_MINUS_1_IN_MEGABYTES / 1024;
    /**
     * 64-bit storage limits. Only the kilobyte limit is derived here, by dividing the byte limit
     * by 1024; the megabyte and gigabyte limits are given directly.
     */
    private static final long MAX_VALUE_64BIT_MINUS_1_IN_BYTES = 2305843008139952128L;
    private static final long MAX_VALUE_64BIT_MINUS_1_IN_KILOBYTES = MAX_VALUE_64BIT_MINUS_1_IN_BYTES / 1024;
    private static final long MAX_VALUE_64BIT_MINUS_1_IN_MEGABYTES = 8796093021184L;
    private static final long MAX_VALUE_64BIT_MINUS_1_IN_GIGABYTES = 2147483647L;
    /**
     * Time limits cover one day: 86400 seconds, 86400000 milliseconds and 86400000000
     * microseconds. The products are computed in long because the first constant is a long, and
     * the microsecond value would not fit in an int.
     */
    private static final long MAX_VALUE_SECONDS_IN_DAY = 24 * 60 * 60;
    private static final long MAX_VALUE_MILLISECONDS_IN_DAY = MAX_VALUE_SECONDS_IN_DAY * 1000;
    private static final long MAX_VALUE_MICROSECONDS_IN_DAY = MAX_VALUE_MILLISECONDS_IN_DAY * 1000;
    
    protected Text txtPolicyName;
    
    protected Text txtRuleDescription;
    protected Text txtRuleName;
    protected Text textValue;
    protected Text txtPolicyDescription;
    /**
     * EMF rule under construction. It is created in createDataBindings and filled by the name and
     * description bindings, and getRule completes it, so it is null until createControl has run.
     */
    private Rule rule;
    /**
     * Holds every binding on the page. Its combined validation status is what the page support
     * shows, and updateActionPart adds the event adapter bindings to it or removes them.
     */
    private DataBindingContext ctx;
    protected List listRuleType;  
    
    /** 
     * keep the selected index of listRuleType, used to decide if textValue should be cleared
     */
    protected int listRuleTypeLastSelection = 0; 
    /**
     * An SWT List of condition items, not a combo. Each entry's display string is stored as widget
     * data mapping to the item enum value for the current rule type.
     */
    protected List comboList;
    /**
     * A disabled text field that shows the single operator display string. getRule looks up the
     * operator enum through widget data keyed by this text.
     */
    protected Text comboOperator;
    protected Combo comboUnit;
    protected Button messageActionRadioButton;
    protected Button abendActionRadioButton;
    protected Button eventActionRadioButton;
    protected Button btnEpadapterset;
    protected Button btnEpadapter;
    protected Button btnOpenEditor;
    protected Composite container;
    private Composite eventComposite;
    private  PolicyDisplayStrings displayStrings;
    private  PolicyWizardRulePageSupport pageSupport;
    /**
     * Kept so updateComboTargetToModel can re-run value validation when the item or unit changes,
     * since the allowed range depends on both.
     */
    private Binding valueDataBinding;
    /**
     * Both adapter bindings are kept in fields because updateActionPart moves them into and out of
     * ctx as the event radio buttons change.
     */
    private Binding epAdapterNameBinding;
    private Binding epAdapterSetNameBinding;
    /**
     * True while bindComboToEnum reloads a list, combo or text, so the modify and selection
     * handlers don't revalidate the value against half-loaded entries.
     */
    private boolean disableComboListener = false;
    /**
     * Model side of the value binding. It receives the converted number on each valid edit and
     * starts at 0; getRule copies it into the condition.
     */
    private IntegerPOJO value = new IntegerPOJO();
    /**
     * These string holders are only binding targets that give the validators something to feed.
     * getRule reads the adapter names from the text fields, not from these holders.
     */
    private StringPOJO policyName = new StringPOJO();
    private StringPOJO epAdapterName = new StringPOJO();
    private StringPOJO epAdapterSetName = new StringPOJO();
    private Text txtEpadapter;
    private Text txtEpadapterset;
    /**
     * Set by the rule name modify listener and reset at the end of createControl. The page can
     * never be complete while this is false, so the user must edit the rule name at least once.
     */
    private boolean ruleNameIsModified = false;
    private BundlePolicyValidator bundlePolicyValidator = new BundlePolicyValidator();
    /**
     * Tracer for entry, event and exit records. Most calls are guarded by
     * DebugOptions.DEBUG_ENABLED.
     */
    private static Debug DEBUG = new Debug(NewPolicyWizardRulePage.class);
  
    /**
     * Create the wizard page.
     * @param pagename
     */
    public NewPolicyWizardRulePage(String pagename) {
        super(pagename);
        // Supplies the paired display-string and enum-value arrays that bindComboToEnum loads. It
        // is created here so it exists before createControl runs.
        this.displayStrings = new PolicyDisplayStrings();
    }
    
    /**
     * Extends the standard dialog page support so that completion also depends on the rule name
     * having been edited; the inherited handling still runs first and updates the page message.
     */
    private class PolicyWizardRulePageSupport extends DialogPageSupport {
        protected PolicyWizardRulePageSupport(DialogPage dialogPage, DataBindingContext dbc) {
            super(dialogPage, dbc);
        }

        @Override
        protected void handleStatusChanged() {
            super.handleStatusChanged();
            // A stale status makes the page incomplete. Otherwise the page is incomplete only when
            // the severity is ERROR or CANCEL, so warnings and info still allow completion, and a
            // null status leaves it complete.
            boolean pageComplete = true;
            if (currentStatusStale) {
                pageComplete = false;
            } else if (currentStatus != null) {
                pageComplete = !currentStatus.matches(IStatus.ERROR | IStatus.CANCEL);
            }
            // This check overrides the result above: even with every field valid, an untouched
            // rule name keeps the page incomplete.
            if (!ruleNameIsModified) {
                pageComplete = false;
            }
            final WizardPage wizpage = (WizardPage)getDialogPage();
            wizpage.setPageComplete(pageComplete);
        }
    }
    
    /**
     * Decoration updater that ignores the first status it receives. The first validation result,
     * such as the one for an empty field, draws no decoration; every later update behaves as in
     * the parent class.
     */
    private class ControlDecorationNotFirstTime extends ControlDecorationUpdater {
        private boolean firstTime = true;
        @Override
        protected void update(ControlDecoration decoration, IStatus status) {
            if (!firstTime) {
                super.update(decoration, status);
            }
            firstTime = false;
        }
    }
    
    /**
     * Checks the rule name in two stages: first against the EMF data type of the Rule name
     * attribute, then, only if that finds nothing, against names starting with "xml" in any letter
     * case.
     */
    private class RuleNameValidator implements IValidator {
        /** {@inheritDoc} */
        public IStatus validate(Object value) {
            BasicDiagnostic diag = new BasicDiagnostic();
            // Any findings are added as child diagnostics of diag. The returned status takes
            // diag's severity, which stays OK when no child is added.
            PolicyValidator.INSTANCE.validate(PolicyPackage.eINSTANCE.getRule_Name().getEAttributeType(), value, diag, null);
            String message = diag.getMessage();
            Throwable throwable = diag.getException();
            if (!diag.getChildren().isEmpty()) {
                // Only the first child's message is shown. It is passed through replaceEMFMessage
                // and combined with the rule name label.
                if (message == null) {
                    message = Messages.bind(Messages.newPolicyWizardRulePage_displayMessage, 
                                            new Object[]{Messages.newPolicyWizardRulePage_ruleNameForValidation, 
                                            BundlePolicyValidator.replaceEMFMessage(diag.getChildren().get(0).getMessage())});
                }
                if (throwable == null) {
                    throwable = diag.getChildren().get(0).getException();
                }
            } else {
                // Reached only when the EMF check found nothing. For example, "XmlRule" lowercases
                // to "xmlrule" and is rejected, while "MyXmlRule" passes.
                String fieldValue = (String)value;
                if (fieldValue.toLowerCase().startsWith("xml")) {  //$NON-NLS-1$
                    return ValidationStatus.error(Messages.bind(Messages.newPolicyWizardRulePage_canNotStartWithXml, Messages.newPolicyWizardRulePage_ruleNameForValidation));
                }
            }
            return new Status(diag.getSeverity(), "com.ibm.cics.bundle.ui", message, throwable); //$NON-NLS-1$
        }
        
    }
    
    private class EventActionValidator implements IValidator {
        private String fieldName;

        /**
         * fieldName is the label of the adapter radio button. It names the field in every message,
         * so both adapter fields can share this class.
         */
        EventActionValidator(String fieldName) {
            this.fieldName = fieldName;
        }

        /** {@inheritDoc} */
        public IStatus validate(Object value) {
            // Uses the same two-stage check as RuleNameValidator, but against the adapter resource
            // name data type. Any non-String value is reported as an invalid string.
            if (value instanceof String) {
                String fieldValue = (String)value;
                BasicDiagnostic diag = new BasicDiagnostic();
                PolicyValidator.INSTANCE.validate(PolicyPackage.eINSTANCE.getAdapterResourceName(), value, diag, null);
                String message = diag.getMessage();
                Throwable throwable = diag.getException();
                if (!diag.getChildren().isEmpty()) {
                    if (message == null) {
                        message = Messages.bind(Messages.newPolicyWizardRulePage_displayMessage, 
                                                new Object[]{fieldName, 
                                                BundlePolicyValidator.replaceEMFMessage(diag.getChildren().get(0).getMessage())});
                    }
                    if (throwable == null) {
                        throwable = diag.getChildren().get(0).getException();
                    }
                } else {
                    if (fieldValue.toLowerCase().startsWith("xml")) {  //$NON-NLS-1$
                        return ValidationStatus.error(Messages.bind(Messages.newPolicyWizardRulePage_canNotStartWithXml, fieldName));
                    }
                }
                return new Status(diag.getSeverity(), "com.ibm.cics.bundle.ui", message, throwable); //$NON-NLS-1$

            }
            return ValidationStatus.error(Messages.bind(Messages.newPolicyWizardRulePage_invalidstring, fieldName));
        }
        
    }
    
    /**
     * used to verify if the giving policy name is valid
     *
     */
    public class PolicyNameValidator implements IValidator {
        
        /** {@inheritDoc} */
        public IStatus validate(Object value) {
            // A non-String value is rejected straight away with the invalid-string message for the
            // policy name.
            if (value instanceof String) {
                String fieldValue = (String)value;
                // validateName returns null when the name is acceptable, and otherwise returns a
                // message that is wrapped with the policy name label.
                String validationString = bundlePolicyValidator.validateName(fieldValue);
                if (validationString == null) {
                    // A valid name also drives the wizard's file creation page: the file name
                    // becomes the field text plus ".policy" (for example "Payroll" gives
                    // "Payroll.policy"), that page revalidates, and any error it reports becomes
                    // this field's error. This side effect happens on every edit.
                    NewPolicyWizardFileCreationPage fileCreationPage = getWizard().getFileCreationPage();
                    fileCreationPage.setFileName(txtPolicyName.getText() + ".policy"); //$NON-NLS-1$
                    fileCreationPage.validateWizardPage();
                    if (fileCreationPage.getErrorMessage() != null) {
                        return ValidationStatus.error(Messages.bind(Messages.newPolicyWizardRulePage_displayMessage, 
                                                                    new Object[]{Messages.newPolicyWizardRulePage_lblPolicyNameRef, 
                                                                    fileCreationPage.getErrorMessage()}));
                    }
                    return ValidationStatus.ok();
                } else {
                    return ValidationStatus.error(Messages.bind(Messages.newPolicyWizardRulePage_displayMessage, 
                                                                new Object[]{Messages.newPolicyWizardRulePage_lblPolicyNameRef, 
                                                                validationString}));
                }
            }
            return ValidationStatus.error(Messages.bind(Messages.newPolicyWizardRulePage_invalidstring, 
                                                        Messages.newPolicyWizardRulePage_lblPolicyNameRef));
        }
    }
    
    /**
     * used to verify if the giving rule value is valid
     *
     */
    public class PolicyValueValidator implements IValidator {

        /** {@inheritDoc} */
        public IStatus validate(Object value) {
            // The rule type, item and unit all come from the current widget state, not from the
            // value. That is why changing the item or unit re-runs this validator through
            // updateComboTargetToModel. A rule type must be selected; createConditionPart selects
            // the first one.
            RuleType selectedRuleType = (RuleType) listRuleType.getData(listRuleType.getItem(listRuleType.getSelectionIndex()));
            
            // This runs as the after-get validator, so it sees the raw text before conversion.
            // Whitespace-only text gets the empty-number error, and any character other than a
            // digit (a minus sign, a decimal point or an inner space) gets the invalid-number
            // error.
            if (value instanceof String) {
                // the string is empty
                if (((String)value).trim().equals("")) { //$NON-NLS-1$
                    return ValidationStatus.error(Messages.bind(Messages.newPolicyWizardRulePage_emptynumber, Messages.newPolicyWizardRulePage_value));
                }
                // the string has other characters
                if (!((String)value).matches("\\d*")) { //$NON-NLS-1$
                    return ValidationStatus.error(Messages.bind(Messages.newPolicyWizardRulePage_invalidnumber, Messages.newPolicyWizardRulePage_value));
                }
            }
            
            // Digits-only text can still overflow a long; for example, twenty nines makes
            // parseLong throw, and the value is reported as too big.
            long val = 0;
            try {
                val = Long.parseLong((String) value);
            } catch (Exception e) {
                return ValidationStatus.error(Messages.bind(Messages.newPolicyWizardRulePage_numbertoobig, Messages.newPolicyWizardRulePage_value));
            }
            
            // For storage, the limit depends on the item's addressing range and the unit; a unit
            // that is not K, M or G falls through to the byte limit. For example, TASK24 in K
            // rejects 16384 and accepts 16383, and TASK31 in M rejects 2048. An item outside the
            // six listed gets no range check.
            if (selectedRuleType == RuleType.STORAGE) {
                StorageUsedConditionItemEnum item = (StorageUsedConditionItemEnum) comboList.getData(comboList.getItem(comboList.getSelectionIndex()));
                StorageUnit unit = (StorageUnit) comboUnit.getData(comboUnit.getText());
                if (item == StorageUsedConditionItemEnum.SHARED24 || item == StorageUsedConditionItemEnum.TASK24) {
                    if (unit == StorageUnit.K) {
                        if (val > MAX_VALUE_16MB_MINUS_1_IN_KILOBYTES) {
                            return ValidationStatus.error(Messages.bind(Messages.newPolicyWizardRulePage_maxLenExceeded, new Object[]{Messages.newPolicyWizardRulePage_value, MAX_VALUE_16MB_MINUS_1_IN_KILOBYTES, Messages.policyDisplayStrings_KiloBytes}));
                        }
                    } else if (unit == StorageUnit.M) {
                        if (val > MAX_VALUE_16MB_MINUS_1_IN_MEGABYTES) {
                            return ValidationStatus.error(Messages.bind(Messages.newPolicyWizardRulePage_maxLenExceeded, new Object[]{Messages.newPolicyWizardRulePage_value, MAX_VALUE_16MB_MINUS_1_IN_MEGABYTES, Messages.policyDisplayStrings_MegaBytes}));
                        }
                    } else if (unit == StorageUnit.G) {
                        // the max value in gigabyte is 0, so for any value beyond 0 is invalid
                        if (val > 0) {
                            return ValidationStatus.error(Messages.bind(Messages.newPolicyWizardRulePage_invalidValueForGigaByteOf24BIT, Messages.newPolicyWizardRulePage_value));
                        }
                    } else {
                        if (val > MAX_VALUE_16MB_MINUS_1_IN_BYTES) {
                            return ValidationStatus.error(Messages.bind(Messages.newPolicyWizardRulePage_maxLenExceeded, new Object[]{Messages.newPolicyWizardRulePage_value, MAX_VALUE_16MB_MINUS_1_IN_BYTES, Messages.policyDisplayStrings_Bytes}));
                        }
                    }
                } else if (item == StorageUsedConditionItemEnum.SHARED31 || item == StorageUsedConditionItemEnum.TASK31) {
                    if (unit == StorageUnit.K) {
                        if (val > MAX_VALUE_2GB_MINUS_1_IN_KILOBYTES) {
                            return ValidationStatus.error(Messages.bind(Messages.newPolicyWizardRulePage_maxLenExceeded, new Object[]{Messages.newPolicyWizardRulePage_value, MAX_VALUE_2GB_MINUS_1_IN_KILOBYTES, Messages.policyDisplayStrings_KiloBytes}));
                        }
                    } else if (unit == StorageUnit.M) {
                        if (val > MAX_VALUE_2GB_MINUS_1_IN_MEGABYTES) {
                            return ValidationStatus.error(Messages.bind(Messages.newPolicyWizardRulePage_maxLenExceeded, new Object[]{Messages.newPolicyWizardRulePage_value, MAX_VALUE_2GB_MINUS_1_IN_MEGABYTES, Messages.policyDisplayStrings_MegaBytes}));
                        }
                    } else if (unit == StorageUnit.G) {
                        if (val > MAX_VALUE_2GB_MINUS_1_IN_GIGABYTES) {
                            return ValidationStatus.error(Messages.bind(Messages.newPolicyWizardRulePage_maxLenExceeded, new Object[]{Messages.newPolicyWizardRulePage_value, MAX_VALUE_2GB_MINUS_1_IN_GIGABYTES, Messages.policyDisplayStrings_GigaBytes}));
                        }
                    } else {
                        if (val > MAX_VALUE_2GB_MINUS_1_IN_BYTES) {
                            return ValidationStatus.error(Messages.bind(Messages.newPolicyWizardRulePage_maxLenExceeded, new Object[]{Messages.newPolicyWizardRulePage_value, MAX_VALUE_2GB_MINUS_1_IN_BYTES, Messages.policyDisplayStrings_Bytes}));
                        }
                    }
                } else if (item == StorageUsedConditionItemEnum.SHARED64 || item == StorageUsedConditionItemEnum.TASK64) {
                    if (unit == StorageUnit.K) {
                        if (val > MAX_VALUE_64BIT_MINUS_1_IN_KILOBYTES) {
                            return ValidationStatus.error(Messages.bind(Messages.newPolicyWizardRulePage_maxLenExceeded, new Object[]{Messages.newPolicyWizardRulePage_value, MAX_VALUE_64BIT_MINUS_1_IN_KILOBYTES, Messages.policyDisplayStrings_KiloBytes}));
                        }
                    } else if (unit == StorageUnit.M) {
                        if (val > MAX_VALUE_64BIT_MINUS_1_IN_MEGABYTES) {
                            return ValidationStatus.error(Messages.bind(Messages.newPolicyWizardRulePage_maxLenExceeded, new Object[]{Messages.newPolicyWizardRulePage_value, MAX_VALUE_64BIT_MINUS_1_IN_MEGABYTES, Messages.policyDisplayStrings_MegaBytes}));
                        }
                    } else if (unit == StorageUnit.G) {
                        if (val > MAX_VALUE_64BIT_MINUS_1_IN_GIGABYTES) {
                            return ValidationStatus.error(Messages.bind(Messages.newPolicyWizardRulePage_maxLenExceeded, new Object[]{Messages.newPolicyWizardRulePage_value, MAX_VALUE_64BIT_MINUS_1_IN_GIGABYTES, Messages.policyDisplayStrings_GigaBytes}));
                        }
                    } else {
                        if (val > MAX_VALUE_64BIT_MINUS_1_IN_BYTES) {
                            return ValidationStatus.error(Messages.bind(Messages.newPolicyWizardRulePage_maxLenExceeded, new Object[]{Messages.newPolicyWizardRulePage_value, MAX_VALUE_64BIT_MINUS_1_IN_BYTES, Messages.policyDisplayStrings_Bytes}));
                        }
                    }
                }
            } else if (selectedRuleType == RuleType.TIME) {
                // For time, M is checked as milliseconds, S as seconds and any other unit as
                // microseconds, each capped at one day. For example, 86401 seconds is rejected.
                TimeUnit unit = (TimeUnit) comboUnit.getData(comboUnit.getText());
                if (unit == TimeUnit.M) {
                    if (val > MAX_VALUE_MILLISECONDS_IN_DAY) {
                        return ValidationStatus.error(Messages.bind(Messages.newPolicyWizardRulePage_maxLenExceeded, new Object[]{Messages.newPolicyWizardRulePage_value, MAX_VALUE_MILLISECONDS_IN_DAY, Messages.policyDisplayStrings_Milliseconds}));
                    }
                } else if (unit == TimeUnit.S) {
                    if (val > MAX_VALUE_SECONDS_IN_DAY) {
                        return ValidationStatus.error(Messages.bind(Messages.newPolicyWizardRulePage_maxLenExceeded, new Object[]{Messages.newPolicyWizardRulePage_value, MAX_VALUE_SECONDS_IN_DAY,  Messages.policyDisplayStrings_Seconds}));
                    }
                } else {
                    if (val > MAX_VALUE_MICROSECONDS_IN_DAY) {
                        return ValidationStatus.error(Messages.bind(Messages.newPolicyWizardRulePage_maxLenExceeded, new Object[]{Messages.newPolicyWizardRulePage_value, MAX_VALUE_MICROSECONDS_IN_DAY,  Messages.policyDisplayStrings_Microseconds}));
                    }
                }
            } else {
                // All other rule types hold counts. In K (thousands) the cap is 4294967; in any
                // other unit the cap is 4294967295, and a larger value is reported as an invalid
                // unsigned int.
                CountUnit unit = (CountUnit) comboUnit.getData(comboUnit.getText());
                if (unit == CountUnit.K) {
                    if (val > MAX_VALUE_UNSIGNED_INT_IN_K) {
                        return ValidationStatus.error(Messages.bind(Messages.newPolicyWizardRulePage_maxLenExceeded, new Object[]{Messages.newPolicyWizardRulePage_value, Long.valueOf(MAX_VALUE_UNSIGNED_INT_IN_K),  Messages.policyDisplayStrings_Thousands}));
                    }
                } else {
                    if (val > MAX_VALUE_UNSIGNED_INT) {
                        return ValidationStatus.error(Messages.bind(Messages.newPolicyWizardRulePage_invalidUnsignedInt, Messages.newPolicyWizardRulePage_value));
                    }
                }
            }
            return ValidationStatus.ok();
        }
    }
    
    
    /**
     * Holder for the value binding's model side. PojoProperties reaches it through the property
     * name "value", so the getter and setter names must stay in step with that string.
     */
    private class IntegerPOJO {
        private long value = 0;
        public long getValue() {
            return value;
        }
        public void setValue(long val) {
            value = val;
        }
    }

    /**
     * Holder reached through the property name "string" by the policy name and adapter bindings.
     * It starts as an empty string, not null.
     */
    private class StringPOJO {
        private String string = ""; //$NON-NLS-1$
        public String getString() {
            return string;
        }
        public void setString(String val) {
            string = val;
        }
    }

    /**
     * returns if the "open editor" checkbox is selected or not
     * @return true if the checkbox is checked, false otherwise
     */
    public boolean openEditorOrNot() {
        // The checkbox starts checked, as set in createOpenEditorCheckbox.
        return btnOpenEditor.getSelection();
    }
    
    /**
     * Returns a new rule created by this page. 
     * @return the rule object
     */
    public Rule getRule() {
        // Must run after createControl, because the rule and every widget must exist. Each call
        // makes a new Action and condition and sets them on the same rule instance, whose name and
        // description the bindings have already filled.
        if (DebugOptions.DEBUG_ENABLED) {
            DEBUG.enter("getRule", this); //$NON-NLS-1$
        }
        // The description stays null if the field was never typed in, so an empty string is stored
        // instead.
        if (rule.getDescription() == null) {
            rule.setDescription(""); //$NON-NLS-1$
        }
        Action action = PolicyFactory.eINSTANCE.createAction();
        // The three action radios share a parent, so exactly one is selected, with the message
        // action as the default. The message action carries a new empty Message, and the abend
        // action uses the fixed code below because the page has no field for it.
        if (messageActionRadioButton.getSelection()) {
            Message message = PolicyFactory.eINSTANCE.createMessage();
            action.setMessage(message);
            rule.setAction(action);
        } else if (abendActionRadioButton.getSelection()) {
            AbendAction abendAction = PolicyFactory.eINSTANCE.createAbendAction();
            abendAction.setAbendCode("AMPB"); //$NON-NLS-1$
            action.setAbend(abendAction);
            rule.setAction(action);
        } else {
            EventAction eventAction = PolicyFactory.eINSTANCE.createEventAction();
            // Only the adapter field whose radio is selected is read. updateActionPart clears the
            // other field when the choice switches.
            if (btnEpadapter.getSelection()) {
                eventAction.setEventAdapterName(txtEpadapter.getText());
            } else {
                eventAction.setEventAdapterSetName(txtEpadapterset.getText());
            }
            action.setEvent(eventAction);
            rule.setAction(action);
        }
        
        // The selected display string maps back to its RuleType through the data stored by
        // bindComboToEnum.
        RuleType selectedRuleType = (RuleType)listRuleType.getData(listRuleType.getItem(listRuleType.getSelectionIndex()));
        if (DebugOptions.DEBUG_ENABLED) {
            DEBUG.event("getRule", "selected rule type: " + selectedRuleType.getName()); //$NON-NLS-1$ //$NON-NLS-2$
            DEBUG.event("getRule", "value: " + value.getValue()); //$NON-NLS-1$ //$NON-NLS-2$
            DEBUG.event("getRule", "Operator: " + comboOperator.getText()); //$NON-NLS-1$ //$NON-NLS-2$
            DEBUG.event("getRule", "Unit: " + comboUnit.getText()); //$NON-NLS-1$ //$NON-NLS-2$
            DEBUG.event("getRule", "Item: " + comboList.getItem(comboList.getSelectionIndex())); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // Each branch builds the condition class for the rule type, copies the bound number and
        // maps the item, unit and operator display strings back to enums. The unit casts rely on
        // updateControls having loaded the matching unit enum, for example StorageUnit for STORAGE
        // and TimeUnit for TIME.
        if (selectedRuleType == RuleType.STORAGE) {
            StorageUsedCondition condition = PolicyFactory.eINSTANCE.createStorageUsedCondition();
            condition.setValue(value.getValue());
            condition.setItem((StorageUsedConditionItemEnum)comboList.getData(comboList.getItem(comboList.getSelectionIndex())));
            condition.setUnit((StorageUnit)comboUnit.getData(comboUnit.getText()));
            condition.setOperator((GtOperator)comboOperator.getData(comboOperator.getText()));
            rule.setStorageUsedCondition(condition);
            rule.setType(RuleType.STORAGE);
        } else if (selectedRuleType == RuleType.STORAGEREQUEST) {
            StorageRequestCondition condition = PolicyFactory.eINSTANCE.createStorageRequestCondition();
            condition.setValue(value.getValue());
            condition.setItem((StorageRequestConditionItemEnum)comboList.getData(comboList.getItem(comboList.getSelectionIndex())));
            condition.setUnit((CountUnit)comboUnit.getData(comboUnit.getText()));
            condition.setOperator((GtOperator)comboOperator.getData(comboOperator.getText()));
            rule.setStorageRequestCondition(condition);
            rule.setType(RuleType.STORAGEREQUEST);
        } else if (selectedRuleType == RuleType.PROGRAMREQUEST) {
            ProgramRequestCondition condition = PolicyFactory.eINSTANCE.createProgramRequestCondition();
            condition.setValue(value.getValue());
            condition.setItem((ProgramRequestConditionItemEnum)comboList.getData(comboList.getItem(comboList.getSelectionIndex())));
            condition.setUnit((CountUnit)comboUnit.getData(comboUnit.getText()));
            condition.setOperator((GtOperator)comboOperator.getData(comboOperator.getText()));
            rule.setProgramRequestCondition(condition);
            rule.setType(RuleType.PROGRAMREQUEST);
        } else if (selectedRuleType == RuleType.DATABASEREQUEST) {
            DatabaseRequestCondition condition = PolicyFactory.eINSTANCE.createDatabaseRequestCondition();
            condition.setValue(value.getValue());
            condition.setItem((DatabaseRequestConditionItemEnum)comboList.getData(comboList.getItem(comboList.getSelectionIndex())));
            condition.setUnit((CountUnit)comboUnit.getData(comboUnit.getText()));
            condition.setOperator((GtOperator)comboOperator.getData(comboOperator.getText()));
            rule.setDatabaseRequestCondition(condition);
            rule.setType(RuleType.DATABASEREQUEST);
        } else if (selectedRuleType == RuleType.FILEREQUEST) {
            FileRequestCondition condition = PolicyFactory.eINSTANCE.createFileRequestCondition();
            condition.setValue(value.getValue());
            condition.setItem((FileRequestConditionItemEnum)comboList.getData(comboList.getItem(comboList.getSelectionIndex())));
            condition.setUnit((CountUnit)comboUnit.getData(comboUnit.getText()));
            condition.setOperator((GtOperator)comboOperator.getData(comboOperator.getText()));
            rule.setFileRequestCondition(condition);
            rule.setType(RuleType.FILEREQUEST);
        } else if (selectedRuleType == RuleType.TIME) {
            TimeCondition condition = PolicyFactory.eINSTANCE.createTimeCondition();
            condition.setValue(value.getValue());
            condition.setItem((TimeConditionItemEnum)comboList.getData(comboList.getItem(comboList.getSelectionIndex())));
            condition.setUnit((TimeUnit)comboUnit.getData(comboUnit.getText()));
            condition.setOperator((GtOperator)comboOperator.getData(comboOperator.getText()));
            rule.setTimeCondition(condition);
            rule.setType(RuleType.TIME);
        } else {
            // A rule type with no branch gets null and skips the debug exit record.
            return null;
        }
        if (DebugOptions.DEBUG_ENABLED) {
            DEBUG.exit("getRule"); //$NON-NLS-1$
        }
        return rule;
    }

    /**
     * Create contents of the wizard.
     * {@inheritDoc}
     */
    public void createControl(Composite parent) {
        if (DebugOptions.DEBUG_ENABLED) {
            DEBUG.enter("createControl", this, parent); //$NON-NLS-1$
        }
        // The page is built in one column with no margins or spacing; the policy group, rule group
        // and checkbox stack from top to bottom.
        container = new Composite(parent, SWT.NONE);
        setControl(container);
        GridLayout gl_container = new GridLayout(1, false);
        gl_container.marginWidth = 0;
        gl_container.verticalSpacing = 0;
        gl_container.horizontalSpacing = 0;
        gl_container.marginHeight = 0;
        container.setLayout(gl_container);

        // Order matters. The widgets come first. updateControls needs listRuleType and fills the
        // item, operator and unit widgets before any binding validates. createDataBindings needs
        // every text field and the adapter radio labels. updateActionPart uses ctx and the adapter
        // bindings, so it cannot run before createDataBindings.
        createPolicyInformationPart(container);
        createRuleInformationPart(container);
        createOpenEditorCheckbox(container);
        updateControls();
        createDataBindings();
        updateActionPart();
        // Clears any error message left from the first validation pass over the still-empty
        // fields.
        setErrorMessage(null);
        PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), HELP_CONTEXT_ID);
        // Setup can raise modify events on the rule name field, so the flag is reset here to make
        // only later edits count.
        ruleNameIsModified = false;
        DEBUG.exit("createControl"); //$NON-NLS-1$
    }
    
    private void createDataBindings () {
        // A fresh context and a fresh rule are made each time this runs. The rule must exist
        // before the rule name and description bindings below observe it.
        ctx = new DataBindingContext();
        // The next bindings push text into the models. The policy name goes only to a holder,
        // since its validator does the real work. The policy description goes into the wizard's
        // policy, and the rule name and description go into this rule. Only the two name fields
        // get decorations that ignore the first status.
        rule = PolicyFactory.eINSTANCE.createRule();
        // bind policy name
        Binding policyNameBinding = ctx.bindValue(WidgetProperties.text(SWT.Modify).observe(txtPolicyName), 
                                                  PojoProperties.value("string").observe(policyName), //$NON-NLS-1$
                                                  new EMFUpdateValueStrategy().setAfterGetValidator(new PolicyNameValidator()), 
                                                  null);
        // decorator for error message
        ControlDecorationSupport.create(policyNameBinding, SWT.LEFT | SWT.TOP, null, new ControlDecorationNotFirstTime());
        // bind policy description
        ctx.bindValue(WidgetProperties.text(SWT.Modify).observe(txtPolicyDescription), 
                      EMFProperties.value(PolicyPackage.Literals.POLICY__DESCRIPTION).observe(getWizard().getPolicy()), 
                      new EMFUpdateValueStrategy().setAfterGetValidator(
                              new AttributeValidator(PolicyValidator.INSTANCE,
                                                     PolicyPackage.eINSTANCE.getPolicy_Description().getEAttributeType(),
                                                     Messages.newPolicyWizardSpecPage_description)),
                      new EMFUpdateValueStrategy()); 
        // bind rule name
        Binding ruleNameBinding = ctx.bindValue(WidgetProperties.text(SWT.Modify).observe(txtRuleName), 
                                                EMFProperties.value(PolicyPackage.Literals.RULE__NAME).observe(rule), 
                                                new EMFUpdateValueStrategy().setAfterGetValidator(new RuleNameValidator()), 
                                                new EMFUpdateValueStrategy()); 
        // decorator for error message
        ControlDecorationSupport.create(ruleNameBinding, SWT.LEFT | SWT.TOP, null, new ControlDecorationNotFirstTime());
        // bind rule description
        ctx.bindValue(WidgetProperties.text(SWT.Modify).observe(txtRuleDescription), 
                      EMFProperties.value(PolicyPackage.Literals.RULE__DESCRIPTION).observe(rule), 
                      new EMFUpdateValueStrategy().setAfterGetValidator(
                              new AttributeValidator(PolicyValidator.INSTANCE,
                                                     PolicyPackage.eINSTANCE.getRule_Description().getEAttributeType(),
                                                     Messages.newPolicyWizardRulePage_description)), 
                      new EMFUpdateValueStrategy()); 
        // Created after the first four bindings; from then on it reflects ctx's validation status
        // in the page message and, through the subclass, in page completion.
        pageSupport = new PolicyWizardRulePageSupport(this, ctx);
        // Value pipeline from text to model: the after-get validator checks the raw text and the
        // range, and then the converter turns the String into a Long for the holder. The
        // model-to-text direction uses the default strategy because null is passed.
        UpdateValueStrategy valueTargetToModel = new EMFUpdateValueStrategy().setAfterGetValidator(new PolicyValueValidator());
        valueTargetToModel.setConverter(new IConverter() {
            public Object getToType() {
                return Long.class;
            }
            public Object getFromType() {
                return String.class;
            }
            
            public Object convert(Object fromObject) {
                if (fromObject instanceof String) {
                    long val = 0;
                    try {
                        val = Long.parseLong((String) fromObject);
                    } catch (Exception e) {
                        // if string is too big, set long value to the biggest one, and then error message will be displayed in the validator
                        val = Long.MAX_VALUE;
                    }
                    return val;
                }
                // Input that is not a String cannot be converted and raises an exception carrying
                // the value label.
                throw new NumberFormatException(Messages.newPolicyWizardRulePage_value);
            }
        });
        valueDataBinding = ctx.bindValue(WidgetProperties.text(SWT.Modify).observe(textValue), PojoProperties.value("value").observe(value), //$NON-NLS-1$
                                         valueTargetToModel,
                                         null);
        // decorator for error message
        ControlDecorationSupport.create(valueDataBinding, SWT.LEFT | SWT.TOP, null);
        
        // Both adapter bindings start inside ctx, and updateActionPart then removes whichever is
        // not in use, so a disabled empty field does not hold the page incomplete. Each validator
        // names its field by the radio button's label.
        epAdapterNameBinding = ctx.bindValue(WidgetProperties.text(SWT.Modify).observe(txtEpadapter),
                                             PojoProperties.value("string").observe(epAdapterName), //$NON-NLS-1$
                                             new EMFUpdateValueStrategy().setAfterGetValidator(new EventActionValidator(btnEpadapter.getText())),
                                             null);
        epAdapterSetNameBinding = ctx.bindValue(WidgetProperties.text(SWT.Modify).observe(txtEpadapterset),
                                                PojoProperties.value("string").observe(epAdapterSetName), //$NON-NLS-1$
                                                new EMFUpdateValueStrategy().setAfterGetValidator(new EventActionValidator(btnEpadapterset.getText())),
                                                null);
    }

    private void createOpenEditorCheckbox(Composite container) {
        // The checkbox grabs spare vertical space and sits at the bottom, indented 5 pixels, below
        // both groups.
        btnOpenEditor = new Button(container, SWT.CHECK);
        btnOpenEditor.setSelection(true);
        GridData gd_btnOpenEditor = new GridData(SWT.FILL, SWT.BOTTOM, true, true, 1, 1);
        gd_btnOpenEditor.verticalIndent = 5;
        gd_btnOpenEditor.horizontalIndent = 5;
        btnOpenEditor.setLayoutData(gd_btnOpenEditor);
        btnOpenEditor.setText(Messages.newPolicyWizardRulePage_btnOpenEditorText);
    }
    
    
    /**
     * Create the action part in this wizard page.
     * 
     * @param container
     */
    private void createActionPart(Composite container) {
        // The rule group has 6 columns, and this label spans all of them.
        Label lblActionDescription = new Label(container, SWT.NONE);
        GridData gd_lblActionDescription = new GridData(SWT.LEFT, SWT.TOP, false, false, 6, 1);
        gd_lblActionDescription.verticalIndent = 5;
        lblActionDescription.setLayoutData(gd_lblActionDescription);
        lblActionDescription.setText(Messages.newPolicyWizardRulePage_lblActionDescription);
        
        // An empty label fills the first column, so the action block lines up under the input
        // column and can span the remaining 5.
        new Label(container, SWT.NONE);
        
        Composite actionComposite = new Composite(container, SWT.NONE);
        actionComposite.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 5, 1));
        GridLayout gl_actionComposite = new GridLayout(1, false);
        gl_actionComposite.marginHeight = 0;
        gl_actionComposite.marginWidth = 0;
        actionComposite.setLayout(gl_actionComposite);

        // The message, event and abend radios share actionComposite, so SWT treats them as one
        // exclusive group; message starts selected. Each radio re-runs updateActionPart when
        // selected.
        messageActionRadioButton = new Button(actionComposite, SWT.RADIO);
        messageActionRadioButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
        messageActionRadioButton.setSelection(true);
        messageActionRadioButton.setText(Messages.newPolicyWizardRulePage_messageActionText);
        messageActionRadioButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                updateActionPart();
            }
        });

        eventActionRadioButton = new Button(actionComposite, SWT.RADIO);
        eventActionRadioButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
        eventActionRadioButton.setText(Messages.newPolicyWizardRulePage_eventActionText);
        eventActionRadioButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                updateActionPart();
            }
        });

        // Nested grid with 4 columns: adapter radio, its text, adapter-set radio, its text.
        // Because the two adapter radios have their own parent, they form a separate exclusive
        // group. The 20-pixel margin indents them under the event radio, between it and the abend
        // radio.
        eventComposite = new Composite(actionComposite, SWT.NONE);
        GridLayout gl_eventComposite = new GridLayout(4, false);
        gl_eventComposite.marginHeight = 0;
        gl_eventComposite.marginWidth = 20;
        eventComposite.setLayout(gl_eventComposite);
        eventComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        
        btnEpadapter = new Button(eventComposite, SWT.RADIO);
        btnEpadapter.setSelection(true);
        btnEpadapter.setText(Messages.newPolicyWizardRulePage_btnEpadapter_text);
        btnEpadapter.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                updateActionPart();
            }
        });
        
        txtEpadapter = new Text(eventComposite, SWT.BORDER);
        TextInput.setAccessibleLabel(txtEpadapter, btnEpadapter.getText());
        GridData gd_txtEpadaptertext = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
        gd_txtEpadaptertext.widthHint = 80;
        txtEpadapter.setLayoutData(gd_txtEpadaptertext);
        txtEpadapter.addVerifyListener(new VerifyListener() {
            public void verifyText(VerifyEvent e) {
                // Typed or pasted spaces become underscores before they reach the field, for
                // example "my adapter" becomes "my_adapter".
                e.text = e.text.replace(' ', '_');
            }
        });

        btnEpadapterset = new Button(eventComposite, SWT.RADIO);
        btnEpadapterset.setText(Messages.newPolicyWizardRulePage_btnEpadpaterset_text);
        btnEpadapterset.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                updateActionPart();
            }
        });
        
        txtEpadapterset = new Text(eventComposite, SWT.BORDER);
        TextInput.setAccessibleLabel(txtEpadapterset, btnEpadapterset.getText());
        GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
        gd_text.widthHint = 80;
        txtEpadapterset.setLayoutData(gd_text);
        txtEpadapterset.addVerifyListener(new VerifyListener() {
            public void verifyText(VerifyEvent e) {
                e.text = e.text.replace(' ', '_');
            }
        });

        abendActionRadioButton = new Button(actionComposite, SWT.RADIO);
        abendActionRadioButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
        abendActionRadioButton.setText(Messages.newPolicyWizardRulePage_abendActionText);
        abendActionRadioButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                updateActionPart();
            }
        });
    }
    
    private void updateActionPart() {
        // Keeps enablement and bindings in step with the radios. Only the chosen adapter field is
        // enabled, and only its binding stays in ctx, so only it takes part in validation.
        if (eventActionRadioButton.getSelection()) {
            btnEpadapter.setEnabled(true);
            btnEpadapterset.setEnabled(true);
            if (btnEpadapter.getSelection()) {
                txtEpadapter.setEnabled(true);
                txtEpadapterset.setEnabled(false);
                // The unused field is emptied, so switching back to it starts from an empty name.
                txtEpadapterset.setText(""); //$NON-NLS-1$
                // The contains check stops the same binding from being added twice when this
                // method runs repeatedly.
                if (!ctx.getBindings().contains(epAdapterNameBinding)) {
                    ctx.addBinding(epAdapterNameBinding);
                }
                ctx.removeBinding(epAdapterSetNameBinding);
            } else {
                txtEpadapter.setEnabled(false);
                txtEpadapterset.setEnabled(true);
                txtEpadapter.setText(""); //$NON-NLS-1$
                if (!ctx.getBindings().contains(epAdapterSetNameBinding)) {
                    ctx.addBinding(epAdapterSetNameBinding);
                }
                ctx.removeBinding(epAdapterNameBinding);
            }
        } else {
            // Message or abend action: both adapter radios and fields are disabled, and both
            // bindings are removed, so adapter text no longer affects validation; the text itself
            // is left as it was.
            btnEpadapter.setEnabled(false);
            btnEpadapterset.setEnabled(false);
            txtEpadapter.setEnabled(false);
            txtEpadapterset.setEnabled(false);
            ctx.removeBinding(epAdapterSetNameBinding);
            ctx.removeBinding(epAdapterNameBinding);
        }
    }

    /**
     * Create the rule part in this wizard page.
     * 
     * @param container
     *            parent
     */
    private void createConditionPart(Composite container) {
        // The condition description label spans all 6 columns of the rule group.
        Label lblConditionDescription = new Label(container, SWT.NONE);
        GridData gd_lblConditionDescription = new GridData(SWT.LEFT, SWT.TOP, false, false, 6, 1);
        gd_lblConditionDescription.verticalIndent = 5;
        lblConditionDescription.setLayoutData(gd_lblConditionDescription);
        lblConditionDescription.setText(Messages.newPolicyWizardRulePage_lblConditionDescription);

        Label lblRuleType = new Label(container, SWT.NONE);
        lblRuleType.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false, 1, 1));
        lblRuleType.setText(Messages.newPolicyWizardRulePage_lblRuleTypeText);

        // Spans the remaining 5 columns and holds, in 3 columns, the rule type list, the item
        // label and the item list.
        Composite typeAndItemComp = new Composite(container, SWT.NONE);
        typeAndItemComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 5, 1));
        GridLayout typeAndItemCompLayout = new GridLayout(3, false);
        typeAndItemCompLayout.marginHeight = 0;
        typeAndItemCompLayout.marginWidth = 0;
        typeAndItemComp.setLayout(typeAndItemCompLayout);

        listRuleType = new List(typeAndItemComp, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
        GridData gd_list = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
        gd_list.heightHint = 70;
        gd_list.widthHint = 100;
        listRuleType.setLayoutData(gd_list);
        listRuleType.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // Only a real change of type clears the value and reloads the lists; clicking the
                // already-selected entry keeps both. Clearing textValue fires a modify event, so
                // the value field is revalidated and reports the empty-number error.
                if (listRuleType.getSelectionIndex() != listRuleTypeLastSelection) {
                    textValue.setText(""); //$NON-NLS-1$
                    updateControls();
                }
                listRuleTypeLastSelection = listRuleType.getSelectionIndex();
            }
        });
        // The list is filled and its first type selected at once, so later reads of the selection
        // index get a real entry.
        bindComboToEnum(listRuleType, RuleType.class);
        listRuleType.select(0);

        Label lblItem = new Label(typeAndItemComp, SWT.NONE);
        lblItem.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false, 1, 1));
        lblItem.setText(Messages.newPolicyWizardRulePage_lblItemText);

        comboList = new List(typeAndItemComp, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
        GridData gd_list_item = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
        gd_list_item.heightHint = 70;
        gd_list_item.widthHint = 150;
        comboList.setLayoutData(gd_list_item);
        // Changing the item can change the storage limit, so the value is validated again.
        comboList.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                updateComboTargetToModel();
            }
        });

        Label lblOperator = new Label(container, SWT.NONE);
        lblOperator.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        lblOperator.setText(Messages.newPolicyWizardRulePage_lblOperatorText);

        // The operator is a disabled text, not a combo, because updateControls only ever puts the
        // first operator string into it.
        comboOperator = new Text(container, SWT.BORDER);
        TextInput.setAccessibleLabel(comboOperator, lblOperator);
        comboOperator.setEnabled(false);
        comboOperator.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
        
        Label lblValue = new Label(container, SWT.NONE);
        lblValue.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        lblValue.setText(Messages.newPolicyWizardRulePage_lblValueText);

        textValue = new Text(container, SWT.BORDER);
        TextInput.setAccessibleLabel(textValue, lblValue);
        GridData gd_textValue = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
        gd_textValue.widthHint = 120;
        textValue.setLayoutData(gd_textValue);
        
        Label lblUnit = new Label(container, SWT.NONE);
        lblUnit.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        lblUnit.setText(Messages.newPolicyWizardRulePage_lblUnitText);

        // A read-only combo. Its modify listener revalidates the value, because the limit depends
        // on the unit. The six widgets from the operator label to this combo fill the group's 6
        // columns as one row.
        comboUnit = new Combo(container, SWT.READ_ONLY);
        GridData gd_comboUnit = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
        gd_comboUnit.widthHint = 79;
        comboUnit.setLayoutData(gd_comboUnit);
        comboUnit.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {
                updateComboTargetToModel();
            }
        });
    }
    
    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        // Each time the page is shown, focus goes to the policy name field.
        if (visible) {
            txtPolicyName.setFocus();
        }
    }
    
    private void updateComboTargetToModel() {
        // Skips revalidation while bindComboToEnum is reloading widgets, and during createControl
        // before createDataBindings has made the binding, because updateControls runs first.
        if (!disableComboListener && valueDataBinding != null) {
            valueDataBinding.updateTargetToModel();
        }
    }
    
    /**
     * Create the rule information part in this wizard page.
     * 
     * @param container
     *            parent
     */
    private void createRuleInformationPart(Composite container) {
        // The rule group has 6 columns, which the basic, condition and action parts share; each
        // row they add must total 6 cells.
        Group grpGeneralInformation = new Group(container, SWT.NONE);
        GridLayout grpGeneralInformationLayout = new GridLayout(6, false);
        grpGeneralInformationLayout.horizontalSpacing = 7;
        grpGeneralInformation.setLayout(grpGeneralInformationLayout);
        grpGeneralInformation.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true, 1, 1));
        grpGeneralInformation.setText(Messages.newPolicyWizardRulePage_grpGeneralInformationText);

        createBasicInformationInRuleInformation(grpGeneralInformation);
        createConditionPart(grpGeneralInformation);
        createActionPart(grpGeneralInformation);
    }
    
    private void createBasicInformationInRuleInformation(Group grpGeneralInformation) {
        // Name and description each take one row: a label plus a field spanning 5 columns.
        Label lblName = new Label(grpGeneralInformation, SWT.NONE);
        lblName.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false, 1, 1));
        lblName.setText(Messages.newPolicyWizardRulePage_lblNameInGeneralInformation);

        txtRuleName = new Text(grpGeneralInformation, SWT.BORDER);
        TextInput.setAccessibleLabel(txtRuleName, lblName);
        txtRuleName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
        txtRuleName.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                // Any modify event counts, including programmatic ones, which is why createControl
                // resets the flag after setup.
                ruleNameIsModified = true;
            }
        });
        txtRuleName.addVerifyListener(new VerifyListener() {
            public void verifyText(VerifyEvent e) {
                // Spaces in the rule name are turned into underscores as they are typed or pasted.
                e.text = e.text.replace(' ', '_');
            }
        });
        
        Label lblDescription = new Label(grpGeneralInformation, SWT.NONE);
        lblDescription.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false, 1, 1));
        lblDescription.setText(Messages.newPolicyWizardRulePage_lblDescriptionText);

        txtRuleDescription = new Text(grpGeneralInformation, SWT.BORDER);
        TextInput.setAccessibleLabel(txtRuleDescription, lblDescription);
        txtRuleDescription.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1));
    }
    
    private void createPolicyInformationPart(Composite container) {
        // The policy group has 3 columns. The first row holds the label, the name field and an
        // extra note label; the second holds the description label and a field spanning 2 columns.
        Group grpGeneralInformation = new Group(container, SWT.NONE);
        GridLayout grpGeneralInformationLayout = new GridLayout(3, false);
        grpGeneralInformationLayout.horizontalSpacing = 7;
        grpGeneralInformation.setLayout(grpGeneralInformationLayout);
        grpGeneralInformation.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
        grpGeneralInformation.setText(Messages.newPolicyWizardRulePage_grpPolicyInformationText);

        Label lblPolicyName = new Label(grpGeneralInformation, SWT.NONE);
        lblPolicyName.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false, 1, 1));
        lblPolicyName.setText(Messages.newPolicyWizardRulePage_lblPolicyName);

        txtPolicyName = new Text(grpGeneralInformation, SWT.BORDER);
        TextInput.setAccessibleLabel(txtPolicyName, lblPolicyName);
        TextInput.setAccessibleLabel(txtPolicyName, lblPolicyName);
        txtPolicyName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        txtPolicyName.addVerifyListener(new VerifyListener() {
            public void verifyText(VerifyEvent e) {
                // Spaces typed into the policy name become underscores, so the name passed to the
                // validator and the derived ".policy" file name carry no typed spaces.
                e.text = e.text.replace(' ', '_');
            }
        });

        Label lblAlsoBundlePartname = new Label(grpGeneralInformation, SWT.NONE);
        lblAlsoBundlePartname.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false, 1, 1));
        lblAlsoBundlePartname.setText(Messages.newPolicyWizardRulePage_lblAlsoBundleName);

        Label lblDescription = new Label(grpGeneralInformation, SWT.NONE);
        lblDescription.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false, 1, 1));
        lblDescription.setText(Messages.newPolicyWizardRulePage_lblDescriptionText);

        txtPolicyDescription = new Text(grpGeneralInformation, SWT.BORDER);
        txtPolicyDescription.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
    }
    
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void bindComboToEnum(Object uiObject, Object enumtype) {
        // mark that we do not handle modify event for combo units or item
        disableComboListener = true;
        String[] items = displayStrings.getUiStrings(enumtype);
        Object[] types = displayStrings.getEnumEntities(enumtype);
        if (uiObject instanceof Combo) {
            Combo combo = (Combo) uiObject;
            for (int i = 0; i < items.length; i++) {
                combo.setData(items[i], types[i]);
            }
            combo.setItems(items);
        } else if (uiObject instanceof List) {
            List list = (List) uiObject;
            for (int i = 0; i < items.length; i++) {
                list.setData(items[i], types[i]);
            }
            list.setItems(items);
        } else if (uiObject instanceof Text) {
            Text text = (Text) uiObject;
            for (int i = 0; i < items.length; i++) {
                text.setData(items[i], types[i]);
            }
            if (items.length >= 1) {
                text.setText(items[0]);
            }
        }
        // Handlers may react again once the reload is finished.
        disableComboListener = false;
    }
    
    /**
     * update the controls after rule type changes.
     */
    protected void updateControls() {
        if (DebugOptions.DEBUG_ENABLED) {
            DEBUG.enter("updateControls", this); //$NON-NLS-1$
        }
        // Reloads the operator, item and unit widgets for the selected type. The final branch
        // covers TIME and any type not named above.
        RuleType selectedRuleType = (RuleType)listRuleType.getData(listRuleType.getItem(listRuleType.getSelectionIndex()));
        bindComboToEnum(comboOperator, GtOperator.class);
        if (selectedRuleType == RuleType.STORAGE) {
            bindComboToEnum(comboList, StorageUsedConditionItemEnum.class);
            bindComboToEnum(comboUnit, StorageUnit.class);
        } else if (selectedRuleType == RuleType.STORAGEREQUEST) {
            bindComboToEnum(comboList, StorageRequestConditionItemEnum.class);
            bindComboToEnum(comboUnit, CountUnit.class);
        } else if (selectedRuleType == RuleType.PROGRAMREQUEST) {
            bindComboToEnum(comboList, ProgramRequestConditionItemEnum.class);
            bindComboToEnum(comboUnit, CountUnit.class);
        } else if (selectedRuleType == RuleType.DATABASEREQUEST) {
            bindComboToEnum(comboList, DatabaseRequestConditionItemEnum.class);
            bindComboToEnum(comboUnit, CountUnit.class);
        } else if (selectedRuleType == RuleType.FILEREQUEST) {
            bindComboToEnum(comboList, FileRequestConditionItemEnum.class);
            bindComboToEnum(comboUnit, CountUnit.class);
        } else {
            bindComboToEnum(comboList, TimeConditionItemEnum.class);
            bindComboToEnum(comboUnit, TimeUnit.class);
        }
        // Selects the first entry unless the current index is the last one. Index -1 or 0 becomes
        // 0; with 4 entries, index 1 or 2 becomes 0 while index 3 is kept.
        if (comboList.getSelectionIndex() <= 0 || comboList.getSelectionIndex() < comboList.getItemCount() - 1) {
            comboList.select(0);
        }
        if (comboUnit.getSelectionIndex() <= 0 || comboUnit.getSelectionIndex() < comboUnit.getItemCount() - 1) {
            comboUnit.select(0);
        }
        if (DebugOptions.DEBUG_ENABLED) {
            DEBUG.exit("updateControls"); //$NON-NLS-1$
        }
    }
    
    void setPolicyName(String policy_name) {
        // setText fires a modify event, so the policy name binding validates the new name and
        // updates the file creation page. The field must already exist, which means after
        // createControl.
        txtPolicyName.setText(policy_name);
    }

    /**
     * Return the policy wizard which holds this rule page.
     * @see org.eclipse.jface.wizard.WizardPage#getWizard()
     */
    @Override
    public NewPolicyWizard getWizard() {
        // The cast requires this page to belong to a NewPolicyWizard, or a ClassCastException
        // results. The policy model and file creation page used elsewhere come through this call.
        return (NewPolicyWizard) super.getWizard();
    }
}
