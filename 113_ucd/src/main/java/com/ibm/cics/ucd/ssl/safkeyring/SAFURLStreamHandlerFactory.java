/*
 * Resolves the safkeyring and safkeyringhw URL protocols to stream handlers, loading each handler
 * class by name through reflection when asked, so neither class is needed until a matching
 * protocol is requested. Every other protocol, and any failure to find or create a handler, yields
 * null.
 */
package com.ibm.cics.ucd.ssl.safkeyring;

import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

public class SAFURLStreamHandlerFactory implements URLStreamHandlerFactory {

    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. CA0U "
            + "(c) Copyright Example Corp. 2015 All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Example Corp.";

    @SuppressWarnings("rawtypes")
    public URLStreamHandler createURLStreamHandler(String protocol) {
        // Class lookup and construction happen on every call, so each URL gets a fresh handler
        // instance; newInstance requires the class to have an accessible no-argument constructor.
        if ("safkeyring".equals(protocol)) {
            try {
                Class cls = Class
                        .forName("com.ibm.crypto.provider.safkeyring.Handler");
                return (URLStreamHandler) cls.newInstance();
            } catch (ClassNotFoundException e) {
                return null;
            } catch (InstantiationException e) {
                return null;
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        // The hardware variant follows the same steps but loads its handler from a separate
        // provider package.
        if ("safkeyringhw".equals(protocol)) {
            try {
                Class cls = Class
                        .forName("com.ibm.crypto.hdwrCCA.provider.safkeyring.Handler");
                return (URLStreamHandler) cls.newInstance();
            } catch (ClassNotFoundException e) {
                return null;
            } catch (InstantiationException e) {
                return null;
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        // A null protocol also ends here, because equals on a string literal returns false for
        // null.
        return null;
    }
}
