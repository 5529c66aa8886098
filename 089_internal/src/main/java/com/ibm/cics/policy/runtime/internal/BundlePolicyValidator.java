/*
 * Validates a resolved policy document from a bundle and collects every problem as a
 * BundleResourceValidationError rather than throwing. validateResolvedInstance loads the stream
 * into an EMF model, checks the policy-level fields, then runs validateRule on each rule: name,
 * description, the type-specific condition through RuleTypeValidatorSwitch, the action and the
 * group. After the rules it compares the declared schema version and release with the highest
 * version any rule needs. That version comes from POLICY_VERSION_FOR_RULE_SWITCH and is raised by
 * getPolicyVersionForRule when a rule uses later features. Each error records the URI of the
 * offending model object and the name of its feature, so a caller can find the element. The
 * instance field highestRuleName is written by getHighestPolicyVersionForRules and read by
 * validateSchemaVersion, so those two must run in that order on the same instance.
 */
package com.ibm.cics.policy.runtime.internal;

import com.ibm.cics.bundle.core.BundleResourceValidationError;
import com.ibm.cics.bundle.core.IBundleResource;
import com.ibm.cics.bundle.core.IVariableScope;
import com.ibm.cics.bundle.core.ResolutionResult;
import com.ibm.cics.bundle.sm.GeneralXMLValidator;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.policy.model.policy.ABCODEType;
import com.ibm.cics.policy.model.policy.AIDLIMITType;
import com.ibm.cics.policy.model.policy.AbendAction;
import com.ibm.cics.policy.model.policy.Action;
import com.ibm.cics.policy.model.policy.AidThresholdCondition;
import com.ibm.cics.policy.model.policy.AidThresholdFilterType;
import com.ibm.cics.policy.model.policy.BUNDLEIDType;
import com.ibm.cics.policy.model.policy.BUNDLEIDType1;
import com.ibm.cics.policy.model.policy.BUNDLEType;
import com.ibm.cics.policy.model.policy.BUNDLEType1;
import com.ibm.cics.policy.model.policy.BundleAvailableCondition;
import com.ibm.cics.policy.model.policy.BundleAvailableFilterSimpleType;
import com.ibm.cics.policy.model.policy.BundleAvailableFilterType;
import com.ibm.cics.policy.model.policy.BundleAvailableSimpleCondition;
import com.ibm.cics.policy.model.policy.BundleEnableCondition;
import com.ibm.cics.policy.model.policy.BundleEnableFilterSimpleType;
import com.ibm.cics.policy.model.policy.BundleEnableFilterType;
import com.ibm.cics.policy.model.policy.BundleEnableSimpleCondition;
import com.ibm.cics.policy.model.policy.CONNECTIONType;
import com.ibm.cics.policy.model.policy.CONNECTIONType1;
import com.ibm.cics.policy.model.policy.CompoundCondition;
import com.ibm.cics.policy.model.policy.ContainerStorageCondition;
import com.ibm.cics.policy.model.policy.ContextFilterType;
import com.ibm.cics.policy.model.policy.ContextType;
import com.ibm.cics.policy.model.policy.CountUnit;
import com.ibm.cics.policy.model.policy.DatabaseRequestCondition;
import com.ibm.cics.policy.model.policy.DatabaseRequestConditionItemEnum;
import com.ibm.cics.policy.model.policy.Db2ConnectionCondition;
import com.ibm.cics.policy.model.policy.DbctlConnectionCondition;
import com.ibm.cics.policy.model.policy.DocumentRoot;
import com.ibm.cics.policy.model.policy.EqOFFOperatorType;
import com.ibm.cics.policy.model.policy.EventAction;
import com.ibm.cics.policy.model.policy.FILEType;
import com.ibm.cics.policy.model.policy.FILEType1;
import com.ibm.cics.policy.model.policy.FILEType2;
import com.ibm.cics.policy.model.policy.FileEnableCondition;
import com.ibm.cics.policy.model.policy.FileEnableFilterSimpleType;
import com.ibm.cics.policy.model.policy.FileEnableFilterType;
import com.ibm.cics.policy.model.policy.FileEnableSimpleCondition;
import com.ibm.cics.policy.model.policy.FileOpenCondition;
import com.ibm.cics.policy.model.policy.FileOpenFilterSimpleType;
import com.ibm.cics.policy.model.policy.FileOpenFilterType;
import com.ibm.cics.policy.model.policy.FileOpenSimpleCondition;
import com.ibm.cics.policy.model.policy.FileRequestConditionItemEnum;
import com.ibm.cics.policy.model.policy.IPCONNType;
import com.ibm.cics.policy.model.policy.IPCONNType1;
import com.ibm.cics.policy.model.policy.IpicConnectionCondition;
import com.ibm.cics.policy.model.policy.IpicConnectionFilterSimpleType;
import com.ibm.cics.policy.model.policy.IpicConnectionFilterType;
import com.ibm.cics.policy.model.policy.IpicConnectionSimpleCondition;
import com.ibm.cics.policy.model.policy.KeywordType;
import com.ibm.cics.policy.model.policy.MESSAGEIDType1;
import com.ibm.cics.policy.model.policy.MessageCondition;
import com.ibm.cics.policy.model.policy.MessageFilterType;
import com.ibm.cics.policy.model.policy.MessageIdOperatorType;
import com.ibm.cics.policy.model.policy.MqConnectionCondition;
import com.ibm.cics.policy.model.policy.MroConnectionCondition;
import com.ibm.cics.policy.model.policy.MroConnectionFilterSimpleType;
import com.ibm.cics.policy.model.policy.MroConnectionFilterType;
import com.ibm.cics.policy.model.policy.MroConnectionSimpleCondition;
import com.ibm.cics.policy.model.policy.PIPELINEType;
import com.ibm.cics.policy.model.policy.PIPELINEType1;
import com.ibm.cics.policy.model.policy.PROGRAMType;
import com.ibm.cics.policy.model.policy.PROGRAMType1;
import com.ibm.cics.policy.model.policy.PipelineEnableCondition;
import com.ibm.cics.policy.model.policy.PipelineEnableFilterSimpleType;
import com.ibm.cics.policy.model.policy.PipelineEnableFilterType;
import com.ibm.cics.policy.model.policy.PipelineEnableSimpleCondition;
import com.ibm.cics.policy.model.policy.Policy;
import com.ibm.cics.policy.model.policy.PolicyPackage;
import com.ibm.cics.policy.model.policy.ProgramEnableCondition;
import com.ibm.cics.policy.model.policy.ProgramEnableFilterSimpleType;
import com.ibm.cics.policy.model.policy.ProgramEnableFilterType;
import com.ibm.cics.policy.model.policy.ProgramEnableSimpleCondition;
import com.ibm.cics.policy.model.policy.Rule;
import com.ibm.cics.policy.model.policy.RuleGroup;
import com.ibm.cics.policy.model.policy.RuleType;
import com.ibm.cics.policy.model.policy.SetWlmHealthAction;
import com.ibm.cics.policy.model.policy.SimpleSystemCondition;
import com.ibm.cics.policy.model.policy.SimpleTextFilterOperatorType;
import com.ibm.cics.policy.model.policy.StaticCaptureItemType;
import com.ibm.cics.policy.model.policy.StorageRequestConditionItemEnum;
import com.ibm.cics.policy.model.policy.StorageUnit;
import com.ibm.cics.policy.model.policy.StorageUsedCondition;
import com.ibm.cics.policy.model.policy.StorageUsedConditionItemEnum;
import com.ibm.cics.policy.model.policy.TRANCLASSType1;
import com.ibm.cics.policy.model.policy.TRANDUMPLIMITType;
import com.ibm.cics.policy.model.policy.TRANSACTIONType;
import com.ibm.cics.policy.model.policy.TaskRuleCondition;
import com.ibm.cics.policy.model.policy.TaskRuleCountCondition;
import com.ibm.cics.policy.model.policy.TaskRuleStorageCondition;
import com.ibm.cics.policy.model.policy.TaskRuleTimeCondition;
import com.ibm.cics.policy.model.policy.TaskThresholdCondition;
import com.ibm.cics.policy.model.policy.TclassPurgeCondition;
import com.ibm.cics.policy.model.policy.TclassPurgeFilterType;
import com.ibm.cics.policy.model.policy.TclassThresholdCondition;
import com.ibm.cics.policy.model.policy.TclassThresholdFilterType;
import com.ibm.cics.policy.model.policy.TdqRequestConditionItemEnum;
import com.ibm.cics.policy.model.policy.TimeCondition;
import com.ibm.cics.policy.model.policy.TimeConditionItemEnum;
import com.ibm.cics.policy.model.policy.TimeUnit;
import com.ibm.cics.policy.model.policy.TranidContextOptionType;
import com.ibm.cics.policy.model.policy.TransactionAbendCondition;
import com.ibm.cics.policy.model.policy.TransactionAbendFilterType;
import com.ibm.cics.policy.model.policy.TransactionDumpCondition;
import com.ibm.cics.policy.model.policy.TransactionDumpFilterType;
import com.ibm.cics.policy.model.policy.TsqBytesCondition;
import com.ibm.cics.policy.model.policy.TsqBytesConditionItemEnum;
import com.ibm.cics.policy.model.policy.TsqRequestCondition;
import com.ibm.cics.policy.model.policy.TsqRequestConditionItemEnum;
import com.ibm.cics.policy.model.policy.UseridContextOptionType;
import com.ibm.cics.policy.model.policy.WlmIntervalOperatorType;
import com.ibm.cics.policy.model.policy.util.MessageFilterModelHelper;
import com.ibm.cics.policy.model.policy.util.PolicyResourceFactoryImpl;
import com.ibm.cics.policy.model.policy.util.PolicyValidator;
import com.ibm.cics.policy.model.policy.util.RuleSwitchHelper;
import com.ibm.cics.policy.model.policy.util.RuleTypeSwitch;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMIException;
import org.eclipse.osgi.util.NLS;
import org.w3c.dom.Document;
import org.xml.sax.SAXParseException;

/**
 * Validates that CICS policy resources are valid in their local context.
 */
public class BundlePolicyValidator extends GeneralXMLValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012, 2023 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * This is a key for a possible attribute stored in the error in prepareBundleResourceValidationError. For internal
	 * use only.
	 */
	public static final String E_STRUCTURAL_FEATURE = "E_STRUCTURAL_FEATURE"; //$NON-NLS-1$
	/**
	 * This is a key for a possible attribute stored in the error in prepareBundleResourceValidationError. For internal
	 * use only.
	 */
	public static final String E_OBJECT = "E_OBJECT"; //$NON-NLS-1$

	/**
	 * Single space used by the leading/trailing-space checks in validateEMFField and
	 * validateEMFFieldForCondition through startsWith and endsWith.
	 */
	private static final String space = " "; //$NON-NLS-1$

	/**
	 * Trace helper used only by validateResolvedInstance, for entry, exit and for logging an
	 * IOException that is otherwise swallowed.
	 */
	private static final Debug debug = new Debug(BundlePolicyValidator.class);

	/**
	 * Maximum value of an unsigned 32-bit integer (2**32-1).
	 */
	private static final long MAX_VALUE_UNSIGNED_INT = 4294967295L;
	/**
	 * Maximum value of an unsigned 32-bit integer in units of K.
	 */
	private static final long MAX_VALUE_UNSIGNED_INT_IN_K = 4294967L;

	/**
	 * Maximum value of AIDLIMIT (65536-1).
	 */
	private static final long MAX_VALUE_64K = 65535L;

	/**
	 * Maximum storage value below the 16MB line in bytes (16*2**20-1).
	 */
	private static final long MAX_VALUE_16MB_MINUS_1_IN_BYTES = 16777215L;
	/**
	 * Maximum storage value below the 16MB line in K (16384-1).
	 */
	private static final long MAX_VALUE_16MB_MINUS_1_IN_KILOBYTES = 16383L;
	/**
	 * Maximum storage value below the 16MB line in M.
	 */
	private static final long MAX_VALUE_16MB_MINUS_1_IN_MEGABYTES = 15L;

	/**
	 * Maximum storage value below the 2GB line in bytes (2**31-1).
	 */
	private static final long MAX_VALUE_2GB_MINUS_1_IN_BYTES = 2147483647L;
	/**
	 * Maximum storage value below the 2GB line in K (2**21-1).
	 */
	private static final long MAX_VALUE_2GB_MINUS_1_IN_KILOBYTES = 2097151L;
	/**
	 * Maximum storage value below the 2GB line in M (2**11-1).
	 */
	private static final long MAX_VALUE_2GB_MINUS_1_IN_MEGABYTES = 2047L;
	/**
	 * Maximum storage value below the 2GB line in G (2-1).
	 */
	private static final long MAX_VALUE_2GB_MINUS_1_IN_GIGABYTES = 1L;

	/**
	 * Maximum value of a TSQ bytes rule in bytes
	 */
	private static final long MAX_VALUE_TSQBYTES_B = MAX_VALUE_UNSIGNED_INT;
	/**
	 * Maximum value of a TSQ bytes rule in K
	 */
	private static final long MAX_VALUE_TSQBYTES_K = MAX_VALUE_UNSIGNED_INT / 1024;
	/**
	 * Maximum value of a TSQ bytes rule in M
	 */
	private static final long MAX_VALUE_TSQBYTES_M = MAX_VALUE_UNSIGNED_INT / (1024 * 1024);
	/**
	 * Maximum value of a TSQ bytes rule in G
	 */
	private static final long MAX_VALUE_TSQBYTES_G = MAX_VALUE_UNSIGNED_INT / (1024 * 1024 * 1024);

	/**
	 * Maximum value of a time rule in seconds
	 */
	private static final long MAX_VALUE_SECONDS_IN_DAY = 24 * 60 * 60;
	/**
	 * Maximum value of a time rule in milliseconds
	 */
	private static final long MAX_VALUE_MILLISECONDS_IN_DAY = MAX_VALUE_SECONDS_IN_DAY * 1000;

	/**
	 * Maximum value of a time rule in microseconds
	 */
	private static final long MAX_VALUE_MICROSECONDS_IN_UNSIGNED_INT = MAX_VALUE_UNSIGNED_INT;

	// Static Data names cannot start with EPFE or MPFE
	private final static String EPFE = "epfe"; //$NON-NLS-1$
	/**
	 * Compared against names already lowered with Locale.ENGLISH, so EPFE, Epfe and MPFE prefixes
	 * are all caught.
	 */
	private final static String MPFE = "mpfe"; //$NON-NLS-1$

	/**
	 * Lowercase prefix checked after toLowerCase(Locale.ENGLISH) on rule names, event names,
	 * adapter names and static data names, so "XML", "Xml" and "xml" are all rejected.
	 */
	private final static String XML = "xml"; //$NON-NLS-1$

	/**
	 * Shared stateless helper; its validate returns null when a message ID passes and a non-null
	 * IStatus when it fails, and only that null test is used here.
	 */
	private static final MessageIDFieldAdditionalValidator messageIDFieldAdditionalValidator = new MessageIDFieldAdditionalValidator();

	/**
	 * Gets the policy schema version and release that this type of rule was added to the product.
	 */
	private static RuleTypeSwitch<PolicyVersion> POLICY_VERSION_FOR_RULE_SWITCH = new RuleTypeSwitch<PolicyVersion>() {
		// Each case returns the lowest schema version and release that supports the rule type,
		// sometimes refined by the condition item. getPolicyVersionForRule may raise the result
		// further. For example, a time rule with item ELAPSEDLIMIT maps to 2.0, while CPULIMIT or
		// a missing condition maps to 1.0.
		@Override
		protected PolicyVersion doAsyncRequest(Rule rule) {
			return new PolicyVersion(5, 0);
		}

		@Override
		protected PolicyVersion doContainerStorage(Rule rule) {
			return new PolicyVersion(7, 1);
		}

		@Override
		protected PolicyVersion doDatabaseRequest(Rule rule) {
			// The condition is fetched generically: the helper switch returns the
			// EStructuralFeature holding this rule type's condition, and eGet reads it, so a rule
			// with no condition yields null.
			DatabaseRequestCondition databaseRequestCondition = (DatabaseRequestCondition) rule
					.eGet(((EStructuralFeature) RuleSwitchHelper.CONDITION_FEATURE_FOR_RULE_TYPE.doSwitch(rule)));
			// Only the DLICOMMAND item needs schema 3.0; every other item, and a missing
			// condition, falls back to 1.0.
			if (databaseRequestCondition != null && databaseRequestCondition.getItem() == DatabaseRequestConditionItemEnum.DLICOMMAND) {
				// This type of rule requires a schemaVersion of at least 3, we will choose 0 as
				// the release
				return new PolicyVersion(3, 0);
			}
			// Other items use policy version 1.0
			return new PolicyVersion(1, 0);
		}

		@Override
		protected PolicyVersion doExecCICS(Rule rule) {
			return new PolicyVersion(3, 0);
		}

		@Override
		protected PolicyVersion doFileRequest(Rule rule) {
			// The ALL item needs schema 8.0; a missing condition or any other item needs only 1.0.
			// The same pattern is used for storage used, storage request and TDQ request rules
			// below.
			if (rule.getFileRequestCondition() != null && rule.getFileRequestCondition().getItem() == FileRequestConditionItemEnum.ALL)
				return new PolicyVersion(8, 0);
			return new PolicyVersion(1, 0);
		}

		@Override
		protected PolicyVersion doNCRequest(Rule rule) {
			return new PolicyVersion(3, 0);
		}

		@Override
		protected PolicyVersion doProgramRequest(Rule rule) {
			return new PolicyVersion(1, 0);
		}

		@Override
		protected PolicyVersion doStartRequest(Rule rule) {
			return new PolicyVersion(2, 0);
		}

		@Override
		protected PolicyVersion doStorageUsed(Rule rule) {
			if (rule.getStorageUsedCondition() != null && rule.getStorageUsedCondition().getItem() == StorageUsedConditionItemEnum.ALL)
				return new PolicyVersion(8, 0);
			return new PolicyVersion(1, 0);
		}

		@Override
		protected PolicyVersion doStorageRequest(Rule rule) {
			if (rule.getStorageRequestCondition() != null && rule.getStorageRequestCondition().getItem() == StorageRequestConditionItemEnum.ALLREQUEST)
				return new PolicyVersion(8, 0);
			return new PolicyVersion(1, 0);
		}

		@Override
		protected PolicyVersion doSyncpointRequest(Rule rule) {
			return new PolicyVersion(2, 0);
		}

		@Override
		protected PolicyVersion doTdqRequest(Rule rule) {
			if (rule.getTdqRequestCondition() != null && rule.getTdqRequestCondition().getItem() == TdqRequestConditionItemEnum.ALL)
				return new PolicyVersion(8, 0);
			// Unlike the other ALL-aware cases, the fallback here is 2.0, so even a TDQ rule
			// without a condition needs schema 2.0.
			return new PolicyVersion(2, 0);
		}

		@Override
		protected PolicyVersion doTime(Rule rule) {
			// Time rules pick their version from the item: CPULIMIT gives 1.0, ELAPSEDLIMIT gives
			// 2.0, and any other item or a missing condition also gives 1.0.
			TimeCondition condition = (TimeCondition) rule.eGet(((EStructuralFeature) RuleSwitchHelper.CONDITION_FEATURE_FOR_RULE_TYPE
					.doSwitch(rule)));
			if (condition != null) {
				if (condition.getItem() == TimeConditionItemEnum.CPULIMIT) {
					return new PolicyVersion(1, 0);
				}
				if (condition.getItem() == TimeConditionItemEnum.ELAPSEDLIMIT) {
					return new PolicyVersion(2, 0);
				}
			}
			return new PolicyVersion(1, 0);
		}

		@Override
		protected PolicyVersion doTsqBytes(Rule rule) {
			// With a condition present, WRITEQSHR needs 3.0 and any other item 2.0; only a rule
			// with no condition at all maps to 1.0.
			TsqBytesCondition condition = (TsqBytesCondition) rule.eGet(((EStructuralFeature) RuleSwitchHelper.CONDITION_FEATURE_FOR_RULE_TYPE
					.doSwitch(rule)));
			if (condition != null) {
				if (condition.getItem() == TsqBytesConditionItemEnum.WRITEQSHR) {
					return new PolicyVersion(3, 0);
				}
				return new PolicyVersion(2, 0);
			}
			return new PolicyVersion(1, 0);
		}

		@Override
		protected PolicyVersion doTsqRequest(Rule rule) {
			// Checked in order ALL (8.0), then WRITEQSHR (3.0), then any other item (2.0); a
			// missing condition gives 1.0.
			TsqRequestCondition condition = (TsqRequestCondition) rule.eGet(((EStructuralFeature) RuleSwitchHelper.CONDITION_FEATURE_FOR_RULE_TYPE
					.doSwitch(rule)));
			if (condition != null) {
				if (condition.getItem() == TsqRequestConditionItemEnum.ALL) {
					return new PolicyVersion(8, 0);
				}
				if (condition.getItem() == TsqRequestConditionItemEnum.WRITEQSHR) {
					return new PolicyVersion(3, 0);
				}
				return new PolicyVersion(2, 0);
			}
			return new PolicyVersion(1, 0);
		}

		@Override
		protected PolicyVersion doWmqRequest(Rule rule) {
			return new PolicyVersion(3, 0);
		}

		@Override
		protected PolicyVersion doAidThreshold(Rule rule) {
			return new PolicyVersion(6, 0);
		}

		@Override
		protected PolicyVersion doBundleAvailable(Rule rule) {
			// Bundle available, bundle enable, IPIC connection, MRO connection and program enable
			// rules all map to 4.2 here.
			return new PolicyVersion(4, 2);
		}

		@Override
		protected PolicyVersion doBundleEnable(Rule rule) {
			return new PolicyVersion(4, 2);
		}

		@Override
		protected PolicyVersion doDBCTLConnection(Rule rule) {
			// DBCTL connection, MQ connection and pipeline enable rules map to 6.1, one release
			// above the aid threshold rule's 6.0.
			return new PolicyVersion(6, 1);
		}

		@Override
		protected PolicyVersion doDB2Connection(Rule rule) {
			return new PolicyVersion(4, 0);
		}

		@Override
		protected PolicyVersion doFileEnable(Rule rule) {
			return new PolicyVersion(4, 0);
		}

		@Override
		protected PolicyVersion doFileOpen(Rule rule) {
			return new PolicyVersion(4, 0);
		}

		@Override
		protected PolicyVersion doIpicConnection(Rule rule) {
			return new PolicyVersion(4, 2);
		}

		@Override
		protected PolicyVersion doMessage(Rule rule) {
			return new PolicyVersion(4, 0);
		}

		@Override
		protected PolicyVersion doMroConnection(Rule rule) {
			return new PolicyVersion(4, 2);
		}

		@Override
		protected PolicyVersion doMqConnection(Rule rule) {
			return new PolicyVersion(6, 1);
		}

		@Override
		protected PolicyVersion doPipelineEnable(Rule rule) {
			return new PolicyVersion(6, 1);
		}

		@Override
		protected PolicyVersion doProgramEnable(Rule rule) {
			return new PolicyVersion(4, 2);
		}

		@Override
		protected PolicyVersion doTaskThreshold(Rule rule) {
			return new PolicyVersion(4, 0);
		}

		@Override
		protected PolicyVersion doTclassThreshold(Rule rule) {
			return new PolicyVersion(4, 0);
		}

		@Override
		protected PolicyVersion doTransactionAbend(Rule rule) {
			return new PolicyVersion(4, 0);
		}

		@Override
		protected PolicyVersion doTransactionDump(Rule rule) {
			// Transaction dump rules need 7.2, a release above container storage's 7.1, so the
			// release part matters when comparing versions.
			return new PolicyVersion(7, 2);
		}

		@Override
		protected PolicyVersion doCompoundCondition(Rule rule) {
			// Compound condition rules need 8.0. getPolicyVersionForRule also forces at least 8.0
			// for any rule with the compound condition set, whatever type the switch chose.
			return new PolicyVersion(8, 0);
		}

		@Override
		protected PolicyVersion doTclassPurge(Rule rule) {
			// Transaction class purge rules need 9.0, the highest version this switch returns.
			return new PolicyVersion(9, 0);
		}
	};

	/**
	 * Name of the rule that set the highest version in the last getHighestPolicyVersionForRules
	 * call; empty when no rule raised it. validateSchemaVersion inserts it into the "too low"
	 * message, so it is only meaningful right after that call.
	 */
	private String highestRuleName;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String validateName(String fileName) {
		// Returns a message for the first failing check and null when the name is acceptable. An
		// empty name is reported before any pattern test runs.
		if (fileName.length() == 0) {
			return Messages.bundlePolicyValidator_zeroLength;
		}
		// 64 characters pass and 65 fail.
		if (fileName.length() > 64) {
			return Messages.bundlePolicyValidator_exceedMaxLength;
		}
		// Three rejections share one message: any character outside letters, digits and underscore
		// ("ab-c"), a leading digit ("9abc"), or a leading underscore ("_abc").
		if (!fileName.matches("[A-Za-z0-9_]*") || fileName.matches("\\d[A-Za-z0-9_]*") || fileName.startsWith("_")) { //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
			return Messages.bundlePolicyValidator_invalidCharacters3;
		}
		// Case-insensitive test, so "XMLrules", "xmlRules" and plain "xml" are all refused, while
		// "myXml" passes.
		if (fileName.toLowerCase(Locale.ENGLISH).matches("xml[A-Za-z0-9_]*")) { //$NON-NLS-1$
			return Messages.bundlePolicyValidator_canNotStartWithXml;
		}
		return null;
	}

	/**
	 * Performs the actual validation.
	 */
	@Override
	public void validateResolvedInstance(IBundleResource resource, InputStream resolvedContents, IVariableScope scope,
			ResolutionResult<Document> result, List<BundleResourceValidationError> errors) throws CoreException {
		// Validation problems are appended to errors and never thrown; only CoreException from
		// showMessageIfSchemaVersionIsInvalid can propagate.
		final String METHOD_NAME = "validateResolvedInstance"; //$NON-NLS-1$
		debug.enter(METHOD_NAME, safeGetFilename(resource));

		try {
			// Ensure that model package is registered, and get its singleton instance
			PolicyPackage.eINSTANCE.eClass();

			// Register the XML resource factory for this package
			ResourceSet resourceSet = new ResourceSetImpl();
			// Registering the policy factory under "*" makes the resource set use it for any file
			// extension, so the URI built from the filename loads as a policy model whatever its
			// suffix.
			resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
					.put("*", new PolicyResourceFactoryImpl()); //$NON-NLS-1$
			// The URI only names the resource; the content comes from resolvedContents in the load
			// call below, not from the file on disk.
			Resource res = resourceSet.createResource(URI.createURI(resource.getFilename()));

			// This loads the resolved file into a resource.
			res.load(resolvedContents, Collections.EMPTY_MAP);

			// Assumes the loaded resource's first root is a DocumentRoot holding the policy
			// element.
			Policy policy = ((DocumentRoot) res.getContents().get(0)).getPolicy();

			// Policy-level checks run before the rules, so their errors appear first in the list.
			validatePolicyFilename(errors, policy, resource);
			validateDescriptionField(errors, policy);
			validateUserTagField(errors, policy);

			List<Rule> rules = policy.getRule();
			// An empty rule list gives a single error, and the schema version check is skipped
			// because no rule sets a required version.
			if (rules.size() == 0)
				addError(errors, Messages.bundlePolicyValidator_noRules, policy, PolicyPackage.Literals.POLICY__RULE);
			else {
				// The whole list is passed with each rule so validateRuleName can find earlier
				// duplicates and report 1-based rule numbers.
				for (Rule rule : rules) {
					validateRule(errors, rule, rules);
				}

				// Runs after all rules, so the schema version error comes last. It is added even
				// when individual rules already reported errors.
				showMessageIfSchemaVersionIsInvalid(policy, errors);
			}

		} catch (Resource.IOWrappedException we) {
			// The load wraps parser failures, so the cause decides which error form is used.
			Throwable e = we.getCause();
			if (e instanceof XMIException) {
				// Parser errors carry a line and column, which are passed to the location-based
				// addError so the problem can be placed in the file; no model object is attached.
				XMIException de = (XMIException) e;
				addError(errors, Messages.bind(we.getLocalizedMessage(), resource.getPath(), e.getLocalizedMessage()),
						de.getLine(), de.getColumn(), null);

			} else if (e instanceof SAXParseException) {
				// SAX errors also supply a line and column; the message is bound with the resource
				// path and the parser's own text.
				SAXParseException se = (SAXParseException) e;
				addError(errors, Messages.bind(Messages.bundlePolicyValidator_schemaVersionReleaseIsLow, resource.getPath(),
						e.getLocalizedMessage()), se.getLineNumber(), se.getColumnNumber(), null);

			} else {
				// Any other wrapped cause is reported with its text only, with no location and no
				// model object.
				addError(errors, e.getLocalizedMessage(), null, null, null);
			}
		} catch (IOException e) {
			// A plain IOException is only logged; no error is added, so the caller sees an empty
			// or partial error list.
			debug.error(METHOD_NAME, e);
		}

		debug.exit(METHOD_NAME);
	}

	/**
	 * Runs the same per-rule checks into a throwaway list and reports only whether it stayed
	 * empty; the messages themselves are discarded.
	 */
	public boolean isRuleValid(Rule rule, List<Rule> rules) {
		List<BundleResourceValidationError> errors = new ArrayList<BundleResourceValidationError>();
		validateRule(errors, rule, rules);
		return errors.isEmpty();
	}

	/**
	 * Each check appends independently, so one rule can produce errors from several checks. Name
	 * checks come first, so a name or duplicate error is listed before type and action errors for
	 * that rule.
	 */
	protected void validateRule(List<BundleResourceValidationError> errors, Rule rule, List<Rule> rules) {
		validateRuleName(errors, rule, rules);
		validateRuleDescription(errors, rule);
		validateRuleType(errors, rule);
		validateRuleAction(errors, rule);
		validateRuleGroup(errors, rule);
	}

	private void validateRuleDescription(List<BundleResourceValidationError> errors, Rule rule) {
		String description = rule.getDescription();
		// 255 characters pass; 256 produce an error whose message includes the length 256. The
		// rule name is shortened for display when it has 15 or more characters.
		if (description != null && description.length() > 255) {
			String errorStringBound = Messages.bind(Messages.bundlePolicyValidator_displayMessageWithRuleName, new Object[] {
					compressValueForErrorReporting(rule.getName()), Messages.bundlePolicyValidator_name_ruleDescription,
					Messages.bind(Messages.bundlePolicyValidator_descriptionTooLong_withLength, description.length()) });
			addError(errors, errorStringBound, rule, PolicyPackage.Literals.RULE__DESCRIPTION);
		}
	}

	private void validateRuleName(List<BundleResourceValidationError> errors, Rule rule, List<Rule> rules) {

		// The name is required, so null or empty gives a zero-length error; exact length 0
		// disables the length check, and leading/trailing spaces are not checked here.
		String name = rule.getName();
		// leading or trailing spaces are handled by the EMF validation
		validateEMFField(errors, PolicyPackage.eINSTANCE.getRuleName(), name, Messages.bundlePolicyValidator_name_ruleName, 0,
				rule, rule, PolicyPackage.Literals.RULE__NAME, true, false);

		// Rule Name should not start with XML
		if (name.toLowerCase(Locale.ENGLISH).startsWith(XML)) {
			// The XML-prefix error is added even when the EMF check above already failed, so one
			// bad name can yield two errors.
			String errorStringBound = Messages.bind(Messages.bundlePolicyValidator_displayMessageWithRuleName, new Object[] {
					compressValueForErrorReporting(name), Messages.bundlePolicyValidator_name_ruleName,
					Messages.bundlePolicyValidator_canNotStartWithXml });
			addError(errors, errorStringBound, rule, PolicyPackage.Literals.RULE__NAME);
		}

		// Rule Names must be unique; each earlier rule with the same name is reported
		for (Rule earlierRule : rules) {
			// Only rules before this one are compared, so each duplicate pair is reported once, on
			// the later rule. Example: rules named A, B, A, A give one error on rule 3 (with 1)
			// and two on rule 4 (with 1 and with 3).
			if (earlierRule == rule) {
				break;
			}
			// Exact, case-sensitive comparison, so "Rule1" and "rule1" are not duplicates.
			if (earlierRule.getName().equals(name)) {
				String error = NLS
						.bind(Messages.bundlePolicyValidator_duplicateRuleNames, new String[] { getRuleNo(earlierRule, rules),
								getRuleNo(rule, rules), name });
				addError(errors, error, rule, PolicyPackage.Literals.RULE__NAME);
			}
		}
	}

	private String getRuleNo(Rule rule, List<Rule> rules) {
		// indexOf finds the position in the full list; adding one gives the 1-based number, so the
		// third rule prints "3" and a rule not in the list prints "0".
		return Integer.toString(rules.indexOf(rule) + 1);
	}

	private String safeGetFilename(IBundleResource resource) {
		// Null-tolerant only for the debug trace; later code calls resource.getFilename()
		// directly.
		String filename = null;
		if (resource != null)
			filename = resource.getFilename();
		return filename;
	}

	private void validatePolicyFilename(List<BundleResourceValidationError> errors, Policy policy,
			IBundleResource resource) {

		String filename = resource.getFilename();
		// 71 characters pass and 72 fail, with the length inserted into the message.
		if (filename.length() > 71)
			addError(errors, Messages.bind(Messages.bundlePolicyValidator_PolicyNameTooLong_withLength, filename.length()),
					policy, PolicyPackage.Literals.POLICY__ANY);
	}

	private void validateDescriptionField(List<BundleResourceValidationError> errors, Policy policy) {
		String description = policy.getDescription();
		// Same 255-character limit as rule descriptions; null means the description is absent and
		// is accepted.
		if (description != null && description.length() > 255) {
			addError(errors, Messages.bind(Messages.bundlePolicyValidator_descriptionTooLong_withLength, description.length()),
					policy, PolicyPackage.Literals.POLICY__DESCRIPTION);
		}
	}

	private void validateUserTagField(List<BundleResourceValidationError> errors, Policy policy) {
		String userTag = policy.getUserTag();
		// A user tag of up to 8 characters passes; 9 or more gives an error with the actual
		// length. Null is accepted.
		if (userTag != null && userTag.length() > 8) {
			addError(errors, Messages.bind(Messages.bundlePolicyValidator_userTagTooLong_withLength, userTag.length()), policy,
					PolicyPackage.Literals.POLICY__USER_TAG);
		}
	}

	private void validateRuleType(List<BundleResourceValidationError> errors, Rule rule) {
		RuleType ruleType = rule.getType();
		// Without a type no type-specific switch can run, so the method reports the missing type
		// and returns.
		if (ruleType == null) {
			addError(errors, bindRuleName(Messages.bundlePolicyValidator_ruleMissingRuleType, rule), rule,
					PolicyPackage.Literals.RULE__TYPE);
			return;
		}

		(new RuleTypeValidatorSwitch(errors)).doSwitch(rule);
	}

	/**
	 * Validates the contents of the rule context filter, or &quot;nested condition&quot;.
	 * 
	 * @param errors
	 * @param rule
	 * @param contextFilter
	 * @param validateUserID
	 *            true if userID context should be validated. This is set to false when the rule type defines its own
	 *            userID filter.
	 * @param validateTransactionID
	 *            true if TransactionID context should be validated. This is set to false when the rule type defines
	 *            its own transactionID filter.
	 */
	private static void validateSystemRuleContextFilter(List<BundleResourceValidationError> errors, Rule rule,
			ContextFilterType contextFilter, boolean validateUserID, boolean validateTransactionID) {
		// An absent context filter means no context restrictions, so nothing is checked.
		if (contextFilter == null)
			return;

		// Callers pass false for a flag when the rule type's own filter already covers that field,
		// as the transaction abend and dump cases do for the transaction ID.
		if (validateUserID) {
			// Userid
			UseridContextOptionType userid = contextFilter.getUSERID();
			// userid is dereferenced inside validateSystemRuleUserID, so when the filter exists it
			// is expected to carry a USERID element.
			validateSystemRuleUserID(errors, rule, userid);
		}

		if (validateTransactionID) {
			// Transaction ID
			TranidContextOptionType transactionid = contextFilter.getTRANSACTIONID();
			validateSystemRuleTransactionID(errors, rule, transactionid);
		}
	}

	/**
	 * Validates the contents of the task rule context filter, or &quot;nested condition&quot;.
	 * 
	 * @param errors
	 * @param rule
	 * @param contextFilter
	 * @param validateUserID
	 *            true if userID context should be validated. This is set to false when the rule type defines its own
	 *            userID filter.
	 * @param validateTransactionID
	 *            true if TransactionID context should be validated. This is set to false when the rule type defines
	 *            its own transactionID filter.
	 */
	private static void validateTaskRuleContextFilter(List<BundleResourceValidationError> errors, Rule rule,
			ContextType contextFilter, boolean validateUserID, boolean validateTransactionID) {
		// Same shape as the system version, but reads the task-specific USERIDTask and
		// TRANSACTIONIDTask elements of a ContextType.
		if (contextFilter == null)
			return;

		if (validateUserID) {
			// Userid
			UseridContextOptionType userid = contextFilter.getUSERIDTask();
			validateSystemRuleUserID(errors, rule, userid);
		}

		if (validateTransactionID) {
			// Transaction ID
			TranidContextOptionType transactionid = contextFilter.getTRANSACTIONIDTask();
			// Goes through the task-only variant, which accepts just TranidContextOptionType.
			validateTaskRuleTransactionID(errors, rule, transactionid);
		}
	}

	private static void validateTaskRuleTransactionID(List<BundleResourceValidationError> errors, Rule rule, EObject transactionID) {
		SimpleTextFilterOperatorType filterOperator = null;
		String filterValue = null;
		EStructuralFeature feature = null;
		// A null element also fails the instanceof test and throws IllegalArgumentException, since
		// it is not an expected type.
		if (transactionID instanceof TranidContextOptionType) {
			filterOperator = ((TranidContextOptionType) transactionID).getFilterOperator();
			filterValue = ((TranidContextOptionType) transactionID).getFilterValue();
			feature = PolicyPackage.Literals.TRANID_CONTEXT_OPTION_TYPE__FILTER_VALUE;
		} else
			throw new IllegalArgumentException(
					"Unexpected transactionID type in BundlePolicyValidator.validateTaskRuleTransactionID"); //$NON-NLS-1$

		// The value is validated against the TranidType data type only when the operator is
		// neither null nor OFF.
		validateSystemRuleField(errors, rule, filterOperator, filterValue, PolicyPackage.eINSTANCE.getTranidType(),
				transactionID, feature, Messages.bundlePolicyValidator_name_transactionID);
	}

	private static void validateSystemRuleUserID(List<BundleResourceValidationError> errors, Rule rule, UseridContextOptionType userid) {
		// Delegates to validateSystemRuleField, so an OFF or null operator skips validation
		// entirely.
		validateSystemRuleField(errors, rule, userid.getFilterOperator(), userid.getFilterValue(), PolicyPackage.eINSTANCE.getUseridType(),
				userid, PolicyPackage.Literals.USERID_CONTEXT_OPTION_TYPE__FILTER_VALUE, Messages.bundlePolicyValidator_name_userID);
	}

	private static void validateSystemRuleTransactionID(List<BundleResourceValidationError> errors, Rule rule, EObject transactionID) {
		SimpleTextFilterOperatorType filterOperator = null;
		String filterValue = null;
		EStructuralFeature feature = null;
		// Two element types carry a transaction ID: the context option, and the TRANSACTION
		// element of a transaction abend filter. Each reports against its own filter-value feature
		// so the error attaches to the right element.
		if (transactionID instanceof TranidContextOptionType) {
			filterOperator = ((TranidContextOptionType) transactionID).getFilterOperator();
			filterValue = ((TranidContextOptionType) transactionID).getFilterValue();
			feature = PolicyPackage.Literals.TRANID_CONTEXT_OPTION_TYPE__FILTER_VALUE;
		} else if (transactionID instanceof TRANSACTIONType) {
			filterOperator = ((TRANSACTIONType) transactionID).getFilterOperator();
			filterValue = ((TRANSACTIONType) transactionID).getFilterValue();
			feature = PolicyPackage.Literals.TRANSACTION_TYPE__FILTER_VALUE;
		} else
			throw new IllegalArgumentException(
					"Unexpected transactionID type in BundlePolicyValidator.validateSystemRuleTransactionID"); //$NON-NLS-1$

		validateSystemRuleField(errors, rule, filterOperator, filterValue, PolicyPackage.eINSTANCE.getTranidType(),
				transactionID, feature, Messages.bundlePolicyValidator_name_transactionID);
	}

	private static void validateSystemRuleAbcode(List<BundleResourceValidationError> errors, Rule rule, ABCODEType abCode) {
		// The abend code in a filter uses the same AbendCodeType data type as the abend action's
		// code in validateRuleAction.
		validateSystemRuleField(errors, rule, abCode.getFilterOperator(), abCode.getFilterValue(), PolicyPackage.eINSTANCE
				.getAbendCodeType(), abCode, PolicyPackage.Literals.ABCODE_TYPE__FILTER_VALUE, Messages.bundlePolicyValidator_name_abcode);
	}

	private static void validateSystemRuleFileName(List<BundleResourceValidationError> errors, Rule rule, EObject fileEObject) {
		EStructuralFeature feature;
		SimpleTextFilterOperatorType filterOperator;
		String filterValue;
		// File open filters use FILEType and file enable filters use FILEType1; the feature chosen
		// keeps the error on the matching element. Any other object throws.
		if (fileEObject instanceof FILEType) {
			feature = PolicyPackage.Literals.FILE_TYPE__FILTER_VALUE;
			filterOperator = ((FILEType) fileEObject).getFilterOperator();
			filterValue = ((FILEType) fileEObject).getFilterValue();
		} else if (fileEObject instanceof FILEType1) {
			feature = PolicyPackage.Literals.FILE_TYPE1__FILTER_VALUE;
			filterOperator = ((FILEType1) fileEObject).getFilterOperator();
			filterValue = ((FILEType1) fileEObject).getFilterValue();
		} else
			throw new IllegalArgumentException(
					"Unexpected fileEObject in BundlePolicyValidator.validateSystemRuleFileName()"); //$NON-NLS-1$

		validateSystemRuleField(errors, rule, filterOperator, filterValue, PolicyPackage.eINSTANCE.getFilenameType(), fileEObject,
				feature, Messages.bundlePolicyValidator_name_filename);
	}

	private static void validateSystemRulePipelineName(List<BundleResourceValidationError> errors, Rule rule, PIPELINEType pipeline) {
		// This and the following name validators share one pattern: take the element's operator
		// and value, and check the value against the matching EMF data type unless the operator is
		// OFF or null.
		validateSystemRuleField(errors, rule, pipeline.getFilterOperator(), pipeline.getFilterValue(), PolicyPackage.eINSTANCE
				.getPipelineNameType(), pipeline, PolicyPackage.Literals.PIPELINE_TYPE__FILTER_VALUE,
				Messages.bundlePolicyValidator_name_pipelinename);
	}

	private static void validateSystemRuleProgramName(List<BundleResourceValidationError> errors, Rule rule, PROGRAMType program) {
		validateSystemRuleField(errors, rule, program.getFilterOperator(), program.getFilterValue(), PolicyPackage.eINSTANCE
				.getProgramNameType(), program, PolicyPackage.Literals.PROGRAM_TYPE__FILTER_VALUE, Messages.bundlePolicyValidator_name_programname);
	}

	private static void validateSystemRuleBundleName(List<BundleResourceValidationError> errors, Rule rule, BUNDLEType bundle) {
		validateSystemRuleField(errors, rule, bundle.getFilterOperator(), bundle.getFilterValue(), PolicyPackage.eINSTANCE
				.getBundleNameType(), bundle, PolicyPackage.Literals.BUNDLE_TYPE__FILTER_VALUE, Messages.bundlePolicyValidator_name_bundleName);
	}

	private static void validateSystemRuleBundleId(List<BundleResourceValidationError> errors, Rule rule, BUNDLEIDType bundleId) {
		validateSystemRuleField(errors, rule, bundleId.getFilterOperator(), bundleId.getFilterValue(), PolicyPackage.eINSTANCE
				.getBundleIDNameType(), bundleId, PolicyPackage.Literals.BUNDLEID_TYPE__FILTER_VALUE, Messages.bundlePolicyValidator_name_bundleid);
	}

	private static void validateSystemRuleConnectionName(List<BundleResourceValidationError> errors, Rule rule, CONNECTIONType connection) {
		validateSystemRuleField(errors, rule, connection.getFilterOperator(), connection.getFilterValue(), PolicyPackage.eINSTANCE
				.getConnectionNameType(), connection, PolicyPackage.Literals.CONNECTION_TYPE__FILTER_VALUE, Messages.bundlePolicyValidator_name_connectionName);
	}

	private static void validateSystemRuleIpConnName(List<BundleResourceValidationError> errors, Rule rule, IPCONNType ipConn) {
		validateSystemRuleField(errors, rule, ipConn.getFilterOperator(), ipConn.getFilterValue(), PolicyPackage.eINSTANCE
				.getIpconnNameType(), ipConn, PolicyPackage.Literals.IPCONN_TYPE__FILTER_VALUE, Messages.bundlePolicyValidator_name_ipConnName);
	}

	private static void validateSystemRuleTranclass(List<BundleResourceValidationError> errors, Rule rule, TRANCLASSType1 tranclass) {
		validateSystemRuleField(errors, rule, tranclass.getFilterOperator(), tranclass.getFilterValue(), PolicyPackage.eINSTANCE
				.getTranclassType(), tranclass, PolicyPackage.Literals.TRANCLASS_TYPE1__FILTER_VALUE, Messages.bundlePolicyValidator_name_tranclass);
	}

	private static void validateSystemRuleMessageID(List<BundleResourceValidationError> errors, Rule rule, MESSAGEIDType1 messageID) {
		// Message IDs use their own operator type, so isNotOff does not apply; a null operator
		// skips every check.
		MessageIdOperatorType filterOperator = messageID.getFilterOperator();
		String filterValue = messageID.getFilterValue();

		if (filterOperator != null) {
			// EQ requires exactly 9 characters, plus the extra ID check. Example: an 8-character
			// value such as "ABCDEFGH" gives a length-wrong error citing 8 and 9.
			if (MessageIdOperatorType.EQ.equals(filterOperator)) {
				// block invalid messageIDs
				blockInvalidMessageIDCodes(errors, messageID, filterValue);

				validateEMFField(errors, PolicyPackage.eINSTANCE.getMessageIdType(), filterValue,
						Messages.bundlePolicyValidator_name_messageID, 9, rule, messageID,
						PolicyPackage.Literals.MESSAGEID_TYPE1__FILTER_VALUE, true, false);
			} else if (MessageIdOperatorType.SW.equals(filterOperator)) {
				// block invalid messageIDs
				blockInvalidMessageIDCodes(errors, messageID, filterValue);

				// SW passes -1 for the exact length, so a prefix of any nonzero length is allowed;
				// it must still be non-empty and fit the data type.
				validateEMFField(errors, PolicyPackage.eINSTANCE.getMessageIdType(), filterValue,
						Messages.bundlePolicyValidator_name_messageID, -1, rule, messageID,
						PolicyPackage.Literals.MESSAGEID_TYPE1__FILTER_VALUE, true, false);
			}
			// other operators need no validation
		}

	}

	private static void validateSystemRuleMessageInserts(List<BundleResourceValidationError> errors, Rule rule,
			MessageFilterType messageFilter) {

		// The helper yields each message insert filter of the message filter; null entries are
		// skipped below.
		Iterator<EObject> iterator = MessageFilterModelHelper.filterIterator(messageFilter);

		while (iterator.hasNext()) {
			EObject filterX = iterator.next();
			if (filterX != null) {
				validateSystemRuleMessageInsert(errors, rule, filterX);
			}
		}
	}

	/**
	 * Validate one message insert filter of the rule
	 * 
	 * @param errors
	 * @param rule
	 * @param filter
	 */
	private static void validateSystemRuleMessageInsert(List<BundleResourceValidationError> errors, Rule rule, EObject filter) {
		// The helper reads value, operator and keyword generically, so every insert filter type
		// goes through one code path.
		MessageFilterModelHelper.AllValues filterValues = MessageFilterModelHelper.getAllValues(filter);
		String filterValue = filterValues.getFilterValue();
		SimpleTextFilterOperatorType filterOperator = filterValues.getFilterOperator();
		KeywordType keyword = filterValues.getKeywordType();

		// The feature is looked up from the filter's EClass so the error points at that filter's
		// own value attribute.
		EStructuralFeature feature = MessageFilterModelHelper.getFilterValueEMFAttribute(filter.eClass());

		// OFF means the insert is ignored, so its value may be anything, including absent.
		if (SimpleTextFilterOperatorType.OFF.equals(filterOperator)) // no validation required.
			return;

		// A value is required unless the operator is OFF
		if (filterValue == null) {
			// The keyword names which insert is missing a value, so the user can tell inserts
			// apart.
			String errorStringBound = Messages.bind(Messages.bundlePolicyValidator_insertValueRequired, new Object[] {
					rule.getName(), keyword });
			addError(errors, errorStringBound, filter, feature);
			return;
		}

		int filterValuelength = filterValue.length();
		// 255 characters pass; a 300-character value gives an error carrying 300, and later checks
		// are skipped.
		if (filterValuelength > 255) {
			String errorStringBound = Messages.bind(Messages.bundlePolicyValidator_insertValueTooLong, new Object[] {
					rule.getName(), keyword, filterValuelength });
			addError(errors, errorStringBound, filter, feature);
			return;
		}
		// SW or NSW requires a non-empty value
		if (filterValuelength == 0 && (SimpleTextFilterOperatorType.SW.equals(filterOperator) || SimpleTextFilterOperatorType.NSW.equals(filterOperator))) {
			String errorStringBound = Messages.bind(Messages.bundlePolicyValidator_insertValueRequired, new Object[] {
					rule.getName(), keyword });
			addError(errors, errorStringBound, filter, feature);
			return;
		}
	}

	private static void blockInvalidMessageIDCodes(List<BundleResourceValidationError> errors, MESSAGEIDType1 messageID, String filterValue) {
		// A non-null status means the value failed the extra check; only that is used, not the
		// status contents.
		IStatus validate = messageIDFieldAdditionalValidator.validate(filterValue);
		if (validate != null) { // if we fail to pass the additional validation errors
			addError(errors, Messages.bundlePolicyValidator_MessageIDBlockLoops, messageID,
					PolicyPackage.Literals.MESSAGEID_TYPE1__FILTER_VALUE);

		}
	}

	/**
	 * Filter values are required and must match the data type, with no fixed length and no space
	 * check.
	 */
	private static void validateSystemRuleField(List<BundleResourceValidationError> errors, Rule rule,
			SimpleTextFilterOperatorType filterOperator, String filterValue, EDataType eDataType, EObject eObjectForFeature,
			EStructuralFeature feature, String fieldName) {
		if (isNotOff(filterOperator)) {
			validateEMFField(errors, eDataType, filterValue, fieldName, -1, rule, eObjectForFeature, feature, true, false);
		}

	}

	/* a null operator is treated as OFF */
	static boolean isNotOff(SimpleTextFilterOperatorType filterOperator) {
		// Null counts as OFF, so an element with no operator is never validated.
		if (filterOperator != null && !SimpleTextFilterOperatorType.OFF.equals(filterOperator))
			return true;
		return false;
	}

	private static void validateTaskRule(List<BundleResourceValidationError> errors, Rule rule, TaskRuleCondition condition) {
		// Dispatches on the concrete condition class to the overloads below; any other class
		// throws. The context filter is checked after the type-specific checks, for every type.
		if (condition instanceof TaskRuleCountCondition)
			validateTaskRule(errors, rule, (TaskRuleCountCondition) condition);
		else if (condition instanceof TaskRuleTimeCondition)
			validateTaskRule(errors, rule, (TaskRuleTimeCondition) condition);
		else if (condition instanceof TsqBytesCondition)
			validateTaskRule(errors, rule, (TsqBytesCondition) condition);
		else if (condition instanceof StorageUsedCondition)
			validateTaskRule(errors, rule, (StorageUsedCondition) condition);
		else if (condition instanceof ContainerStorageCondition)
			validateTaskRule(errors, rule, (ContainerStorageCondition) condition);
		else
			throw new RuntimeException("Unexpected task rule type"); //$NON-NLS-1$

		validateTaskRuleContextFilter(errors, rule, condition.getContext(), true, true);

	}

	private static void validateTaskRule(List<BundleResourceValidationError> errors, Rule rule, TaskRuleCountCondition condition) {
		// Common checks (item, operator, unit, non-negative value) run first, then the
		// unit-dependent maximum.
		validateTaskRuleSimpleInvariants(errors, rule, condition);

		long maxValue;
		CountUnit unit = condition.getUnit();
		// K counts in thousands, so the limit becomes 4294967. Example: 5000000 with unit K fails,
		// while 5000000 with no unit or any other unit is under 4294967295 and passes.
		if (CountUnit.K.equals(unit)) {
			maxValue = MAX_VALUE_UNSIGNED_INT_IN_K;
		} else {
			maxValue = MAX_VALUE_UNSIGNED_INT;
		}
		testTaskRuleValueMaximum(condition, maxValue, rule, errors);
	}

	private static void validateTaskRule(List<BundleResourceValidationError> errors, Rule rule, TaskRuleTimeCondition condition) {
		validateTaskRuleSimpleInvariants(errors, rule, condition);

		long maxValue = MAX_VALUE_MICROSECONDS_IN_UNSIGNED_INT;
		TimeUnit unit = condition.getUnit();
		// With no unit the microsecond limit 4294967295 stays; the missing unit itself is already
		// reported by validateTaskRuleSimpleInvariants.
		if (unit != null)
		switch (unit) {
		// Seconds are limited to one day: 86400 passes, 86401 fails.
		case S:
			maxValue = MAX_VALUE_SECONDS_IN_DAY;
			break;
		// M here selects milliseconds, limited to one day, 86400000.
		case M:
			maxValue = MAX_VALUE_MILLISECONDS_IN_DAY;
			break;
		default:
			maxValue = MAX_VALUE_MICROSECONDS_IN_UNSIGNED_INT;
			break;
		}

		testTaskRuleValueMaximum(condition, maxValue, rule, errors);
	}

	private static void validateTaskRule(List<BundleResourceValidationError> errors, Rule rule, TsqBytesCondition condition) {
		validateTaskRuleSimpleInvariants(errors, rule, condition);

		// The limits are 4294967295 bytes divided by the unit with integer division: K gives
		// 4194303, M gives 4095, G gives 3. Example: 4 with unit G fails.
		long maxValue = MAX_VALUE_TSQBYTES_B;
		StorageUnit unit = condition.getUnit();
		if (unit != null)
		switch (unit) {
		case K:
			maxValue = MAX_VALUE_TSQBYTES_K;
			break;
		case M:
			maxValue = MAX_VALUE_TSQBYTES_M;
			break;
		case G:
			maxValue = MAX_VALUE_TSQBYTES_G;
			break;
		default:
			maxValue = MAX_VALUE_TSQBYTES_B;
			break;
		}
		testTaskRuleValueMaximum(condition, maxValue, rule, errors);
	}

	private static void validateTaskRule(List<BundleResourceValidationError> errors, Rule rule, ContainerStorageCondition condition) {
		validateTaskRuleSimpleInvariants(errors, rule, condition);

		long maxValue;
		// Container storage has a fixed limit of 4294967295 whatever unit is chosen.
		maxValue = MAX_VALUE_UNSIGNED_INT;
		testTaskRuleValueMaximum(condition, maxValue, rule, errors);
	}

	private static void validateTaskRule(List<BundleResourceValidationError> errors, Rule rule, StorageUsedCondition condition) {
		validateTaskRuleSimpleInvariants(errors, rule, condition);

		// Validate maximum values
		long maxValue;
		StorageUsedConditionItemEnum item = condition.getItem();
		StorageUnit unit = condition.getUnit();
		// Items other than the 24-bit and 31-bit ones, or a missing item or unit, keep the
		// 4294967295 limit.
		maxValue = MAX_VALUE_UNSIGNED_INT;
		if (item != null && unit != null)
		switch (item) {
		case TASK24:
		case SHARED24:
			// Below-16MB items: B 16777215, K 16383, M 15. With G the limit is 0, so any positive
			// value such as 1 fails.
			switch (unit) {
			case B:
				maxValue = MAX_VALUE_16MB_MINUS_1_IN_BYTES;
				break;
			case K:
				maxValue = MAX_VALUE_16MB_MINUS_1_IN_KILOBYTES;
				break;
			case M:
				maxValue = MAX_VALUE_16MB_MINUS_1_IN_MEGABYTES;
				break;
			case G:
				// = 16/1024 rounds down to 0
				maxValue = 0;
			}
			break;
		case TASK31:
		case SHARED31:
			// Below-2GB items: B 2147483647, K 2097151, M 2047, G 1. Example: 2 with unit G fails;
			// 1 passes.
			switch (unit) {
			case B:
				maxValue = MAX_VALUE_2GB_MINUS_1_IN_BYTES;
				break;
			case K:
				maxValue = MAX_VALUE_2GB_MINUS_1_IN_KILOBYTES;
				break;
			case M:
				maxValue = MAX_VALUE_2GB_MINUS_1_IN_MEGABYTES;
				break;
			case G:
				maxValue = MAX_VALUE_2GB_MINUS_1_IN_GIGABYTES;
			}
			break;
		}

		testTaskRuleValueMaximum(condition, maxValue, rule, errors);
	}

	private static void testTaskRuleValueMaximum(TaskRuleCondition condition, long maxValue, Rule rule,
			List<BundleResourceValidationError> errors) {
		// The comparison is strict, so a value equal to the maximum passes. The error shows both
		// the value and the limit.
		long value = condition.getValue();
		if (value > maxValue) {
			String errorStringBound = Messages.bind(Messages.bundlePolicyValidator_ruleValueTooLarge, new Object[] { rule.getName(),
					value, maxValue });
			addError(errors, errorStringBound, condition, PolicyPackage.Literals.TASK_RULE_CONDITION__VALUE);
		}
	}

	/**
	 * Each missing field gets its own error and checking continues, so one condition can produce
	 * up to four errors.
	 */
	private static void validateTaskRuleSimpleInvariants(List<BundleResourceValidationError> errors, Rule rule, TaskRuleCondition condition) {
		// check every required field is present
		if (condition.getItem() == null) {
			// The item feature varies by rule type, so the helper switch supplies it and the error
			// lands on that item.
			addError(errors, bindRuleName(Messages.bundlePolicyValidator_taskRuleMissingItem, rule), condition,
					(EStructuralFeature) RuleSwitchHelper.CONDITION_ITEM_FOR_RULE_TYPE.doSwitch(rule));
		}
		if (condition.getOperator() == null) {
			addError(errors, bindRuleName(Messages.bundlePolicyValidator_taskRuleMissingOperator, rule), condition,
					PolicyPackage.Literals.TASK_RULE_CONDITION__OPERATOR);
		}
		if (condition.getUnit() == null) {
			// The unit feature depends on the condition's class, resolved by ruleToConditionUnit,
			// which throws for a class it does not know.
			addError(errors, bindRuleName(Messages.bundlePolicyValidator_taskRuleMissingUnit, rule), condition,
					ruleToConditionUnit(rule));
		}
		/* check value is not negative */
		if (condition.getValue() < 0) {
			// Zero is allowed; only values below zero are reported.
			addError(errors, bindRuleName(Messages.bundlePolicyValidator_taskRuleNegativeInteger, rule), condition,
					PolicyPackage.Literals.TASK_RULE_CONDITION__VALUE);
		}
	}

	private void validateRuleAction(List<BundleResourceValidationError> errors, Rule rule) {
		Action action = rule.getAction();
		// A missing action is an error; otherwise only the first of event, abend and WLM health
		// that is set gets validated, in that order.
		if (action == null) {
			addError(errors, bindRuleName(Messages.bundlePolicyValidator_ruleMissingAction, rule), rule,
					PolicyPackage.Literals.RULE__ACTION);
		} else {
			if (action.getEvent() != null) { // Event Action
				validateEventAction(errors, rule);
			} else if (action.getAbend() != null) { // Abend Action
				AbendAction abendAction = action.getAbend();
				final String abendCode = abendAction.getAbendCode();
				// The abend code is required and must match the abend code data type, with any
				// length.
				validateEMFField(errors, PolicyPackage.eINSTANCE.getAbendCodeType(), abendCode,
						Messages.bundlePolicyValidator_name_abcode, -1, rule, abendAction, PolicyPackage.Literals.ABEND_ACTION__ABEND_CODE, true, false);
			} else if (action.getSetWlmHealth() != null) {
				SetWlmHealthAction wlmHealthAction = action.getSetWlmHealth();
				// The interval is checked only with the EQ operator. The range 1 to 600 is
				// compared unsigned, so 0, 601 and a negative value all fail.
				if (wlmHealthAction.getIntervalOperator() != null && wlmHealthAction.getIntervalOperator() == WlmIntervalOperatorType.EQ) {
					// Interval is only validated when specified
					validateEMFFieldLong(errors, PolicyPackage.eINSTANCE.getNonNegInt(), wlmHealthAction.getIntervalValue(),
							Messages.bundlePolicyValidator_name_wlmHealthIntervalText, rule, wlmHealthAction,
							PolicyPackage.Literals.SET_WLM_HEALTH_ACTION__INTERVAL_VALUE, 1, 600);
				}
			}
		}
	}

	private void validateEventAction(List<BundleResourceValidationError> errors, Rule rule) {
		EventAction ea = rule.getAction().getEvent();
		String en = null; // event adapter or set name
		String fieldName = null;
		EStructuralFeature feature = null;
		// An adapter name takes precedence; a set name is used only when the adapter name is
		// absent.
		if (ea.getEventAdapterName() != null) {
			fieldName = Messages.bundlePolicyValidator_name_epAdapter;
			feature = PolicyPackage.Literals.EVENT_ACTION__EVENT_ADAPTER_NAME;
			en = ea.getEventAdapterName();
		} else if (ea.getEventAdapterSetName() != null) {
			fieldName = Messages.bundlePolicyValidator_name_epAdapterSet;
			feature = PolicyPackage.Literals.EVENT_ACTION__EVENT_ADAPTER_SET_NAME;
			en = ea.getEventAdapterSetName();
		}
		if (en != null) {
			// The adapter or set name is required and typed; the returned flag stops the XML check
			// below from adding a second error for a name that already failed.
			boolean errorFound = validateEMFField(errors, PolicyPackage.eINSTANCE.getAdapterResourceName(), en, fieldName, -1,
					rule, ea, feature, true, false);
			// Event adapter cannot start with XML
			// Do not attempt to report if EMF validation has already failed.
			if (!errorFound && en != null && en.toLowerCase(Locale.ENGLISH).startsWith(XML)) {
				final String errorStringBound = Messages.bind(Messages.bundlePolicyValidator_fieldDisplayingWithRuleName,
						new Object[] { rule.getName(), en, Messages.bundlePolicyValidator_canNotStartWithXml });
				addError(errors, errorStringBound, ea, feature);
			}
		} else {
			// Neither name is set, so feature is still null and the error carries no feature
			// attribute.
			final String errorStringBound = Messages.bind(Messages.bundlePolicyValidator_ruleMissingAdapterOrSet,
					new Object[] { rule.getName() });
			addError(errors, errorStringBound, ea, feature);
		}
		String eventName = ea.getEventName();
		// The event name is optional: null or empty skips all checks, and XML-prefixed names get
		// that error instead of the EMF check.
		if (eventName != null && eventName.length() > 0) {
			// Event Name should not start with XML
			if (eventName.toLowerCase(Locale.ENGLISH).startsWith(XML)) {
				final String errorStringBound = Messages.bind(Messages.bundlePolicyValidator_displayMessageWithRuleName,
						new Object[] { rule.getName(), Messages.bundlePolicyValidator_name_eventName,
								Messages.bundlePolicyValidator_canNotStartWithXml });
				addError(errors, errorStringBound, ea, PolicyPackage.Literals.EVENT_ACTION__EVENT_NAME);
			} else {
				// Not required and no fixed length; the value only has to match the event name
				// data type.
				validateEMFField(errors, PolicyPackage.eINSTANCE.getEventNameType(), eventName,
						Messages.bundlePolicyValidator_name_eventName, 0, rule, ea,
						PolicyPackage.Literals.EVENT_ACTION__EVENT_NAME, false, false);
			}
		}

		EList<StaticCaptureItemType> staticCaptureItems = ea.getStaticCaptureItem();
		// Item numbers are 1-based and used in the messages, so the first item is reported as item
		// 1.
		int itemNumber = 0;
		// Validate each individual item.
		for (StaticCaptureItemType item : staticCaptureItems) {
			itemNumber++;
			// Only the first matching reserved prefix is reported because of the else-if chain;
			// the EMF name check below runs regardless, so a bad name can still get a second
			// error.
			if (item.getName().toLowerCase(Locale.ENGLISH).startsWith(EPFE)) {
				final String nameItemNumber = Messages.bind(Messages.bundlePolicyValidator_name_static_name, Integer.valueOf(itemNumber));
				final String message = Messages.bind(Messages.bundlePolicyValidator_displayMessageWithRuleName, new Object[] {
						rule.getName(), nameItemNumber, Messages.bundlePolicyValidator_canNotStartWithEPFE });
				addError(errors, message, ea, PolicyPackage.Literals.STATIC_CAPTURE_ITEM_TYPE__NAME);
			} else if (item.getName().toLowerCase(Locale.ENGLISH).startsWith(MPFE)) {
				final String nameItemNumber = Messages.bind(Messages.bundlePolicyValidator_name_static_name, Integer.valueOf(itemNumber));
				final String message = Messages.bind(Messages.bundlePolicyValidator_displayMessageWithRuleName, new Object[] {
						rule.getName(), nameItemNumber, Messages.bundlePolicyValidator_canNotStartWithMPFE });
				addError(errors, message, ea, PolicyPackage.Literals.STATIC_CAPTURE_ITEM_TYPE__NAME);
			} else if (item.getName().toLowerCase(Locale.ENGLISH).startsWith(XML)) {
				final String nameItemNumber = Messages.bind(Messages.bundlePolicyValidator_name_static_name, Integer.valueOf(itemNumber));
				final String message = Messages.bind(Messages.bundlePolicyValidator_displayMessageWithRuleName, new Object[] {
						rule.getName(), nameItemNumber, Messages.bundlePolicyValidator_canNotStartWithXml });
				addError(errors, message, ea, PolicyPackage.Literals.STATIC_CAPTURE_ITEM_TYPE__NAME);
			}

			validateEMFField(errors, PolicyPackage.eINSTANCE.getStaticNameType(), item.getName(),
					NLS.bind(Messages.bundlePolicyValidator_name_static_name, Integer.valueOf(itemNumber)), 0, rule, ea,
					PolicyPackage.Literals.STATIC_CAPTURE_ITEM_TYPE__NAME, true, false);
			// Static values are required, and unlike names they may not have leading or trailing
			// spaces.
			validateEMFField(errors, PolicyPackage.eINSTANCE.getStaticValueType(), item.getValue(),
					NLS.bind(Messages.bundlePolicyValidator_name_static_value, Integer.valueOf(itemNumber)), 0, rule, ea,
					PolicyPackage.Literals.STATIC_CAPTURE_ITEM_TYPE__VALUE, true, true);
		}
		// Report duplicate static data names
		Map<String, Integer> nameSet = new HashMap<String, Integer>();
		// A second pass records the first item number for each name. Example: names A, B, A give
		// one error on item 3 citing item 1.
		itemNumber = 0;
		for (StaticCaptureItemType item : staticCaptureItems) {
			itemNumber++;

			// Matching is exact and case-sensitive, so "Name" and "name" are both kept.
			if (nameSet.containsKey(item.getName())) {
				String duplicate = NLS.bind(Messages.bundlePolicyValidator_name_static_name, Integer.valueOf(itemNumber));
				String original = NLS.bind(Messages.bundlePolicyValidator_name_static_name_lowercase,
						(nameSet.get(item.getName().toString())));
				final String message = Messages.bind(Messages.bundlePolicyValidator_DuplicateStaticDataName, new Object[] {
						rule.getName(), duplicate, original });
				addError(errors, message, ea, PolicyPackage.Literals.STATIC_CAPTURE_ITEM_TYPE__NAME);
			} else {
				nameSet.put(item.getName(), new Integer(itemNumber));
			}
		}

		// 479 items are allowed; 480 or more add a single error, not one per extra item.
		if (staticCaptureItems.size() > 479) {
			final String message = NLS.bind(Messages.bundlePolicyValidator_staticDataFullErrorDetails, rule.getName(), 479);
			addError(errors, message, ea, PolicyPackage.Literals.STATIC_CAPTURE_ITEM_TYPE__NAME);
		}

	}

	private void validateRuleGroup(List<BundleResourceValidationError> errors, Rule rule) {
		RuleType ruleType = rule.getType();
		// Only system rule types need the SYSTEM group; other rule types are not checked here.
		if (RuleTypeGrouping.isSystemRuleType(ruleType)) {
			RuleGroup group = rule.getGroup();
			if (!RuleGroup.SYSTEM.equals(group)) {
				addError(errors, bindRuleName(Messages.bundlePolicyValidator_systemRuleMissingGroupSystem, rule), rule,
						PolicyPackage.Literals.RULE__GROUP);
			}
		}
	}

	/**
	 * Adds an error if the schemaVersion of the policy is invalid.
	 * 
	 * @param policy
	 * @param errors
	 * @throws CoreException
	 */
	private void showMessageIfSchemaVersionIsInvalid(Policy policy, List<BundleResourceValidationError> errors) throws CoreException {
		String message = validateSchemaVersion(policy);
		// An empty message means the declared version fits the rules.
		if (!message.isEmpty())
			addError(errors, message, policy, PolicyPackage.Literals.POLICY__POLICY_SCHEMA_VERSION);
	}

	/**
	 * This method performs the EMF validation related to string fields. It returns true if an error was found and so
	 * the caller of this method can decide whether to continue with additional validation.
	 * 
	 * @param errors
	 *            list of errors where this validation would report errors
	 * @param eDataType
	 *            the data type the value is validated against
	 * @param value
	 *            value to validate
	 * @param fieldName
	 * @param exactRequiredLength
	 *            0 or less if different lengths are acceptable. Otherwise expectedLength which the value must match
	 *            exactly (count includes trailing/leading) spaces.
	 * @param rule
	 *            rule that this field is part of. Set to null if rule specific error reporting not desired
	 * @param eObjectForFeature
	 *            the eObject for the errors
	 * @param feature
	 *            the feature for the errors
	 * @param required
	 *            is this field required to have a value
	 * @param noLeadingOrTrailingSpaces
	 *            are leading or trailing spaces prohibited
	 * @return true if an error was found
	 */
	private static boolean validateEMFField(List<BundleResourceValidationError> errors, EDataType eDataType, String value,
			String fieldName, int exactRequiredLength, Rule rule, EObject eObjectForFeature, EStructuralFeature feature,
			boolean required, boolean noLeadingOrTrailingSpaces) {
		// Checks run in order (required, exact length, spaces), and all that fail are reported.
		// The data-type check runs only when none of them failed, so a value gets either format
		// errors or one data-type error, never both.
		boolean errorFound = false;
		// Null and empty are treated alike. When a rule is given its name is included, otherwise
		// the plain field message is used.
		if (required && (value == null || value.isEmpty())) {
			String message;
			if (rule == null) {
				message = Messages.bind(Messages.bundlePolicyValidator_displayMessage, fieldName,
						Messages.bundlePolicyValidator_zeroLength);
			} else {
				message = Messages.bind(Messages.bundlePolicyValidator_displayMessageWithRuleName, new Object[] { rule.getName(),
						fieldName, Messages.bundlePolicyValidator_zeroLength });
			}
			addError(errors, message, eObjectForFeature, feature);
			errorFound = true;
		}
		// Only used with a positive length. Example: a 9-character requirement with "ABCD" reports
		// 4 against 9, and a value of 15 or more characters is shortened for the message.
		if (exactRequiredLength > 0 && value != null && value.length() != exactRequiredLength) {
			String message;
			if (rule == null) {
				message = Messages.bind(Messages.bundlePolicyValidator_LengthWrong, new Object[] { fieldName,
						compressValueForErrorReporting(value), value.length(), exactRequiredLength });
			} else {
				message = Messages.bind(Messages.bundlePolicyValidator_LengthWrongWithRuleName, new Object[] { rule.getName(),
						fieldName, compressValueForErrorReporting(value), value.length(), exactRequiredLength });
			}

			addError(errors, message, eObjectForFeature, feature);
			errorFound = true;
		}
		if (noLeadingOrTrailingSpaces && value != null && (value.startsWith(space) || value.endsWith(space))) {
			final String message = Messages.bind(Messages.bundlePolicyValidator_LeadingOrTrailingSpacesWithRuleName,
					new Object[] { rule.getName(), fieldName, compressValueForErrorReporting(value) });
			addError(errors, message, eObjectForFeature, feature);
			errorFound = true;
		}

		if (!errorFound) {
			BasicDiagnostic diag = new BasicDiagnostic();
			// A fresh diagnostic is used for each value, so only this value's problems are seen.
			PolicyValidator.INSTANCE.validate(eDataType, value, diag, null);
			String message = diag.getMessage();

			// The first child diagnostic is reported when the top level message is null
			if (!diag.getChildren().isEmpty() && message == null) {
				if (rule == null) {
					message = Messages.bind(Messages.bundlePolicyValidator_displayMessage, fieldName,
							replaceEMFMessage(diag.getChildren().get(0).getMessage()));
				} else {
					message = Messages.bind(Messages.bundlePolicyValidator_displayMessageWithRuleName, new Object[] {
							compressValueForErrorReporting(rule.getName()), fieldName,
							replaceEMFMessage(diag.getChildren().get(0).getMessage()) });
				}
				addError(errors, message, eObjectForFeature, feature);
				errorFound = true;
			}
		}
		return errorFound;
	}

	/**
	 * This method performs the EMF validation related to integer fields. It returns true if an error was found and so
	 * the caller of this method can decide whether to continue with additional validation.
	 * 
	 * @param errors
	 *            list of errors where this validation would report errors
	 * @param eDataType
	 *            the data type the value is validated against
	 * @param value
	 *            value to validate
	 * @param fieldName
	 * @param rule
	 *            rule that this field is part of
	 * @param eObjectForFeature
	 *            the eObject for the errors
	 * @param feature
	 *            the feature for the errors
	 * @param minimumValue
	 *            smallest allowed value, compared unsigned
	 * @param maximumValue
	 *            largest allowed value, compared unsigned
	 * @return true if an error was found
	 */
	private static boolean validateEMFFieldLong(List<BundleResourceValidationError> errors, EDataType eDataType, long value,
			String fieldName, Rule rule, EObject eObjectForFeature, EStructuralFeature feature, int minimumValue, int maximumValue) {
		boolean errorFound = false;
		// The long is cast to int and the bounds are compared unsigned. Example with 1 to 600: -1
		// becomes 4294967295 unsigned, which is above 600 and fails.
		Integer intValue = Integer.valueOf((int) value);
		if (Integer.compareUnsigned(intValue.intValue(), Integer.valueOf(minimumValue).intValue()) < 0
				|| Integer.compareUnsigned(intValue.intValue(), Integer.valueOf(maximumValue).intValue()) > 0) {
			final String errorStringBound = Messages.bind(Messages.bundlePolicyValidator_invalidIntegerRange, new Object[] {
					rule.getName(), fieldName, Long.valueOf(value), Integer.valueOf(minimumValue), Integer.valueOf(maximumValue) });
			addError(errors, errorStringBound, eObjectForFeature, feature);
			errorFound = true;
		}

		if (!errorFound) {
			BasicDiagnostic diag = new BasicDiagnostic();
			// The data-type check runs only after the range check passes, and receives the int
			// value.
			PolicyValidator.INSTANCE.validate(eDataType, intValue, diag, null);
			String message = diag.getMessage();

			// The first child diagnostic is reported when the top level message is null
			if (!diag.getChildren().isEmpty() && message == null) {
				if (rule == null) {
					message = Messages.bind(Messages.bundlePolicyValidator_displayMessage, fieldName,
							replaceEMFMessage(diag.getChildren().get(0).getMessage()));
				} else {
					message = Messages.bind(Messages.bundlePolicyValidator_displayMessageWithRuleName, new Object[] {
							compressValueForErrorReporting(rule.getName()), fieldName,
							replaceEMFMessage(diag.getChildren().get(0).getMessage()) });
				}
				addError(errors, message, eObjectForFeature, feature);
				errorFound = true;
			}
		}
		return errorFound;
	}

	private static void addError(List<BundleResourceValidationError> errors, String message, EObject eObject,
			EStructuralFeature feature) {
		// Uses a fixed problem-marker type id and attaches the model object and feature for
		// locating the error.
		final BundleResourceValidationError error = new BundleResourceValidationError(
				"com.ibm.cics.bundle.ui.bundleproblem", message);
		prepareBundleResourceValidationError(error, eObject, feature);
		errors.add(error);
	}

	private static void addError(List<BundleResourceValidationError> errors, String message, Integer lineNumber,
			Integer columnNumber, Integer severity) {
		// Location form: line and column come from the parser, and the model attributes are set to
		// null.
		final BundleResourceValidationError error = new BundleResourceValidationError(
				"com.ibm.cics.bundle.ui.bundleproblem", message, lineNumber, columnNumber, severity);
		prepareBundleResourceValidationError(error, null, null);
		errors.add(error);
	}

	private static BundleResourceValidationError prepareBundleResourceValidationError(final BundleResourceValidationError error,
			EObject eObject, EStructuralFeature feature) {
		// EcoreUtil.getURI gives the object's resource URI with its fragment, so a consumer can
		// find the element again; both attributes are null when no object or feature is known.
		error.setAttribute(E_OBJECT, (eObject == null) ? null : EcoreUtil.getURI(eObject).toString());
		error.setAttribute(E_STRUCTURAL_FEATURE, (feature == null) ? null : feature.getName());
		return error;
	}

	/**
	 * Check that the schemaVersion and release in the policy are valid for all of the rules in the policy. If schema
	 * isn't valid, return a message explaining the problem for the first problem encountered.
	 * 
	 * @param policy
	 * @return a message, empty if schemaVersion is valid
	 */
	public String validateSchemaVersion(Policy policy) {

		// Stays empty when the version is valid and fits the rules.
		String errorMessage = "";

		PolicyVersion currentVersionRelease = new PolicyVersion(policy.getPolicySchemaVersion(), policy.getPolicySchemaRelease());

		// The declared pair is checked on its own first; if it fails, that message is returned and
		// the rule comparison is skipped.
		errorMessage = currentVersionRelease.validate();

		// We got a valid policy version so continue to analyze for proper Version and Release selected
		if (errorMessage.isEmpty()) {

			// Test the version and release in light of what a rule in it requires
			PolicyVersion highestSoFar = getHighestPolicyVersionForRules(policy.getRule());

			// Declared higher than any rule needs: the message names the version actually needed.
			// Example: declared 6.0 when the rules need at most 4.0.
			if (highestSoFar.isPolicyVersionEarlierThan(currentVersionRelease)) {
				Object[] inserts = new Object[] { Integer.toString(highestSoFar.getSchemaVersion()),
						Integer.toString(highestSoFar.getSchemaRelease()) };
				errorMessage = Messages.bind(Messages.bundlePolicyValidator_schemaVersionReleaseIsHigh, inserts);
			} else if (highestSoFar.isPolicyVersionLaterThan(currentVersionRelease)) {
				Object[] inserts = new Object[] { highestRuleName, Integer.toString(highestSoFar.getSchemaVersion()).toString(),
						Integer.toString(highestSoFar.getSchemaRelease()) };
				errorMessage = Messages.bind(Messages.bundlePolicyValidator_schemaVersionReleaseIsLow, inserts);
			}
		}
		return errorMessage;
	}

	/**
	 * Determines the highest PolicyVersion which is needed in the supplied rules
	 * 
	 * @param rules
	 * @return The highest policy version for these rules.
	 */
	public PolicyVersion getHighestPolicyVersionForRules(List<Rule> rules) {
		// Starts at 1.0, so an empty list returns 1.0 and leaves highestRuleName empty.
		PolicyVersion highestPolicyVersion = new PolicyVersion(1, 0); // start
		highestRuleName = ""; // initialize it in case we do not find any rule name
		if (!rules.isEmpty()) {
			for (Rule rule : rules) {
				PolicyVersion thisPolicyVersion = getPolicyVersionForRule(rule);
				// Ranks first by CICS version, then by policy version for equal CICS versions. A
				// rule equal on both does not replace the current one, so the first such rule
				// keeps the name.
				if (thisPolicyVersion.isCicsVersionLaterThan(highestPolicyVersion)) {
					highestPolicyVersion = thisPolicyVersion;
					highestRuleName = rule.getName();
				} else if (thisPolicyVersion.isCicsVersionEqualTo(highestPolicyVersion)) {
					if (thisPolicyVersion.isPolicyVersionLaterThan(highestPolicyVersion)) {
						highestPolicyVersion = thisPolicyVersion;
						highestRuleName = rule.getName();
					}
				}
			}
			return highestPolicyVersion;
		}
		return highestPolicyVersion;
	}

	/**
	 * Determines the highest version of CICS which is needed in the supplied rules
	 * 
	 * @param rules
	 * @return The highest CICS version for these rules.
	 */
	public String getHighestCICSVersionForRules(List<Rule> rules) {
		// Only the CICS version is compared, so for equal CICS versions the first rule found is
		// kept.
		PolicyVersion highestCICSVersion = new PolicyVersion(1, 0); // start
		if (!rules.isEmpty()) {
			for (Rule rule : rules) {
				PolicyVersion thisPolicyVersion = getPolicyVersionForRule(rule);
				if (thisPolicyVersion.isCicsVersionLaterThan(highestCICSVersion))
					highestCICSVersion = thisPolicyVersion;
			}
		}
		// The result is the minimum CICS version string of the winning entry, not a schema
		// version.
		return highestCICSVersion.getMinimumCicsVersion();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<IFile> validateFollowing(IResourceDelta delta) {
		// No need to follow any files
		return Collections.emptyList();
	}

	public static String replaceEMFMessage(String strToReplace) {
		// Patterns of the EMF data types that appear in validator messages

		final String match1 = "[a-zA-Z][a-zA-Z0-9._#@\\-]*";
		final String match2 = "[a-zA-Z0-9._#@-]*";
		final String match3 = "[a-zA-Z][a-zA-Z0-9_]*";
		final String match4 = "(DFH|EYU)(([A-Z]{2}[0-9]{0,4})|([A-Z]{0,2}))";
		final String match5 = "[A-Z0-9$@#]*";
		final String match6 = "[a-zA-Z0-9$@#./\\-_%&\\?!:\\|\"=¬,;<>]*";
		final String match7 = "[a-zA-Z0-9./_#@-]*";
		// Characters of match6 above for display, inserted into the invalidCharacters6 error message
		final String validCharactersForErrorMessageMatch6Encoded = "a-zA-Z0-9$@#./-_%&?!:|\"=¬,;<>";
		// Trimmed before matching, so surrounding whitespace does not affect the result or the
		// period added at the end.
		strToReplace = strToReplace.trim();
		// Each test looks for the literal pattern text inside the diagnostic message, not a regex
		// match. A message quoting a known data-type pattern is replaced with a matching
		// invalid-characters message, and the first pattern found wins.
		if (strToReplace.contains(match1))
			return Messages.bundlePolicyValidator_invalidCharacters1;
		if (strToReplace.contains(match2))
			return Messages.bundlePolicyValidator_invalidCharacters2;
		if (strToReplace.contains(match3))
			return Messages.bundlePolicyValidator_invalidCharacters3;
		if (strToReplace.contains(match4))
			return Messages.bundlePolicyValidator_invalidCharacters4;
		if (strToReplace.contains(match5))
			return Messages.bundlePolicyValidator_invalidCharacters5;
		if (strToReplace.contains(match7))
			return Messages.bundlePolicyValidator_invalidCharacters7;
		// Only this message takes an insert: the list of allowed characters for display.
		if (strToReplace.contains(match6))
			return MessageFormat.format(Messages.bundlePolicyValidator_invalidCharacters6,
					validCharactersForErrorMessageMatch6Encoded);
		// Messages that match no pattern keep their text, with a long quoted value shortened if
		// that helps.
		String compressed = compressLongValueInMessage(strToReplace);
		if (compressed != null)
			return compressed;
		// Otherwise the trimmed message is returned with a period added.
		return strToReplace.concat("."); // appending "." because the error message doesn't have it at the end //$NON-NLS-1$
	}

	/**
	 * Gets a message with any quoted value compressed in the middle, and a period added.
	 * 
	 * @param strToReplace
	 * @return the message or null if none or no compression needs to be done.
	 */
	private static String compressLongValueInMessage(String strToReplace) {
		// Only the first pair of single quotes is used, and at least two characters must lie
		// between them.
		int begin = strToReplace.indexOf('\'');
		if (begin != -1) {
			int end = strToReplace.indexOf('\'', begin + 1);
			if (end != -1) {
				if (end > begin + 2) {
					String value = strToReplace.substring(begin + 1, end);
					String compressed = compressValueForErrorReporting(value);
					// The shortened form is 18 characters long, so only values over 18 characters
					// get shorter. Example: "Value 'ABCDEFGHIJKLMNOPQRST' is invalid" becomes
					// "Value 'ABCDEFGHIJ...PQRST' is invalid.", while a 16-character value returns
					// null.
					if (compressed.length() < value.length()) {
						String newString = strToReplace.substring(0, begin + 1) + compressed
								+ strToReplace.substring(end, strToReplace.length()) + "."; //$NON-NLS-1$
						return newString;
					}
				}
			}
		}
		return null;
	}

	public static String bindRuleName(String message, Rule rule) {
		// Binds the rule name as the message's single insert.
		return Messages.bind(message, rule.getName());
	}

	public static PolicyVersion getPolicyVersionForRule(Rule rule) {
		// The base version comes from the type switch, and each adjustment below can replace it
		// with a later one.
		PolicyVersion policyVersion = POLICY_VERSION_FOR_RULE_SWITCH.doSwitch(rule);

		// Captured once from the switch, so every adjustment compares against the base schema
		// version, not one raised by an earlier step.
		short currentSchemaVersion = policyVersion.getSchemaVersion();

		// Rule using the Release 1 features of EventName or Static Data values
		if (policyVersion.getSchemaRelease() == 0 && currentSchemaVersion <= 5 && isEventNameOrStaticDataInRule(rule)) {
			// Event name or static data on a base of 5.x or earlier with release 0 raises the
			// release to 1. Example: a 4.0 rule with an event name becomes 4.1.
			policyVersion = new PolicyVersion(currentSchemaVersion, 1);
		}

		// Rule is a task rule type and uses the Release 2 features
		if (policyVersion.getSchemaRelease() <= 1 && currentSchemaVersion <= 5 && RuleTypeGrouping.isTaskRuleType(rule)
				&& isContextONInTaskRule(rule)) {
			// Task rules whose context has transaction ID or user ID filtering need 5.2 when the
			// base version is 5 or below and the release is 0 or 1. Example: a 1.1 rule becomes
			// 5.2.
			policyVersion = new PolicyVersion(5, 2);
		}

		// Rule uses the Set WLM Health action
		if (isWlmHealthActionRule(rule) && currentSchemaVersion < 7) {
			// Any WLM health action lifts a base below 7 to 7.0. Example: a time rule at 5.2
			// becomes 7.0.
			policyVersion = new PolicyVersion(7, 0);
		}

		// Rule is a Container Storage Request System Rule
		if (isContainerStorageRule(rule)
				&& (currentSchemaVersion < 7 || currentSchemaVersion == 7 && policyVersion.getSchemaRelease() == 0)) {
			// Container storage needs at least 7.1, so a base below 7, or a 7.x version still at
			// release 0, is raised to 7.1.
			policyVersion = new PolicyVersion(7, 1);
		}

		// Rule is a Compound System Rule
		if (isCompoundConditionRule(rule) && currentSchemaVersion < 8) {
			// Compound conditions need at least 8.0.
			policyVersion = new PolicyVersion(8, 0);
		}

		// Rule is a Set WLM Health Rule with Interval specified
		if (isWlmHealthIntervalRule(rule)
				&& (currentSchemaVersion < 8 || currentSchemaVersion == 8 && policyVersion.getSchemaRelease() == 0)) {
			// A WLM health interval needs 8.1. Example: a compound rule at 8.0 with an interval of
			// 30 becomes 8.1; a 9.0 base is left alone.
			policyVersion = new PolicyVersion(8, 1);
		}
		return policyVersion;
	}

	private static boolean isEventNameOrStaticDataInRule(Rule rule) {
		// Event Capture Action
		if (rule.getAction() != null) {
			EventAction event = rule.getAction().getEvent();
			// The instanceof test also filters out a null event, so rules without an event action
			// return false.
			if (event instanceof EventAction) {
				// Event name
				String eventName = ((EventAction) event).getEventName();
				// Any non-empty event name counts; a non-empty static capture list also counts on
				// its own.
				if (eventName != null && !eventName.isEmpty()) {
					return true;
				}
				// Check for Static data
				EList<StaticCaptureItemType> staticCaptureItem = ((EventAction) event).getStaticCaptureItem();
				if (staticCaptureItem != null && !staticCaptureItem.isEmpty()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns true if there are any transactionID or userID filters defined on the task condition of the Task rule
	 */
	public static boolean isContextONInTaskRule(Rule rule) {
		// Fetched generically through the helper switch; a missing condition or context gives
		// false.
		TaskRuleCondition condition = (TaskRuleCondition) rule.eGet(((EStructuralFeature) RuleSwitchHelper.CONDITION_FEATURE_FOR_RULE_TYPE
				.doSwitch(rule)));
		if (condition != null && condition.getContext() != null) {
			// Context counts as on unless both operators are exactly OFF, so a null operator
			// counts as on here, unlike isNotOff.
			if (condition.getContext().getTRANSACTIONIDTask().getFilterOperator() == SimpleTextFilterOperatorType.OFF
					&& condition.getContext().getUSERIDTask().getFilterOperator() == SimpleTextFilterOperatorType.OFF)
				return false;
			else
				return true;
		}
		return false;
	}

	private static boolean isWlmHealthActionRule(Rule rule) {
		if (rule.getAction() != null && rule.getAction().getSetWlmHealth() != null) {
			return true;
		}
		return false;
	}

	private static boolean isWlmHealthIntervalRule(Rule rule) {
		if (rule.getAction() != null && rule.getAction().getSetWlmHealth() != null) {
			// True only with EQ and a positive interval; EQ with 0 is treated as no interval when
			// choosing the version.
			if (rule.getAction().getSetWlmHealth().getIntervalOperator() == WlmIntervalOperatorType.EQ) {
				if (rule.getAction().getSetWlmHealth().getIntervalValue() > 0) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean isContainerStorageRule(Rule rule) {
		// eIsSet reports whether the container storage feature has a value, regardless of the
		// rule's type.
		final boolean primaryConditionSet = rule
				.eIsSet(PolicyPackage.Literals.RULE__CONTAINER_STORAGE_CONDITION);
		if (primaryConditionSet) {
			return true;
		}
		return false;
	}

	public static boolean isCompoundConditionRule(Rule rule) {
		// Same eIsSet test for the compound condition feature, which lifts the rule to at least
		// 8.0.
		final boolean primaryConditionSet = rule.eIsSet(PolicyPackage.Literals.RULE__COMPOUND_CONDITION);
		if (primaryConditionSet) {
			return true;
		}
		return false;
	}

	/**
	 * Gets the unit feature of the condition of a task type rule.
	 * 
	 * @param rule
	 * @return the unit feature
	 */
	public static EStructuralFeature ruleToConditionUnit(Rule rule) {
		// The condition EClass comes from the helper switch; its Java class is tested against the
		// three condition families in order, and anything else throws.
		Class<?> ruleTypeClass = ((EClass) RuleSwitchHelper.CONDITION_ECLASS_FOR_RULE_TYPE.doSwitch(rule)).getInstanceClass();
		if (TaskRuleCountCondition.class.isAssignableFrom(ruleTypeClass)) {
			return PolicyPackage.Literals.TASK_RULE_COUNT_CONDITION__UNIT;
		}
		if (TaskRuleStorageCondition.class.isAssignableFrom(ruleTypeClass)) {
			return PolicyPackage.Literals.TASK_RULE_STORAGE_CONDITION__UNIT;
		}
		if (TaskRuleTimeCondition.class.isAssignableFrom(ruleTypeClass)) {
			return PolicyPackage.Literals.TASK_RULE_TIME_CONDITION__UNIT;
		}
		throw new RuntimeException("Unexpected rule type in ruleTypeToConditionUnit"); //$NON-NLS-1$
	}

	/**
	 * Shortens values of 15 or more characters to the first 10 characters, "..." and the last 5 characters.
	 * 
	 * @param valueString
	 * @return the shortened value, or the value unchanged
	 */
	private static String compressValueForErrorReporting(String valueString) {
		// Values of 15 or more characters keep their first 10 and last 5 characters. Example:
		// "ABCDEFGHIJKLMNOP" becomes "ABCDEFGHIJ...LMNOP". Null and shorter values come back
		// unchanged.
		if (valueString != null && valueString.length() >= 15) {
			int length = valueString.length();
			return valueString.substring(0, 10) + "..." + valueString.substring(length - 5);
		} else
			return valueString;
	}

	/**
	 * A new instance is made for each rule by validateRuleType; it only appends to the shared
	 * errors list and every case returns null.
	 */
	private static class RuleTypeValidatorSwitch extends RuleTypeSwitch<Void> {

		/**
		 * The caller's list, appended to directly so switch errors join the other rule errors.
		 */
		List<BundleResourceValidationError> errors;

		RuleTypeValidatorSwitch(List<BundleResourceValidationError> errors) {
			this.errors = errors;
		}

		private Void taskRuleCondition(Rule rule) {
			// Every task rule type stores its condition under a type-specific feature, which the
			// helper switch resolves.
			TaskRuleCondition condition = (TaskRuleCondition) rule.eGet(((EStructuralFeature) RuleSwitchHelper.CONDITION_FEATURE_FOR_RULE_TYPE
					.doSwitch(rule)));
			// The object passed is the null condition, so the error's E_OBJECT attribute is null
			// and only the feature name is recorded.
			if (condition == null) {
				// the value feature is used to report the missing condition
				addError(errors, bindRuleName(Messages.bundlePolicyValidator_ruleMissingRuleTypeAttributes, rule),
						condition, PolicyPackage.Literals.TASK_RULE_CONDITION__VALUE);
			} else {
				validateTaskRule(errors, rule, condition);
			}
			return null;
		}

		// All of the task rule types use the task type conditions
		@Override
		protected Void doAsyncRequest(Rule rule) {
			return taskRuleCondition(rule);
		}

		@Override
		protected Void doContainerStorage(Rule rule) {
			return taskRuleCondition(rule);
		}

		@Override
		protected Void doDatabaseRequest(Rule rule) {
			return taskRuleCondition(rule);
		}

		@Override
		protected Void doExecCICS(Rule rule) {
			return taskRuleCondition(rule);
		}

		@Override
		protected Void doFileRequest(Rule rule) {
			return taskRuleCondition(rule);
		}

		@Override
		protected Void doNCRequest(Rule rule) {
			return taskRuleCondition(rule);
		}

		@Override
		protected Void doProgramRequest(Rule rule) {
			return taskRuleCondition(rule);
		}

		@Override
		protected Void doStartRequest(Rule rule) {
			return taskRuleCondition(rule);
		}

		@Override
		protected Void doStorageUsed(Rule rule) {
			return taskRuleCondition(rule);
		}

		@Override
		protected Void doStorageRequest(Rule rule) {
			return taskRuleCondition(rule);
		}

		@Override
		protected Void doSyncpointRequest(Rule rule) {
			return taskRuleCondition(rule);
		}

		@Override
		protected Void doTdqRequest(Rule rule) {
			return taskRuleCondition(rule);
		}

		@Override
		protected Void doTime(Rule rule) {
			return taskRuleCondition(rule);
		}

		@Override
		protected Void doTsqBytes(Rule rule) {
			return taskRuleCondition(rule);
		}

		@Override
		protected Void doTsqRequest(Rule rule) {
			return taskRuleCondition(rule);
		}

		@Override
		protected Void doWmqRequest(Rule rule) {
			return taskRuleCondition(rule);
		}

		// Aid Condition
		@Override
		protected Void doAidThreshold(Rule rule) {
			// The aid threshold needs a condition; its filter and AIDLIMIT are optional.
			AidThresholdCondition condition = rule.getAidThresholdCondition();
			if (condition == null) {
				addError(errors, bindRuleName(Messages.bundlePolicyValidator_ruleMissingRuleTypeAttributes, rule), rule,
						PolicyPackage.Literals.RULE__AID_THRESHOLD_CONDITION);
			} else {
				AidThresholdFilterType filter = condition.getAidThresholdFilter();
				if (filter != null) {
					AIDLIMITType aidLimit = filter.getAIDLIMIT();
					if (aidLimit != null) {
						long value = aidLimit.getFilterValue();
						// 65535 passes and 65536 fails, reported on the condition.
						if (value > MAX_VALUE_64K) {

							final String errorStringBound = Messages.bind(Messages.bundlePolicyValidator_ruleValueTooLarge,
									new Object[] { rule.getName(), value, MAX_VALUE_64K });
							addError(errors, errorStringBound, condition, PolicyPackage.Literals.RULE__AID_THRESHOLD_CONDITION);
						}
					}
				}
			}
			return null;
		}

		@Override
		protected Void doBundleEnable(Rule rule) {
			BundleEnableCondition condition = rule.getBundleEnableCondition();
			if (condition == null) {
				addError(errors, bindRuleName(Messages.bundlePolicyValidator_ruleMissingRuleTypeAttributes, rule), rule,
						PolicyPackage.Literals.RULE__BUNDLE_ENABLE_CONDITION);
			} else {
				// Both user ID and transaction ID context are checked, since bundle filters have
				// neither field of their own.
				validateSystemRuleContextFilter(errors, rule, condition.getContextFilter(), true, true);
				BundleEnableFilterType filter = condition.getBundleEnableFilter();
				if (filter != null) {
					BUNDLEType bundle = filter.getBUNDLE();
					if (bundle != null) {
						// Bundle name and bundle ID are independent; either, both or neither may
						// be present.
						validateSystemRuleBundleName(errors, rule, bundle);
					}
					BUNDLEIDType bundleId = filter.getBUNDLEID();
					if (bundleId != null) {
						validateSystemRuleBundleId(errors, rule, bundleId);
					}
				}
			}
			return null;
		}

		@Override
		protected Void doBundleAvailable(Rule rule) {
			BundleAvailableCondition condition = rule.getBundleAvailableCondition();
			if (condition == null) {
				addError(errors, bindRuleName(Messages.bundlePolicyValidator_ruleMissingRuleTypeAttributes, rule), rule,
						PolicyPackage.Literals.RULE__BUNDLE_AVAILABLE_CONDITION);
			} else {
				validateSystemRuleContextFilter(errors, rule, condition.getContextFilter(), true, true);
				BundleAvailableFilterType filter = condition.getBundleAvailableFilter();
				if (filter != null) {
					BUNDLEType bundle = filter.getBUNDLE();
					if (bundle != null) {
						validateSystemRuleBundleName(errors, rule, bundle);
					}
					BUNDLEIDType bundleId = filter.getBUNDLEID();
					if (bundleId != null) {
						validateSystemRuleBundleId(errors, rule, bundleId);
					}
				}
			}
			return null;
		}

		@Override
		protected Void doDBCTLConnection(Rule rule) {
			DbctlConnectionCondition condition = rule.getDbctlConnectionCondition();
			if (condition == null) {
				addError(errors, bindRuleName(Messages.bundlePolicyValidator_ruleMissingRuleTypeAttributes, rule), rule,
						PolicyPackage.Literals.RULE__DBCTL_CONNECTION_CONDITION);
			} else {
				// DBCTL connection rules have only a context filter to check.
				validateSystemRuleContextFilter(errors, rule, condition.getContextFilter(), true, true);
			}
			return null;
		}

		@Override
		protected Void doDB2Connection(Rule rule) {
			Db2ConnectionCondition condition = rule.getDb2ConnectionCondition();
			if (condition == null) {
				addError(errors, bindRuleName(Messages.bundlePolicyValidator_ruleMissingRuleTypeAttributes, rule), rule,
						PolicyPackage.Literals.RULE__DB2_CONNECTION_CONDITION);
			} else {
				validateSystemRuleContextFilter(errors, rule, condition.getContextFilter(), true, true);
			}
			return null;
		}

		@Override
		protected Void doFileEnable(Rule rule) {
			FileEnableCondition condition = rule.getFileEnableCondition();
			if (condition == null) {
				addError(errors, bindRuleName(Messages.bundlePolicyValidator_ruleMissingRuleTypeAttributes, rule), rule,
						PolicyPackage.Literals.RULE__FILE_ENABLE_CONDITION);
			} else {
				validateSystemRuleContextFilter(errors, rule, condition.getContextFilter(), true, true);
				FileEnableFilterType filter = condition.getFileEnableFilter();
				if (filter != null) {
					// File enable filters carry FILEType1, one of the two element types
					// validateSystemRuleFileName accepts.
					FILEType1 file = filter.getFILE();
					if (file != null) {
						validateSystemRuleFileName(errors, rule, file);
					}
				}
			}
			return null;
		}

		@Override
		protected Void doIpicConnection(Rule rule) {
			IpicConnectionCondition condition = rule.getIpicConnectionCondition();
			if (condition == null) {
				addError(errors, bindRuleName(Messages.bundlePolicyValidator_ruleMissingRuleTypeAttributes, rule), rule,
						PolicyPackage.Literals.RULE__IPIC_CONNECTION_CONDITION);
			} else {
				validateSystemRuleContextFilter(errors, rule, condition.getContextFilter(), true, true);
				IpicConnectionFilterType filter = condition.getIpicConnectionFilter();
				if (filter != null) {
					IPCONNType ipconn = filter.getIPCONN();
					if (ipconn != null) {
						validateSystemRuleIpConnName(errors, rule, ipconn);
					}
				}
			}
			return null;
		}

		@Override
		protected Void doFileOpen(Rule rule) {
			FileOpenCondition condition = rule.getFileOpenCondition();
			if (condition == null) {
				addError(errors, bindRuleName(Messages.bundlePolicyValidator_ruleMissingRuleTypeAttributes, rule), rule,
						PolicyPackage.Literals.RULE__FILE_OPEN_CONDITION);
			} else {
				validateSystemRuleContextFilter(errors, rule, condition.getContextFilter(), true, true);
				FileOpenFilterType filter = condition.getFileOpenFilter();
				if (filter != null) {
					FILEType file = filter.getFILE();
					if (file != null) {
						validateSystemRuleFileName(errors, rule, file);
					}
				}
			}
			return null;
		}

		@Override
		protected Void doMessage(Rule rule) {
			MessageCondition condition = rule.getMessageCondition();
			if (condition == null) {
				addError(errors, bindRuleName(Messages.bundlePolicyValidator_ruleMissingRuleTypeAttributes, rule), rule,
						PolicyPackage.Literals.RULE__MESSAGE_CONDITION);
			} else {
				validateSystemRuleContextFilter(errors, rule, condition.getContextFilter(), true, true);
				MessageFilterType filter = condition.getMessageFilter();
				if (filter != null) {
					MESSAGEIDType1 type = filter.getMESSAGEID();
					if (type != null) {
						// Inserts are checked only when a MESSAGEID element exists; with no
						// MESSAGEID the inserts are not examined.
						validateSystemRuleMessageID(errors, rule, type);
						validateSystemRuleMessageInserts(errors, rule, filter);
					}
				}
			}
			return null;
		}

		@Override
		protected Void doMroConnection(Rule rule) {
			MroConnectionCondition condition = rule.getMroConnectionCondition();
			if (condition == null) {
				addError(errors, bindRuleName(Messages.bundlePolicyValidator_ruleMissingRuleTypeAttributes, rule), rule,
						PolicyPackage.Literals.RULE__MRO_CONNECTION_CONDITION);
			} else {
				validateSystemRuleContextFilter(errors, rule, condition.getContextFilter(), true, true);
				MroConnectionFilterType filter = condition.getMroConnectionFilter();
				if (filter != null) {
					CONNECTIONType connection = filter.getCONNECTION();
					if (connection != null) {
						validateSystemRuleConnectionName(errors, rule, connection);
					}
				}
			}
			return null;
		}

		@Override
		protected Void doMqConnection(Rule rule) {
			MqConnectionCondition condition = rule.getMqConnectionCondition();
			if (condition == null) {
				addError(errors, bindRuleName(Messages.bundlePolicyValidator_ruleMissingRuleTypeAttributes, rule), rule,
						PolicyPackage.Literals.RULE__MQ_CONNECTION_CONDITION);
			} else {
				validateSystemRuleContextFilter(errors, rule, condition.getContextFilter(), true, true);
			}
			return null;
		}

		@Override
		protected Void doPipelineEnable(Rule rule) {
			PipelineEnableCondition condition = rule.getPipelineEnableCondition();
			if (condition == null) {
				addError(errors, bindRuleName(Messages.bundlePolicyValidator_ruleMissingRuleTypeAttributes, rule), rule,
						PolicyPackage.Literals.RULE__PIPELINE_ENABLE_CONDITION);
			} else {
				validateSystemRuleContextFilter(errors, rule, condition.getContextFilter(), true, true);
				PipelineEnableFilterType filter = condition.getPipelineEnableFilter();
				if (filter != null) {
					PIPELINEType program = filter.getPIPELINE();
					if (program != null) {
						validateSystemRulePipelineName(errors, rule, program);
					}
				}
			}
			return null;
		}

		@Override
		protected Void doProgramEnable(Rule rule) {
			ProgramEnableCondition condition = rule.getProgramEnableCondition();
			if (condition == null) {
				addError(errors, bindRuleName(Messages.bundlePolicyValidator_ruleMissingRuleTypeAttributes, rule), rule,
						PolicyPackage.Literals.RULE__PROGRAM_ENABLE_CONDITION);
			} else {
				validateSystemRuleContextFilter(errors, rule, condition.getContextFilter(), true, true);
				ProgramEnableFilterType filter = condition.getProgramEnableFilter();
				if (filter != null) {
					PROGRAMType program = filter.getPROGRAM();
					if (program != null) {
						validateSystemRuleProgramName(errors, rule, program);
					}
				}
			}
			return null;
		}

		// Task Condition
		@Override
		protected Void doTaskThreshold(Rule rule) {
			// Only the condition's presence is checked; its contents are not validated here.
			TaskThresholdCondition condition = rule.getTaskThresholdCondition();
			if (condition == null) {
				addError(errors, bindRuleName(Messages.bundlePolicyValidator_ruleMissingRuleTypeAttributes, rule), rule,
						PolicyPackage.Literals.RULE__TASK_THRESHOLD_CONDITION);
			}
			return null;
		}

		@Override
		protected Void doTclassThreshold(Rule rule) {
			TclassThresholdCondition condition = rule.getTclassThresholdCondition();
			if (condition == null) {
				addError(errors, bindRuleName(Messages.bundlePolicyValidator_ruleMissingRuleTypeAttributes, rule), rule,
						PolicyPackage.Literals.RULE__TCLASS_THRESHOLD_CONDITION);
			} else {
				TclassThresholdFilterType filter = condition.getTclassThresholdFilter();
				if (filter != null) {
					TRANCLASSType1 type = filter.getTRANCLASS();
					if (type != null) {
						// Purge and threshold filters share the TRANCLASSType1 element and the
						// same validator.
						validateSystemRuleTranclass(errors, rule, type);
					}
				}
			}
			return null;
		}

		@Override
		protected Void doTclassPurge(Rule rule) {
			TclassPurgeCondition condition = rule.getTclassPurgeCondition();
			if (condition == null) {
				addError(errors, bindRuleName(Messages.bundlePolicyValidator_ruleMissingRuleTypeAttributes, rule), rule,
						PolicyPackage.Literals.RULE__TCLASS_THRESHOLD_CONDITION);
			} else {
				TclassPurgeFilterType filter = condition.getTclassPurgeFilter();
				if (filter != null) {
					TRANCLASSType1 type = filter.getTRANCLASS();
					if (type != null) {
						validateSystemRuleTranclass(errors, rule, type);
					}
				}
			}
			return null;
		}

		@Override
		protected Void doTransactionAbend(Rule rule) {
			TransactionAbendCondition condition = rule.getTransactionAbendCondition();
			if (condition == null) {
				addError(errors, bindRuleName(Messages.bundlePolicyValidator_ruleMissingRuleTypeAttributes, rule), rule,
						PolicyPackage.Literals.RULE__TRANSACTION_ABEND_CONDITION);
			} else {
				// The transaction ID context is skipped because the abend filter has its own
				// TRANSACTION element, validated below.
				validateSystemRuleContextFilter(errors, rule, condition.getContextFilter(), true, false);
				TransactionAbendFilterType filter = condition.getTransactionAbendFilter();
				if (filter != null) {
					TRANSACTIONType transactionType = filter.getTRANSACTION();
					if (transactionType != null) {
						validateSystemRuleTransactionID(errors, rule, transactionType);
					}
					ABCODEType abcodeType = filter.getABCODE();
					if (abcodeType != null) {
						validateSystemRuleAbcode(errors, rule, abcodeType);
					}
				}
			}
			return null;
		}

		@Override
		protected Void doTransactionDump(Rule rule) {
			TransactionDumpCondition condition = rule.getTransactionDumpCondition();
			if (condition == null) {
				addError(errors, bindRuleName(Messages.bundlePolicyValidator_ruleMissingRuleTypeAttributes, rule), rule,
						PolicyPackage.Literals.RULE__TRANSACTION_DUMP_CONDITION);
			} else {
				validateSystemRuleContextFilter(errors, rule, condition.getContextFilter(), true, false);
				TransactionDumpFilterType filter = condition.getTransactionDumpFilter();
				if (filter != null) {
					TRANDUMPLIMITType tranDumpLimit = filter.getTRANDUMPLIMIT();
					if (tranDumpLimit != null) {
						long value = tranDumpLimit.getFilterValue();
						// Limited to 2147483647; one more fails. The error is reported on the
						// condition.
						if (value > BundlePolicyValidator.MAX_VALUE_2GB_MINUS_1_IN_BYTES) {
							final String errorStringBound = Messages.bind(Messages.bundlePolicyValidator_ruleValueTooLarge,
									new Object[] { rule.getName(), value, BundlePolicyValidator.MAX_VALUE_2GB_MINUS_1_IN_BYTES });
							addError(errors, errorStringBound, condition,
									PolicyPackage.Literals.RULE__TRANSACTION_DUMP_CONDITION);
						}
					}
				}
			}
			return null;
		}

		@Override
		protected Void doCompoundCondition(Rule rule) {
			CompoundCondition condition = rule.getCompoundCondition();
			if (condition != null) {
				// Fewer than two subconditions is an error, but any that exist are still
				// validated.
				if (rule.getCompoundCondition().getCondition().size() < 2) {
					final String errorStringBound = bindRuleName(Messages.bundlePolicyValidator_CompoundRule_notEnoughConditionDefined, rule);
					addError(errors, errorStringBound, rule, PolicyPackage.Literals.RULE__COMPOUND_CONDITION);
				}
				Iterator<SimpleSystemCondition> conditions = rule.getCompoundCondition().getCondition().iterator();
				while (conditions.hasNext()) {
					SimpleSystemCondition subCondition = conditions.next();
					// Types with a filter go to the private overloads below; DB2, MQ and DBCTL
					// subconditions need no checks, and any other type throws.
					switch (subCondition.getType()) {
					case FILE_ENABLE:
						doFileEnable(subCondition, rule);
						break;
					case FILE_OPEN:
						doFileOpen(subCondition, rule);
						break;
					case PROGRAM_ENABLE:
						doProgramEnable(subCondition, rule);
						break;
					case DB2_CONNECTION:
						break;
					case MQ_CONNECTION:
						break;
					case DBCTL_CONNECTION:
						break;
					case BUNDLE_ENABLE:
						doBundleEnable(subCondition, rule);
						break;
					case BUNDLE_AVAILABLE:
						doBundleAvailable(subCondition, rule);
						break;
					case MRO_CONNECTION:
						doMroConnection(subCondition, rule);
						break;
					case IPIC_CONNECTION:
						doIpicConnection(subCondition, rule);
						break;
					case PIPELINE_ENABLE:
						doPipelineEnable(subCondition, rule);
						break;
					default:
						throw new RuntimeException("Unexpected condition type for compound condition rule in doCompoundCondition"); //$NON-NLS-1$
					}
				}
			} else {
				final String errorStringBound = bindRuleName(Messages.bundlePolicyValidator_ruleMissingRuleTypeAttributes, rule);
				addError(errors, errorStringBound, rule, PolicyPackage.Literals.RULE__COMPOUND_CONDITION);
			}
			return null;
		}

		/**
		 * These private overloads take a SimpleSystemCondition and differ from the overrides by
		 * signature. They use the simple filter types, and each element is checked only when
		 * present.
		 */
		private Void doBundleAvailable(SimpleSystemCondition subCondition, Rule rule) {
			BundleAvailableSimpleCondition conType = subCondition.getBundleAvailableCondition();
			if (conType != null) {
				BundleAvailableFilterSimpleType filter = conType.getBundleAvailableFilter();
				if (filter != null) {
					BUNDLEType1 bundle = filter.getBUNDLE();
					if (bundle != null) {
						// The bundle name is validated whenever present, with no operator check,
						// as a required value of the bundle name data type.
						validateSystemConditionBundleName(errors, subCondition, rule, bundle);
					}
					BUNDLEIDType1 bundleId = filter.getBUNDLEID();
					if (bundleId != null) {
						validateSystemConditionBundleId(errors, subCondition, rule, bundleId);
					}
				}
			}
			return null;
		}

		private Void doBundleEnable(SimpleSystemCondition subCondition, Rule rule) {
			BundleEnableSimpleCondition conType = subCondition.getBundleEnableCondition();
			if (conType != null) {
				BundleEnableFilterSimpleType filter = conType.getBundleEnableFilter();
				if (filter != null) {
					BUNDLEType1 bundle = filter.getBUNDLE();
					if (bundle != null) {
						validateSystemConditionBundleName(errors, subCondition, rule, bundle);
					}
					BUNDLEIDType1 bundleId = filter.getBUNDLEID();
					if (bundleId != null) {
						// The bundle ID goes through validateSystemConditionField, so an OFF or
						// null operator skips it.
						validateSystemConditionBundleId(errors, subCondition, rule, bundleId);
					}
				}
			}
			return null;
		}

		private Void doMroConnection(SimpleSystemCondition subCondition, Rule rule) {
			MroConnectionSimpleCondition conType = subCondition.getMroConnectionCondition();
			if (conType != null) {
				MroConnectionFilterSimpleType filter = conType.getMroConnectionFilter();
				if (filter != null) {
					CONNECTIONType1 connection = filter.getCONNECTION();
					if (connection != null) {
						validateSystemConditionMroConnectionName(errors, subCondition, rule, connection);
					}
				}
			}
			return null;
		}

		private Void doPipelineEnable(SimpleSystemCondition subCondition, Rule rule) {
			PipelineEnableSimpleCondition conType = subCondition.getPipelineEnableCondition();
			if (conType != null) {
				PipelineEnableFilterSimpleType filter = conType.getPipelineEnableFilter();
				if (filter != null) {
					PIPELINEType1 pipeline = filter.getPIPELINE();
					if (pipeline != null) {
						validateSystemConditionPipelineName(errors, subCondition, rule, pipeline);
					}
				}
			}
			return null;
		}

		private Void doProgramEnable(SimpleSystemCondition subCondition, Rule rule) {
			ProgramEnableSimpleCondition conType = subCondition.getProgramEnableCondition();
			if (conType != null) {
				ProgramEnableFilterSimpleType filter = conType.getProgramEnableFilter();
				if (filter != null) {
					PROGRAMType1 program = filter.getPROGRAM();
					if (program != null) {
						validateSystemConditionProgramName(errors, subCondition, rule, program);
					}
				}
			}
			return null;
		}

		private Void doIpicConnection(SimpleSystemCondition subCondition, Rule rule) {
			IpicConnectionSimpleCondition conType = subCondition.getIpicConnectionCondition();
			if (conType != null) {
				IpicConnectionFilterSimpleType filter = conType.getIpicConnectionFilter();
				if (filter != null) {
					IPCONNType1 ipconn = filter.getIPCONN();
					if (ipconn != null) {
						validateSystemConditionIpicName(errors, subCondition, rule, ipconn);
					}
				}
			}
			return null;
		}

		private Void doFileOpen(SimpleSystemCondition subCondition, Rule rule) {
			FileOpenSimpleCondition conType = subCondition.getFileOpenCondition();
			if (conType != null) {
				FileOpenFilterSimpleType filter = conType.getFileOpenFilter();
				if (filter != null) {
					// File open and file enable subconditions share FILEType2 and the same
					// validator.
					FILEType2 bundle = filter.getFILE();
					if (bundle != null) {
						validateSystemConditionFileName(errors, subCondition, rule, bundle);
					}
				}
			}
			return null;
		}

		private Void doFileEnable(SimpleSystemCondition subCondition, Rule rule) {
			FileEnableSimpleCondition conType = subCondition.getFileEnableCondition();
			if (conType != null) {
				FileEnableFilterSimpleType filter = conType.getFileEnableFilter();
				if (filter != null) {
					FILEType2 bundle = filter.getFILE();
					if (bundle != null) {
						validateSystemConditionFileName(errors, subCondition, rule, bundle);
					}
				}
			}
			return null;
		}

		private static void validateSystemConditionBundleName(List<BundleResourceValidationError> errors,
				SimpleSystemCondition subCondition, Rule rule, BUNDLEType1 bundle) {
			// These name validators report through validateEMFFieldForCondition with no fixed
			// length, a required value and no space check.
			validateEMFFieldForCondition(errors, PolicyPackage.eINSTANCE.getBundleNameType(), bundle.getFilterValue(),
					Messages.bundlePolicyValidator_name_bundleName, -1, subCondition, rule, bundle,
					PolicyPackage.Literals.BUNDLE_TYPE1__FILTER_VALUE, true, false);
		}

		private static void validateSystemConditionBundleId(List<BundleResourceValidationError> errors,
				SimpleSystemCondition subCondition, Rule rule, BUNDLEIDType1 bundleId) {
			validateSystemConditionField(errors, subCondition, rule, bundleId.getFilterOperator(), bundleId.getFilterValue(),
					PolicyPackage.eINSTANCE.getBundleIDNameType(), bundleId, PolicyPackage.Literals.BUNDLEID_TYPE__FILTER_VALUE,
					Messages.bundlePolicyValidator_name_bundleid);
		}

		private static void validateSystemConditionPipelineName(List<BundleResourceValidationError> errors,
				SimpleSystemCondition subCondition, Rule rule, PIPELINEType1 connection) {
			validateEMFFieldForCondition(errors, PolicyPackage.eINSTANCE.getPipelineNameType(), connection.getFilterValue(),
					Messages.bundlePolicyValidator_name_pipelinename, -1, subCondition, rule, connection,
					PolicyPackage.Literals.PIPELINE_TYPE1__FILTER_VALUE, true, false);
		}

		private static void validateSystemConditionMroConnectionName(List<BundleResourceValidationError> errors,
				SimpleSystemCondition subCondition, Rule rule, CONNECTIONType1 connection) {
			validateEMFFieldForCondition(errors, PolicyPackage.eINSTANCE.getConnectionNameType(), connection.getFilterValue(),
					Messages.bundlePolicyValidator_name_connectionName, -1, subCondition, rule, connection,
					PolicyPackage.Literals.CONNECTION_TYPE1__FILTER_VALUE, true, false);
		}

		private static void validateSystemConditionProgramName(List<BundleResourceValidationError> errors,
				SimpleSystemCondition subCondition, Rule rule, PROGRAMType1 program) {
			validateEMFFieldForCondition(errors, PolicyPackage.eINSTANCE.getProgramNameType(), program.getFilterValue(),
					Messages.bundlePolicyValidator_name_programname, -1, subCondition, rule, program,
					PolicyPackage.Literals.PROGRAM_TYPE1__FILTER_VALUE, true, false);
		}

		private static void validateSystemConditionIpicName(List<BundleResourceValidationError> errors,
				SimpleSystemCondition subCondition, Rule rule, IPCONNType1 program) {
			validateEMFFieldForCondition(errors, PolicyPackage.eINSTANCE.getIpconnNameType(), program.getFilterValue(),
					Messages.bundlePolicyValidator_name_ipConnName, -1, subCondition, rule, program,
					PolicyPackage.Literals.IPCONN_TYPE1__FILTER_VALUE, true, false);
		}

		private static void validateSystemConditionFileName(List<BundleResourceValidationError> errors,
				SimpleSystemCondition subCondition, Rule rule, FILEType2 file) {
			validateEMFFieldForCondition(errors, PolicyPackage.eINSTANCE.getFilenameType(), file.getFilterValue(),
					Messages.bundlePolicyValidator_name_filename, -1, subCondition, rule, file,
					PolicyPackage.Literals.FILE_TYPE2__FILTER_VALUE, true, false);
		}

		private static void validateSystemConditionField(List<BundleResourceValidationError> errors,
				SimpleSystemCondition subCondition, Rule rule, EqOFFOperatorType filterOperator, String filterValue,
				EDataType eDataType, EObject eObjectForFeature, EStructuralFeature feature, String fieldName) {
			// Same gate as the outer isNotOff, but for the EQ/OFF operator used in compound
			// subconditions.
			if (isNotOff(filterOperator)) {
				validateEMFFieldForCondition(errors, eDataType, filterValue, fieldName, -1, subCondition, rule,
						eObjectForFeature, feature, true, false);
			}

		}

		/* a null operator is treated as OFF */
		static boolean isNotOff(EqOFFOperatorType filterOperator) {
			// Null counts as OFF, so an absent operator means no validation.
			if (filterOperator != null && !EqOFFOperatorType.OFF.equals(filterOperator))
				return true;
			return false;
		}

		private static boolean validateEMFFieldForCondition(List<BundleResourceValidationError> errors, EDataType eDataType,
				String value, String fieldName, int exactRequiredLength, SimpleSystemCondition subCondition, Rule rule,
				EObject eObjectForFeature, EStructuralFeature feature, boolean required, boolean noLeadingOrTrailingSpaces) {
			// Same order of checks as validateEMFField: required, exact length, spaces, then the
			// data type only if those passed. Every caller here passes -1 and false, so only the
			// required and data-type checks apply.
			boolean errorFound = false;
			if (required && (value == null || value.isEmpty())) {
				String message;
				if (rule == null) {
					message = Messages.bind(Messages.bundlePolicyValidator_displayMessage, fieldName,
							Messages.bundlePolicyValidator_zeroLength);
				} else {
					message = Messages.bind(Messages.bundlePolicyValidator_displayMessageWithRuleName, new Object[] {
							rule.getName(), fieldName, Messages.bundlePolicyValidator_zeroLength });
				}
				addError(errors, message, eObjectForFeature, feature);
				errorFound = true;
			}
			if (exactRequiredLength > 0 && value.length() != exactRequiredLength) {
				String message;
				if (rule == null) {
					message = Messages.bind(Messages.bundlePolicyValidator_LengthWrong, new Object[] { fieldName,
							BundlePolicyValidator.compressValueForErrorReporting(value), value.length(), exactRequiredLength });
				} else {
					message = Messages.bind(Messages.bundlePolicyValidator_LengthWrongWithRuleName, new Object[] {
							rule.getName(), fieldName, BundlePolicyValidator.compressValueForErrorReporting(value),
							value.length(), exactRequiredLength });
				}

				addError(errors, message, eObjectForFeature, feature);
				errorFound = true;
			}
			if (noLeadingOrTrailingSpaces && value != null && (value.startsWith(space) || value.endsWith(space))) {
				final String message = Messages.bind(Messages.bundlePolicyValidator_LeadingOrTrailingSpacesWithRuleName,
						new Object[] { rule.getName(), fieldName, BundlePolicyValidator.compressValueForErrorReporting(value) });
				addError(errors, message, eObjectForFeature, feature);
				errorFound = true;
			}

			if (!errorFound) {
				BasicDiagnostic diag = new BasicDiagnostic();
				// Uses the same shared validator and first-child rule, with the message rewritten
				// and the rule name shortened for display.
				PolicyValidator.INSTANCE.validate(eDataType, value, diag, null);
				String message = diag.getMessage();

				// The first child diagnostic is reported when the top level message is null
				if (!diag.getChildren().isEmpty() && message == null) {
					if (rule == null) {
						message = Messages.bind(Messages.bundlePolicyValidator_displayMessage,
								fieldName, BundlePolicyValidator.replaceEMFMessage(diag.getChildren().get(0).getMessage()));
					} else {
						message = Messages.bind(
								Messages.bundlePolicyValidator_displayMessageWithRuleName, new Object[] {
								BundlePolicyValidator.compressValueForErrorReporting(rule.getName()), fieldName,
								BundlePolicyValidator.replaceEMFMessage(diag.getChildren().get(0).getMessage()) });
					}
					addError(errors, message, eObjectForFeature, feature);
					errorFound = true;
				}
			}
			return errorFound;
		}

	}

}
