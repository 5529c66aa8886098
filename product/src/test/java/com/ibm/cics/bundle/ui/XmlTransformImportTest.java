/*
 * Writes a three-line COBOL copybook into a temporary project folder and sets the assistant
 * parameters for it. It then runs the conversion from language structure to schema. The test
 * checks that the conversion succeeds, that the bind file names the schema, and that the schema
 * contains the converted field name.
 */
package com.ibm.cics.bundle.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.gen.api.Factory;
import com.ibm.cics.gen.api.IAssistantParameters;
import com.ibm.cics.gen.api.IAssistantParameters.LANG;
import com.ibm.cics.gen.api.IAssistantParameters.MAPPING_LEVEL;
import com.ibm.cics.gen.api.IAssistantParameters.MINIMUM_RUNTIME_LEVEL;
import com.ibm.cics.gen.api.IAssistantResponse;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The XML transform import: a COBOL structure copied into a project folder, given to the XML
 * assistant with the parameters XmlTransformImportWizard sets, gives the XSD bind file and schema
 * in the folder's xsdbinds/.
 */
class XmlTransformImportTest {

	@Test
	void languageStructureGivesBindFileAndSchema(@TempDir Path project) throws Exception {
		// The leading spaces keep the code clear of the sequence and indicator columns of
		// fixed-format COBOL.
		Files.writeString(project.resolve("custrec.cpy"), "       01 CUST-RECORD.\n          05 CUST-ID            PIC 9(6).\n"
				+ "          05 CUST-NAME          PIC X(20).\n");
		Path binds = Files.createDirectory(project.resolve("xsdbinds"));
		IAssistantParameters params = Factory.createAssistantParameters();
		params.setParamPDSMEM("custrec.cpy");
		// The member name is given apart from its library, which is the project folder passed with
		// a trailing slash.
		params.setParamPDSLIB(project + "/");
		params.setParamLANG(LANG.COBOL);
		// The bind file and the schema both go into xsdbinds/, and the log goes into the project
		// folder.
		params.setParamXSDBIND(binds.resolve("custrec.xsdbind").toString());
		params.setParamSCHEMA(binds.resolve("custrec.xsd").toString());
		params.setParamLOGFILE(project.resolve("custrec.log").toString());
		params.setParamMAPPING_LEVEL(MAPPING_LEVEL.MAPPING_LEVEL_3_0);
		params.setParamMINIMUM_RUNTIME_LEVEL(MINIMUM_RUNTIME_LEVEL.MINIMUM);

		IAssistantResponse response = Factory.createCICSXMLAssistant().DFHLS2SC(params);

		assertEquals(IAssistantResponse.RC_SUCCESS, response.getReturnCode());
		assertTrue(Files.readString(binds.resolve("custrec.xsdbind")).contains("<schema>custrec.xsd</schema>"));
		// CUST-NAME is expected in the schema as cust_name, the lowercase form with an underscore.
		assertTrue(Files.readString(binds.resolve("custrec.xsd")).contains("cust_name"));
	}
}
