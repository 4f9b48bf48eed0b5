/*
 * Gives each column of a set of record instances a distinct, valid structural feature name. The
 * constructor resets the generator, caps name length at the limit of the StructuralFeature name
 * property, and registers one Key for each instance and column pair. Each lookup later asks the
 * generator for that pair's name. A base name is the column name, or a sanitized default when the
 * name is empty, and it is sanitized again if it fails validation. The generator adds numeric
 * suffixes deterministically to break clashes.
 */
package com.valmeto.metadata.relational.datasourceoperation.evaluator;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.evaluator.StandardNameUtils;
import com.valmeto.metadata.common.core.evaluator.UniqueNameGenerator;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.relational.datarecord.RelationalRecord;
import com.valmeto.metadata.relational.datasourceoperation.RelationalRecordInstance;

import java.util.List;

public class UniqueStructuralFeatureNameProvider {
	private static final String DEFAULT_NEW_FIELD_NAME = "Field";
	/**
	 * Reused scratch space for sanitizeName, which empties it at the start of each call.
	 */
	private final StringBuilder BUFFER = new StringBuilder(128);
	private static final String NAME_PROPERTY = "name";
	
	/**
	 * Keys compare instance and column by reference, so a lookup must pass the same objects that
	 * were registered; instance may be null but column must not, since hashCode dereferences it.
	 */
	private static class Key {
		private RelationalRecordInstance instance;
		private Column column;
		
		private Key(RelationalRecordInstance instance, Column column)
		{
			this.instance = instance;
			this.column = column;
		}
		
		@Override
		public int hashCode()
		{
			// Example: a null instance contributes 0, so the hash is just the column's hash.
			int result = (instance == null)? 0 : instance.hashCode(); 
			
			result += column.hashCode();
			
			return result;
		}
		
		@Override
		public boolean equals(Object obj)
		{
			if (!(obj instanceof Key)) {
				return false;
			}
			
			Key anotherKey = (Key) obj;
			
			return instance == anotherKey.instance && column == anotherKey.column;
		}
	}
	
	private UniqueNameGenerator<Key> uniqueNameGenerator = new UniqueNameGenerator<Key>() {
		
		@Override
		public String getName(Key e) {
			
			// Example: an empty column name becomes the sanitized "Field"; any suffix that makes
			// it unique is added later by the generator.
			Column column = e.column;
			String name = column.getName();
			
			if (name == null || name.length() == 0) {
				//name is missing
				name = getDefaultNewElementName();
			}
			
			// A non-null result from validateName marks the name invalid; the default name is
			// checked here too.
			if (StandardNameUtils.validateName(StructuralFeature.ICLASS, name) != null) {
        		//name is invalid
        		name = sanitizeName(StructuralFeature.ICLASS, name);
        	}
			
			return name;
		}
		
		@Override
		protected boolean useDeterministicIndexGeneration()
		{
			//Generate the numeric suffixes deterministically
			return true;
		}
	};
	
	/**
	 * Every column of every instance is registered before any lookup, so each name is chosen
	 * against all competing columns; each instance and its record must be non-null.
	 */
	public UniqueStructuralFeatureNameProvider(List<RelationalRecordInstance> instances) {
		initializeGenerator();
		
		int instanceCount = instances.size();
		
		for (int i=0; i<instanceCount; i++) {
			RelationalRecordInstance instance = instances.get(i);
			
			RelationalRecord record = instance.getRecord();
			List<Column> columns = record.getColumns();
			
			int columnCount = columns.size();
			for (int j=0; j<columnCount; j++) {
				//Add the column to prevent duplicate feature names within the same DSO
				uniqueNameGenerator.addObject(new Key(instance, columns.get(j)));
			}
		}
	}
	
	private void initializeGenerator()
	{
		// Clearing first drops any earlier registrations before the length limit is set.
		uniqueNameGenerator.clear();
		
		// -1 (the metaclass has no name property, or it has no length limit) sets no limit.
		int maxLength = getValidMaxLength(NAME_PROPERTY, StructuralFeature.ICLASS);
		uniqueNameGenerator.setMaximumNameLength(maxLength == -1 ? Integer.MAX_VALUE : maxLength);
	}
	
	/**
	 * Each call builds a new Key whose identity-based equality matches the pair registered in the
	 * constructor.
	 */
	public String getUniqueStructuralFeatureName(RelationalRecordInstance instance, Column column)
	{
		return uniqueNameGenerator.getUniqueName(new Key(instance, column));
	}
	
	private String getDefaultNewElementName()
	{
		return sanitizeName(StructuralFeature.ICLASS, DEFAULT_NEW_FIELD_NAME);
	}
	
	/**
	 * Returns the buffer's text when StandardNameUtils.sanitizeName reports that it wrote a
	 * sanitized name. Otherwise, or when the metaclass has no name property, the input is returned
	 * unchanged.
	 */
	private String sanitizeName (IClass metaclass, String name) {
        BUFFER.delete(0, BUFFER.length());
        
        IProperty nameProperty = metaclass.getProperty(NAME_PROPERTY);
        if (nameProperty == null) {
            //That shouldn't happen
            return name;
        }

        if (StandardNameUtils.sanitizeName(nameProperty, name, BUFFER)) {
            return BUFFER.toString();
        }
        
        return name;
    }
	
	/**
	 * Returns -1 for a null property name or an unknown property, otherwise the property's own
	 * maximum length.
	 */
	private int getValidMaxLength(String propertyName, IClass metaClass)
	{
		if (propertyName == null) {
			return -1;
		}
		
		IProperty property = metaClass.getProperty(propertyName);
		
		if (property != null) {
			return property.getMaxLength();
		}
		
		return -1;
	}

}
