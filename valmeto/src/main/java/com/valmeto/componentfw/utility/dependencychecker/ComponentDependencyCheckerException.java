package com.valmeto.componentfw.utility.dependencychecker;

/**
 * <pre><code>
 * This exception is thrown in case of errors in running the ComponentDependencyChecker
 * </code></pre>
 * 
 */
public class ComponentDependencyCheckerException extends Exception 
{
	private static final long serialVersionUID = 1L;

	/**
	 * Thrown for argument parsing failures and for errors while loading bean definitions.
	 */
	public ComponentDependencyCheckerException() 
	{
		super();
	}

	public ComponentDependencyCheckerException(String message) 
	{
		super(message);
	}

	public ComponentDependencyCheckerException(String message, Throwable cause) 
	{
		super(message, cause);
	}

	public ComponentDependencyCheckerException(Throwable cause) 
	{
		super(cause);
	}
	
}
