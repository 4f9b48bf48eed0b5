package com.valmeto.componentfw;

import java.io.IOException;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.beans.factory.xml.ResourceEntityResolver;
import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

/**
 * The container the components are looked up in. The components are the beans of the
 * IFC-config.xml files that the framework's class loader sees, read with Spring as
 * ComponentDependencyChecker reads them. The class loader is the thread's context class loader at
 * the first getInstance call, which StandaloneAppClassLoader sets to itself before it starts the
 * application.
 */
public final class ComponentFramework {

    /** The bean files of the components, one at the root of each component jar. */
    public static final String IFC_CONFIG_FILES = "classpath*:IFC-config.xml";

    /**
     * Stays null after a failed construction, so the next getInstance call tries again.
     */
    private static ComponentFramework instance = null;

    private final DefaultListableBeanFactory beanFactory = new DefaultListableBeanFactory();

    private ComponentFramework(ClassLoader classLoader) throws ComponentException {
        // classpath*: makes the resolver return every IFC-config.xml the class loader sees, not
        // just the first.
        PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver(classLoader);
        beanFactory.setBeanClassLoader(classLoader);
        XmlBeanDefinitionReader beanDefinitionReader = new XmlBeanDefinitionReader(beanFactory);
        beanDefinitionReader.setResourceLoader(resolver);
        // Entities the bean files refer to are looked up with the same resolver, so through the
        // same class loader.
        beanDefinitionReader.setEntityResolver(new ResourceEntityResolver(resolver));
        try {
            // Only definitions are read here; no bean is created until it is asked for, so
            // creation errors show up in getComponent.
            beanDefinitionReader.loadBeanDefinitions(resolver.getResources(IFC_CONFIG_FILES));
        } catch (IOException e) {
            throw new ComponentException(e, ComponentMsg.FAILED_TO_LOAD_COMPONENTS_reason, e.getMessage());
        } catch (BeansException e) {
            throw new ComponentException(e, ComponentMsg.FAILED_TO_LOAD_COMPONENTS_reason, e.getMessage());
        }
    }

    public static synchronized ComponentFramework getInstance() throws ComponentException {
        if (instance == null) {
            // Fixed at the first successful call; a null context class loader falls back to this
            // class's loader.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            instance = new ComponentFramework(classLoader != null ? classLoader
                    : ComponentFramework.class.getClassLoader());
        }
        return instance;
    }

    /**
     * @param name
     *            the bean name of the component in its IFC-config.xml
     * @return the component, created on first use with its references to other components set
     * @throws ComponentException
     *             if no component has that name or it cannot be created
     */
    public Object getComponent(String name) throws ComponentException {
        try {
            return beanFactory.getBean(name);
        } catch (BeansException e) {
            throw new ComponentException(e, ComponentMsg.FAILED_TO_GET_COMPONENT_name_reason, name, e.getMessage());
        }
    }

    /**
     * Hands the arguments to the one component that is a StandaloneAppStarter.
     */
    public void startStandaloneApp(String[] args) throws Exception {
        StandaloneAppStarter starter;
        try {
            // Fails, wrapped, when there is no StandaloneAppStarter bean or more than one;
            // exceptions from startApp pass through unwrapped.
            starter = beanFactory.getBean(StandaloneAppStarter.class);
        } catch (BeansException e) {
            throw new ComponentException(e, ComponentMsg.FAILED_TO_GET_COMPONENT_name_reason,
                    StandaloneAppStarter.class.getName(), e.getMessage());
        }
        starter.startApp(args);
    }
}
