package com.valmeto.componentfw.utility.deployer;

import com.valmeto.componentfw.DeploymentLocator;
import com.valmeto.componentfw.ifcmanifest.IFCManifest;
import com.valmeto.componentfw.ifcmanifest.IFCManifestImpl;
import com.valmeto.componentfw.util.FileUtility;
import com.valmeto.componentfw.util.JarUtility;
import com.valmeto.componentfw.util.JarUtilityException;
import com.valmeto.componentfw.util.io.TypeSuffixFilter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;
import org.eclipse.osgi.framework.util.Headers;
import org.eclipse.osgi.util.ManifestElement;
import org.osgi.framework.BundleException;

/**
 * Command-line tool that copies IFC jars, the implementation jars packed inside them, and utility
 * jars into per-application-type folders, or removes them again.
 */
public class ComponentDeployer {   
	private static final Logger LOGGER = Logger.getLogger(ComponentDeployer.class.getName());
	private static final String LIST_SEPARATOR = ",\n ";
	private String[] args = null;
	private CommandLine commandLine = null;
	private File libFolder = null;
	private File componentsFolder = null;
	
	/**
	 * Constructs a ComponentDeployer instance.
	 * <p>
	 * The ComponentDeployer can be used to deploy the components (expressed as 
	 * IFC jars) and related binary class files (expressed as normal java 
	 * jars) to the right places for a particular application type.
	 * 
	 * @param args The arguments to the ComponentDeployer
	 * @throws ComponentDeployerException If any error occurs
	 */
	public ComponentDeployer(String[] args) throws ComponentDeployerException {
		// The arguments are copied so that later changes to the caller's array cannot alter what
		// gets parsed.
		this.args = new String[args.length];
		System.arraycopy(args, 0, this.args, 0, args.length);
		try {
			commandLine = getCommandLineWithOptions(this.args);
		} catch (ParseException pe) {
			throw new ComponentDeployerException(DeployerMsg.INVALID_COMMAND_LINE_OPTION_problem,
					pe.getMessage());
		}
	}
	
	/**
	 * The main driver method for this utility, which uses the options provided
	 * to the java command. 
	 * @param args The arguments to be passed to the utility from the command line
	 * @throws ComponentDeployerException If any error occurs
	 */
	public static void main(String[] args) throws ComponentDeployerException {
		// Build the component deployer instance
		try {
			ComponentDeployer componentDeployer = new ComponentDeployer(args);
			componentDeployer.validateCommandLine();
			// Execute the component deployer after validation
			componentDeployer.executeCommands();
		} catch (ComponentDeployerException cde) {
			// The failure is logged before being rethrown, so a launcher that only reads the log
			// still sees the reason.
			LOGGER.severe(cde.getMessage());
			throw cde;
		}
	}
	
	/**
	 * Depending on the command line options executes a particular command.
	 * @throws ComponentDeployerException If any error occurs
	 */
	public void executeCommands() throws ComponentDeployerException {
		// The first non-option argument is one comma-separated list. For example "a.ifc,b.jar"
		// yields two files, which are handled in the order given.
		File[] ifcsAndUtilityJars = getIFCsAndUtilityJars();
		// Upgrade takes the deploy path, because deployIFC already undeploys an existing copy
		// first. Names that are neither IFC nor jar are skipped without a message.
		if (isUndeploy()) {
			// Executing undeployment operation
			for (int i=0; i<ifcsAndUtilityJars.length; i++) {
				// An IFC name is checked before the plain jar test, so an IFC that would also pass
				// as a jar is still deployed as a component.
				if (FileUtility.isIFC(ifcsAndUtilityJars[i].getName())) {
					undeployIFC(ifcsAndUtilityJars[i]);
				}
				else if (FileUtility.isJar(ifcsAndUtilityJars[i].getName())) {
					undeployUtilityJar(ifcsAndUtilityJars[i]);
				}
			}
		}
		else if (!isUndeploy()) {
			// Executing Deployment or Upgrade operation. Two operations
			// have same logic here.
			for (int i=0; i<ifcsAndUtilityJars.length; i++) {
				if (FileUtility.isIFC(ifcsAndUtilityJars[i].getName())) {
					deployIFC(ifcsAndUtilityJars[i]);
				}
				else if (FileUtility.isJar(ifcsAndUtilityJars[i].getName())) {
					deployUtilityJar(ifcsAndUtilityJars[i]);
				}
			}
		}		
	}
	
	/**
	 * Deploys an IFC file to the right place based on the application type.
	 * <p>
	 * Basically this function:<br> 
	 * 1. Retrieves the right destination directory<br> 
	 * 2. Checks if the IFC file is already deployed, if so, undeploy it first<br>
	 * 3. Deploys the IFC jar to the right place<br>
	 * 4. Extracts all the implementation jars of a IFC file, and deploys
	 *    them to the right place<br>
	 *
	 * @param ifc The IFC jar file
	 * @throws ComponentDeployerException If any error occurs
	 */
	private void deployIFC(File ifc) throws ComponentDeployerException {
		// Add source folder to IFC file if any
		File ifcFile = ifc;
		try {
			File sourceFolder = getSourceFolder();
			if (sourceFolder != null) {
				// The path from the argument list is resolved under the source folder. The
				// destination keeps only the bare file name.
				ifcFile = new File(sourceFolder, ifc.getPath());
			}
			// Retrieves the destination directory of components depending on
			// the application type
			File componentsDir = getComponentsFolder();
			// Check if the target IFC is already deployed, if so, undeploy it
			// first
			File componentJar = new File(componentsDir, ifc.getName());
			// Undeploying first removes the old IFC's implementation jars, so jars dropped from
			// the new version do not linger in the impls folder.
			if (componentJar.exists()) {
				LOGGER.warning(DeployerMsg.IFC_DEPLOYED_ifcname.getInfaMessage(ifcFile.getName()).getMessage());
			    // undeployIFC reads the jar list from the deployed copy in the components folder,
			    // not from the new file.
			    undeployIFC(ifc);
			}          
			// Deploy IFC
			FileUtility.copyFile(ifcFile, componentJar);
            // Extract all the implementation jars of this IFC, and deploy them
			File implsDir;
			// Get the destination directory of implementation jars depending
			// on the application type
			if (isStandalone()) {
				// Standalone keeps implementation jars apart from utility jars. Eclipse and Tomcat
				// put both in the lib folder.
				implsDir = new File(DeploymentLocator.getDeploymentImplsLocation());
			}
			else {
				implsDir = getLibFolder();
			}
			// Only entries matching the pattern are extracted: a name starting with a word
			// character, with no whitespace, ending in ".jar" in any letter case.
			JarUtility.extractJarFileToFolderName(
					ifcFile,
					implsDir.getAbsolutePath(),
					"\\w\\S*\\x2E[Jj][Aa][Rr]"  // Regular expression for files with .jar extension
					);
		} catch (JarUtilityException jue) {
			// Jar and I/O failures are reported under the same deploy-component message, carrying
			// only the underlying text.
			throw ComponentDeployerException.createFailedToDeployComponentException(jue.getMessage());
		} catch (IOException ioe) {
			throw ComponentDeployerException.createFailedToDeployComponentException(ioe.getMessage());
		}
	}

	/**
	 * Undeploys an IFC file from the right place based on the application type.
	 * @param ifc The IFC file
	 * @throws ComponentDeployerException If any error occurs
	 */
	private void undeployIFC(File ifc) throws ComponentDeployerException {		
		// Retrieve all the implementation jars of this IFC and undeploy them
		try {
			File componentsDir = getComponentsFolder();
			File componentJar = new File(componentsDir, ifc.getName());
			// The jar list must be read before the IFC is deleted below, because it comes from
			// inside the deployed IFC itself.
			List<String> impls = JarUtility.listFiles(
	        		componentJar,
	                "\\w\\S*\\x2E[Jj][Aa][Rr]"  // Regular expression for files with .jar extension
	        		);
			// Get the location of implementation jars
			File implsDir;
			// Get the destination directory of implementation jars depending
			// on the application type
			if (isStandalone()) {
				implsDir = new File(DeploymentLocator.getDeploymentImplsLocation());
			}
			else {
				implsDir = getLibFolder();
			}		
			// Undeploy old IFC from the components folder
			componentJar.delete();
			// Undeploy old implementation jars
			for (int i=0; i<impls.size(); i++) {
				// Implementation jar names are resolved against the same folder that deployIFC
				// extracted into.
				File implJar = new File(implsDir, impls.get(i));
				implJar.delete();
			}
		} catch (JarUtilityException jue) {
			// Undeploy failures here still use the deploy-component message. The same path runs
			// during redeploy.
			throw ComponentDeployerException.createFailedToDeployComponentException(jue.getMessage());
		}
	}

	/**
	 * Deploys an utility Jar file to the right place based on the application type.
	 * <p>
	 * Basically this function:<br> 
	 * 1. Retrieves the right destination directory<br> 
	 * 2. Checks if the utility Jar file is already deployed, if so, exit<br>
	 * 3. Add the utility Jar file to the plugin manifest if it is Eclipse
	 * 
	 * @param utilityJar
	 * @throws ComponentDeployerException If any error occurs
	 */
	private void deployUtilityJar(File utilityJar) throws ComponentDeployerException {
		// The destination name comes from srcFile, which is the file's own name with any
		// source-folder prefix dropped.
		File srcFile = utilityJar;
		File destFile = null;
		try {
			// Add source folder to Utility Jar file if any
			File sourceFolder = getSourceFolder();
			if (sourceFolder != null) {
				srcFile = new File(sourceFolder, utilityJar.getPath());
			}
			// Retrieves the destination directory of utility jars depending on
			// the application type
			destFile = new File(getLibFolder(), srcFile.getName());
			// Check if the utility Jar is already deployed.
			if (!destFile.exists()) {
				FileUtility.copyFile(srcFile, destFile);
				// The manifest is only updated when a copy actually happened, so repeated deploys
				// do not add duplicate Bundle-ClassPath entries.
				if (isEclipse()) {
					addToPluginManifest((srcFile.getName()), JarUtility.listPackages(srcFile));
				}
			}
			else {
				LOGGER.warning(DeployerMsg.UTILITY_JAR_DEPLOYED_jarname.getInfaMessage(srcFile.getName()).getMessage());
			}
		} catch (IOException ioe) {
			throw ComponentDeployerException.createFailedToDeployUtilityJarException(ioe.getMessage());
		} catch (BundleException be) {
			throw ComponentDeployerException.createFailedToDeployUtilityJarException(be.getMessage());
		}
	}
	
	/**
	 * Undeploys an Utility Jar file from the right place based on the application type.
	 * <p>
	 * Basically this function:<br> 
	 * 1. Retrieves the right destination directory<br> 
	 * 2. Remove the utility Jar file from the plugin manifest if it is Eclipse<br>
	 * 3. Removes the Utility Jar file from the destination directory
	 * 
	 * @param utilityJar
	 * @throws ComponentDeployerException If any error occurs
	 */
	private void undeployUtilityJar(File utilityJar) throws ComponentDeployerException {
		try {			
			File utilityFile = new File(getLibFolder(), utilityJar.getName());
			// Undeploying a jar that is not present is only a warning, so a list can be undeployed
			// more than once.
			if (!utilityFile.exists()) {
				LOGGER.warning(DeployerMsg.UTILITY_JAR_NOT_DEPLOYED_jarname.getInfaMessage(utilityJar.getName()).getMessage());
				return;
			}
			// Check if the utility Jar is being used by any IFC.
			if (beingUsedByIFC(utilityJar.getName())) {
				LOGGER.warning(DeployerMsg.UTILITY_JAR_NOT_UNDEPLOYED_jarname.getInfaMessage(utilityJar.getName()).getMessage());
				return;
			}
			// Packages are listed from the deployed file before it is deleted, since that file is
			// their only source.
			if (isEclipse()) {
				String jarName = utilityFile.getName();
				Set<String> packages = JarUtility.listPackages(utilityFile);
				deleteFromPluginManifest(jarName, packages);
			}
			// Undeploy utility jar
			utilityFile.delete();
		} catch (IOException ioe) {
			throw ComponentDeployerException.createFailedToUndeployUtilityJarException(ioe.getMessage());
		} catch (BundleException be) {
			throw ComponentDeployerException.createFailedToUndeployUtilityJarException(be.getMessage());
		}
	}
	
	/**
	 * Checks if the utility Jar is being used by any IFC.
	 * 
	 * @param utilityJarName
	 * @throws ComponentDeployerException If an error occurs
	 */
	private boolean beingUsedByIFC(String utilityJarName) throws ComponentDeployerException {
		boolean beingUsedByIFC = false;    	
		// The IFC jars in the components folder carry the manifests; other files there, such as
		// the utility jars in Tomcat's shared lib, are skipped. One unparsable IFC makes the whole
		// check fail.
		File[] manifestFiles = getComponentsFolder().listFiles();
		// Compare manifestFiles with utilityJars
		for (int i=0; i<manifestFiles.length; i++) {
			if (!FileUtility.isIFC(manifestFiles[i].getName())) {
				continue;
			}
			File[] utilityJars = getDependingUtilityJars(manifestFiles[i]);
			for (int j=0; j<utilityJars.length; j++) {
				// Names are compared exactly and case-sensitively against the last path element of
				// each manifest entry.
				if (utilityJars[j].getName().equals(utilityJarName)) {
					beingUsedByIFC = true;
					return beingUsedByIFC;	// Exits as soon as get a hit
				}
			}
		}
		return beingUsedByIFC;
	}
	
	/**
	 * Gets all the utility Jars that an IFC file depends on.
	 * @param manifestFile
	 * @throws ComponentDeployerException
	 */
	private File[] getDependingUtilityJars(File manifestFile) throws ComponentDeployerException {
		IFCManifest manifest;
		try {
			manifest = new IFCManifestImpl(manifestFile);
		} catch(Exception e) {
			// Any parse failure is wrapped, cause included, as an import failure.
			throw new ComponentDeployerException(DeployerMsg.FAILED_TO_IMPORT_OBJECT_problem, e);
		}
		Collection<String> utilityJars = manifest.getUtilityJars().getUtilityJar();
		File[] result = new File[utilityJars.size()];
		Iterator<String> utilityJarsIterator = utilityJars.iterator();
    	int i = 0;
    	while (utilityJarsIterator.hasNext()) {
    		// Entries become File objects so that callers can compare by getName(), which ignores
    		// any directory part.
    		result[i] = new File(utilityJarsIterator.next());
    		i++;
    	}
		return result;
	}

	/**
	 * Retrieves the right destination directory of components based on the
	 * application type
	 * @throws ComponentDeployerException
	 */
	private File getComponentsFolder() throws ComponentDeployerException {
		// The folder is resolved once and cached. The command line does not change after
		// construction.
		if (componentsFolder == null) {
			if (isStandalone()) {
				componentsFolder = new File(DeploymentLocator.getDeploymentComponentLocation());
			}
			else if (isEclipse()) {
				File eclipseDestDir = getEclipseDestDir();
				if (eclipseDestDir != null) {
					// Use the dest folder for Eclipse development if this option is specified 
					componentsFolder = new File(eclipseDestDir, "components");
				}
				else {
					// With no -e option, the target is the installed Eclipse plugin's
					// components/jars/components folder under the product home.
					componentsFolder = new File(
							DeploymentLocator.getInfaHomeDirLocation() + File.separatorChar + "applications" + File.separatorChar +
							"eclipse" + File.separatorChar + 
							"plugins" + File.separatorChar +
							"components" + File.separatorChar +
							"jars" + File.separatorChar +
							"components");
				}
			}
			else if (isTomcat()) {
				// Tomcat uses the same shared-lib folder for components and for utility jars.
				componentsFolder = new File(DeploymentLocator.getTomcatSharedLibLocation());
			}
		}
        // This runs on every call, so the folder exists before any copy or listing. It is null if
        // no application type matched, but validateCommandLine rejects that case.
        FileUtility.makeDirs(componentsFolder);
        return componentsFolder;
	}
	
	
	/**
	 * Retrieves the right destination directory of utility jars and
	 * implementation jars based on the application type
	 * @throws ComponentDeployerException
	 */
	private File getLibFolder() throws ComponentDeployerException {
		if (libFolder == null) {
			if (isStandalone()) {
				libFolder = new File(DeploymentLocator.getDeploymentLibLocation());
			}
			else if (isEclipse()) {
				File eclipseDestDir = getEclipseDestDir();
				if (eclipseDestDir != null) {
					// Use the dest folder for Eclipse development if this option is specified 
					libFolder = eclipseDestDir;
				}
				else {
					// This is the parent of the Eclipse components folder. Its
					// META-INF/MANIFEST.MF is the plugin manifest being edited.
					libFolder = new File(
							DeploymentLocator.getInfaHomeDirLocation() + File.separatorChar + "applications" + File.separatorChar +
							"eclipse" + File.separatorChar + 
							"plugins" + File.separatorChar +
							"components" + File.separatorChar +
							"jars");
				}
			}
			else if (isTomcat()) {
				libFolder = new File(DeploymentLocator.getTomcatSharedLibLocation());
			}
		}
        FileUtility.makeDirs(libFolder);
        return libFolder;
	}
	
	
	/**
	 * Adds a new jar file and the packages exported by this jar file to the plugin
	 * manifest at the Eclipse destination directory
	 * @param jarName
	 * @param packages
	 * @throws ComponentDeployerException
	 * @throws BundleException
	 * @throws IOException
	 */
	private void addToPluginManifest(String jarName, Set<String> packages) throws ComponentDeployerException, BundleException, IOException {
		// The plugin manifest is always read from META-INF under the lib folder, including the -e
		// destination.
		String manifestFileName = 
			getLibFolder().getAbsolutePath() + File.separatorChar +
			"META-INF" + File.separatorChar +
			"MANIFEST.MF";
		File manifestFile = new File(manifestFileName);    	
		// Parse plugin manifest into a writable copy; parseManifest returns read-only headers
		Headers<String, String> headers = new Headers<String, String>(Headers.parseManifest(new FileInputStream(manifestFile)));
		// Add the new jar file to plugin manifest
		String bundleClasspath = headers.get("Bundle-ClassPath").toString();
		// This appends without a duplicate check. Callers only reach it when the jar was newly
		// copied.
		bundleClasspath = bundleClasspath.concat("," + jarName);
		// WORKAROUND Adds a null setting to force rewrite of class path.
		headers.set("Bundle-ClassPath", null);
		headers.set("Bundle-ClassPath",bundleClasspath);
		// Add the packages exported by the new jar file to plugin manifest
		String exportPackage = headers.get("Export-Package").toString();
		Iterator<String> packageIterator = packages.iterator();
		while (packageIterator.hasNext()) {
			exportPackage = exportPackage.concat("," + packageIterator.next());
		}
		// WORKAROUND Adds a null setting to force rewrite of export packages.
		headers.set("Export-Package", null);
		headers.set("Export-Package",exportPackage);
		// Rewrite the plugin manifest file
		writePluginManifest(manifestFile, headers);
	}
	
	
	/**
	 * Deletes a jar file and the packages exported by this jar file from the plugin
	 * manifest at the Eclipse destination directory
	 * @param jarName
	 * @param packages
	 * @throws ComponentDeployerException
	 * @throws BundleException
	 * @throws IOException
	 */
	private void deleteFromPluginManifest(String jarName, Set<String> packages) throws ComponentDeployerException, BundleException, IOException {
		String manifestFileName = 
			getLibFolder().getAbsolutePath() + File.separatorChar +
			"META-INF" + File.separatorChar +
			"MANIFEST.MF";
		File manifestFile = new File(manifestFileName);    	
		// Parse the plugin manifest into a writable copy
		Headers<String, String> headers = new Headers<String, String>(Headers.parseManifest(new FileInputStream(manifestFile)));
		// Remove the jar file from plugin manifest
		String bundleClasspath = headers.get("Bundle-ClassPath").toString();
		// The entry is removed whether it is leading or following another. Only whole list
		// elements are matched, so other entries that merely contain the name are kept.
		bundleClasspath = removeListElement(bundleClasspath, jarName);
		// WORKAROUND Adds a null setting to force rewrite of class path.
		headers.set("Bundle-ClassPath", null);
		headers.set("Bundle-ClassPath", bundleClasspath);
		// Remove the packages exported by this jar file from the plugin manifest
		String exportPackage = headers.get("Export-Package").toString();
		Iterator<String> packageIterator = packages.iterator();
		String nextPackage;
		while (packageIterator.hasNext()) {
			nextPackage = packageIterator.next();
			// Shared packages stay exported while any remaining jar in the lib folder still has
			// them.
			if (!containedByOtherJars(nextPackage, jarName)) {
				// If this package is not contained by other jars, delete this package
				// Otherwise, just do nothing
				exportPackage = removeListElement(exportPackage, nextPackage);
			}
		}
		// WORKAROUND Adds a null setting to force rewrite of export packages.
		headers.set("Export-Package", null);
		headers.set("Export-Package", exportPackage);
		// Rewrite the plugin manifest file
		writePluginManifest(manifestFile, headers);
	}
	
	
	/**
	 * Checks if any of the other utility jars contain this package
	 * @param packageName
	 * @param jarName the jar being undeployed
	 * @throws IOException
	 * @throws ComponentDeployerException
	 */
	private boolean containedByOtherJars(String packageName, String jarName) throws IOException, ComponentDeployerException {
		// The jar being undeployed is still in the folder at this point, because it is deleted
		// only after the manifest is rewritten, so it is skipped by name.
		TypeSuffixFilter jarFileFilter = new TypeSuffixFilter(".jar");
		File[] existingJars = getLibFolder().listFiles(jarFileFilter);
		for (int i=0; i<existingJars.length; i++) {
			if (!existingJars[i].getName().equals(jarName) && JarUtility.listPackages(existingJars[i]).contains(packageName)) {
				// Finding a package in another jar is logged as a warning that the package was not
				// deleted.
				LOGGER.warning(DeployerMsg.PACKAGE_DELETION_FAILURE_package.getInfaMessage(packageName).getMessage());
				return true;
			}
		}
		return false;
	}

	
	/**
	 * Write plugin manifest file
	 * @param manifestLocation
	 * @param manifestContents
	 * @throws IOException
	 */
	private void writePluginManifest(File manifestLocation, Headers manifestContents) throws IOException {
		// Writes the new plugin manifest to plugin manifest file
		BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(manifestLocation)));
		// Headers are written in the order the Headers object enumerates them. An existing
		// manifest file is replaced, not appended to.
		for (Enumeration<?> keys = manifestContents.keys(); keys.hasMoreElements();) {
			final String key = (String) keys.nextElement();
			// Each header is written as "Key: value". List values are wrapped onto continuation
			// lines that begin with a space, which manifest syntax requires.
			out.write(splitOnComma(key + ": " + (String) manifestContents.get(key)) + '\n');
		}
		out.flush();
		out.close();
	}
	
	private static String removeListElement(String list, String element) {
		String[] parts = list.split(",", -1);
		StringBuilder sb = new StringBuilder();
		boolean first = true;
		for (int i = 0; i < parts.length; i++) {
			if (parts[i].trim().equals(element)) {
				continue;
			}
			if (!first) {
				sb.append(',');
			}
			sb.append(parts[i]);
			first = false;
		}
		return sb.toString();
	}

	private String splitOnComma(String value) {
		// For example "Export-Package: a,b" becomes "Export-Package: a," then a newline and " b".
		// Values with no list elements are returned unchanged.
		String[] values = ManifestElement.getArrayFromList(value);
		if (values == null || values.length == 0)
			return value;
		// The initial capacity is the input length plus the extra characters added by each
		// separator, so the buffer does not grow.
		StringBuffer sb = new StringBuffer(value.length() + (values.length - 1) * LIST_SEPARATOR.length());
		for (int i = 0; i < values.length; i++) {
			if (i > 0)
				sb.append(LIST_SEPARATOR);
			sb.append(values[i]);
		}
		return sb.toString();
	}

	/**
	 * Parse the command line options
	 * @param args The array of string arguments
	 * @return The CommandLine object with options
	 * @throws ParseException
	 */
	private CommandLine getCommandLineWithOptions(String[] args) throws ParseException {
		// Create a parser.
        CommandLineParser parser = new PosixParser();
        // Create the Options
        Options options = new Options();
        
        // Add Operation Types
        Option deployOption = new Option("d", "deploy", false, "Deploy the component or utility jars");
        deployOption.setRequired(false);
        options.addOption(deployOption);
        Option undeployOption = new Option("u", "undeploy", false, "Undeploy components or utility jars");
        undeployOption.setRequired(false);
        options.addOption(undeployOption);
        Option upgradeOption = new Option("p", "upgrade", false, "Upgrade components or utility jars");
        upgradeOption.setRequired(false);
        options.addOption(upgradeOption);
        
        // Add Application Types
        Option applicationTypeOption = new Option("t", "applicationType", true, "Application type");
        // -t is the only required option. Parsing fails without it, which makes getApplicationType
        // non-null in every later call.
        applicationTypeOption.setRequired(true);
        applicationTypeOption.setArgName("appType");
        options.addOption(applicationTypeOption);

        // Add Source Folder
        Option sourceFolderOption = new Option("s", "sourceFolder", true, "Source folder of the components or utility jars to be deployed");
        sourceFolderOption.setRequired(false);
        sourceFolderOption.setArgName("srcFolder");
        options.addOption(sourceFolderOption);
        
        // Add Optional Eclipse Destination Folder
        Option toEclipseIDEOption = new Option("e", "toEclipseIDE", true, "The absolute path of the destination Folder for Eclipse development");
        toEclipseIDEOption.setRequired(false);
        toEclipseIDEOption.setArgName("eclDestDir");
        options.addOption(toEclipseIDEOption);
        
        // Parse the options
        CommandLine line = null;

        // On a parse error the usage text is printed before the exception is passed on to the
        // constructor.
        try {
            line = parser.parse(options, args);
            
        } catch (ParseException pe) {
            // automatically generate the help statement
            HelpFormatter formatter = new HelpFormatter();
            formatter.printHelp( "ComponentDeployer", options );
            throw pe;
        }
        return line;
	}
	
	/**
	 * Exactly one of -d, -u or -p must be given. -t must be standalone, eclipse or tomcat,
	 * ignoring case. -e is allowed only with eclipse.
	 */
	public void validateCommandLine() throws ComponentDeployerException {
		/* 
		 * Check if the operation type is right
		 * There are three operation types: Deploy, Undeploy, Upgrade
		 */
		int cnt = 0;
		if (isDeploy()) {
			cnt++;
		}
		if (isUndeploy()) {
			cnt++;
		}
		if (isUpgrade()) {
			cnt++;
		}
		if (cnt == 0) {
			throw ComponentDeployerException.createInvalidCommandLineException(
					DeployerMsg.INVALID_OPERATION_TYPE.getInfaMessage().getMessage());
		}
		else if (cnt > 1) {
			throw ComponentDeployerException.createInvalidCommandLineException(
					DeployerMsg.MULTIPLE_OPERATION_TYPES.getInfaMessage().getMessage());
		}
		
		// Check if the application type is right
		if (!(isStandalone() || isEclipse() || isTomcat())) {
			throw ComponentDeployerException.createInvalidCommandLineException(
					DeployerMsg.INVALID_APPLICATION_TYPE.getInfaMessage().getMessage());
		}
		
		// Check if the dest folder is set with non-Eclipse development
		if (!isEclipse() && getEclipseDestDir() != null) {
			throw ComponentDeployerException.createInvalidCommandLineException(
					DeployerMsg.INCORRECT_NON_ECLIPSE_OPTION.getInfaMessage().getMessage());
		}	
	}
	
	private boolean isDeploy() {
		return commandLine.hasOption("d");
	}
	
	/**
	 * executeCommands checks only this flag, so -d and -p both behave as deploy.
	 */
	private boolean isUndeploy() {
		return commandLine.hasOption("u");
	}
	
	private boolean isUpgrade() {
		return commandLine.hasOption("p");
	}
	
	private String getApplicationType() {
		String type = null;
		if (commandLine.hasOption("t")) {
			// The value is trimmed, so padded values such as " eclipse " still match.
			type = commandLine.getOptionValue("t").trim();
		}
		return type;
	}
	
	private boolean isStandalone() {
		return getApplicationType().equalsIgnoreCase("standalone");
	}
	
	private boolean isEclipse() {
		return getApplicationType().equalsIgnoreCase("eclipse");
	}
	
	private boolean isTomcat() {
		return getApplicationType().equalsIgnoreCase("tomcat");
	}
	
	private File getSourceFolder() {
		File srcFolder = null;
		if (commandLine.hasOption("s")) {
			srcFolder = new File(commandLine.getOptionValue("s").trim());
		}
		return srcFolder;
	}
	
	private File getEclipseDestDir() {
		File destDir = null;
		if (commandLine.hasOption("e")) {
			destDir = new File(commandLine.getOptionValue("e").trim());
		}
		return destDir;
	}
	
	private File[] getIFCsAndUtilityJars() {
		// Only the first non-option argument is read. If there is none, this indexes an empty
		// array.
		String[] fileNames = commandLine.getArgs()[0].split(",");
		File[] result = new File[fileNames.length];
		for (int i=0; i<fileNames.length; i++) {
			result[i] = new File(fileNames[i]);
		}
		return result;
	}
	
}
