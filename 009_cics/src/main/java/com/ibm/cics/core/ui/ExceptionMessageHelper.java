package com.ibm.cics.core.ui;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.ContextHelper;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IResourceErrorCode;
import com.ibm.cics.sm.comm.IResourceErrors;
import com.ibm.cics.sm.comm.ISMUpdateException;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.SMUpdateConflictException;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;
import com.ibm.cics.sm.comm.TypeNotFoundException;
import com.ibm.cics.sm.comm.context.IGroupContext;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IResourceStatus;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * Helper functions for handling exceptions.
 *
 */
public class ExceptionMessageHelper {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final Logger logger = Logger.getLogger(ExceptionMessageHelper.class.getPackage().getName());

	public static IStatus getStatus(CICSActionException ex, ICICSType<?> cicsType, int severity) {

		IStatus result = null;
		if (ex.getCause() instanceof SystemManagerConnectionException) {
			SystemManagerConnectionException connectionException = (SystemManagerConnectionException) ex.getCause();
			result = getStatus(connectionException, cicsType, severity);
		} else if (ex.getCause() instanceof ISMUpdateException) {
			ISMUpdateException updateException = (ISMUpdateException) ex.getCause();
			result = getStatus(updateException, cicsType, severity);
		}

		if (result == null) {
			logger.logp(Level.WARNING, ExceptionMessageHelper.class.getName(), "getStatus()", "Could not diagnose the supplied exception", ex); //$NON-NLS-1$ //$NON-NLS-2$
			result = getUnknownStatus(ex, severity);
		}
		return result;

	}

	/**
	 * Falls back to WARNING severity.
	 */
	@Deprecated
	public static IStatus getStatus(CICSSystemManagerException ex, ICICSType<?> cicsType) {
		// Default to WARNING if severity is not set.
		return getStatus(ex, cicsType, IStatus.WARNING);
	}

	/**
	 * Generates an appropriate status message for the given connection exception on the given {@link ICICSType}, and with the specified severity.
	 */
	public static IStatus getStatus(SystemManagerConnectionException ex, ICICSType<?> cicsType, int severity) {
		String message;
		int responseCode = ex.getResponseCode();
		IResourceErrorCode errorCode = ex.getFeedbackErrorCode();
		int resp1 = ex.getResp1();
		String function = ex.getFunction();

		// Checks are ordered: an HTTP status other than 200 wins, then a nonzero resp1, then an
		// attribute error code, then the other cases.
		if (responseCode != 200) {
			message = getHTTPErrorMessage(ex.getMessage(), responseCode, ex.getURL());
		} else if (resp1 != 0) {
			message = getPerformErrorMessage(function, ex.getResp1Name(), ex.getResp2());
		} else if (errorCode != null && errorCode.getErrorCode() != 0) {
			String attributeName = ex.getAttribute();
			ICICSAttribute<?> attribute = null;
			if (attributeName != null) {
				attribute = cicsType.findAttributeByCicsName(attributeName);

				if (attribute == null) {
					logger.logp(Level.WARNING, ExceptionMessageHelper.class.getName(), "getStatus()", "Unknown attribute \"" + attributeName + "\" requested for CICS type \"" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							+ cicsType.getResourceTableName() + "\""); //$NON-NLS-1$
				}
			}
			String errorLabel = null;
			// Unknown codes have no label, so the numeric code is shown instead.
			if (errorCode instanceof IResourceErrors.UnknownError) {
				errorLabel = String.valueOf(errorCode.getErrorCode());
			} else {
				errorLabel = errorCode.getLabel();
			}
			message = getAttributeErrorMessage(cicsType, attribute, errorLabel);
		} else if (ex instanceof TypeNotFoundException) {
			message = ex.getMessage();
		} else if (ex.getResponse() != 1024) {
			message = getCPSMErrorMessage(ex);
		} else if (ex.getCause() instanceof CoreException && (((CoreException) ex.getCause()).getStatus() instanceof IResourceStatus)) {
			// Something in the Eclipse Resource portion of things
			if (((CoreException) ex.getCause()).getStatus().getCode() == 275) {
				// this resource status code is reported with the cause's own message
				message = ex.getCause().getMessage();
			} else {
				message = getUnknownErrorString(ex);
			}
		} else {
			// Covers everything not matched above, using the exception's message.
			message = getUnknownErrorString(ex);
		}

		return new Status(severity, "com.ibm.cics.core.ui", message); //$NON-NLS-1$
	}

	@Deprecated
	public static IStatus getStatus(SystemManagerConnectionException ex, ICICSType<?> cicsType) {
		return getStatus(ex, cicsType, IStatus.WARNING);
	}

	/**
	 * A null resp selects the short message without reason inserts; a null attribute leaves both
	 * attribute names empty.
	 */
	public static String getAttributeWithReasonErrorMessage(ICICSType<?> cicsType, ICICSAttribute<?> attribute, String errorLabel, String resp, int resp2) {
		String message = null;
		String attributeExplorerName = ""; //$NON-NLS-1$
		String attributeCICSName = ""; //$NON-NLS-1$
		if (attribute != null) {
			CICSTypePropertySource propertySource = new CICSTypePropertySource(cicsType);
			IPropertyDescriptor propertyDescriptor = propertySource.getPropertyDescriptor(attribute.getPropertyId());
			attributeExplorerName = propertyDescriptor.getDisplayName();
			attributeCICSName = attribute.getCicsName();
		}

		if (resp != null) {
			// we have a resp2
			String resp2Message = getResp2Message(resp2);

			Object[] inserts = { attributeExplorerName, attributeCICSName, errorLabel, resp, resp2Message };
			message = Messages.getString("error.attribute.reason", inserts); //$NON-NLS-1$

		} else {

			Object[] inserts = { attributeExplorerName, attributeCICSName, errorLabel };

			message = Messages.getString("error.attribute", inserts); //$NON-NLS-1$

		}
		return message;

	}

	private static String getResp2Message(int resp2) {
		// For example 0x00020003 is shown as "2, 3"; values up to 0xFFFF are shown as a plain
		// number.
		if (resp2 > 0xFFFF) {
			// values wider than 16 bits are shown as their upper and lower halves
			int first = (resp2 & 0x7FFF0000) >> 16;
			int second = (resp2 & 0x0000FFFF);
			return new StringBuilder().append(first).append(", ").append(second).toString(); //$NON-NLS-1$
		} else {

			return new StringBuilder().append(resp2).toString();
		}
	}

	public static String getAttributeErrorMessage(ICICSType<?> cicsType, ICICSAttribute<?> attribute, String errorLabel) {
		// A null resp selects the message without resp and resp2, so the -1 is never shown.
		return getAttributeWithReasonErrorMessage(cicsType, attribute, errorLabel, null, -1);
	}

	public static String getCPSMErrorMessage(String response, String reason) {
		Object[] inserts = { response, reason };
		return Messages.getString("error.cpsm", inserts); //$NON-NLS-1$
	}

	public static String getCPSMErrorMessage(SystemManagerConnectionException ex) {
		String string;
		// A reason of zero uses the message that omits the reason.
		if (ex.getReason() == 0) {
			string = Messages.getString("error.cpsm.noreason", ex.getResponseName()); //$NON-NLS-1$
		} else {
			Object[] inserts = { ex.getResponseName(), ex.getReasonName() };
			string = Messages.getString("error.cpsm", inserts); //$NON-NLS-1$
		}
		return string;
	}

	public static String getHTTPErrorMessage(String httpError, int httpErrorCode, URL url) {
		return Messages
				.getString("error.http", new Object[] { httpError, String.valueOf(httpErrorCode), url }); //$NON-NLS-1$
	}

	public static String getPerformErrorMessage(String eibfn, String resp, int resp2) {
		return Messages.getString("error.perform", new Object[] { eibfn, resp, getResp2Message(resp2) }); //$NON-NLS-1$
	}

	public static IStatus getUnknownStatus(Object o, int severity) {
		// The status code is OK and no exception is attached; the message alone carries the
		// detail.
		return new Status(severity, "com.ibm.cics.core.ui", IStatus.OK, getUnknownErrorString(o), null); //$NON-NLS-1$
	}

	private static String getUnknownErrorString(Object o) {
		// Throwables contribute their message, which may be null; other objects use toString.
		return Messages.getString("error.unknown", ((o instanceof Throwable) ? ((Throwable) o).getMessage() : o.toString())); //$NON-NLS-1$
	}

	@Deprecated
	public static IStatus getStatus(ISMUpdateException updateException, ICICSType<?> cicsType) {
		return getStatus(updateException, cicsType, IStatus.WARNING);
	}

	public static IStatus getStatus(ISMUpdateException updateException, ICICSType<?> cicsType, int severity) {
		if (updateException.hasErrors()) {
			// Only the first error and its first attribute name are reported; the attribute name
			// is also used as the error label.
			ISMUpdateException.IError error = updateException.getErrors().get(0);
			// this contains the CICS name of the attribute
			String attributeName = error.getAttributeNames().get(0);
			ICICSAttribute<?> attribute = cicsType.findAttributeByCicsName(attributeName);
			String errorLabel = getAttributeWithReasonErrorMessage(cicsType, attribute, attributeName, updateException.getRESP(), updateException.getRESP2());
			return new Status(severity, "com.ibm.cics.core.ui", errorLabel); //$NON-NLS-1$

		} else {
			if (updateException instanceof SMUpdateConflictException) {
				return new Status(severity, "com.ibm.cics.core.ui", Messages.getString("ExceptionMessageHelper.updateConflict")); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				return getUnknownStatus(updateException, severity);
			}

		}

	}

	/**
	 * A group context is skipped so the name comes from the context that holds the group.
	 */
	public static String getContextOrScopeNameFor(ICoreObject coreObject) {
		IPrimaryKey primaryKey = (IPrimaryKey) coreObject.getAdapter(IPrimaryKey.class);
		IContext parentContext = primaryKey.getParentContext();
		if (parentContext instanceof IGroupContext) {
			parentContext = ((IGroupContext) parentContext).getParentContext();
		}

		return getContextOrScopeNameFor(parentContext);
	}

	public static String getContextOrScopeNameFor(IContext context) {
		IScopedContext scopedContext = ContextHelper.getContextFrom(context, IScopedContext.class);
		// A non-empty scope takes priority over the context name; a null context with no scope
		// gives null.
		if (scopedContext != null && !StringUtil.isEmpty(scopedContext.getScope())) {
			return scopedContext.getScope();
		} else if (context != null) {
			return context.getContext();
		}

		return null;
	}

	/**
	 * Helper method to return a translatable description of an {@link ICICSObject}'s type.
	 * 
	 * Note that the description is based on the table name of the {@link ICICSType} corresponding to the object type. This means that objects with different {@link ICICSType}s may have
	 * the same description if their {@link ICICSType}s have the same table name.
	 * 
	 * @param cicsObject
	 *            the object whose type needs identifying
	 * @return a translatable description of the object's type
	 */
	public static String getObjectTypeDescription(ICICSObject cicsObject) {
		return getTypeDescription(cicsObject.getCICSType());
	}

	/**
	 * Helper method to return a translatable description of an {@link ICICSType}.
	 * 
	 * Note that the description is based on the table name of the {@link ICICSType}. This means that {@link ICICSType}s with the same table name may return the same description.
	 * 
	 * @param cicsType
	 *            the type to describe
	 * @return a translatable description of the {@link ICICSType}
	 */
	public static String getTypeDescription(ICICSType<?> cicsType) {
		return Messages.getTableDescription(cicsType.getResourceTableName());
	}
}
