/*
 * Drives the build, generate and import commands, plus version and help, through the tool's main
 * entry point and checks the return code (0 or 8), the message IDs on stderr and the files
 * written. Each test writes its YAML or command input into a fresh per-test folder with file() and
 * runs the tool through zrb(), which captures stdout and stderr into the out and err fields. Most
 * tests start from the three text blocks below and change one line to provoke one outcome. setUp
 * redirects two system properties for the whole class and tearDown puts them back.
 */
package com.ibm.cics.resourcebuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the zrb commands through ResourceBuilder.main, on input written to a temporary folder.
 * The resource model schemas are read from 091_resourcebuilder/src/dist/schema (user.dir), the
 * log goes to a temporary user.home.
 */
class ZrbTest {

  /**
   * Two model types: payProgram, whose public name must satisfy the constraint payName and whose
   * private group and language are fixed, and a transaction whose name needs the prefix P. The
   * build test expects the fixed private values to appear in the DEFINE output.
   */
  static final String MODEL = """
      schemaVersion: resourceModel/1.0
      resourceModel:
        target: cicsts-6.1
        defines:
          - id: payProgram
            type: program
            attributes:
              public:
                name: {required: true, constraintId: payName}
                description: {}
              private:
                group: PAYROLL
                language: COBOL
          - type: transaction
            attributes:
              public:
                name: {required: true, prefix: P}
                program: {required: true, constraintId: payName}
              private:
                group: PAYROLL
      """;
  /**
   * The %s slot takes the list name through formatted(). The payName pattern allows PAY followed
   * by up to five letters or digits: PAYPRINT passes with exactly five, SALARY fails.
   */
  static final String APPLICATION = """
      schemaVersion: resourceModel/1.0
      application:
        name: payroll
        constraints:
          - id: payName
            pattern: "PAY[A-Z0-9]{0,5}"
        configuration:
          - list: {name: %s, group: {prefix: PAY}}
      """;
  /**
   * The %s slot is the second program's name. PAYCALC is already the first program and the
   * transaction's program, so passing PAYCALC makes a duplicate, SALARY breaks the constraint and
   * PAYPRINT gives a valid set.
   */
  static final String RESOURCES = """
      resourceDefinitions:
        - payProgram: {name: PAYCALC, description: Works out the pay}
        - payProgram: {name: %s}
        - transaction: {name: PAY1, program: PAYCALC}
      """;

  @TempDir
  static Path home;
  /**
   * The original property values, kept so that tearDown can restore them for whatever runs after
   * this class.
   */
  static String userDir;
  static String userHome;

  /**
   * An instance field, so each test gets an empty folder and files with the same name never carry
   * over between tests.
   */
  @TempDir
  Path dir;
  /**
   * Text captured by the most recent zrb call; it is only valid after that call returns.
   */
  String out;
  String err;

  @BeforeAll
  static void setUp() {
    userDir = System.getProperty("user.dir");
    userHome = System.getProperty("user.home");
    // The sibling folder is resolved from the current directory; normalize removes the "..", so
    // /work/product becomes /work/091_resourcebuilder.
    System.setProperty("user.dir", Path.of(userDir, "..", "091_resourcebuilder").normalize().toString());
    System.setProperty("user.home", home.toString());
  }

  @AfterAll
  static void tearDown() {
    System.setProperty("user.dir", userDir);
    System.setProperty("user.home", userHome);
  }

  /**
   * Swaps in auto-flushing print streams over byte buffers, runs main and returns its code. The
   * finally block puts the real streams back and copies the captured text into out and err even
   * when main throws, so a failing test still leaves the console working.
   */
  int zrb(String... args) {
    PrintStream stdout = System.out;
    PrintStream stderr = System.err;
    ByteArrayOutputStream o = new ByteArrayOutputStream();
    ByteArrayOutputStream e = new ByteArrayOutputStream();
    System.setOut(new PrintStream(o, true));
    System.setErr(new PrintStream(e, true));
    try {
      return ResourceBuilder.main(args);
    } finally {
      System.setOut(stdout);
      System.setErr(stderr);
      // toString decodes with the platform default charset.
      out = o.toString();
      err = e.toString();
    }
  }

  /**
   * Returns the written file's path as a string, ready to pass as an option value; writing the
   * same name twice overwrites the earlier file.
   */
  String file(String name, String text) throws IOException {
    return Files.writeString(dir.resolve(name), text).toString();
  }

  /**
   * The common build invocation: model, application with the given list name, resources with the
   * given second program, and out.txt as the output.
   */
  int build(String listName, String secondProgram) throws IOException {
    return zrb("build", "-m", file("model.yaml", MODEL), "-a", file("application.yaml", APPLICATION.formatted(listName)),
        "-r", file("resources.yaml", RESOURCES.formatted(secondProgram)), "-o", dir.resolve("out.txt").toString());
  }

  @Test
  void buildWritesDefineCommandsForTheResourcesAndAddsTheirGroupToTheList() throws IOException {
    // err is the assertion message, so a non-zero code shows what the tool reported.
    assertEquals(0, build("PAYLIST", "PAYPRINT"), err);
    String commands = Files.readString(dir.resolve("out.txt"));
    assertTrue(commands.contains("ADD GROUP(PAYROLL) LIST(PAYLIST)"), commands);
    assertTrue(commands.contains("DEFINE PROGRAM(PAYPRINT) GROUP(PAYROLL)"), commands);
    // Seven spaces is the width of "DEFINE ", so continuation lines start under the resource
    // keyword.
    assertTrue(commands.contains("       LANGUAGE(COBOL)"), commands);
    assertTrue(commands.contains("DEFINE TRANSACTION(PAY1) GROUP(PAYROLL)"), commands);
  }

  @Test
  void buildWithAnApplicationConfigurationOtherThanAListStillAddsTheGroupToTheList() throws IOException {
    // After the text block strips its shared indentation, the list entry sits at four spaces, so
    // the appended "- program" at four spaces becomes a second configuration entry beside the
    // list.
    String application = APPLICATION.formatted("PAYLIST") + "    - program: {language: COBOL}\n";
    assertEquals(0, zrb("build", "-m", file("model.yaml", MODEL), "-a", file("application.yaml", application),
        "-r", file("resources.yaml", RESOURCES.formatted("PAYPRINT")), "-o", dir.resolve("out.txt").toString()), err);
    String commands = Files.readString(dir.resolve("out.txt"));
    assertTrue(commands.contains("ADD GROUP(PAYROLL) LIST(PAYLIST)"), commands);
  }

  @Test
  void buildWritesAFixedNumberThatTheModelGivesAsAValue() throws IOException {
    // Ten spaces puts priority among the attributes of the transaction's private block, the last
    // block in MODEL, so it becomes a fixed value of 5 that must appear as PRIORITY(5).
    String model = MODEL + "          priority: {value: 5}\n";
    assertEquals(0, zrb("build", "-m", file("model.yaml", model), "-a", file("application.yaml", APPLICATION.formatted("PAYLIST")),
        "-r", file("resources.yaml", RESOURCES.formatted("PAYPRINT")), "-o", dir.resolve("out.txt").toString()), err);
    String commands = Files.readString(dir.resolve("out.txt"));
    assertTrue(commands.contains("       PRIORITY(5)"), commands);
  }

  @Test
  void buildAcceptsTheExactValueThatTheModelFixesEvenWithBrackets() throws IOException {
    // The model fixes the description to a text containing brackets, and the first resource is
    // given exactly that text, so the build must treat the match as equal and write the brackets
    // unchanged inside DESCRIPTION(...).
    String model = MODEL.replace("description: {}", "description: {value: \"Pay (monthly)\"}");
    String resources = RESOURCES.formatted("PAYPRINT").replace("Works out the pay", "Pay (monthly)");
    assertEquals(0, zrb("build", "-m", file("model.yaml", model), "-a", file("application.yaml", APPLICATION.formatted("PAYLIST")),
        "-r", file("resources.yaml", resources), "-o", dir.resolve("out.txt").toString()), err);
    String commands = Files.readString(dir.resolve("out.txt"));
    assertTrue(commands.contains("DESCRIPTION(Pay (monthly))"), commands);
  }

  @Test
  void resourceBreakingAnApplicationConstraintGivesRc8AndNoOutput() throws IOException {
    // SALARY fails the payName pattern; the build fails with code 8 before anything is written, so
    // no output file is left behind.
    assertEquals(8, build("PAYLIST", "SALARY"));
    assertTrue(err.contains("CKI0023E") && err.contains("name: does not match the regex pattern PAY[A-Z0-9]{0,5}"), err);
    assertTrue(Files.notExists(dir.resolve("out.txt")));
  }

  @Test
  void duplicateResourceDefinitionGivesRc8() throws IOException {
    // PAYCALC now appears twice as a payProgram, which the build reports as a duplicate PROGRAM.
    assertEquals(8, build("PAYLIST", "PAYCALC"));
    assertTrue(err.contains("CKI0041E Duplicate PROGRAM resource definition"), err);
  }

  @Test
  void reservedListNameIsRefusedByTheProvider() throws IOException {
    assertEquals(8, build("DFHLIST", "PAYPRINT"));
    assertTrue(err.contains("CKI0078E The value DFHLIST"), err);
  }

  @Test
  void modelLeavingOutAKeyAttributeGivesRc8() throws IOException {
    // replaceFirst removes only the first group line, the payProgram's, leaving the transaction's
    // group in place; the model check then reports the missing mandatory attribute for payProgram.
    String model = MODEL.replaceFirst("\\n\\s+group: PAYROLL", "");
    assertEquals(8, zrb("build", "-m", file("model.yaml", model), "-a", file("application.yaml", APPLICATION.formatted("PAYLIST")),
        "-r", file("resources.yaml", RESOURCES.formatted("PAYPRINT")), "-o", dir.resolve("out.txt").toString()));
    assertTrue(err.contains("CKI0030E The model resource program with id payProgram must declare the mandatory attribute group"), err);
  }

  @Test
  void generateWritesTheSchemaOfTheModel() throws IOException {
    Path schema = dir.resolve("schema.json");
    assertEquals(0, zrb("generate", "-m", file("model.yaml", MODEL), "-a", file("application.yaml", APPLICATION.formatted("PAYLIST")),
        "-o", schema.toString()), err);
    String text = Files.readString(schema);
    // The expected text includes the pretty-printed line break and indentation, and the reference
    // target is the model id followed by UDTDefinition.
    assertTrue(text.contains("\"payProgram\" : {\n            \"$ref\" : \"#/definitions/payProgramUDTDefinition\""), text);
    // The transaction name's prefix P appears as the anchored pattern ^P.
    assertTrue(text.contains("\"pattern\" : \"^P\""), text);
    // The generated schema contains neither a library definition nor a resource configuration
    // section.
    assertTrue(!text.contains("libraryDefinition") && !text.contains("resourceConfiguration"), text);
  }

  @Test
  void generateWithoutTheApplicationOfAConstraintGivesRc8() throws IOException {
    // Without -a, the constraint id payName used by the model has nothing to resolve against,
    // giving code 8 with CKI0013E.
    assertEquals(8, zrb("generate", "-m", file("model.yaml", MODEL), "-o", dir.resolve("schema.json").toString()));
    assertTrue(err.contains("CKI0013E"), err);
  }

  /**
   * Maps imported program definitions onto the payProgram model type and names the model and
   * resources files written into the output folder.
   */
  static final String IMPORT = """
      schemaVersion: resourceImport/1.0
      resourceImport:
        modelInput: {target: cicsts-6.1}
        applicationInput: {name: payroll}
        destinations: {model: model.yaml, resources: resources.yaml}
        imports:
          - {type: program, modelTypeId: payProgram}
      """;

  @Test
  void importReadsDefineCommandsBackToYaml() throws IOException {
    // The source mixes a line starting with *, a continued DEFINE, the short form DEF and an ADD
    // command, so one import covers each case.
    String source = file("commands.txt", """
        * payroll
        DEFINE PROGRAM(PAYCALC) GROUP(PAYROLL) LANGUAGE(COBOL)
               DESCRIPTION(Works out the pay)
        DEF PROGRAM(PAYPRINT) GROUP(PAYROLL) LANGUAGE(COBOL)
        ADD GROUP(PAYROLL) LIST(PAYLIST)
        """);
    Path outDir = Files.createDirectory(dir.resolve("out"));
    assertEquals(0, zrb("import", "-s", source, "-i", file("import.yaml", IMPORT), "-o", outDir.toString()), err);
    String resources = Files.readString(outDir.resolve("resources.yaml"));
    // In the written YAML the description comes before the name, not in the order the command gave
    // them.
    assertTrue(resources.contains("- payProgram:\n    description: Works out the pay\n    name: PAYCALC\n- payProgram:\n    name: PAYPRINT"), resources);
    String model = Files.readString(outDir.resolve("model.yaml"));
    // The written model holds the language and group that both imported definitions share, and the
    // prefix PAY with which both names begin.
    assertTrue(model.contains("language: COBOL") && model.contains("group: PAYROLL") && model.contains("prefix: PAY"), model);
  }

  @Test
  void importWithAModelOfOnlyFixedAttributesWritesTheExceptionsModel() throws IOException {
    // Every attribute here is private and the name is fixed to PAYCALC, and the import marks
    // exceptions "yes"; the test expects an exceptions model with an id of payProgram-exception in
    // which name is public and not required.
    String model = """
        schemaVersion: resourceModel/1.0
        application:
          name: payroll
        resourceModel:
          target: cicsts-6.1
          defines:
            - id: payProgram
              type: program
              attributes:
                public: {}
                private:
                  name: PAYCALC
                  group: PAYROLL
        """;
    String imports = """
        schemaVersion: resourceImport/1.0
        resourceImport:
          modelInput: {target: cicsts-6.1}
          destinations: {resources: resources.yaml, exceptions: exceptions.yaml, exceptionsModel: exceptions-model.yaml}
          imports:
            - {type: program, modelTypeId: payProgram, exceptions: "yes"}
        """;
    String source = file("commands.txt", "DEFINE PROGRAM(PAYCALC) GROUP(PAYROLL)\nDEFINE PROGRAM(PAYPRINT) GROUP(PAYROLL)\n");
    Path outDir = Files.createDirectory(dir.resolve("out"));
    // This import passes the model with -m instead of naming it in the import file.
    assertEquals(0, zrb("import", "-s", source, "-i", file("import.yaml", imports), "-m", file("model.yaml", model), "-o", outDir.toString()), err);
    String exceptionsModel = Files.readString(outDir.resolve("exceptions-model.yaml"));
    assertTrue(exceptionsModel.contains("- id: payProgram-exception") && exceptionsModel.contains("public:\n        name:\n          required: false"), exceptionsModel);
  }

  @Test
  void importOfACommandItCannotParseGivesRc8WithTheLine() throws IOException {
    String source = file("commands.txt", "DEFINE PROGRAM(PAYCALC) GROUP(PAYROLL)\nDEFINE PROGRAM(PAY(\n");
    Path outDir = Files.createDirectory(dir.resolve("out"));
    assertEquals(8, zrb("import", "-s", source, "-i", file("import.yaml", IMPORT), "-o", outDir.toString()));
    assertTrue(err.contains("CKI0042E Unexpected data in " + source + " at line 2, column 1."), err);
  }

  @Test
  void versionHelpAndUnknownOption() {
    assertEquals(0, zrb("--version"));
    // The version output is TOOL_NAME followed by " dev build:".
    assertTrue(out.contains(ResourceBuilder.TOOL_NAME + " dev build:"), out);
    assertEquals(0, zrb("--help"));
    assertTrue(out.contains("build:") && out.contains("generate:") && out.contains("import:"), out);
    // An unknown option gives code 8 and names the option in CKI0039E.
    assertEquals(8, zrb("build", "--bogus"));
    assertTrue(err.contains("CKI0039E Unrecognised option: --bogus"), err);
  }
}
