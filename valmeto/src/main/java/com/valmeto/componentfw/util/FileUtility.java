package com.valmeto.componentfw.util;

import com.valmeto.componentfw.ComponentMsg;
import com.valmeto.core.exception.IllegalArgumentException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Utility class having utility methods to copy and delete files and folders recursively
 * 
 */
public final class FileUtility {

    private static final int BUFFER_SIZE = 8192;

    /**
     * Matches names that start with a word character, contain "-ifc" and end in ".jar", in any
     * case; for example "core-IFC-1.jar".
     */
    public static final String IFC_PATTERN = "\\w\\S*\\x2D[Ii][Ff][Cc]\\S*\\x2E[Jj][Aa][Rr]";

    /**
     * Matches names ending in ".jar" in any case; the name must start with a word character, so a
     * name such as ".x.jar" does not match.
     */
    public static final String JAR_PATTERN = "\\w\\S*\\x2E[Jj][Aa][Rr]";

    /**
     * Private constructor to restrict access
     */
    private FileUtility() {
        // Throws even on reflective access, so instances can never exist.
        throw new UnsupportedOperationException();
    }

    /**
     * Creates a Directory with given <code>dirName</code> under OS Temporary Directory
     * 
     * @param dirName
     *            Name of directory to be created
     * @return File object of the Directory created
     * @throws IOException
     *             If there is any problem while creating directory.
     */
    public static File createTempDir(String dirName) throws IOException {

        String parentPath = System.getProperty("java.io.tmpdir");
        return createDir(parentPath, dirName);
    }

    /**
     * Creates a Directory <code>dirName</code> under the specified location <code>parentPath</code>
     * 
     * @param parentPath
     *            Location under which directory to be created
     * @param dirName
     *            Name of directory that is to be created
     * @return File object of the Directory created
     * @throws IOException
     *             If there is any problem while creating directory.
     */
    public static File createDir(String parentPath, String dirName) throws IOException {

        File rootDirectory = new File(parentPath);
        if (!rootDirectory.isDirectory()) {
            throw new IllegalArgumentException(ComponentMsg.ARGUMENT_filename_IS_NOT_A_DIRECTORY,
                    new Object[] { rootDirectory.getName() });
        }
        String dirPath = parentPath + File.separator + dirName;
        File dir = new File(dirPath);
        if (dir.exists()) {
            throw new IllegalArgumentException(ComponentMsg.ARGUMENT_filename_ALREADY_EXISTS, new Object[] { dirPath });
        }
        // The mkdir result is ignored; the returned File may not exist if creation failed.
        dir.mkdir();
        return dir;
    }

    /**
     * Copies the source file to the directory <code>targetDir</code>
     * 
     * @param sourceFile
     *            File to be copied
     * @param targetDir
     *            Target directory where to copy the source file
     * @throws IOException
     *             If there is any problem while copying
     */
    public static void copyToDir(File sourceFile, File targetDir) throws IOException {

        if (!targetDir.isDirectory()) {
            throw new IllegalArgumentException(ComponentMsg.ARGUMENT_filename_IS_NOT_A_DIRECTORY,
                    new Object[] { targetDir.getName() });
        }
        String targetPath = targetDir.getAbsolutePath() + File.separator + sourceFile.getName();
        File targetFile = new File(targetPath);
        copyFile(sourceFile, targetFile);
    }

    /**
     * Copies source file to the target file
     * 
     * @param sourceFile
     *            File to be copied
     * @param targetFile
     *            Target file
     * @throws IOException
     *             If there is any problem while copying
     */
    public static void copyFile(File sourceFile, File targetFile) throws IOException {

        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            fileInputStream = new FileInputStream(sourceFile);
            fileOutputStream = new FileOutputStream(targetFile);
            copyStream(fileInputStream, fileOutputStream);
        } finally {
            if (fileInputStream != null) {
                fileInputStream.close();
            }
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
        }
    }

    /**
     * Copies the bytes from given input stream to output stream
     * 
     * @param inputStream
     *            InputStream from which bytes are to be read
     * @param outputStream
     *            OutputStream to which bytes are to be written
     * @throws IOException
     *             If there is any problem while copying
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {

        byte buffer[] = new byte[BUFFER_SIZE];
        while (true) {
            int numBytesRead = inputStream.read(buffer, 0, BUFFER_SIZE);
            // Stops at end of stream (-1); a zero-byte read also ends the copy.
            if (numBytesRead <= 0) {
                break;
            }
            outputStream.write(buffer, 0, numBytesRead);
        }
        // Flushes only; the caller owns and closes both streams.
        outputStream.flush();
    }

    /**
     * Deletes all the files under root directory <code>rootDirectory</code>
     * 
     * @param rootDirectory
     *            Directory under which all files are to be deleted
     * @param recursive
     *            If true then all the files under the sub directories also get deleted .
     */
    public static void deleteFiles(File rootDirectory, boolean recursive) {

        if (!rootDirectory.isDirectory()) {
            throw new IllegalArgumentException(ComponentMsg.ARGUMENT_filename_IS_NOT_A_DIRECTORY,
                    new Object[] { rootDirectory.getName() });
        }
        // Lists one level only; recursion into subdirectories is done here so that each directory
        // is emptied before its own delete.
        List<File> rootDirectoryFiles = listFiles(rootDirectory, false);
        for (int i = 0; i < rootDirectoryFiles.size(); i++) {
            File file = rootDirectoryFiles.get(i);
            if (file.isDirectory()) {
                if (!recursive) {
                    // With recursive false, subdirectories and their contents are kept; only plain
                    // files in the root are deleted.
                    continue;
                } else {
                    deleteFiles(file, true);
                }
            }
            file.delete();
        }
        if (recursive) {
            // The root itself is removed only in recursive mode; delete results are not checked
            // anywhere.
            rootDirectory.delete();
        }
    }

    /**
     * Validates whether a file name is Jar file or not
     * 
     * @param fileName
     *            File name to be validated
     * @return boolean value true if the file is Jar file otherwise false.
     */
    public static boolean isJar(String fileName) {

        return fileName.matches(JAR_PATTERN);
    }

    /**
     * Validates whether a file name is IFC file or not
     * 
     * @param fileName
     *            File name to be validated
     * @return boolean value true if the file is an IFC file otherwise false.
     */
    public static boolean isIFC(String fileName) {

        return fileName.matches(IFC_PATTERN);
    }

    /**
     * Utility method to create the directory if it is missing. If the directory is already existing then it is up
     * to the caller to check whether to delete the existing contents, or keep them.
     * 
     * @param dir
     *            File object of directory to create
     */
    public static void makeDirs(File dir) {

        if (!dir.exists()) {
            // A missing directory is created along with any missing parents; an existing one is
            // left as is with its contents.
            dir.mkdirs();
        } else if (!dir.isDirectory()) {
            throw new IllegalArgumentException(ComponentMsg.filename_EXISTS_WITH_SAME_NAME_AS_DIRECTORY,
                    new Object[] { dir.getAbsolutePath() });
        }
    }

    /**
     * Lists all the files and sub directories under the root directory <code>rootDirectory</code>. If the
     * <code>recursive</code> argument is given <code>true</code> then files under sub directories of the root directory
     * also get listed.
     * 
     * @param rootDirectory
     *            Root directory from where the files to be listed
     * @param recursive
     *            If true then all the files under the sub directories also get listed
     * @return List of files under the root directory
     */
    public static List<File> listFiles(File rootDirectory, boolean recursive) {

        if (!rootDirectory.isDirectory()) {
            throw new IllegalArgumentException(ComponentMsg.ARGUMENT_filename_IS_NOT_A_DIRECTORY,
                    new Object[] { rootDirectory.getName() });
        }
        List<File> filesToBeReturned = new ArrayList<File>();
        // listFiles returns null on an I/O error, which would make the loop throw a
        // NullPointerException.
        File[] files = rootDirectory.listFiles();
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            // Directories are included in the result as well as files.
            filesToBeReturned.add(file);
            if (recursive && file.isDirectory()) {
                List<File> subDirFiles = listFiles(file, true);
                filesToBeReturned.addAll(subDirFiles);
            }
        }
        return filesToBeReturned;
    }

    /**
     * Lists all the files and sub directories under the root directory <code>rootDirectory</code> and matches the
     * <code>fileNameRegex</code>. If the <code>recursive</code> argument is given <code>true</code> then files under sub
     * directories of the root directory also get listed.
     * 
     * @param rootDirectory
     *            Root directory from where the files to be listed
     * @param fileNameRegex
     *            regular expression for file pattern matching.
     * @param recursive
     *            If true then all the files under the sub directories also get listed
     * @return List of files under the root directory
     */
    public static List<File> listFiles(File rootDirectory, String fileNameRegex, boolean recursive) {

        if (!rootDirectory.isDirectory()) {
            throw new IllegalArgumentException(ComponentMsg.ARGUMENT_filename_IS_NOT_A_DIRECTORY,
                    new Object[] { rootDirectory.getName() });
        }
        List<File> filesToBeReturned = new ArrayList<File>();
        File[] files = rootDirectory.listFiles();
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            String fileName = file.getName();
            // The regex must match the whole name, not just part of it; directories are recursed
            // into whether or not their own name matches.
            if (fileName.matches(fileNameRegex)) {
                filesToBeReturned.add(file);
            }
            if (recursive && file.isDirectory()) {
                List<File> subDirFiles = listFiles(file, fileNameRegex, true);
                filesToBeReturned.addAll(subDirFiles);
            }
        }
        return filesToBeReturned;
    }
}
