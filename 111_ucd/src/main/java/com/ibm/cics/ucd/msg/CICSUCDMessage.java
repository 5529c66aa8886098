/*
 * Holds the plugin's user-facing message texts as public static String fields. When the class is
 * first used, Eclipse NLS loads the message bundle and assigns each field the text whose key
 * matches the field name exactly. Callers fill the placeholders with MessageFormat.format or
 * NLS.bind. For example, StepProperty binds the field label into propertyNotProvided. A field must
 * be renamed together with its key in the bundle, or the text will no longer be found.
 */
package com.ibm.cics.ucd.msg;

import org.eclipse.osgi.util.NLS;

public class CICSUCDMessage extends NLS {
	static final String COPYRIGHT =
			"Licensed Materials - Property of IBM "
					+ "CA0U (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. "
					+ "US Government Users Restricted Rights - "
					+ "Use, duplication or disclosure restricted by "
					+ "GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Base name of the properties bundle that NLS reads from the classpath.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.ucd.msg.messages"; //$NON-NLS-1$

	/**
	 * Bound with one argument, the field label, when a required value is null or blank.
	 */
	public static String propertyNotProvided;
	public static String invalidMsg;
	/**
	 * Formatted with the label, the minimum and the maximum. For example, IntegerProperty passes
	 * the values 1 and 65535 for a port.
	 */
	public static String invalidRange;

	public static String unknownHost;
	public static String connectionEstablished;
	public static String connectionFailedWithError;
	public static String SMConnection_pickedADataPort;
	public static String wrongCMCIPort;
	/**
	 * Formatted with the rejected text first and the label second.
	 */
	public static String invalidNumber;
	public static String embeddedSpaceNotAllowed;
	public static String exceedMaxLength;
	public static String invalidCharacter;
	public static String ignoreContextPropertySMSS;
	public static String ignoreScopePropertySMSS;
	public static String setDefaultCICSplex;
	public static String missingCICSplex;
	public static String checkContextAndScope;
	public static String checkScope;
	public static String incorrectCICSplexSuggestion;

	public static String missingCICSplexRecord;
	public static String missingCMASRecord;
	public static String missingRegionRecord;

	public static String actionFailwithObjectNoFound;
	public static String actionSucceedWithObjectNameAndType;
	public static String actionFailWithObjectNameAndType;
	public static String retrySecondLater;
	public static String canNotFindResourceDefinition;
	public static String notCPSMEnv;
	public static String installfromDREP;
	public static String installfromCSD;

	public static String PERFORM;
	public static String commandFailDetailMsg;
	public static String cpsmCommandFailMsg;
	public static String actionFailMsg;
	public static String actionFailMsgNoReason;
	public static String resultSummary;

	public static String unexpectedException;
	public static String couldNotSetURLStreamHandlerFactory;
	public static String SecurityExceptionSSLServer;
	public static String PossibleSSLPropertiesError;
	public static String ExceptionNotice;

	public static String BeforeCheckStatusStep;
	public static String ResultofCheckIndividualResourceisFail;
	public static String CheckStatusFail;
	public static String CheckStatusSuccess;
	public static String CheckStatusFailedResult;
	public static String CheckStatusSuccessResult;
	public static String ResourceNotExist;
	public static String CheckResultSummaryFail;
	public static String CheckResultSummarySuccess;

	public static String StartRetryCheck;
	
	public static String UnsupporttedAction;

	public static String InvalidJobCard;
	/**
	 * Used without arguments, so the text cannot name the field or the value.
	 */
	public static String InvalidFormat;
	public static String InvalidFirstChar;
	public static String SubmitJCLExceptionNotice;
	public static String UsePassTicket;
	public static String PassTicketOrPassword;
	public static String GeneratePassTicketExceptionNotice;
	
	public static String ResourceGroupNotProvided;
	public static String DeleleResourceRequireDiscarded;
	
	public static String PerformApplAction;
	public static String PerformApplActionSucceed;
	public static String invalidApplVersion;
	
	public static String  CICSVersionIsTooLow;

	static {
		// This runs during class initialization, so every field is filled before any caller can
		// read it.
		NLS.initializeMessages(BUNDLE_NAME, CICSUCDMessage.class);
	}
}
