package com.ibm.cics.soap.validation;

import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.InputStream;
import java.util.Map;

import org.w3c.dom.Element;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

class MyResolver implements EntityResolver {
	private Map<String, Element> schemas = null;
	private InputStream generatedSchema = null;
	
	public MyResolver(Map<String, Element> schemas, InputStream generatedSchema) {
		this.schemas = schemas;
		this.generatedSchema = generatedSchema;
	}
	
	@Override
	public InputSource resolveEntity(String publicId, String systemId) {
        if (Validator.trace) {
            System.err.println("looking for: " + publicId + " " + systemId);
        }
		// If serializing an exactly matched schema fails, the suffix search below is skipped and
		// null is returned.
		if (schemas.containsKey (systemId)) {
            if (Validator.trace) {
                System.err.println("found it. ");
            }
            InputSource is = getInputSourceFromElement(schemas.get(systemId));
            if (is != null) {
                is.setPublicId(publicId);
            }
            if (is != null) {
                return is;
            }
        } else if ("http://CICSMAGIC".equals(systemId)) {
            if (Validator.trace) {
                System.err.println("found it - this is the CICSMAGIC schema.");
            }
            InputSource is = new InputSource(generatedSchema);
            is.setPublicId(publicId);
            return is;
        } else {
            // For example, the system id "file:/a/b/types.xsd" matches the key "types.xsd". When
            // several keys match, the first in the map's iteration order whose element serializes
            // is used.
            for (Map.Entry<String, Element> entry : schemas.entrySet()) {
                String sysid = entry.getKey();
                if (systemId.endsWith(sysid)) {
                    if (Validator.trace) {
                        System.err.println("guessed it. ");
                    }
                    InputSource is = getInputSourceFromElement(
                        entry.getValue());
                    if (is != null) {
                        is.setPublicId(publicId);
                    }
                    if (is != null) {
                        return is;
                    }
                }
			}
		}
        // This is reached only when no schema was supplied, so an http system id will be fetched
        // over the network.
        if (systemId.startsWith("http:") 
            && System.getProperty("http.proxyHost") == null) {
            System.err.println(
                "SOAP Validator Warning: No HTTP Proxy has been configured.");
        }
		return null;
	}
	
	/**
	 * Any serialization error is printed and turned into null, so callers treat a bad element as
	 * unresolved.
	 */
	private InputSource getInputSourceFromElement(Element element) {
		try {
			CharArrayWriter caw = new CharArrayWriter();
			Validator.printXMLElement(element, caw);
			
			caw.flush();
			
			char[] chars = caw.toCharArray();
			
			CharArrayReader car = new CharArrayReader(chars);
			
			return new InputSource(car);
		} catch (Exception exception) {
            System.err.println("Error detected in the XML validator.");
            System.err.println(exception.getMessage());
            exception.printStackTrace();
			return null;
		}
	}
}
