package com.valmeto.componentfw.util;

import com.valmeto.componentfw.ComponentMsg;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

/**
 * Utility class to extract a jar file and create a new jar file
 * 
 */
public final class JarUtility {

    /**
     * Name of the folder to which manifest file to be extracted
     */
    public static final String MANIFEST_FOLDER = "META-INF";

    /**
     * Name of the manifest file
     */
    public static final String MANIFEST_FILE_NAME = "MANIFEST.MF";

    /**
     * Jar file suffix
     */
    public static final String JAR_SUFFIX = ".jar";

    /**
     * Private constructor to restrict access
     */
    private JarUtility() {
        // Throws even on reflective access, so instances can never exist.
        throw new UnsupportedOperationException();
    }

    /**
     * Extracts the given jar file to specified folder <code>targetFolder</code>. The name of the folder to which jar file
     * is extracted would be same as jar file name.
     * 
     * @param jarFile
     *            Jar file to be extracted
     * @param targetFolder
     *            Folder to which the jar file is to be extracted
     * 
     * @throws JarUtilityException
     *             If there is any exception extracting jar file
     */
    public static void extractJarFileToFolder(File jarFile, File targetFolder) throws JarUtilityException {

        if (!targetFolder.isDirectory()) {
            throw new JarUtilityException(ComponentMsg.ARGUMENT_filename_IS_NOT_A_DIRECTORY, targetFolder.getName());
        }
        String jarFileName = jarFile.getName();
        String fileName = stripJarSuffix(jarFileName);
        // Example: "a.jar" extracted into "/tmp/x" goes to "/tmp/x/a".
        String targetFolderName = targetFolder.getAbsolutePath() + File.separatorChar + fileName;
        extractJarFileToFolderName(jarFile, targetFolderName);
    }

    /**
     * Extracts given jar file to the specified folder <code>targetFolderName</code>.
     * 
     * @param jarFile
     *            Jar file to be extracted
     * @param targetFolderName
     *            Target folder to which jar file is to be extracted
     * @throws JarUtilityException
     *             If there is any exception while extracting jar file to specified target folder
     */
    public static void extractJarFileToFolderName(File jarFile, String targetFolderName) throws JarUtilityException {

        extractJarFileToFolderName(jarFile, targetFolderName, null);
    }

    /**
     * Extracts given jar file to the specified folder <code>targetFolderName</code>.
     * 
     * @param jarFile
     *            Jar file to be extracted
     * @param targetFolderName
     *            Target folder to which jar file is to be extracted
     * @param fileNameRegex
     *            regular expression for file pattern matching.
     * @throws JarUtilityException
     *             If there is any exception while extracting jar file to specified target folder
     */
    public static void extractJarFileToFolderName(File jarFile, String targetFolderName, String fileNameRegex)
            throws JarUtilityException {

        FileInputStream fileInputStream = null;
        JarInputStream jarInputStream = null;
        try {
            fileInputStream = new FileInputStream(jarFile);
            jarInputStream = new JarInputStream(fileInputStream);
            // JarInputStream reads and hides the manifest entry, so the manifest is written out
            // separately; this is skipped when filtering by regex.
            File manifestFolder = new File(targetFolderName + File.separatorChar + MANIFEST_FOLDER);
            if (fileNameRegex == null) {
                extractManifest(jarInputStream, manifestFolder);
            }
            while (true) {
                JarEntry jarEntry = jarInputStream.getNextJarEntry();
                if (jarEntry == null) {
                    break;
                }
                // The regex is matched against the full entry path with "/" separators, not just
                // the file name.
                if (fileNameRegex == null || jarEntry.getName().matches(fileNameRegex)) {
                    extractJarEntry(jarEntry, jarInputStream, targetFolderName);
                }
                jarInputStream.closeEntry();
            }
        } catch (IOException ioe) {
            // Extraction failures are reported with the create-jar message.
            throw new JarUtilityException(ioe,
                    ComponentMsg.FAILED_TO_CREATE_JAR_FILE_jarfile_reason, jarFile.getName(), ioe.getMessage());
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (jarInputStream != null) {
                    jarInputStream.close();
                }
            } catch (IOException ioe) {
                throw new JarUtilityException(ioe, ComponentMsg.FAILED_TO_EXTRACT_JAR_FILE_jarfile_reason, jarFile
                        .getName(), ioe.getMessage());
            }
        }
    }

    /**
     * Extracts manifest file from the jar file
     * 
     * @param jarInputStream
     *            Jar InputStream
     * @param manifestFolder
     *            Folder to which manifest is to be extracted
     * @throws JarUtilityException
     *             If manifest folder is present as a file
     * @throws IOException
     *             If any IO exception occurs
     */
    private static void extractManifest(JarInputStream jarInputStream, File manifestFolder) throws JarUtilityException,
            IOException {

        Manifest manifest = jarInputStream.getManifest();
        if (manifest != null) {
            if (!manifestFolder.exists()) {
                manifestFolder.mkdirs();
            } else if (!manifestFolder.isDirectory()) {
                throw new JarUtilityException(ComponentMsg.filename_EXISTS_WITH_SAME_NAME_AS_MANIFEST_FILE_FOLDER,
                        manifestFolder.getName());
            }
            String manifestFileAbsolutePath = manifestFolder.getAbsolutePath() + File.separatorChar + MANIFEST_FILE_NAME;
            File manifestFile = new File(manifestFileAbsolutePath);
            FileOutputStream fos = new FileOutputStream(manifestFile);
            manifest.write(fos);
            fos.flush();
            fos.close();
        }
    }

    /**
     * Extracts one entry in jar file to a file under the specified folder
     * 
     * @param jarEntry
     *            Jar entry object
     * @param jarInputStream
     *            Jar InputStream object
     * @param targetFolderName
     *            Name of the target folder to which jar entry is to be extracted
     * @throws JarUtilityException
     *             If a file with the same name as the folder exists
     * @throws IOException
     *             If any IO exceptions occurs
     */
    private static void extractJarEntry(JarEntry jarEntry, JarInputStream jarInputStream, String targetFolderName)
            throws JarUtilityException, IOException {

        String outputFileName = jarEntry.getName();
        if (File.separatorChar != '/') {
            outputFileName = outputFileName.replace('/', File.separatorChar);
        }
        if (jarEntry.isDirectory()) {
            String jarEntryFolderName = targetFolderName + File.separatorChar + outputFileName;
            File jarEntryFolder = new File(jarEntryFolderName);
            // Rejects entries whose names, such as ones with "..", would resolve outside the
            // target folder before anything is created.
            checkInsideFolder(jarEntryFolder, targetFolderName, jarEntry.getName());
            if (!jarEntryFolder.exists()) {
                jarEntryFolder.mkdirs();
            } else if (!jarEntryFolder.isDirectory()) {
                throw new JarUtilityException(ComponentMsg.filename_EXISTS_WITH_SAME_NAME_AS_DIRECTORY, jarEntryFolderName);
            }
        } else {
            String jarEntryFileName = targetFolderName + File.separatorChar + outputFileName;
            File jarEntryFile = new File(jarEntryFileName);
            checkInsideFolder(jarEntryFile, targetFolderName, jarEntry.getName());
            File jarEntryParentFolder = jarEntryFile.getParentFile();
            // Parents are created because entries may come before their directory entries, or have
            // none at all.
            if (!jarEntryParentFolder.exists()) {
                jarEntryParentFolder.mkdirs();
            } else if (!jarEntryParentFolder.isDirectory()) {
                throw new JarUtilityException(ComponentMsg.filename_EXISTS_WITH_SAME_NAME_AS_DIRECTORY, jarEntryFileName);
            }
            FileOutputStream fos = new FileOutputStream(jarEntryFile);
            // copyStream reads only up to the end of the current entry; the stream stays open for
            // the next entry.
            FileUtility.copyStream(jarInputStream, fos);
            fos.close();
        }
    }

    /**
     * Verifies that the given file resolves to a location under the target folder
     * 
     * @param file
     *            File to be verified
     * @param targetFolderName
     *            Name of the target folder
     * @param entryName
     *            Name of the jar entry
     * @throws IOException
     *             If the file resolves outside the target folder
     */
    private static void checkInsideFolder(File file, String targetFolderName, String entryName) throws IOException {

        // Canonical paths resolve ".." and symbolic links, so a plain prefix check is reliable.
        String basePath = new File(targetFolderName).getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // The separator is appended so that a sibling such as "/out2" does not pass as being
        // inside "/out".
        String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!filePath.equals(basePath) && !filePath.startsWith(basePrefix)) {
            throw new IOException("Jar entry " + entryName + " resolves outside of folder " + targetFolderName);
        }
    }

    /**
     * Creates a jar with given jar file name <code>jarFileName</code> including the files from source folder
     * <code>sourceFolder</code>
     * 
     * @param sourceFolder
     *            Source folder from which files to be taken in to jar
     * @param jarFileName
     *            Name of the jar file that is to be created
     * @throws JarUtilityException
     *             If there is any Exception while creating jar file
     */
    public static void createJar(File sourceFolder, String jarFileName) throws JarUtilityException {

        List<File> jarContentsFiles = FileUtility.listFiles(sourceFolder, true);
        File jarFile = new File(jarFileName);
        FileOutputStream fos = null;
        JarOutputStream jos = null;
        String srcFolderPath = sourceFolder.getAbsolutePath();
        int srcFolderPathLength = srcFolderPath.length();
        try {
            try {
                fos = new FileOutputStream(jarFile);
            } catch (FileNotFoundException fnfe) {
                throw new JarUtilityException(fnfe,
                        ComponentMsg.FAILED_TO_CREATE_JAR_FILE_jarfile_reason, jarFileName, fnfe.getMessage());
            }
            jos = new JarOutputStream(fos);
            for (File jarContentsFile : jarContentsFiles) {
                // Directories are skipped, so empty folders are not stored in the jar.
                if (jarContentsFile == null || !jarContentsFile.exists() || jarContentsFile.isDirectory()) {
                    continue;
                }
                String jarEntryName = jarContentsFile.getAbsolutePath();
                // Drops the source folder path plus one separator; for example "/src/a/b.txt" from
                // "/src" becomes "a/b.txt".
                String relativeJarEntryName = jarEntryName.substring(srcFolderPathLength + 1);
                // Jar entry names always use "/" whatever the platform separator.
                relativeJarEntryName = relativeJarEntryName.replace('\\', '/');
                JarEntry jarEntry = new JarEntry(relativeJarEntryName);
                jos.putNextEntry(jarEntry);
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(jarContentsFile);
                    FileUtility.copyStream(fis, jos);
                } finally {
                    if (fis != null) {
                        fis.close();
                    }
                }
            }
        } catch (IOException ioe) {
            throw new JarUtilityException(ioe,
                    ComponentMsg.FAILED_TO_CREATE_JAR_FILE_jarfile_reason, jarFileName, ioe.getMessage());
        } finally {
            try {
                // The nested finally makes sure fos is closed even when closing jos throws.
                try {
                    if (jos != null) {
                        jos.close();
                    }
                } finally {
                    if (fos != null) {
                        fos.close();
                    }
                }
            } catch (IOException ioe) {
                throw new JarUtilityException(ioe, ComponentMsg.FAILED_TO_CREATE_JAR_FILE_jarfile_reason, jarFileName,
                        ioe.getMessage());
            }
        }
    }

    /**
     * Lists the entry names of the given jar file.
     * 
     * @param jarFile
     *            Jar file whose contents are to be listed
     * @param fileNameRegex
     *            regular expression for file pattern matching
     * @return List of entry names
     * @throws JarUtilityException
     *             If there is any exception while reading the jar contents
     */
    public static List<String> listFiles(File jarFile, String fileNameRegex) throws JarUtilityException {

        List<String> files = new ArrayList<String>();
        FileInputStream fileInputStream = null;
        JarInputStream jarInputStream = null;
        try {
            fileInputStream = new FileInputStream(jarFile);
            jarInputStream = new JarInputStream(fileInputStream);
            while (true) {
                JarEntry jarEntry = jarInputStream.getNextJarEntry();
                if (jarEntry == null) {
                    break;
                }
                if (fileNameRegex == null || jarEntry.getName().matches(fileNameRegex)) {
                    files.add(jarEntry.getName());
                }
                jarInputStream.closeEntry();
            }
        } catch (IOException ioe) {
            throw new JarUtilityException(ioe,
                    ComponentMsg.FAILED_TO_LIST_FILES_FROM_JAR_FILE_jarfile_reason, jarFile.getName(), ioe.getMessage());
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (jarInputStream != null) {
                    jarInputStream.close();
                }
            } catch (IOException ioe) {
                throw new JarUtilityException(ioe, ComponentMsg.FAILED_TO_EXTRACT_JAR_FILE_jarfile_reason, jarFile
                        .getName(), ioe.getMessage());
            }
        }
        return files;
    }

    /**
     * Gets all packages from jar file
     * 
     * @param jarFile
     *            Jar file whose contents are to be listed
     * @return Set of package names
     * @throws IOException
     *             If an I/O error happens.
     */
    public static Set<String> listPackages(File jarFile) throws IOException {

        Set<String> result = new HashSet<String>();
        JarFile jar = new JarFile(jarFile);
        Enumeration<? extends JarEntry> entries = jar.entries();
        while (entries.hasMoreElements()) {
            JarEntry entry = entries.nextElement();
            String entryName = entry.getName();

            // is the entry a .class file
            if (entryName.endsWith(".class")) {
                // A class in the default package has no '/' and belongs to no named package, so it
                // is skipped.
                int lastSlash = entryName.lastIndexOf('/');
                if (lastSlash < 0) {
                    continue;
                }
                entryName = entryName.substring(0, lastSlash);
                entryName = entryName.replace('/', '.');
                // The set already ignores duplicates; this check does not change the result.
                if (!result.contains(entryName)) {
                    result.add(entryName);
                }
            }
        }
        jar.close();
        return result;
    }

    /**
     * Returns the jar file name after stripping the jar suffix (.jar) from it.
     * 
     * @param fileName
     *            File name from which jar suffix to be removed
     * @return jar file name after stripping the jar suffix, if jar suffix (.jar) is not present existing file name
     *         would be returned.
     */
    public static String stripJarSuffix(String fileName) {

        // The true flag is passed through to StringUtility.stripSuffix; a name without the suffix
        // is returned unchanged.
        return StringUtility.stripSuffix(fileName, JAR_SUFFIX, true);
    }
}
