/*
 * Decides whether a workspace file belongs to this strategy by reading its whole contents as text
 * in the file's own charset and checking for the literal "<cics:atomservice" marker. Any failure
 * to get or read the contents is logged and treated as no match. The stream is closed in every
 * case, whether the read succeeded or failed.
 */
package com.ibm.cics.bundle.sm.internal;

import com.ibm.cics.bundle.core.IBundleResourceSuffixMatchingStrategy;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;

public class AtomConfigurationSuffixMatchingStrategy implements IBundleResourceSuffixMatchingStrategy {
    
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    
    private static final Debug debug = new Debug(AtomConfigurationSuffixMatchingStrategy.class);

    private final String atomServiceMatch = "<cics:atomservice";
    private final int matchLength = atomServiceMatch.length();

    public boolean matches(IFile input) {
        InputStream is = null;
        try {
            is = input.getContents();
            String contents = IOUtils.readInputStreamAsString(is, true, input.getCharset());
            // This is a plain, case-sensitive substring test, so the marker counts wherever it
            // appears in the text, not only as the root element.
            return contents.contains(atomServiceMatch);
        } catch (CoreException e) {
            debug.error("matches", e);
        } catch (IOException e) {
            debug.error("matches", e);
        } finally {
            // Closing happens in finally so the stream is released on both the match path and the
            // error paths; a failing close is only logged and does not change a result already
            // returned.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                debug.error("matches", e);
            }
        }
        // Reached only after a CoreException or IOException while getting or reading the contents.
        return false;
    }

}
