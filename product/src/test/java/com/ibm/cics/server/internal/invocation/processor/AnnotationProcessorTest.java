/*
 * Writes a one-class source using @CICSProgram into a temporary folder and compiles it with the
 * system Java compiler, using the test class path to find both the annotation and the processor. A
 * valid program name must produce a LinkBean_ class and a metadata XML file naming the program; a
 * name that is too long must fail compilation with an error message.
 */
package com.ibm.cics.server.internal.invocation.processor;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Compiles small classes annotated @CICSProgram with the processor found on the class path. */
class AnnotationProcessorTest {

    @TempDir
    Path dir;

    /**
     * Compiles demo/Hello.java into dir, so generated sources and classes land beside it, and
     * writes the diagnostics to errors; the return value is the compiler's exit code, 0 on
     * success.
     */
    private int compile(String source, ByteArrayOutputStream errors) throws Exception {
        Path file = dir.resolve("demo/Hello.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, source);
        String cp = System.getProperty("java.class.path");
        return ToolProvider.getSystemJavaCompiler().run(null, null, errors, "-cp", cp, "-processorpath", cp,
                "-d", dir.toString(), file.toString());
    }

    @Test
    void generatesProxyAndMetadataForAnnotatedMethod() throws Exception {
        int rc = compile("package demo; import com.ibm.cics.server.invocation.CICSProgram;"
                + " public class Hello { @CICSProgram(\"HELLO\") public void run() {} }", new ByteArrayOutputStream());
        assertTrue(rc == 0);
        try (Stream<Path> files = Files.walk(dir)) {
            // At least one generated LinkBean_ class must lie outside any osgi folder.
            assertTrue(files.anyMatch(p -> p.getFileName().toString().startsWith("LinkBean_")
                    && p.toString().endsWith(".class") && !p.toString().contains(File.separator + "osgi" + File.separator)));
        }
        // The metadata file is named by the class's qualified name, under the metadata package
        // path.
        assertTrue(Files.readString(dir.resolve("com/ibm/cics/server/invocation/metadata/demo.Hello.xml")).contains("HELLO"));
    }

    @Test
    void rejectsInvalidProgramName() throws Exception {
        ByteArrayOutputStream errors = new ByteArrayOutputStream();
        int rc = compile("package demo; import com.ibm.cics.server.invocation.CICSProgram;"
                + " public class Hello { @CICSProgram(\"TOOLONGNAME\") public void run() {} }", errors);
        assertFalse(rc == 0);
        assertTrue(errors.toString().contains("1 to 8 characters"));
    }
}
