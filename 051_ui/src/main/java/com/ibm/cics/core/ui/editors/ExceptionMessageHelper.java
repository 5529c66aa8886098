package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.ui.CICSTypePropertySource;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.ISMUpdateException;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.SMUpdateConflictException;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;
import com.ibm.cics.sm.comm.context.IGroupContext;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * 
 * This class contains methods to generate human readable messages from exceptions
 * 
 * 
 */
public class ExceptionMessageHelper {

	/**
	 * The logger
	 */
	private static final Logger logger = Logger.getLogger(ExceptionMessageHelper.class.getPackage().getName());

	/**
	 * Shared by every caller; holds the last part passed to setTargetPart until unsetTargetPart is
	 * called with that same part. While null, status messages are deferred rather than shown on a
	 * part.
	 */
	private static IWorkbenchPart targetPart;

	/**
	 * Only connection and update causes are diagnosed; any other cause, or one that yields no
	 * status, is logged and wrapped as an unknown status instead.
	 */
	public static IStatus getStatus(CICSSystemManagerException ex, ICICSType cicsType) {
		IStatus result = null;
		if (ex.getCause() instanceof SystemManagerConnectionException) {
			SystemManagerConnectionException connectionException = (SystemManagerConnectionException) ex.getCause();
			result = getStatus(connectionException, cicsType);
		} else if (ex.getCause() instanceof ISMUpdateException) {
			ISMUpdateException updateException = (ISMUpdateException) ex.getCause();
			result = getStatus(updateException, cicsType);
		}

		if (result == null) {
			logger.logp(Level.WARNING, ExceptionMessageHelper.class.getName(), "getString()", "Could not diagnose the supplied exception", ex); //$NON-NLS-1$ //$NON-NLS-2$
			result = getUnknownStatus(ex);
		}
		return result;
	}

	public static void setTargetPart(IWorkbenchPart workbenchPart) {
		targetPart = workbenchPart;
	}

	/**
	 * Clears the field only when the part being closed is still the current target, so a later
	 * part set in the meantime is kept.
	 */
	public static void unsetTargetPart(IWorkbenchPart targetPart) {
		if (ExceptionMessageHelper.targetPart == targetPart)
			ExceptionMessageHelper.targetPart = null;
	}

	public static IStatus getStatus(SystemManagerConnectionException ex, ICICSType cicsType) {

		// Work out which kind of exception we have
		// 1) Bad HTTP response code - something is wrong at the HTTP level
		// 2) Perform exception - something went wrong when processing the HTTP request
		// 3) Property error - something went wrong because the user supplied a bad input
		// 4) CPSM error - reported by its response and reason
		int responseCode = ex.getResponseCode();
		int errorCode = ex.getErrorCode();
		int resp1 = ex.getResp1();
		int resp2 = ex.getResp2();
		String function = ex.getFunction();

		String message;
		// The order decides the message: an HTTP failure hides everything else, then a perform
		// failure (non-zero resp1), then an attribute error code, and only when all three are
		// clear are the CPSM response and reason reported.
		if (responseCode != 200) {
			message = getHTTPErrorMessage(ex.getMessage(), responseCode, ex.getURL());
		} else if (resp1 != 0) {
			message = getPerformErrorMessage(function, ex.getResp1Name(), resp2);
		} else if (errorCode != 0) {
			ICICSAttribute<?> attribute = null;

			String attributeName = ex.getAttribute();
			if (attributeName != null) {
				attribute = cicsType.findAttributeByCicsName(attributeName);
				// An attribute name the type does not know still produces a message, but with
				// empty attribute inserts.
				if (attribute == null) {
					logger.logp(Level.WARNING, ExceptionMessageHelper.class.getName(), "getString()", //$NON-NLS-1$
							"Unknown attribute \"" + attributeName + "\" requested for CICS type \"" + cicsType.getResourceTableName() + "\""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
			}
			message = getAttributeErrorMessage(cicsType, attribute, String.valueOf(errorCode));
		} else {
			message = getCPSMErrorMessage(ex.getResponseName(), ex.getReasonName());
		}

		return new Status(IStatus.WARNING, "com.ibm.cics.core.ui.editors", message); //$NON-NLS-1$

	}

	public static String getAttributeErrorMessage(ICICSType cicsType, ICICSAttribute<?> attribute, String errorCode) {
		String attributeExplorerName = ""; //$NON-NLS-1$
		String attributeCICSName = ""; //$NON-NLS-1$

		// A null attribute leaves both names empty rather than failing, so the message still
		// carries the error code.
		if (attribute != null) {
			CICSTypePropertySource propertySource = new CICSTypePropertySource(cicsType);
			IPropertyDescriptor propertyDescriptor = propertySource.getPropertyDescriptor(attribute.getPropertyId());

			attributeExplorerName = propertyDescriptor.getDisplayName();
			attributeCICSName = attribute.getCicsName();
		}

		Object[] inserts = new Object[] { attributeExplorerName, attributeCICSName, errorCode };

		return Messages.getString("error.attribute", inserts); //$NON-NLS-1$
	}

	public static String getCPSMErrorMessage(String response, String reason) {
		Object[] inserts = new Object[] { response, reason };

		return Messages.getString("error.cpsm", inserts); //$NON-NLS-1$
	}

	public static String getHTTPErrorMessage(String httpError, int httpErrorCode, URL url) {
		return Messages.getString("error.http", new Object[] { httpError, String.valueOf(httpErrorCode), url }); //$NON-NLS-1$
	}

	public static String getPerformErrorMessage(String eibfn, String resp, int resp2) {
		return Messages.getString("error.perform", new Object[] { eibfn, resp, String.valueOf(resp2) }); //$NON-NLS-1$
	}

	public static IStatus getUnknownStatus(Object o) {
		// The parent has severity OK until the WARNING child is added, after which a MultiStatus
		// takes the worst child severity, WARNING.
		MultiStatus parentStatus = new MultiStatus("com.ibm.cics.core.ui.editors", 0, Messages.getString("error.unknown"), null); //$NON-NLS-1$ //$NON-NLS-2$
		parentStatus.add(new Status(IStatus.WARNING, "com.ibm.cics.core.ui.editors", 0, o.toString(), null)); //$NON-NLS-1$
		return parentStatus;
	}

	public static IStatus getStatus(ISMUpdateException updateException, ICICSType cicsType) {

		// Only the first error and its first attribute name are reported; an error with no
		// attribute names makes get(0) throw.
		if (updateException.hasErrors()) {
			// Right now we just take the first error
			ISMUpdateException.IError error = updateException.getErrors().get(0);

			// Just use the first one
			String attributeName = error.getAttributeNames().get(0);

			// A name that does not match leaves the attribute null, which the message builder
			// turns into empty names.
			ICICSAttribute<?> attribute = cicsType.findAttributeByCicsName(attributeName);
			String errorCode = error.getServerResponse();

			String message = getAttributeErrorMessage(cicsType, attribute, errorCode);

			return new Status(IStatus.WARNING, "com.ibm.cics.core.ui.editors", message); //$NON-NLS-1$

		} else if (updateException instanceof SMUpdateConflictException) {
			return new Status(IStatus.WARNING, "com.ibm.cics.core.ui.editors", Messages.getString("ExceptionMessageHelper.updateConflict")); //$NON-NLS-1$ //$NON-NLS-2$
		}

		return getUnknownStatus(updateException);
	}

	/**
	 * Returns the context or scope for the coreObject, this method takes into account whether the object is in a group context.
	 * 
	 * @param coreObject
	 * 
	 * @return the scope for the supplied objects context
	 */
	public static String getContextOrScopeNameFor(ICoreObject coreObject) {
		IPrimaryKey primaryKey = (IPrimaryKey) coreObject.getAdapter(IPrimaryKey.class);
		IContext parentContext = primaryKey.getParentContext();
		// A group context is skipped so the name comes from the context that holds the group. Only
		// one level is skipped.
		if (parentContext instanceof IGroupContext) {
			parentContext = ((IGroupContext) parentContext).getParentContext();
		}
		return getContextOrScopeNameFor(parentContext);
	}

	/**
	 * Returns the scope name for the supplied context object. If the object is not a
	 * ScopedContext then the Context Id will be returned.
	 * 
	 * @param context
	 * @return the scope for the supplied context
	 */
	public static String getContextOrScopeNameFor(IContext context) {
		// The test is on ScopedContext but the cast is to IScopedContext, so other IScopedContext
		// implementations fall through to the plain context id.
		if (context instanceof ScopedContext) {
			return ((IScopedContext) context).getScope();
		} else {
			return context.getContext();
		}
	}

	/**
	 * Returns a description of the type of the supplied CICS object
	 * 
	 * @param cicsObject
	 *            the CICS object
	 * @return a description of the type of the CICS object
	 */
	public static String getObjectTypeDescription(ICICSObject cicsObject) {
		return getTypeDescription(cicsObject.getCICSType());
	}

	public static String getTypeDescription(ICICSType cicsType) {
		return com.ibm.cics.core.ui.Messages.getTableDescription(cicsType.getResourceTableName());
	}

	private static void setStatusMessage(String message, boolean error) {
		if (targetPart != null) {
			if (error)
				ViewHelper.setStatusErrorMessage(targetPart, message);
			else{
				ViewHelper.setStatusInformationMessage(targetPart, message);
			}		
		} else {
			// With no target part, the message is handed to ViewHelper to show later instead of
			// being dropped.
			if (error)
				ViewHelper.setDeferredStatusErrorMessage(message);
			else
				ViewHelper.setDeferredStatusInformationMessage(message);
		}
	}

	public static void log(IStatus status) {
		UIPlugin.getDefault().getLog().log(status);
		// WARNING and ERROR go to the error status line; OK, INFO and CANCEL go to the information
		// line.
		setStatusMessage(status.getMessage(), status.getSeverity() >= IStatus.WARNING);
	}

	/**
	 * The text of the key with its inserts, for a message about the given exception (which the
	 * inserts name where the text shows it); the exception itself is traced.
	 */
	public static String getString(Throwable exception, String key, Object[] inserts) {
		logger.logp(Level.FINE, ExceptionMessageHelper.class.getName(), "getString", key, exception); //$NON-NLS-1$
		return Messages.getString(key, inserts);
	}

	public static String getOperationFailureDescription(String cnxCode, String description) {
		return Messages.getString("operation.failure", cnxCode, description); //$NON-NLS-1$
	}

	public static String getOperationSuccessDescription(String cnxCode, String description) {
		return Messages.getString("operation.success", cnxCode, description); //$NON-NLS-1$
	}

}
