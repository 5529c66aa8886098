/*
 * Resolves variables in a build output tree and writes the result to an output directory. start
 * checks the input directory and makes the output directory. It then resolves each platform
 * candidate through a PlatformHome built by the factory, and after that the standalone "bundles"
 * directory against an optional properties file. Every ResolutionStatus produced goes under one
 * root status, which is printed recursively and mapped to return code 0, 15 or 16. start creates
 * propertiesHelper, and resolveStandaloneBundles depends on it, so that method is only valid when
 * reached through start.
 */
package com.ibm.cics.buildtoolkit.tasks;

import com.ibm.cics.appbinding.core.resolve.BuiltArtifactFactory;
import com.ibm.cics.appbinding.core.resolve.PlatformHome;
import com.ibm.cics.buildtoolkit.apps.ApplicationReturnData;
import com.ibm.cics.bundle.core.BundleResourceValidationError;
import com.ibm.cics.bundle.core.CorruptPropertiesFileException;
import com.ibm.cics.bundle.core.IVariableScope;
import com.ibm.cics.bundle.core.MissingPropertiesFileException;
import com.ibm.cics.bundle.core.ResolutionResult;
import com.ibm.cics.bundle.core.VariableResolutionException;
import com.ibm.cics.bundle.core.VariableScope;
import com.ibm.cics.bundle.sm.resolve.PropertiesFileHelper;
import com.ibm.cics.bundle.sm.resolve.ResolutionStatus;
import com.ibm.cics.common.util.Debug;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.MissingArgumentException;
import org.apache.commons.cli.MissingOptionException;
import org.apache.commons.io.FileUtils;
import org.eclipse.core.runtime.IStatus;
import org.w3c.dom.Document;

/**
 * This class performs the logic and workflow which takes a given build input directory containing resources and bindings
 * and copies them to a destination directory, replacing all instances of <tt>%%VAR%%</tt> with the corresponding
 * values. It resolves the variables contained in the bundles and bindings and then prints a list of the
 * variables it resolved.
 * 
 */
public class CICSResolveVariablesTask extends AbstractCICSBuildToolkitTask {

    private final static Debug debug = new Debug(CICSResolveVariablesTask.class);

    private PropertiesFileHelper propertiesHelper;
    /**
     * Builds the PlatformHome and bundle objects that do the actual resolution; start and
     * resolveStandaloneBundles both go through it.
     */
    private BuiltArtifactFactory factory;

    public CICSResolveVariablesTask() {
        this.factory = new BuiltArtifactFactory();
    }

    /**
     * Lets a caller supply its own factory instead of the default BuiltArtifactFactory, so the
     * artifacts resolved can come from elsewhere.
     */
    public CICSResolveVariablesTask(BuiltArtifactFactory factory) {
        this.factory = factory;
    }

    @Override
    public ApplicationReturnData start(CommandLine line) throws InterruptedException, MissingArgumentException,
            MissingOptionException {
        debug.enter("start", line);

        // A fresh helper is made on each run and is read later by resolveStandaloneBundles.
        propertiesHelper = new PropertiesFileHelper();

        // getOptionValue gives null for an absent option, and new File(null) throws
        // NullPointerException, so "resolve" and "output" must both be on the command line.
        String resolveOption = line.getOptionValue("resolve");
        File buildOutput = new File(resolveOption);
        File resolvedOutput = new File(line.getOptionValue("output"));

        // Existence is checked before readability so the log tells a missing directory apart from
        // an unreadable one or a plain file; both cases return 15.
        if (!buildOutput.exists()) {
            logger.severe(MessageFormat.format(Messages.CICSResolveVariablesTask_dirDoesNotExist, buildOutput
                    .getAbsolutePath()));
            return new ApplicationReturnData(15, false);
        }
        if (!buildOutput.canRead() || !buildOutput.isDirectory()) {
            logger.severe(MessageFormat.format(Messages.CICSResolveVariablesTask_couldNotReadDir, buildOutput
                    .getAbsolutePath()));
            return new ApplicationReturnData(15, false);
        }

        if (!resolvedOutput.exists()) {
            // mkdirs also creates any missing parent directories of the output path.
            resolvedOutput.mkdirs();
        }

        // Root status for the whole run; platform and bundle statuses are attached as children,
        // and its severity is read once they are all added.
        ResolutionStatus status = new ResolutionStatus(IStatus.OK, MessageFormat.format(
                Messages.CICSResolveVariablesTask_resolvingArtifacts, buildOutput.getAbsolutePath(), resolvedOutput
                        .getAbsolutePath()), ResolutionStatus.ResolvableArtifact.PLATFORM_HOME, buildOutput.getAbsolutePath());

        // All platforms write into the same resolvedOutput. The first FileNotFoundException or
        // VariableResolutionException ends the run with 15 and nothing is printed, including
        // statuses already gathered.
        for (File platform : findAllPossiblePlatforms(buildOutput)) {
            PlatformHome platHome = factory.newPlatformHome(platform);
            try {
                ResolutionStatus childStatus = platHome.resolve(resolvedOutput);
                status.addChildStatus(childStatus);
            } catch (FileNotFoundException e) {
                logger.log(Level.SEVERE, e.getMessage(), e);
                return new ApplicationReturnData(15, false);
            } catch (VariableResolutionException e) {
                logger.log(Level.SEVERE, e.getMessage(), e);
                return new ApplicationReturnData(15, false);
            }
        }

        try {
            // Standalone bundles are only processed when this directory exists; the "properties"
            // option may be absent, giving null.
            File standaloneBundlesDir = new File(buildOutput, "bundles");
            if (standaloneBundlesDir.exists()) {
                ResolutionStatus bundleStatus = resolveStandaloneBundles(standaloneBundlesDir, line
                        .getOptionValue("properties"), resolvedOutput);
                status.addChildStatus(bundleStatus);
            }
        } catch (VariableResolutionException e) {
            logger.log(Level.SEVERE, e.getMessage(), e);
            return new ApplicationReturnData(15, false);
        }

        // No children means no platform candidate and no bundles directory, for example an input
        // holding only a readme file; this returns 16 instead of the 15 used for errors.
        if (status.getChildren().length == 0) {
            logger.warning(MessageFormat.format(Messages.CICSResolveVariablesTask_nothingToResolve, buildOutput
                    .getAbsolutePath()));
            return new ApplicationReturnData(16, false);
        }

        printResolutionStatus(status, status.getSeverity() == IStatus.ERROR);

        // Only an OK severity yields 0; any other severity, warnings included, returns 15.
        if (status.getSeverity() == IStatus.OK) {
            logger.info(MessageFormat.format(Messages.CICSResolveVariablesTask_resolveSuccess, buildOutput
                    .getAbsolutePath(), resolvedOutput.getAbsolutePath()));
            return new ApplicationReturnData(0, false);
        } else {
            logger.severe(MessageFormat.format(Messages.CICSResolveVariablesTask_resolveErrors, buildOutput
                    .getAbsolutePath(), resolvedOutput.getAbsolutePath()));
            return new ApplicationReturnData(15, false);
        }
    }

    /**
     * Walks the status tree depth-first: this node's replacement report, then its validation
     * errors, then each child in turn. Replacement lines are printed with this node's own severity
     * as the error flag.
     */
    private void printResolutionStatus(ResolutionStatus status, boolean overallInError) {
        if (status.getResult() != null) {
            ResolutionResult<Document> result = status.getResult();

            if (result.replacementsOccurred()) {
                printMessage(status.getMessage(), status.getSeverity() == IStatus.ERROR);

                // Only children whose value had replacements are reported: a "-- " heading with
                // the key, one "-- -- " line per replacement giving variable name, value and
                // properties path, then a "-- " line with the resolved value.
                for (Map.Entry<String, ResolutionResult<String>> entry : result.getChildren().entrySet()) {
                    if (entry.getValue().replacementsOccurred()) {
                        printMessage(new StringBuilder("-- ").append(
                                MessageFormat.format(Messages.CICSResolveVariablesTask_resolving, entry.getKey()))
                                .toString(), status.getSeverity() == IStatus.ERROR);

                        for (ResolutionResult.Replacement replacement : entry.getValue().getReplacements()) {
                            printMessage(MessageFormat.format(new StringBuilder("-- -- ").append(
                                    Messages.CICSResolveVariablesTask_replaced).toString(), replacement.getVarName(),
                                    replacement.getValue(), replacement.getPropertiesPath()),
                                    status.getSeverity() == IStatus.ERROR);
                        }

                        printMessage(MessageFormat.format(
                                new StringBuilder("-- ").append(Messages.CICSResolveVariablesTask_resolvedValue)
                                        .toString(), entry.getValue().getResolvedValue()),
                                status.getSeverity() == IStatus.ERROR);
                    }
                }
            }
        }

        // Errors are logged as severe whether or not any replacement took place; line and column
        // are appended only when present, so an error with neither is just "---- " plus its
        // message.
        if (status.getErrors() != null && status.getErrors().size() > 0) {
            List<BundleResourceValidationError> errors = status.getErrors();
            for (BundleResourceValidationError error : errors) {
                StringBuilder errorText = new StringBuilder();
                errorText.append("---- ");
                errorText.append(error.getMessage());

                if (error.getLineNumber() != null) {
                    errorText.append(MessageFormat.format(Messages.CICSResolveVariablesTask_lineNo, error
                            .getLineNumber()));
                }

                if (error.getColumnNumber() != null) {
                    errorText.append(MessageFormat.format(Messages.CICSResolveVariablesTask_columnNo, error
                            .getColumnNumber()));
                }

                logger.severe(errorText.toString());
            }
        }

        for (IStatus child : status.getChildren()) {
            // The cast relies on every child being a ResolutionStatus, as are all children this
            // class adds.
            printResolutionStatus((ResolutionStatus) child, overallInError);
        }
    }

    /**
     * Copies the whole standalone directory to output/bundles, loads the optional properties, then
     * resolves each entry into the copy. Copy and properties-file failures are returned as an
     * ERROR status rather than thrown, so start attaches it as a child and finishes with 15 after
     * printing.
     */
    private ResolutionStatus resolveStandaloneBundles(File standaloneBundlesDir, String propertiesFilePath,
            File resolvedOutput) throws VariableResolutionException {
        debug.enter("resolveStandaloneBundles", standaloneBundlesDir, propertiesFilePath, resolvedOutput);
        File outputBundlesDir = new File(resolvedOutput, "bundles");
        Properties standaloneProperties = null;

        debug.event("resolveStandaloneBundles", new StringBuilder("Copying ").append(standaloneBundlesDir).append(
                " to ").append(outputBundlesDir).toString());
        try {
            // The copy happens before the properties file is checked, so a bad properties file
            // still leaves unresolved copies in the output.
            FileUtils.copyDirectory(standaloneBundlesDir, outputBundlesDir);
        } catch (IOException e) {
            return new ResolutionStatus(IStatus.ERROR, new StringBuilder(
                    String.valueOf(Messages.CICSResolveVariablesTask_errorWhileResolving)).append(e.getMessage()).toString(), e);
        }

        // With no properties path, standaloneProperties stays null and is passed to each bundle as
        // is.
        if (propertiesFilePath != null) {
            try {
                standaloneProperties = propertiesHelper.getProperties(propertiesFilePath);
                // A null from getProperties is reported as a missing properties file.
                if (standaloneProperties == null) {
                    throw new MissingPropertiesFileException(MessageFormat.format(
                            Messages.CICSResolveVariablesTask_propertiesFileNotFound, propertiesFilePath));
                }
                debug.event("resolveStandaloneBundles", standaloneProperties);

                // Properties with keys the helper flags as bad are rejected as corrupt before any
                // bundle is resolved.
                if (propertiesHelper.checkForBadKeys(standaloneProperties)) {
                    throw new CorruptPropertiesFileException(MessageFormat.format(
                            Messages.CICSResolveVariablesTask_unreadableProperties, propertiesFilePath));
                }
            } catch (FileNotFoundException e) {
                logger.severe(MessageFormat.format(com.ibm.cics.bundle.sm.resolve.Messages.PropertiesFileHelper_propertiesFileError,
                        propertiesFilePath, e.getMessage()));
                return new ResolutionStatus(IStatus.ERROR, new StringBuilder(
                        String.valueOf(Messages.CICSResolveVariablesTask_errorWhileResolving)).append(e.getMessage()).toString(), e);
            } catch (IOException e) {
                logger.severe(MessageFormat.format(com.ibm.cics.bundle.sm.resolve.Messages.PropertiesFileHelper_propertiesFileError,
                        propertiesFilePath, e.getMessage()));
                return new ResolutionStatus(IStatus.ERROR, new StringBuilder(
                        String.valueOf(Messages.CICSResolveVariablesTask_errorWhileResolving)).append(e.getMessage()).toString(), e);
            }
        }

        ResolutionStatus status = new ResolutionStatus(IStatus.OK, MessageFormat.format(
                Messages.CICSResolveVariablesTask_resolved, standaloneBundlesDir.getAbsolutePath(), outputBundlesDir
                        .getAbsolutePath()), ResolutionStatus.ResolvableArtifact.PLATFORM_HOME, standaloneBundlesDir.getAbsolutePath());

        // The scope uses BINDING precedence and records the properties path and its parent
        // directory; both are null when no properties file was given.
        IVariableScope scope = new VariableScope(IVariableScope.VariablePrecedence.BINDING, propertiesFilePath,
                propertiesFilePath != null ? new File(propertiesFilePath).getParent() : null);

        // Every entry in the directory, plain files included, is handed to the factory as a
        // bundle; listFiles does not guarantee any order.
        for (File bundleDir : standaloneBundlesDir.listFiles()) {
            ResolutionStatus childStatus = factory.newBundle(bundleDir).resolve(standaloneProperties, scope,
                    outputBundlesDir, true, true);
            status.addChildStatus(childStatus);
        }

        debug.exit("resolveStandaloneBundles", status);
        return status;
    }

    /**
     * A platform candidate is any direct subdirectory other than "bundles" that contains both a
     * "bundles" and a "bindings" entry. The caller has checked that inputDir is a readable
     * directory.
     */
    private List<File> findAllPossiblePlatforms(File inputDir) {
        File[] platformCandidates = inputDir.listFiles(new FileFilter() {

            @Override
            public boolean accept(File pathname) {
                // The top-level "bundles" directory is excluded because start resolves it
                // separately as standalone bundles. The nested "bundles" and "bindings" entries
                // only need to exist, not be directories; for example input/p1 qualifies when it
                // holds p1/bundles and p1/bindings.
                if (pathname.isDirectory() && !pathname.getName().equals("bundles")
                        && new File(pathname, "bundles").exists() && new File(pathname, "bindings").exists()) {
                    return true;
                }
                return false;
            }
        });

        // Arrays.asList returns a fixed-size view of the array.
        return Arrays.asList(platformCandidates);
    }

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Returns the same word as the option name that start reads the input directory from.
     */
    @Override
    public String getTaskVerb() {
        return "resolve";
    }
}
