/*
 * Checks that the context is taken from whatever provider was last set on the loader. With no
 * provider set, asking for a context throws.
 */
package com.ibm.cics.jcicsx.internal;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import com.ibm.cics.jcicsx.CICSContext;

/** The JCICSX context comes from the one provider registered; with none there is no context. */
class CICSContextServiceLoaderTest {

    @Test
    void contextComesFromTheProvider() {
        CICSContextServiceLoader.setCICSContextProvider(null);
        assertThrows(RuntimeException.class, CICSContextServiceLoader::getCICSContext);
        CICSContext context = new CICSContext() {
        };
        CICSContextServiceLoader.setCICSContextProvider(() -> context);
        try {
            assertSame(context, CICSContextServiceLoader.getCICSContext());
        } finally {
            // The provider is static state, so it is reset to none even if the assertion fails.
            CICSContextServiceLoader.setCICSContextProvider(null);
        }
    }
}
