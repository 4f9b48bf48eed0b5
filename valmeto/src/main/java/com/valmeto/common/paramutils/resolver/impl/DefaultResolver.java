/*
 * For each listed property, reads the Parameter held in its substitute property. When that is a
 * UserDefinedParameter, it copies the default value into the real property and clears the
 * substitute; other parameters are left untouched. processProperties records an outcome per
 * property in PropertyResolutionStatus. substituteParamValues then sorts the properties into
 * modified, defaulted and non-defaulted lists, builds an ObjectSummaryImpl and lets the processor
 * decide the final result. processProperties and processProperty can be overridden, while the
 * substitution helpers and the entry point are final.
 */
package com.valmeto.common.paramutils.resolver.impl;

import com.valmeto.common.paramutils.resolver.CoreMsg;
import com.valmeto.common.paramutils.resolver.ObjectSummary;
import com.valmeto.common.paramutils.resolver.ParameterProcessor;
import com.valmeto.common.paramutils.resolver.ParameterResolutionException;
import com.valmeto.common.paramutils.resolver.ParameterResolver;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.semanticframework.metadata.utils.ObjectUtils;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class DefaultResolver implements ParameterResolver {

    /**
     * This class itself only produces usedDefaultValue and ignore, so usedOtherValue and error
     * come only from overrides.
     */
    public enum ProcessType {
        usedDefaultValue, usedOtherValue, ignore, error
    }

    /**
     * Starts as ignore, so a property that processing never reaches is left out of every summary
     * list.
     */
    public class PropertyResolutionStatus {
        IProperty property;
        ProcessType processType;

        public PropertyResolutionStatus(IProperty property) {
            processType = ProcessType.ignore;
            this.property = property;
        }

        public ProcessType getProcessType() {
            return processType;
        }

        public void setProcessType(ProcessType processType) {
            this.processType = processType;
        }

        public IProperty getProperty() {
            return property;
        }
    }

    /**
     * Returns true after substitution and false when the bound value is not user-defined; throws
     * when a user-defined parameter has no default.
     */
    protected final boolean substituteDefaultValue(Object object,
            IProperty originalProperty) throws ParameterResolutionException {
        IProperty substituteProperty = originalProperty
                .getSubstituteProperty();
        Object propertyValue = ObjectUtils.getPropertyValue(object,
                substituteProperty);
        assert (propertyValue != null);
        assert (propertyValue instanceof Parameter);
        if (propertyValue instanceof UserDefinedParameter) {
            UserDefinedParameter parameter = (UserDefinedParameter) propertyValue;
            Object defaultValue = parameter.getDefaultValue();
            if (defaultValue == null) {
                // getText without arguments returns the raw pattern (or the key), which
                // MessageFormat fills here with the parameter name.
                String message = MessageFormat.format(CoreMsg
                        .getText(CoreMsg.DEFAULT_VALUE_UNDEFINED), parameter
                        .getName());
                throw new ParameterResolutionException(message);
            }
            // The default value is itself a modeled object; its value is read from the first
            // property of its metaclass, so that metaclass must have at least one property.
            List<IProperty> properties = ObjectUtils.getMetaClass(defaultValue)
                    .getAllProperties();
            Object value = ObjectUtils.getPropertyValue(defaultValue,
                    properties.get(0));
            return substituteHelperValue(object, originalProperty, value);
        }
        return false;
    }

    protected final boolean substituteHelperValue(Object object,
            IProperty originalProperty, Object uncovertedValue)
            throws ParameterResolutionException {
        Object propertyValue = uncovertedValue;
        // Strings are converted with the factory of the property type's package, which requires
        // the type to be an IDatatype; other values are stored unchanged.
        if (uncovertedValue instanceof String) {
            String value = (String) uncovertedValue;
            propertyValue = originalProperty.getType().getPackage()
                    .getFactory().datatypeFromString(
                            (IDatatype) originalProperty.getType(), value);
        }
        ObjectUtils.setPropertyValue(object, originalProperty, propertyValue);
        // Clearing the substitute leaves no bound parameter, so the property is no longer picked
        // up as parameterized on a later pass.
        ObjectUtils.setPropertyValue(object, originalProperty
                .getSubstituteProperty(), null);
        return true;
    }

    /**
     * Each status is updated in place, and substituteParamValues reads the statuses afterwards.
     */
    protected void processProperties(Object object,
            List<PropertyResolutionStatus> propertiesStatus)
            throws ParameterResolutionException {
        for (PropertyResolutionStatus propertyStatus : propertiesStatus) {
            IProperty property = propertyStatus.getProperty();
            IProperty substituteProperty = property.getSubstituteProperty();
            Parameter parameter = (Parameter) ObjectUtils.getPropertyValue(
                    object, substituteProperty);

            ProcessType processType = processProperty(object, property,
                    parameter);
            propertyStatus.setProcessType(processType);
        }
    }

    protected ProcessType processProperty(Object object, IProperty property,
            Parameter parameter) throws ParameterResolutionException {
        if (parameter instanceof UserDefinedParameter) {
            if (substituteDefaultValue(object, property)) {
                return ProcessType.usedDefaultValue;
            }
            // Reached only when substituteDefaultValue returns false for a user-defined parameter;
            // the pattern gets the parameter name, the object name and the property name.
            String message = MessageFormat.format(CoreMsg
                    .getText(CoreMsg.UNKNOWN_SUBSTITUTION_ERROR), parameter
                    .getName(), ObjectUtils.getName(object), property.getName());
            throw new ParameterResolutionException(message);
        }
        return ProcessType.ignore;
    }

    /**
     * All properties are processed before any summary list is built, so an exception leaves
     * earlier properties of this object already changed.
     */
    public final boolean substituteParamValues(Object originalObject,
            Object object, List<IProperty> properties,
            ParameterProcessor processor) throws ParameterResolutionException {
        List<PropertyResolutionStatus> propertiesStatus = new ArrayList<PropertyResolutionStatus>(
                properties.size());

        for (IProperty property : properties) {
            propertiesStatus.add(new PropertyResolutionStatus(property));
        }

        processProperties(object, propertiesStatus);

        List<IProperty> modifiedProperties = new ArrayList<IProperty>();
        List<IProperty> defaultedProperties = new ArrayList<IProperty>();
        List<IProperty> nonDefaultedProperties = new ArrayList<IProperty>();
        for (PropertyResolutionStatus propertyStatus : propertiesStatus) {
            ProcessType processProperty = propertyStatus.getProcessType();
            IProperty property = propertyStatus.getProperty();

            // A property goes into modified and into exactly one of defaulted or non-defaulted;
            // ignored ones appear in no list.
            if (processProperty == ProcessType.usedDefaultValue) {
                modifiedProperties.add(property);
                defaultedProperties.add(property);
            }

            else if (processProperty == ProcessType.usedOtherValue) {
                modifiedProperties.add(property);
                nonDefaultedProperties.add(property);
            }

            else if (processProperty == ProcessType.ignore) {
                continue;
            }

            else {

                // The error outcome is reported with the parameter re-read from the substitute
                // property, using only its name and the object name.
                IProperty substituteProperty = property
                        .getSubstituteProperty();
                Object propertyValue = ObjectUtils.getPropertyValue(object,
                        substituteProperty);
                Parameter parameter = (Parameter) propertyValue;
                String message = MessageFormat.format(CoreMsg
                        .getText(CoreMsg.UNKNOWN_SUBSTITUTION_ERROR),
                        parameter.getName(), ObjectUtils.getName(object));
                throw new ParameterResolutionException(message);
            }

        }

        ObjectSummary objectSummary = new ObjectSummaryImpl(originalObject,
                object, modifiedProperties, defaultedProperties,
                nonDefaultedProperties);

        // Without a processor the object counts as resolved.
        if (processor != null) {
            return processor.postProcess(objectSummary);
        }

        return true;
    }

}
