/*
 * Loads Spring bean definitions from XML and checks whether the property references between beans
 * form a cycle, exiting with status 0 when they do not and 1 when they do. The constructor parses
 * the command line once, with -c required, and keeps the result. checkDependency takes the first
 * positional argument as a comma-separated file list, or scans the classpath for IFC-config.xml
 * when there is none. Each bean becomes a graph vertex and each RuntimeBeanReference property
 * becomes an edge; the graph's acyclic test then picks the printed message and the return value.
 */
package com.valmeto.componentfw.utility.dependencychecker;

import com.valmeto.componentfw.ComponentMsg;

import java.io.IOException;
import java.util.logging.Logger;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;
import org.springframework.beans.MutablePropertyValues;
import org.springframework.beans.PropertyValue;
import org.springframework.beans.factory.BeanDefinitionStoreException;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.RuntimeBeanReference;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.beans.factory.xml.ResourceEntityResolver;
import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

/**
 * <pre><code>
 * ComponentDependencyChecker:
 * One IFC can reference another IFC (as a bean) by having a property whose
 * value is a RuntimeBeanReference to the other IFC bean.
 * ComponentDependencyChecker is a utility which checks if there are any dependencies between the bean definitions of the IFCs in spring configurations. 
 * This can be used to check circular dependencies between the beans. 
 * </code></pre>
 * 
 */
public class ComponentDependencyChecker 
{
	private static final Logger LOGGER = Logger.getLogger(ComponentDependencyChecker.class.getName());

	private String[] args = null;
	private CommandLine commandLine = null;

	public ComponentDependencyChecker(String[] arguments) throws ComponentDependencyCheckerException 
	{
		this.args = new String[arguments.length];
		System.arraycopy(arguments, 0, this.args, 0, arguments.length);

		try
		{
			// A parse failure has already printed usage text inside getCommandLineWithOptions, so
			// here it is only wrapped in the checked exception.
			this.commandLine = getCommandLineWithOptions(arguments);
		}
		catch(ParseException pe)
		{
			throw new ComponentDependencyCheckerException(pe);
		}
	}

	public static void main(String[] arguments) throws ComponentDependencyCheckerException
	{
		ComponentDependencyChecker componentDependencyChecker;
		try
		{
			componentDependencyChecker = new ComponentDependencyChecker(arguments);
			componentDependencyChecker.executeCommands();
		}
		catch (ComponentDependencyCheckerException cdce)
		{
			LOGGER.severe(cdce.getMessage());
			throw  cdce;
		}
	}
	
	/**
	 * System.exit ends the JVM with checkDependency's result, so nothing after this call runs;
	 * call checkDependency directly to get the code without exiting.
	 */
	public void executeCommands() throws ComponentDependencyCheckerException 
	{
		int result = checkDependency();
		System.exit(result);
	}

	public int checkDependency() throws ComponentDependencyCheckerException 
	{ 
		String[] ifcConfigFiles = getIfcConfigFiles();
		DefaultListableBeanFactory beanFactory = new DefaultListableBeanFactory();
		XmlBeanDefinitionReader beanDefinitionReader = new XmlBeanDefinitionReader(beanFactory);

		// Null only when no positional argument was given; for example "-c a.xml,b.xml" loads both
		// files as file system paths.
		if (ifcConfigFiles != null) 
		{
			FileSystemResourceLoader fileResourceLoader = new FileSystemResourceLoader();
			beanDefinitionReader.setResourceLoader(fileResourceLoader);
			beanDefinitionReader.setEntityResolver(new ResourceEntityResolver(fileResourceLoader));
			for (int i = 0; i < ifcConfigFiles.length; i++) 
			{
				beanDefinitionReader.loadBeanDefinitions(ifcConfigFiles[i]);
			}
		} 
		else 
		{
			PathMatchingResourcePatternResolver pathMatchingResourcePatternResolver = new PathMatchingResourcePatternResolver();
			beanDefinitionReader.setResourceLoader(pathMatchingResourcePatternResolver);
			beanDefinitionReader.setEntityResolver(new ResourceEntityResolver(pathMatchingResourcePatternResolver));

			try 
			{
				// use classpath scanning
				Resource[] resources = pathMatchingResourcePatternResolver.getResources("classpath*:IFC-config.xml");
				// The classpath*: prefix returns every IFC-config.xml on the classpath; when none
				// exist, no definitions load, the graph stays empty and no cycle is reported.
				if (resources.length > 0) 
				{
					beanDefinitionReader.loadBeanDefinitions(resources);
				}
			} 
			catch (BeanDefinitionStoreException e) 
			{
				throw new ComponentDependencyCheckerException(e);
			} 
			catch (IOException e) 
			{
				throw new ComponentDependencyCheckerException(e);
			}
		}

		String[] beanNames = beanFactory.getBeanDefinitionNames();
		BeanDefinition beanDefinition = null;
		MutablePropertyValues propertyValues = null;
		PropertyValue[] valueList = null;
		
		Graph graph = new Graph();
		
		// All vertices must exist before any edge is added, because addEdge looks up both ends by
		// name and drops an edge whose target is missing.
		for(int i=0;i<beanNames.length; i++)
		{
			graph.addVertex(beanNames[i]);
		}
		
		for(int i=0;i<beanNames.length; i++)
		{
			beanDefinition =  beanFactory.getBeanDefinition(beanNames[i]);
			propertyValues =  beanDefinition.getPropertyValues();
			valueList = propertyValues.getPropertyValues();
			LOGGER.fine("Bean " + beanNames[i] + " has the following dependencies: ");
			for(int j=0; j<valueList.length; j++)
			{
				// Only values whose class is exactly RuntimeBeanReference count, so subclasses and
				// references nested inside lists, maps or inner beans are not turned into edges.
				if(valueList[j].getValue().getClass().getName().equals("org.springframework.beans.factory.config.RuntimeBeanReference"))
				{
					RuntimeBeanReference runtimeBeanReference = (RuntimeBeanReference)valueList[j].getValue();
					LOGGER.fine("(" + j + ") " + runtimeBeanReference.getBeanName());
					// An undefined target only logs a warning; the edge is still requested, but
					// Graph ignores it since no vertex has that name, so it cannot close a cycle.
					if(!beanFactory.containsBeanDefinition(runtimeBeanReference.getBeanName()))
					{
						LOGGER.warning(ComponentMsg.BEAN_DEFINITION_NOT_EXIST_beanname.getInfaMessage(runtimeBeanReference.getBeanName()).getMessage());
					}
					graph.addEdge(beanNames[i], runtimeBeanReference.getBeanName());
				}
			}
		}
		
		// For example, if bean a has a property referencing b and b one referencing a, the graph
		// has a→b and b→a, isAcyclic returns false and the result is 1.
		boolean isAcyclic = graph.isAcyclic();
		int result = 0; 
		if(isAcyclic)
		{
			System.out.println(ComponentMsg.NO_CIRCULAR_DEPENDENCY_BETWEEN_BEANS.getInfaMessage());
			System.out.println();
			result = 0;
		}
		else
		{
			System.out.println(ComponentMsg.CIRCULAR_DEPENDENCY_BETWEEN_BEANS.getInfaMessage());
			System.out.println();
			result = 1;
		}
		return result;
	}
	
	private CommandLine getCommandLineWithOptions(String[] arguments) throws ParseException 
	{
		CommandLineParser parser = new PosixParser();
		Options options = new Options();
		CommandLine line = null;

		// Marking the option required makes parsing without -c throw ParseException, which prints
		// usage and aborts construction.
		Option checkDependenciesOption = new Option("c", "checkDependencies", false, "Check whether circular dependencies exit");
		checkDependenciesOption.setRequired(true);
		options.addOption(checkDependenciesOption);

		try 
		{
			line = parser.parse(options, arguments);
		} 
		catch (ParseException pe) 
		{
			HelpFormatter formatter = new HelpFormatter();
			formatter.printHelp("ComponentDependencyChecker", options);
			throw pe;
		}
		
		return line;
	}

	private String[] getIfcConfigFiles() 
	{
		return getIfcConfigFiles(this.commandLine);
	}

	private String[] getIfcConfigFiles(CommandLine cmdLine) 
	{
		String[] fileNames = null;
		// Only the first positional argument is used; "x.xml,y.xml" splits into two paths, and any
		// further arguments are ignored.
		if (cmdLine.getArgs().length > 0) 
		{
			fileNames = cmdLine.getArgs()[0].split(",");
		}
		return fileNames;
	}

}
