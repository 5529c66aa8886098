package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.commands.interfaces.IModelCommand;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.search.ModelSearch;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the model commands: the end point and method of the request and its parameters,
 * sent as a form ({@code NAME=value&...}).
 */
public abstract class AbstractModelCommand implements IModelCommand {

	/** The model element is not in the model (insert: its ID). */
	public static final String ELEMENT_NOT_FOUND = "CPHMC0001"; //$NON-NLS-1$
	/** A name is empty (insert: what is named). */
	public static final String NAME_EMPTY = "CPHMC0002"; //$NON-NLS-1$
	/** A name is in use already (insert: the name). */
	public static final String NAME_IN_USE = "CPHMC0003"; //$NON-NLS-1$
	/** The element is of the wrong kind for the command (inserts: its name, the command). */
	public static final String WRONG_ELEMENT = "CPHMC0004"; //$NON-NLS-1$

	private final String method;
	private final String endPoint;
	/**
	 * Insertion order is kept, so the form lists parameters in the order they were first set;
	 * setting a name again keeps its place.
	 */
	private final Map<String, String> parameters = new LinkedHashMap<String, String>();

	protected AbstractModelCommand(String method, String endPoint) {
		this.method = method;
		this.endPoint = endPoint;
	}

	public String getMethod() {
		return method;
	}

	public String getEndPoint() {
		return endPoint;
	}

	/**
	 * A null value removes the parameter, so it is left out of the form. The map therefore never
	 * holds a null value, which the encoding in getParamBuffer needs.
	 */
	public void setParameter(String name, String value) {
		if (value == null) {
			parameters.remove(name);
		} else {
			parameters.put(name, value);
		}
	}

	public String getParameter(String name) {
		return parameters.get(name);
	}

	public StringBuffer getParamBuffer() {
		StringBuffer buffer = new StringBuffer();
		try {
			for (Map.Entry<String, String> entry : parameters.entrySet()) {
				if (buffer.length() > 0) {
					buffer.append('&');
				}
				// Only values are URL-encoded; names go in as they are. For example, "A B&C" is
				// sent as "A+B%26C".
				buffer.append(entry.getKey()).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8")); //$NON-NLS-1$
			}
		} catch (UnsupportedEncodingException e) {
			// Every Java platform supports UTF-8, so this is not expected to happen.
			throw new IllegalStateException(e);
		}
		return buffer;
	}

	/**
	 * By default any model accepts the command; subclasses override this to check the model.
	 */
	public boolean canApply(RootModelElement root) throws CPHModelCommandException {
		return true;
	}

	/** The element of the root with the ID of the given one; it must be there. */
	protected <T extends IModelElement> T find(RootModelElement root, T element) throws CPHModelCommandException {
		return find(root, element == null ? null : element.getId(), element);
	}

	/**
	 * With no root there is nothing to look in, so the given element comes back unchecked, even if
	 * it is null. The cast does not check the type.
	 */
	@SuppressWarnings("unchecked")
	protected <T extends IModelElement> T find(RootModelElement root, String id, T like) throws CPHModelCommandException {
		if (root == null) {
			return like;
		}
		IModelElement found = new ModelSearch().find(id, root);
		if (found == null) {
			throw new CPHModelCommandException(ELEMENT_NOT_FOUND, String.valueOf(id));
		}
		return (T) found;
	}

	protected static void checkName(String name, String what) throws CPHModelCommandException {
		// A name of only blanks counts as empty.
		if (name == null || name.trim().length() == 0) {
			throw new CPHModelCommandException(NAME_EMPTY, what);
		}
	}
}
