package com.ibm.cics.core.ui.editors.search;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IStatus;

/**
 * Fetches CICS objects for searches, treating a lost connection to the system manager as an empty
 * result instead of an error.
 */
public class SearchUtil {

	final static Logger logger = Logger.getLogger(SearchUtil.class.getPackage().getName());

	/**
	 * Retrieves the objects from the objectSet and adds them to the results from this search. If a
	 * SystemManagerConnectionException is thrown, the exception messages are added to the query's status messages but
	 * no objects are added to the results.
	 *
	 * @param objectSet
	 *            the objectSet to be searched
	 * @param query
	 *            the query this search is based on
	 * @param result
	 *            the result this search is associated with
	 *
	 * @throws CICSActionException
	 *             if there is a problem obtaining the objects from the object set
	 */
	public static void getAndAdd(ICICSObjectSet<?> objectSet, AbstractExplorerSearchQuery query,
			ExplorerSearchResult result) throws CICSActionException {
		List<?> cicsObjects = getCICSObjects(objectSet, query);
		result.addResults(cicsObjects);
	}

	/**
	 * Retrieves the objects from cpsm and adds them to the results from this search. If a
	 * SystemManagerConnectionException is thrown, the exception messages are added to the query's status messages but
	 * no objects are added to the results.
	 *
	 * @param cpsm
	 *            the CPSM object to retrieve the objects from
	 * @param type
	 *            the CICSType of the objects to be searched
	 * @param context
	 *            the context of the objects to retrieve
	 * @param query
	 *            the query this search is based on
	 * @param result
	 *            the result this search is associated with
	 * @throws CICSSystemManagerException
	 *             if there was a problem getting the objects
	 */
	public static void getAndAdd(ICPSM cpsm, ICICSType<?> type, IContext context, AbstractExplorerSearchQuery query,
			ExplorerSearchResult result) throws CICSSystemManagerException {
		ICICSObject[] objects = getCICSObjects(cpsm, type, context, query);
		result.addResults(Arrays.asList(objects));
	}

	/**
	 * Retrieves the list of objects from the objectSet. This method will return an empty list if a
	 * SystemManagerConnectionException is thrown.
	 *
	 * @param objectSet
	 *            the ICICSObjectSet object to retrieve the objects from
	 * @param query
	 *            the AbstractExplorerSearchQuery object to search for
	 * @return the list of objects resulting from this search query
	 * @throws CICSActionException
	 *             if there is any exception other than a SystemManagerConnectionException when getting the objects
	 *             from the object set
	 */
	public static <T extends ICICSObject> List<T> getCICSObjects(ICICSObjectSet<T> objectSet, AbstractExplorerSearchQuery query) throws CICSActionException {
		Debug.enter(logger, SearchUtil.class.getName(), "getCICSObjects", objectSet);
		try {
			// Connection failures are turned into a warning status on the query and an empty list,
			// so the search goes on over other sources.
			return objectSet.get();
		} catch (CICSActionException ex) {
			if (isNonFatal(ex)) {
				Debug.event(logger, SearchUtil.class.getName(), "getCICSObjects", ex);
				// The same event is logged twice.
				Debug.event(logger, SearchUtil.class.getName(), "getCICSObjects", ex);
				// The cast holds because isNonFatal has just checked the cause's type.
				query.addStatus(ExceptionMessageHelper.getStatus((SystemManagerConnectionException) ex.getCause(), objectSet.getCICSType(), IStatus.WARNING));
				return Collections.emptyList();
			}
			throw ex;
		} finally {
			Debug.exit(logger, SearchUtil.class.getName(), "getCICSObjects");
		}
	}

	/**
	 *
	 * @param cpsm
	 *            the CPSM object to retrieve the objects from
	 * @param type
	 *            the CICSType of the objects to retrieve
	 * @param context
	 *            the context of the objects to retrieve
	 * @param query
	 *            the AbstractExplorerSearchQuery object to search for
	 * @return the list of objects resulting from this search query
	 * @throws CICSSystemManagerException
	 *             if there is any exception other than a SystemManagerConnectionException when getting the objects
	 *             from the object set
	 */
	public static ICICSObject[] getCICSObjects(ICPSM cpsm, ICICSType<?> type, IContext context,
			AbstractExplorerSearchQuery query)
			throws CICSSystemManagerException {
		Debug.enter(logger, SearchUtil.class.getName(), "getCICSObjects", type, context);
		try {
			return cpsm.getDefinitions2(type, context);
		} catch (CICSSystemManagerException ex) {
			if (isNonFatal(ex)) {
				Debug.event(logger, SearchUtil.class.getName(), "getCICSObjects", ex);
				query.addStatus(ExceptionMessageHelper.getStatus((SystemManagerConnectionException) ex.getCause(), type,
						IStatus.WARNING));
				// Typed empty array of the type's interface, so callers may cast it to a more
				// specific array type.
				return (ICICSObject[]) Array.newInstance(type.getInterfaceType(), 0);
			}
			throw ex;
		} finally {
			Debug.exit(logger, SearchUtil.class.getName(), "getCICSObjects");
		}
	}

	private static boolean isNonFatal(CICSActionException ex) {
		return ex.getCause() instanceof SystemManagerConnectionException;
	}

	/**
	 * Returns null both on a connection failure and when get ignores the "0" message, so callers
	 * must check for null.
	 */
	public static ICICSObject getCICSObject(ICPSM cpsm, ICICSType<?> cicsType, IPrimaryKey primaryKey)
			throws CICSSystemManagerException {
		try {
			return get(cpsm, cicsType, primaryKey);
		} catch (CICSSystemManagerException ex) {
			if (ex.getCause() instanceof SystemManagerConnectionException) {
				Debug.event(logger, SearchUtil.class.getName(), "getCICSObject", ex);
				return null;
			}
			throw ex;
		}
	}

	/**
	 * @param cpsm
	 *            the CPSM object to retrieve the objects from
	 * @param type
	 *            the CICSType of the objects to retrieve
	 * @param context
	 *            the context of the objects to retrieve
	 * @return empty array if the exception thrown is caused by a SystemManagerConnectionException.
	 * @throws CICSSystemManagerException
	 *             if there is any other exception when getting the objects
	 */
	public static ICICSObject[] getCICSObjects(ICPSM cpsm, ICICSType<?> type, IContext context)
			throws CICSSystemManagerException {
		Debug.enter(logger, SearchUtil.class.getName(), "getCICSObjects", type, context);
		try {
			return cpsm.getDefinitions2(type, context);
		} catch (CICSSystemManagerException ex) {
			if (ex.getCause() instanceof SystemManagerConnectionException) {
				Debug.event(logger, SearchUtil.class.getName(), "getCICSObjects", ex);
				return (ICICSObject[]) Array.newInstance(type.getInterfaceType(), 0);
			}
			throw ex;
		} finally {
			Debug.exit(logger, SearchUtil.class.getName(), "getCICSObjects");
		}
	}

	/**
	 * Gets the object with the given primary key. An exception whose message is "0" is ignored.
	 *
	 * @param cpsm
	 *            the CPSM object to retrieve the object from
	 * @param type
	 *            the CICSType of the object to retrieve
	 * @param primaryKey
	 *            the primary key of the object to retrieve
	 * @return the object, or null if the exception was ignored
	 * @throws CICSSystemManagerException
	 *             if any other exception occurs
	 */
	public static ICICSObject get(ICPSM cpsm, ICICSType<?> type, IPrimaryKey primaryKey) throws CICSSystemManagerException {
		ICICSObject cicsObject = null;
		try {
			cicsObject = cpsm.get(type, primaryKey);
		} catch (CICSSystemManagerException ex) {
			// Only an exception whose message is exactly "0" is swallowed, returning null; a null
			// message is rethrown.
			if (!"0".equals(ex.getMessage()))
				throw ex;
		}
		return cicsObject;
	}
}
