package com.ibm.cics.resourcebuilder;

import java.io.IOException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.commons.lang3.tuple.ImmutablePair;

public class ZrbDirectory {
    static final String COPYRIGHT = "Copyright Example Corp. 2022.";

    private static final String ZRB_DIR  = ".zrb";
    private static final String CREATED  = "created";
    private static final String UPDATED  = "updated";

    private Path zrbPath = null;

    /**
     * Constructor
     *
     * Sets up the path of the ".zrb" directory. The directory and its sub-directories
     * are created by createDir() and createSubDir().
     *
     * @param parentDir Parent path to the ".zrb" directory.
     */
    public ZrbDirectory(Path parentDir) {
        this.zrbPath = Paths.get(parentDir.toString(), ZRB_DIR);
    }

    /**
     * Creates the ".zrb" directory in a configured parent directory.
     *
     * @return ImmutablePair<Integer, Path> Return code value, 0 for success and 8 for failure, and ".zrb" directory
     */
    public ImmutablePair<Integer, Path> createDir() {
        return createDir(this.zrbPath, true);
    }

    /**
     * Creates the sub directory inside the ".zrb" directory.
     *
     * @param dir Sub directory inside the ".zrb" directory
     * @return ImmutablePair<Integer, Path> Return code value, 0 for success and 8 for failure, and the sub directory
     */
    public ImmutablePair<Integer, Path> createSubDir(Path dir) {
        Path subDirPath = Paths.get(this.zrbPath.toString(), dir.toString());
        return createDir(subDirPath, false);
    }

    /**
     * Creates directory or quits operation if it already exists and it's a directory.
     *
     * @param dir Directory path to create
     * @param parent True if dir is the parent directory
     * @return ImmutablePair<Integer, Path> Return code value, 0 for success and 8 for failure, and directory
     */
    private ImmutablePair<Integer, Path> createDir(Path dir, boolean parent) {
        try {
            // This is checked before creating, so the notice is printed only when this call made
            // the directory. A directory that already existed, or a later race, prints nothing.
            boolean needsMessage = Files.exists(dir)==false;
            // createDirectory does not create missing parents, so a subdirectory fails unless the
            // ".zrb" directory already exists.
            Files.createDirectory(dir);
            if(parent && needsMessage) {
                Console.out(Message.getString("CKI0088I_DOTZRB_0088", dir));
            }
        } catch (FileAlreadyExistsException e) { // Directory has already been created
            // An existing directory still needs write and execute permission, since it must be
            // possible to create entries inside it.
            if (Files.isDirectory(dir)==false){ // a file is in the place of this directory
                Console.err(Message.getString("CKI0086E_DOTZRB_0086", dir));
                return new ImmutablePair<Integer, Path>(ResourceBuilder.RC_ERROR, dir);
            } else if (Files.isWritable(dir)==false || Files.isExecutable(dir)==false ){
                // Directory is not writable to zrb
                Console.err(Message.getString("CKI0087E_DOTZRB_0087", dir, UPDATED));
                return new ImmutablePair<Integer, Path>(ResourceBuilder.RC_ERROR, dir);
            } // directory is available
        } catch (IOException | SecurityException e) { // Unable to create directory
            if (Files.notExists(dir)){ // DIR is not able to create, usually permission issue
                Console.err(Message.getString("CKI0087E_DOTZRB_0087", dir, CREATED));
                return new ImmutablePair<Integer, Path>(ResourceBuilder.RC_ERROR, dir);
            } else if (Files.isWritable(dir) == false || Files.isExecutable(dir) == false){
                Console.err(Message.getString("CKI0087E_DOTZRB_0087", dir, UPDATED));
                return new ImmutablePair<Integer, Path>(ResourceBuilder.RC_ERROR, dir);
            } else {
                // For an unexpected failure on a usable path, the generic error is printed and
                // RC_ERROR is still returned just below.
                Console.err(Message.getString("CKI0051E_UNEXPECTED_ERROR", e));
            }
            return new ImmutablePair<Integer, Path>(ResourceBuilder.RC_ERROR, dir);
        }
        return new ImmutablePair<Integer, Path>(ResourceBuilder.RC_OK, dir);
    }
}
