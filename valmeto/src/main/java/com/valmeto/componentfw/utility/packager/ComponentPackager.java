package com.valmeto.componentfw.utility.packager;

import com.valmeto.componentfw.util.FileUtility;
import com.valmeto.componentfw.util.JarUtility;
import com.valmeto.componentfw.xml.XmlBuilder;
import com.valmeto.core.exception.CheckedException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.logging.Logger;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;

/**
 * Component packager utility.
 */
public final class ComponentPackager {
    /** message group. */
    public static final String MESSAGE_GROUP = "COMPONENT_PACKAGER";
    /** The logger. */
    private static final Logger LOGGER = Logger.getLogger(ComponentPackager.class.getName());

    /** Time trim. */
    private static final int TRIM_TIME = 9999;
    /** The root element of the component manifest. */
    private static final String IFC_MANIFEST = "ifcmanifest";
    /** A stub for the utility jars element. */
    private static final String UTILITY_JARS = "utilityjars";
    /** A stub for the utility jar element. */
    private static final String UTILITY_JAR = "utilityjar";
    /** array of arguments from the command line. */
    private String[] args = null;
    /** The command line object. */
    private CommandLine commandLine = null;

    /**
     * Constructor.
     * @param params
     *            the set of parameters
     * @throws ComponentPackagerException
     *             if something went wrong. One of the most likely causes is
     *             that not all the required arguments are set.
     */
    public ComponentPackager(final String[] params) throws ComponentPackagerException {
        // The arguments are copied so later changes to the caller's array have no effect.
        this.args = new String[params.length];
        System.arraycopy(params, 0, this.args, 0, params.length);
        try {
            commandLine = getCommandLineWithOptions(args);
        } catch (final ParseException pe) {
            // A parse failure, including a missing required option, is wrapped with the parser's
            // message as the argument.
            throw new ComponentPackagerException(PackagerMsg.INVALID_COMMAND_LINE_OPTION_problem, pe.getMessage());
        }
    }

    /**
     * The main method.
     * @param arguments
     *            array of arguments from the command line.
     * @throws Exception
     *             if something went wrong. One of the most likely causes is
     *             that not all the required arguments are set.
     */
    public static void main(final String[] arguments) throws Exception {
        try {
            final ComponentPackager packager = new ComponentPackager(arguments);
            packager.executeCommands();
        } catch (final Exception jle) {
            LOGGER.severe(jle.getMessage());
            // The exception is logged and then rethrown so the process still ends with a failure.
            throw jle;
        }
    }

    /**
     * Executes commands.
     * @throws CheckedException
     *             if something went wrong
     * @throws IOException
     *             if something went wrong
     */
    public void executeCommands() throws CheckedException, IOException {
        // The time is reduced modulo 9999 to keep the name short, for example 1700000001234 gives
        // "name-5101"; it can repeat, so the name is only partly unique.
        final String tempDirName = getComponentName() + '-' + (System.currentTimeMillis() % TRIM_TIME);
        final File tempDir = FileUtility.createTempDir(tempDirName);
        // Order matters: the manifest goes in first, then interface jar contents are unpacked,
        // then implementation jars are copied as whole files, and only after that is the result
        // jarred.
        createIfcMf(tempDir.getAbsolutePath());
        extractFiles(tempDir, getIntfJars());
        copyFiles(tempDir, getImplJars());
        // The result is named "<component>-ifc.jar" in the target path, for example
        // "out/foo-ifc.jar".
        final String jarFileName = getTargetPath() + File.separator + getComponentName() + "-ifc.jar";
        JarUtility.createJar(tempDir, jarFileName);
        // The temp directory is deleted only on success; any exception above leaves it behind.
        FileUtility.deleteFiles(tempDir, true);
    }

    /**
     * Extracts files from the jars.
     * @param targetDir
     *            the target directory
     * @param files
     *            list of jar files
     * @throws CheckedException
     *             if something went wrong
     * @throws IOException
     *             if something went wrong
     */
    private void extractFiles(final File targetDir, final File[] files) throws CheckedException, IOException {
        for (int i = 0; i < files.length; ++i) {
            JarUtility.extractJarFileToFolderName(files[i], targetDir.getAbsolutePath());
        }
    }

    /**
     * Copies the files into the target directory.
     * @param targetDir
     *            the target directory
     * @param files
     *            list of jar files
     * @throws CheckedException
     *             if something went wrong
     * @throws IOException
     *             if something went wrong
     */
    private void copyFiles(final File targetDir, final File[] files) throws CheckedException, IOException {
        for (int i = 0; i < files.length; ++i) {
            FileUtility.copyToDir(files[i], targetDir);
        }
    }

    /**
     * Creates an xml manifest file.
     * @param parentPath
     *            the path to write the manifest file into
     * @throws IOException
     *             if something went wrong
     */
    private void createIfcMf(final String parentPath) throws IOException {
        final XmlBuilder xb = new XmlBuilder();
        xb.appendHeader();
        xb.appendStartTag(IFC_MANIFEST, null);
        xb.appendStartTag(UTILITY_JARS, null);
        // Only the file names of utility jars go in the manifest, not their paths or contents.
        final File[] utilities = getUtilJars();
        for (int i = 0, count = utilities.length; i < count; ++i) {
            xb.appendElement(UTILITY_JAR, null, utilities[i].getName());
        }
        xb.appendEndTag(UTILITY_JARS);
        xb.appendEndTag(IFC_MANIFEST);
        final String manifestName = getComponentName() + ".ifc.mf";
        final File manifest = new File(parentPath, manifestName);
        // The writer uses the platform default encoding, and an exception in write skips close.
        final FileWriter writer = new FileWriter(manifest);
        writer.write(xb.toString());
        writer.close();
    }

    /**
     * Command line parser.
     * @param commandLineArguments
     *            the command line arguments
     * @return Apache commons commanline object
     * @throws ParseException
     *             if something went wrong
     */
    private CommandLine getCommandLineWithOptions(final String[] commandLineArguments) throws ParseException {

        // PosixParser is set up here; it is deprecated in later commons-cli releases.
        final CommandLineParser parser = new PosixParser();

        final Options options = new Options();

        final Option componentNameOption = new Option("c", "componentName", true, "Component name");
        componentNameOption.setRequired(true);
        componentNameOption.setArgName("componentName");
        options.addOption(componentNameOption);

        final Option targetPathOption = new Option("t", "targetPath", true, "Target path");
        targetPathOption.setRequired(true);
        targetPathOption.setArgName("targetPath");
        options.addOption(targetPathOption);

        final Option interfaceJarsOption = new Option("i", "interfaceJars", true, "Interface jar names");
        interfaceJarsOption.setRequired(true);
        interfaceJarsOption.setArgName("interfaceJars");
        options.addOption(interfaceJarsOption);

        final Option implJarsOption = new Option("m", "implJars", true, "Implementation jar names");
        implJarsOption.setRequired(true);
        implJarsOption.setArgName("implJars");
        options.addOption(implJarsOption);

        final Option utilityJarsOption = new Option("u", "utilityJars", true, "Utility jar names");
        utilityJarsOption.setRequired(false);
        // An optional argument lets "-u" appear with no value, which getJars treats as no utility
        // jars.
        utilityJarsOption.setOptionalArg(true);
        utilityJarsOption.setArgName("utilityJars");
        options.addOption(utilityJarsOption);

        CommandLine line = null;
        try {
            // Required options are checked here, so a missing -c, -t, -i or -m causes a
            // ParseException after help is printed.
            line = parser.parse(options, commandLineArguments);
        } catch (final ParseException pe) {
            final HelpFormatter formatter = new HelpFormatter();
            formatter.printHelp("ComponentPackager", options);
            throw pe;
        }

        return line;
    }

    /**
     * Getter.
     * @return component name
     */
    private String getComponentName() {
        String name = null;
        if (commandLine.hasOption("c")) {
            // Required options make this null branch unreachable after a successful parse.
            name = commandLine.getOptionValue("c").trim();
        }
        return name;
    }

    /**
     * Getter.
     * @return target path
     */
    private String getTargetPath() {
        String path = null;
        if (commandLine.hasOption("t")) {
            path = commandLine.getOptionValue("t").trim();
        }
        return path;
    }

    /**
     * Getter.
     * @return interface jar files
     */
    private File[] getIntfJars() {
        return getJars("i");
    }

    /**
     * Getter.
     * @return implementation jar files
     */
    private File[] getImplJars() {
        return getJars("m");
    }

    /**
     * Getter.
     * @return utility jar files
     */
    private File[] getUtilJars() {
        return getJars("u");
    }

    /**
     * Helper.
     * @param opt
     *            internal option name
     * @return jar files given for the option
     */
    private File[] getJars(final String opt) {
        File[] files;
        // An absent option, or -u given without a value, yields an empty array so callers can loop
        // without a null check.
        if (!commandLine.hasOption(opt) || commandLine.getOptionValue(opt) == null) {
            files = new File[0];
        } else {
            // Only commas separate names, unlike the deployer task; an empty value gives one entry
            // that is an empty file name.
            final String[] names = commandLine.getOptionValue(opt).split(",");
            files = new File[names.length];
            for (int i = 0; i < names.length; ++i) {
                files[i] = new File(names[i].trim());
            }
        }
        return files;
    }
}
