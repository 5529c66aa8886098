/*
 * Wraps a dynamic proxy of the delegate browse interface in KeyedFileBrowse and checks that an
 * END_OF_FILE DelegateError raised by the delegate's previous method comes out of both previous
 * overloads as EndOfFileException.
 */
package com.ibm.cics.server;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateErrorCode;
import com.ibm.cics.delegate.resource.vsam.DelegateKeyedFileBrowse;

/** Browsing a keyed file backward until the host reports the start of the file. */
class KeyedFileBrowseTest {

	@Test
	void browsingBackwardPastTheFirstRecordEndsWithEndOfFile() {
		// The proxy fails every previous call with END_OF_FILE, answers toString with a fixed text
		// and returns null for anything else.
		DelegateKeyedFileBrowse atStart = (DelegateKeyedFileBrowse) Proxy.newProxyInstance(
				DelegateKeyedFileBrowse.class.getClassLoader(), new Class<?>[] { DelegateKeyedFileBrowse.class },
				(proxy, method, args) -> {
					if (method.getName().equals("previous")) {
						throw new DelegateError(DelegateErrorCode.END_OF_FILE, "End of file", 20, 90, null, null);
					}
					return method.getName().equals("toString") ? "browse at start" : null;
				});
		KeyedFileBrowse browse = new KeyedFileBrowse(atStart);
		assertThrows(EndOfFileException.class, () -> browse.previous(new RecordHolder(), new KeyHolder()));
		// The overload that takes an explicit key must map the same error in the same way as the
		// one without a key.
		assertThrows(EndOfFileException.class, () -> browse.previous("KEY00001".getBytes(), new RecordHolder(), new KeyHolder()));
	}
}
