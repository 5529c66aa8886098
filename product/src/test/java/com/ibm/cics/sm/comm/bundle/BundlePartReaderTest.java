/*
 * Checks that BundlePartReader turns one bundle-part XML element into a definition builder plus a
 * map of variable references. Each test passes a literal XML string to the read helper, which
 * feeds it as UTF-8 bytes to a new reader. The test then casts the builder to the type the element
 * name selects.
 */
package com.ibm.cics.sm.comm.bundle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.model.TCPIPServiceDefinitionType;
import com.ibm.cics.core.model.TransactionDefinitionType;
import com.ibm.cics.core.model.builders.TCPIPServiceDefinitionBuilder;
import com.ibm.cics.core.model.builders.TransactionDefinitionBuilder;
import com.ibm.cics.sm.comm.bundle.BundlePartReader.DefinitionBuilderWithVariables;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class BundlePartReaderTest {

	private static DefinitionBuilderWithVariables read(String part) throws ConnectionException {
		return new BundlePartReader().readRecordFromStream(new ByteArrayInputStream(part.getBytes(StandardCharsets.UTF_8)));
	}

	@Test
	void bundlePartIsReadIntoItsDefinitionBuilder() throws Exception {
		DefinitionBuilderWithVariables read = read("<cicsdefinitiontransaction xmlns=\"" + BundlePartReader.NAMESPACE
				+ "\" name=\"PAY1\" program=\"PAYPROG\" description=\"payroll run\" status=\"DISABLED\"/>");
		TransactionDefinitionBuilder builder = (TransactionDefinitionBuilder) read.definitionBuilder;
		assertEquals("PAY1", builder.getName());
		assertEquals("PAYPROG", builder.getProgramName());
		assertEquals("payroll run", builder.getDescription());
		// Status has no typed getter here, so it is read from the raw record under the upper-case
		// key STATUS.
		assertEquals("DISABLED", builder.getRecord().get("STATUS"));
		// The part has no ${...} value, so the variable map is expected to be empty.
		assertEquals(0, read.variables.size());
	}

	@Test
	void variablesAreKeptAndTheirAttributesMarkedUnexpected() throws Exception {
		DefinitionBuilderWithVariables read = read("<cicsdefinitiontcpipservice xmlns=\"" + BundlePartReader.NAMESPACE
				+ "\" name=\"WEB\" host=\"${web.host}\" portnumber=\"8080\" transaction=\"CWXN\" protocol=\"HTTP\"/>");
		TCPIPServiceDefinitionBuilder builder = (TCPIPServiceDefinitionBuilder) read.definitionBuilder;
		// The ${web.host} text is kept as it is, keyed by the HOST attribute type. The builder's
		// host is expected to hold that attribute's unexpected-value marker instead.
		assertEquals("${web.host}", read.variables.get(TCPIPServiceDefinitionType.HOST));
		assertEquals(Long.valueOf(8080), builder.getPortnumber());
		assertEquals(TCPIPServiceDefinitionType.HOST.getUnexpectedValue(), builder.getHost());
	}

	@Test
	void partOutsideTheNamespaceIsRefused() {
		// With no xmlns, the element lies outside BundlePartReader.NAMESPACE, so reading must
		// throw ConnectionException.
		assertThrows(ConnectionException.class, () -> read("<cicsdefinitionprogram name=\"P\"/>"));
	}
}
