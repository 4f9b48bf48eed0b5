package com.valmeto.common.paramutils;

public class ModelResolverFactory {
    /**
     * Creates a model resolver using the default PostResolutionResolverRegistry.  This looks for a file META-INF/services/com.valmeto.common.paramutils.processor.standalone.definitions
     * It parses this XML file and looks for processor elements.
     * <PRE>
     *     <processor metaClass="metaClassName" processorClass="com.valmeto.common.infra.resolver.InfraModelPostResolutionResolver" isPostResolutionObjectHandler="true" />
     * </PRE>
     * The processorClass attribute is the class which implements the PostResolutionObjectHandler interface.
     * The metaClass attribute is the meta class name that the PostResolutionObjectHandler processor is interested in.
     * The value of isPostResolutionObjectHandler must be true for the processor to be registered.
     * @return the model resolver
     */
    public static ModelResolver createInstance() {
        return createInstance(null);
    }

    /**
     * Creates a model resolver where a PostResolutionResolverRegistry is passed in.
     * @param postResolutionResolverRegistry the registry to use, or null for the default one
     * @return the model resolver
     */
    public static ModelResolver createInstance(PostResolutionResolverRegistry postResolutionResolverRegistry) {
        // A null registry selects the shared default registry. The default converter is already
        // set by the constructor, so only the provider is set here.
        ModelResolver resolver = new ModelResolverImpl(postResolutionResolverRegistry);
        // Without a provider, parameters are never resolved, because handleParameter returns false
        // whenever no value is found.
        resolver.setParameterValueProvider(DefaultParameterValueProvider.getInstance());
        return resolver;
    }

    public static ParameterValueProvider getDefaultParameterValueProvider() {
        return DefaultParameterValueProvider.getInstance();
    }

    public static ParameterValueConverter getDefaultParameterValueConverter() {
        return DefaultParameterValueConverter.getInstance();
    }
    
}
