package com.ibm.cics.server.internal;

import com.ibm.cics.server.CicsException;
import com.ibm.cics.server.Version;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Provides a class that can read the Export-Package header (if present) in the manifest of the jar containing this class.
 */
public class ManifestReader {

    /**
     * Default constructor
     */
    public ManifestReader() {}

    /**
     * Obtains the version of a given exported package by reading the manifest of the jar containing this class.
     * 
     * @param pkgName package name.
     * @return Version object.
     * @throws CicsException if this class is not packaged within a jar, or a version of the package cannot be found in the manifest.
     */
    public Version getExportPackageVersion(String pkgName) throws CicsException {
        // make sure this class is in a jar
        String resource = ManifestReader.class.getResource(ManifestReader.class.getSimpleName() + ".class").toString();
        // Only jar: and bundleresource: URLs have a manifest reachable by the path rewrite below;
        // a plain file: class path is rejected.
        if (!resource.startsWith("jar") && !resource.startsWith("bundleresource")) {
            throw new CicsException("ManifestReader class not packaged within a jar or bundleresource.", null);
        }

        // assume we are in /com/ibm/cics/server/internal/ and get to META-INF/MANIFEST.MF
        String manifest = resource.replaceAll("/com/ibm/cics/server/internal/ManifestReader.class", "/META-INF/MANIFEST.MF");

        String exportPackage;
        try (InputStream stream = new URL(manifest).openStream()) {
            // read export-package field from manifest
            exportPackage = new Manifest(stream).getMainAttributes().getValue("Export-Package");
        } catch (IOException e) {
            throw new CicsException(e.getMessage(), e);
        }

        // A quick substring test; it can also match a longer package name containing pkgName, so
        // the regex below does the exact check.
        if (exportPackage == null || exportPackage.indexOf(pkgName) < 0) {
            throw new CicsException("Manifest does not contain target package ('" + pkgName + "')", null);
        }
        // escape the '.' in the package name for regex
        String escapedName = pkgName.replaceAll("[.]", "[.]");

        // there is at least one, it is of the form: pkg_name;version="n.n.n"
        // with multiples separated by ,
        // so look for version="n.n.n" after the target package
        Pattern pattern = Pattern.compile(".*" + escapedName + ";version=[\"](\\d+[.]\\d+[.]\\d+)[\"].*");

        // ready to do the regex test to obtain version number
        Matcher m = pattern.matcher(exportPackage);

        if (m.find()) {
            String ver = m.group(1);
            return new Version(ver);
        } else {
            throw new CicsException("Manifest does not contain a version of the target package ('" + pkgName + "')", null);
        }
    }

}
