package com.ibm.cics.cda.discovery.model.xml;

import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.discovery.model.IParent;
import com.ibm.cics.cda.discovery.model.ModelElementFactory;
import com.ibm.cics.common.util.Debug;

import java.io.InputStream;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Static util methods used to assist in Model building tasks.
 * 
 */
public class ModelBuilder {

	private static final Logger logger = Logger.getLogger(ModelBuilder.class.getPackage().getName());

	/**
	 * Factory method to create a new IModelElement given an InputStream describing it.
	 * 
	 * @param contents
	 *            InputStream that is to be parsed in order to create the IModelElement
	 * @param type
	 *            Type of ModelElement that is to be created. If this value is null, null is
	 *            returned.
	 * @param aParent
	 *            IParent of this child
	 * @return IModelElement
	 */
	public static IModelElement newIModelElement(InputStream contents, String type, IParent aParent) {
		Debug.enter(logger, ModelBuilder.class.getName(), "newIModelElement", contents, type);
		IModelElement newModelElement = null;
		// A null type yields null without reading the stream.
		if (type != null) {
			FileHandler handler = getFileHandler(type);
			Map<String, Object> attributes = getAttributesForModelElement(contents, handler);
			newModelElement = ModelElementFactory.newModelElement(attributes, type, aParent, handler);
		}
		Debug.exit(logger, ModelBuilder.class.getName(), "newIModelElement", newModelElement);
		return newModelElement;
	}

	/**
	 * Returns a CICSSubSystemHandler for cmas and region types, a plain FileHandler otherwise.
	 */
	public static FileHandler getFileHandler(String aType) {
		// Only these two types get the handler that collects start-policy, RTASPEC and WLMSPEC
		// details.
		if (aType.equals("cmas") || aType.equals("region")) {
			return new CICSSubSystemHandler(aType);
		} else {
			return new FileHandler(aType);
		}

	}

	/**
	 * Parses contents with fileHandler and returns the root attributes, or null if parsing fails.
	 */
	public static Map<String, Object> getAttributesForModelElement(InputStream contents, FileHandler fileHandler) {
		Debug.enter(logger, ModelBuilder.class.getName(), "getAttributes", contents);
		try {
			DocumentHelper.parse(contents, fileHandler);
			// Throws IndexOutOfBounds, caught below, when no element matched the handler's type,
			// so such input returns null.
			Map<String, Object> attributes = fileHandler.getAttributesList().get(0);
			Debug.exit(logger, ModelBuilder.class.getName(), "getAttributes", attributes);
			return attributes;
		} catch (Exception e) {
			// Any parse or lookup failure is logged as an event, not an error, and reported only
			// through the null result.
			Debug.event(logger, ModelBuilder.class.getName(), "getAttributes", e);
			Debug.exit(logger, ModelBuilder.class.getName(), "getAttributes");
			return null;
		}
	}

}
